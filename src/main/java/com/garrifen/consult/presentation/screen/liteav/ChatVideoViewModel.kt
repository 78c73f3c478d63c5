/*
 * Wraps ConsultUseCase calls for the audio/video chat screen. Each public method builds its
 * parameters and passes the use-case call to request or requestNoCheck, together with the
 * MutableLiveData field the screen observes for that result. getAllTeacherList is the only method
 * with state of its own: pageNo and requestTime carry paging across calls. A refresh resets them,
 * and later non-refresh calls continue from the page number and server time of the last success.
 * The other methods are one-shot requests that differ only in their target field and in the extra
 * arguments passed after it.
 */
package com.garrifen.consult.presentation.screen.liteav

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.ext.requestNoCheck
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePlanPapers
import com.garrifen.base.commonmodel.response.ResponseQiNiuTokenInfo
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList
import com.garrifen.consult.data.datasource.api.response.ResponseRealCallNowInfo
import com.garrifen.consult.domain.model.RequestAllTeacherParam
import com.garrifen.consult.domain.model.RequestChatMessage
import com.garrifen.consult.domain.model.RequestChatMessageList
import com.garrifen.consult.domain.model.RequestRealCallEnd
import com.garrifen.consult.domain.usecase.ConsultUseCase

/**
 * 音视频聊天
 */
class ChatVideoViewModel(private val useCase: ConsultUseCase) : BaseViewModel() {
    /**
     * Filled by getQiNiuToken with the token info for the given type, not by any file-picking
     * logic in this class.
     */
    var fileSelect = MutableLiveData<ResultState<ResponseQiNiuTokenInfo>>()


    var messageList = MutableLiveData<ResultState<ResponseChatMessageList>>()
    var sendTextResult = MutableLiveData<ResultState<Void>>()
    var chatDetail = MutableLiveData<ResultState<ResponseChatDetailInfo>>()

    /**
     * 重置情况同列表一样
     */
    var saveResult = MutableLiveData<ListDataUiState<ResponseAllTeacherList.Topic>>()
    var realCallNow = MutableLiveData<ResultState<ResponseRealCallNowInfo>>()
    var realCallEnd = MutableLiveData<ResultState<Void>>()

    var assessStartResult = MutableLiveData<ResultState<ApiResponse<ResponseAssessStart>>>()
    /**
     * Holds the whole ApiResponse rather than only its payload, and is fed by assessPlanStart
     * through requestNoCheck.
     */
    var assessPlanResult = MutableLiveData<ResultState<ApiResponse<ResponseAssessStart>>>()
    var planPapers = MutableLiveData<ResultState<ResponsePlanPapers>>()
    var testPayResult = MutableLiveData<ResultState<Void>>()
    var payResult = MutableLiveData<ResultState<ResponsePaperPay>>()

    /**
     * Next page number to request, starting at 1; requestTime is the server time returned with the
     * previous page, or 0 before the first page.
     */
    private var pageNo = 1
    private var requestTime: Long = 0
    fun getAllTeacherList(setFilingId: String, zxId: String, isRefresh: Boolean = true) {
        // A refresh restarts paging so the query begins again at page 1 with no time anchor; when
        // isRefresh is false, both values are kept from the last success.
        if (isRefresh) {
            pageNo = 1
            requestTime = 0
        }
        // The filter always asks for state "Run" with empty begin and close bounds, narrowed by
        // the filing id and the zxId passed in as cta.
        val param = RequestAllTeacherParam(
            cond = RequestAllTeacherParam.Cond(
                begin = "",
                close = "",
                cta = zxId,
                filing = setFilingId,
                state = "Run"
            ),
            page = RequestAllTeacherParam.Page(
                page = pageNo,
                size = GlobalConstants.PAGE_COUNT,
                time = requestTime
            )
        )
        request({
            useCase.getAllTeacherList(param)
        }, {
            // Advanced only in the success callback, so a failed load leaves pageNo unchanged and
            // the same page is asked for again.
            pageNo++
            val result = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.topics.isEmpty(),
                hasMore = it.topics.size >= GlobalConstants.PAGE_COUNT,
                isFirstEmpty = isRefresh && it.topics.isEmpty(),
                listData = it.topics
            )
            // The server-supplied time is sent back as page.time on the next call, pairing it with
            // the incremented page number.
            requestTime = it.page.time
            saveResult.value = result

        })
    }

    /**
     * Receives the outcome of cancelAssess.
     */
    var cacelResult = MutableLiveData<ResultState<Any?>>()

    /**
     * 查询消息列表
     */
    fun getMessageList(subParams: RequestChatMessageList) {
        request({
            useCase.getMessageList(subParams)
        }, messageList)
    }

    /**
     * 发送文字消息
     */
    fun sendTextMessage(subParams: RequestChatMessage) {
        LogUtils.debugInfo("xxxxxxxxxxxxxxx 发送 消息")
        request({
            useCase.sendMessage(subParams)
        }, sendTextResult)
    }

    fun getChatDetail(id: String, filingId: String) {
        request({
            useCase.getChatDetail(id, filingId)
        }, chatDetail)
    }

    fun getQiNiuToken(type: String) {
        request({
            useCase.getQiNiuToken(type)
        }, fileSelect)
    }

    /**
     * Defaults to no loading indicator, unlike the calls below that pass true.
     */
    fun getRealCallNow(isShowLoading: Boolean = false) {
        request({
            useCase.getRealCallNow()
        }, realCallNow, isShowLoading)
    }

    fun realCallEnd(filingId: String, topic: String) {
        request({
            // The request body is built inside the lambda, wrapping filingId and topic in a Form.
            val form = RequestRealCallEnd.Form(filingId, topic)
            val requestRealCallEnd = RequestRealCallEnd(form = form)
            useCase.realCallEnd(requestRealCallEnd)
        }, realCallEnd)
    }

    fun assessPlanStart(
        plan: String, filing: String?, mode: Int,
        codes: List<String>,
    ) {
        requestNoCheck(
            {
                // A null filing is sent as an empty string.
                useCase.getAssessPlanStart(plan, filing.orEmpty(), mode, codes)
            }, assessPlanResult, true
        )
    }

    fun getPlanPapers(plan: String) {
        request(
            {
                useCase.getPlanPapers(plan)
            }, planPapers, true
        )
    }

    fun testFinishPay(id: String) {
        request(
            {
                useCase.testFinishPay(id)
            }, testPayResult, true, "请求中..."
        )
    }

    fun cancelAssess(paperId: String) {
        request(
            {
                useCase.setCancel(paperId)
            }, cacelResult, true, "请求中..."
        )
    }

    fun paperPay(paper: String, subMode: Int, duihuanma: String) {
        request(
            {
                // No loading flag or message is passed here, unlike testFinishPay and
                // cancelAssess.
                useCase.paperPay(paper, subMode, duihuanma)
            }, payResult
        )
    }

}
