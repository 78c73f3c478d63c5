/*
 * Turns plain arguments from the screens into the nested request objects AssessRepository expects
 * and returns its ApiResponse unchanged. Both list queries go through one repository call. The hot
 * flag, tag, title and sort in the condition tell them apart, and each is paged with a fixed size
 * from GlobalConstants.PAGE_COUNT plus a caller-supplied time value. The payment, pay-state and
 * cancel calls wrap a single id in a Form or Cond object. No method catches errors or caches
 * results, so every call reaches the repository.
 */
package com.garrifen.assess.domain.usecase

import com.garrifen.assess.data.api.response.ResponseLineChartInfo
import com.garrifen.assess.domain.repository.AssessRepository
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.Page

/**
 * Held as a singleton by domainModule, so one instance is shared by everything that injects it.
 */
class AssessUseCase(private val assessRepository: AssessRepository) {

    /**
     * Hot list: hot is true, with no tag or title and sort 0. Page 1 with time t asks for
     * PAGE_COUNT items from that page.
     */
    suspend fun getHotAssess(
        pageNo: Int,
        time: Long,
    ): ApiResponse<ResponseHotAssessInfo> =
        assessRepository.getHotAssess(RequestHotAssessParam(
            cond = RequestHotAssessParam.Cond(hot = true, great = false, sort = 0, tag = null,title = null),
            page = Page(
                page = pageNo,
                size = GlobalConstants.PAGE_COUNT,
                time = time
            )
        ))

    /**
     * Sends the same request as getHotAssess, but with hot false, filtered by tag and optional
     * title, and sorted by sort, which defaults to 0.
     */
    suspend fun getAssessList(
        tag: String,
        pageNo: Int,
        time: Long,
        title: String? = null,
        sort: Int = 0
    ): ApiResponse<ResponseHotAssessInfo> =
        assessRepository.getHotAssess(RequestHotAssessParam(
            cond = RequestHotAssessParam.Cond(hot = false, great = false, sort = sort, tag = tag,title = title),
            page = Page(
                page = pageNo,
                size = GlobalConstants.PAGE_COUNT,
                time = time
            )
        ))
    suspend fun getFuncsList(
        type:String
    ):ApiResponse<ResponseHomeNavigationInfo> =
        assessRepository.getFuncsList(RequestNavigationParam(cond = RequestNavigationParam.Cond(type = type)))

    suspend fun getAssessAllTile(
        tag:String
    ):ApiResponse<ResponseAssessTitleInfo> =
        assessRepository.getAssessAllTile(RequestAssessTitleParam(RequestAssessTitleParam.Cond(tag = tag)))
    suspend fun getLineChartInfo():ApiResponse<ResponseLineChartInfo> =
        assessRepository.getLineChartInfo()
    suspend fun getAssessStart():ApiResponse<ResponseAssessStart> =
        assessRepository.getAssessStart()

    suspend fun testFinishPay(
        id:String
    ):ApiResponse<Void> =
        assessRepository.testFinishPay(RequestTestPayParam(RequestTestPayParam.Form(id = id)))
    suspend fun setCancel(paperId:String):ApiResponse<*> =
        assessRepository.setCancel(RequestCancelAssessParam(RequestCancelAssessParam.Form(paper = paperId)))
    suspend fun getPayState(
        payId:String
    ):ApiResponse<ResponsePayState> =
        assessRepository.getPayState(RequestPayState(cond = RequestPayState.Cond(id = payId)))

    /**
     * Arguments go into Form positionally in the order mode, paper, duihuanma, which differs from
     * this method's parameter order.
     */
    suspend fun paperPay(paper:String,mode:Int,duihuanma:String):ApiResponse<ResponsePaperPay> =
        assessRepository.paperPay(RequestPaperPay(RequestPaperPay.Form(mode,paper, duihuanma)))
}
