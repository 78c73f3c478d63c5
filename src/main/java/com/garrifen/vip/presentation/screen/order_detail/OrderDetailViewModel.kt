/*
 * Loads order and exam data for an order-detail screen through VipUseCase, running each call with
 * BaseViewModel's request helper and publishing outcomes to LiveData the screen observes. Order
 * detail and exam start arrive as ResultState wrappers, while resource detail splits into separate
 * value and error holders.
 */
package com.garrifen.vip.presentation.screen.order_detail

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.network.retrofit.AppException
import com.garrifen.vip.data.api.response.ResponseExamStartInfo
import com.garrifen.vip.data.api.response.ResponseOrderDetail
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.domain.usecase.VipUseCase

class OrderDetailViewModel(
    val useCase: VipUseCase
) : BaseViewModel() {

    /**
     * Both holders are var, so if one is reassigned, observers registered on the previous instance
     * receive nothing further.
     */
    var orderDetail = MutableLiveData<ResultState<ResponseOrderDetail>>()
    var examStartInfo = MutableLiveData<ResultState<ResponseExamStartInfo>>()

    val response = MutableLiveData<ResponseResourceDetailInfo>()
    val responseError = MutableLiveData<AppException>()
    /**
     * Repeated calls with different ids post into the same orderDetail holder, so observers see
     * whichever result was posted most recently.
     */
    fun getOrderDetail(orderId: String) {
        request(
            request = { useCase.getOrderDetail(orderId) },
            result = orderDetail
        )
    }

    fun getAssessDetailInfo(id: String) {
        // Unlike the other calls, this passes callbacks rather than a ResultState holder: response
        // holds a loaded value, and a failure goes to responseError.
        request({ useCase.getResourcesDetail(id) }, { response.value = it }, { responseError.value = it })
    }

    /**
     * This is the only call here that passes showToast = true to request.
     */
    fun requestExamStart(orderId: String) {
        request(
            request = { useCase.requestExamStart(orderId) },
            result = examStartInfo,
            showToast = true
        )
    }
}
