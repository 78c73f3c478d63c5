/*
 * Keeps the course detail screen's state in LiveData fields and starts three use-case calls
 * through the shared request helper. The detail load writes its result straight into response
 * through a callback. The purchase call and the testFinishPay call instead hand payResult or
 * refreshResult to the helper, which fills them in.
 */
package com.garrifen.vip.presentation.screen.course_detial

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.domain.model.RequestCourseBuy
import com.garrifen.vip.domain.usecase.VipUseCase

class CourseDetailViewModel(private val mUseCase: VipUseCase) : BaseViewModel() {

    var refreshResult = MutableLiveData<ResultState<Void>>()

    val response = MutableLiveData<ResponseResourceDetailInfo>()

    var payResult = MutableLiveData<ResultState<ResponsePaperPay>>()

    fun getAssessDetailInfo(id: String) {
        request({ mUseCase.getResourcesDetail(id) }, { response.value = it })
    }

    fun courseBuy(courseId: String, subMode: Int, duihuanma: String) {
        // The Form's third argument is always null here; courseId, subMode and duihuanma pass
        // through unchanged.
        var paramsModel = RequestCourseBuy(
            RequestCourseBuy.Form(
                courseId,
                subMode,
                null,
                duihuanma
            )
        )
        request({ mUseCase.courseBuy(paramsModel) }, payResult)
    }

    fun testFinishPay(id: String) {
        // Only this call also passes true and a loading text to the helper.
        request({ mUseCase.testFinishPay(id) }, refreshResult, true, "请求中...")
    }
}
