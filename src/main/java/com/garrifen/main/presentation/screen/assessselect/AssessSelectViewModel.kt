/*
 * Wraps the use case's assessment and payment calls so a screen can start an assessment, pay for a
 * paper, poll the payment state, finish a test payment or cancel an assessment. Each method hands
 * a suspend-style lambda and a target LiveData to the base request helpers, and the screen
 * observes that LiveData for the ResultState. The calls share no state besides these LiveData
 * fields, so the screen itself decides their order.
 */
package com.garrifen.main.presentation.screen.assessselect

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.ext.requestNoCheck
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.main.domain.usecase.MainHomeUseCase

class AssessSelectViewModel(private val mainHomeUseCase: MainHomeUseCase) : BaseViewModel() {

    /**
     * Unlike the other fields, this one holds the whole ApiResponse envelope and not just its
     * payload, to match the requestNoCheck call that fills it.
     */
    var saveResult = MutableLiveData<ResultState<ApiResponse<ResponseAssessStart>>>()

    var refreshResult = MutableLiveData<ResultState<Void>>()

    var payResult = MutableLiveData<ResultState<ResponsePaperPay>>()

    var payStateResult = MutableLiveData<ResultState<ResponsePayState>>()

    var cacelResult = MutableLiveData<ResultState<Any>>()
    /**
     * This is the only call here that goes through requestNoCheck, so the observer gets the full
     * ApiResponse to inspect. It passes subFiling on even when null.
     */
    fun assessStart(subScaleId: String,  subFiling: String?,  subMode: Int, duihuanma: String) {
        requestNoCheck({
            mainHomeUseCase.getAssessStart(subScaleId, subFiling, subMode, duihuanma)
        }, saveResult, true, "请求中...")
    }


    fun testFinishPay(id: String) {
        request({
            mainHomeUseCase.testFinishPay(id)
        }, refreshResult, true, "请求中...")
    }

    /**
     * paperPay and getPayState leave out the flag and status-text arguments that the other calls
     * pass, so they use the helper's defaults.
     */
    fun paperPay(paper: String, subMode: Int, duihuanma: String) {
        request({
            mainHomeUseCase.paperPay(paper, subMode, duihuanma)
        }, payResult)
    }

    fun getPayState(payId: String) {
        request({
            mainHomeUseCase.getPayState(payId)
        }, payStateResult)
    }
    /**
     * The result is typed Any, so observers can react only to the ResultState outcome and not to a
     * typed payload.
     */
    fun cancelAssess(paperId : String){
        request({
            mainHomeUseCase.setCancel(paperId)
        }, cacelResult
            , true, "请求中...")
    }
}
