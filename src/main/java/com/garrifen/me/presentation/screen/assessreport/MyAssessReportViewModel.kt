/*
 * Loads a paged list of assessment reports filtered by one status and publishes each page as a
 * list UI state in saveResult. It also cancels an assessment, starts a paper payment, queries
 * payment state and completes a test payment, each posting into its own LiveData. The list calls
 * share pageNo and requestTime: a refresh resets both, and each result advances the page and
 * stores the server's page time so the next load-more continues from there.
 */
package com.garrifen.me.presentation.screen.assessreport

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.Page
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.me.data.api.response.ResponseMyReportList
import com.garrifen.me.domain.model.RequestReportListParam
import com.garrifen.me.domain.usecase.MeUseCase

class MyAssessReportViewModel(
    private val meUseCase: MeUseCase
) : BaseViewModel(){
    var saveResult: MutableLiveData<ListDataUiState<ResponseMyReportList.Paper>> =
        MutableLiveData()
    var cacelResult: MutableLiveData<ResultState<*>> = MutableLiveData()

    // 支付接口
    var payResult = MutableLiveData<ResultState<ResponsePaperPay>?>()

    // 支付状态
    var payStateResult = MutableLiveData<ResultState<ResponsePayState>?>()

    // 测试完成支付的结果
    var refreshResult = MutableLiveData<ResultState<Void>?>()

    /**
     * Next page to request, 1-based, reset to 1 on refresh.
     */
    private var pageNo = 1
    /**
     * Page time echoed back from the previous response; it is 0 for a refresh, and any other value
     * is the one the server last returned.
     */
    private var requestTime = 0L
    fun getMyReportList(states: Int, isRefresh: Boolean = true, ) {
        if (isRefresh) {
            pageNo = 1
            requestTime = 0L
        }
        // The single status filter is wrapped in a one-element list. The begin and close
        // filters are sent blank.
        val param = RequestReportListParam(
            cond = RequestReportListParam.Cond(
                begin = "",
                close = "",
                states = listOf(states)
            ), page = Page(
                pageNo,
                GlobalConstants.PAGE_COUNT,
                requestTime
            )
        )

        request(
            { meUseCase.getMyReportList(param) },
            {
                // Advanced only inside the result block, so the next load-more asks for the
                // following page.
                pageNo++
                val state = ListDataUiState<ResponseMyReportList.Paper>(
                    isSuccess = true,
                    listData = it.papers,
                    isRefresh = isRefresh,
                    isEmpty = it.papers.isEmpty(),
                    hasMore = it.papers.size >= GlobalConstants.PAGE_COUNT,
                    isFirstEmpty = isRefresh && it.papers.isEmpty()
                )
                // Stored after the state is built so the following request sends the time of this
                // page.
                requestTime = it.page.time
                saveResult.value = state
            }

        )
    }

    /**
     * Like testFinishPay, this passes true and the loading text along with the target LiveData.
     */
    fun cancelAssess(paperId: String) {
        request(
            { meUseCase.setCancel(paperId) },
            cacelResult,
            true,
            "请求中..."
        )
    }

    /**
     * All three arguments are forwarded unchanged, and the outcome lands in payResult.
     */
    fun paperPay(paper: String, subMode: Int, duihuanma: String) {
        request(
            { meUseCase.paperPay(paper, subMode, duihuanma) },
            payResult
        )
    }

    fun getPayState(payId: String) {
        request(
            { meUseCase.getPayState(payId) },
            payStateResult
        )
    }

    fun testFinishPay(id: String) {
        request(
            { meUseCase.testFinishPay(id) },
            refreshResult,
            true,
            "请求中..."
        )
    }
}
