/*
 * Exposes the VIP upgrade screen's server calls. Each method runs one VipUseCase call through
 * BaseViewModel's request helper and publishes the outcome to a LiveData field that the screen
 * observes. The methods do not depend on one another or share state, so the screen may call them
 * in any order.
 */
package com.garrifen.vip.presentation.screen.updata

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.vip.data.api.response.ResponseLevelConfigInfo
import com.garrifen.vip.data.api.response.ResponseUpdateMoney
import com.garrifen.vip.domain.usecase.VipUseCase

class VipUpdateViewModel(private val mUseCase: VipUseCase) : BaseViewModel() {

    var configInfo = MutableLiveData<ResponseLevelConfigInfo>()
    /**
     * Unlike the other calls, this passes a callback that stores the raw response, so this field
     * carries no ResultState wrapper.
     */
    fun getLevelConfig() {
        request(
            { mUseCase.getLevelConfig() },
            { configInfo.value = it }
        )
    }

    val webViewData = MutableLiveData<ResultState<ResponseBasePage>>()

    fun getBasePage(target: String) {
        request(
            { mUseCase.getBasePage(target) },
            webViewData
        )
    }



    val resultUpdateMoney = MutableLiveData<ResultState<ResponseUpdateMoney>>()
    fun getMoneyConfig(level: String, type: String) {
        request(
            { mUseCase.getUpdateMoney(level, type) },
            resultUpdateMoney
        )
    }

    var isNianKa = MutableLiveData<Boolean>()
    var isSVIP = MutableLiveData<Boolean>()
    var payResult = MutableLiveData<ResultState<ResponsePaperPay>>()
    /**
     * The level and type arguments are the same pair that getMoneyConfig takes, and the mode value
     * is passed unchanged to the use case.
     */
    fun toUpdateAction(level: String, type: String, mode: Int) {
        request(
            { mUseCase.toUpdateAction(level, type, mode) },
            payResult
        )
    }


    /**
     * With a Void payload, observers act only on the ResultState outcome.
     */
    var refreshResult = MutableLiveData<ResultState<Void>>()
    /**
     * Only this call passes true and a message string to request.
     */
    fun testFinishPay(id: String) {
        request(
            { mUseCase.testFinishPay(id) },
            refreshResult,
            true,
            "请求中..."
        )
    }


}
