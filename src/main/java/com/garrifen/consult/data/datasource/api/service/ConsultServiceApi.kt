/*
 * Declares the consult feature's HTTP endpoints as Retrofit suspend methods, each sent as a POST
 * and answered with an ApiResponse wrapper around a typed payload. Callers pass a request model,
 * which the Retrofit converter serializes as the body; two calls send no model at all. The
 * endpoints cover family-teacher info, lists, config, signing and change, and assessment papers
 * and plans with their payment and cancellation. They also cover consult topics, chat messages,
 * real calls, consult cards, payment state, and public lookups such as districts, dictionary
 * titles and an upload token. The interface holds no state, so the order of calls is up to its
 * callers.
 */
package com.garrifen.consult.data.datasource.api.service

import com.garrifen.base.commonmodel.request.RequestAssessStart
import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestPlanPapers
import com.garrifen.base.commonmodel.request.RequestPlanStart
import com.garrifen.base.commonmodel.request.RequestQiNiuTokenParam
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.response.ResponsePlanPapers
import com.garrifen.base.commonmodel.response.ResponseQiNiuTokenInfo
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList
import com.garrifen.consult.data.datasource.api.response.ResponseChatDetailInfo
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardDetail
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseConsultPlayCard
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherConfig
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherDetail
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherList
import com.garrifen.consult.data.datasource.api.response.ResponseInitiateConsultation
import com.garrifen.consult.data.datasource.api.response.ResponseRealCallNowInfo
import com.garrifen.consult.data.datasource.api.response.ResponseSalesCardsInfo
import com.garrifen.consult.domain.model.RequestActivationCardParam
import com.garrifen.consult.domain.model.RequestAllTeacherParam
import com.garrifen.consult.domain.model.RequestChangeTeacher
import com.garrifen.consult.domain.model.RequestChatDetailInfo
import com.garrifen.consult.domain.model.RequestChatMessage
import com.garrifen.consult.domain.model.RequestChatMessageList
import com.garrifen.consult.domain.model.RequestConsultCardListParams
import com.garrifen.consult.domain.model.RequestDistrictsParam
import com.garrifen.consult.domain.model.RequestFamilyTeacherConfig
import com.garrifen.consult.domain.model.RequestFamilyTeacherList
import com.garrifen.consult.domain.model.RequestFromCtaParam
import com.garrifen.consult.domain.model.RequestInitiateConsultation
import com.garrifen.consult.domain.model.RequestPayMessageOrder
import com.garrifen.consult.domain.model.RequestPlayCardParam
import com.garrifen.consult.domain.model.RequestRealCallEnd
import com.garrifen.consult.domain.model.RequestRealCallStart
import com.garrifen.consult.domain.model.RequestSalesCardsParam

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. Every path begins with a slash, so it resolves
 * against the host of the base URL and drops any path the base URL carries. A suspend method
 * returns the decoded body for a 2xx reply and throws HttpException otherwise, so failures can
 * reach callers as exceptions as well as through ApiResponse.
 */
interface ConsultServiceApi {


    /**
     * Posts with an empty body; getRealCallNow is the only other call without a request model.
     */
    @POST("/biz/mem/consult/family/cta/info")
    suspend  fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher>
    //成派玩伴列表
    @POST("/biz/mem/consult/cta/list")
    suspend  fun getFamilyTeacherList(@Body params: RequestFamilyTeacherList): ApiResponse<ResponseFamilyTeacherList>

    /**
     * Takes the same RequestCondIdParam as getConsultCardDetail, so a teacher and a card are
     * fetched with one shared id parameter type.
     */
    @POST("/biz/mem/consult/cta/detail")
    suspend  fun getFamilyTeacherDetail(@Body params:RequestCondIdParam): ApiResponse<ResponseFamilyTeacherDetail>
    // 伴学哪些声明配置
    @POST("/biz/mem/consult/cta/config")
    suspend  fun getFamilyTeacherConfig(@Body params:RequestFamilyTeacherConfig): ApiResponse<ResponseFamilyTeacherConfig>

     //所有学考规划状态
    @POST("/biz/mem/testing/plan/papers")
    suspend fun getPlanPapers(@Body subParams: RequestPlanPapers): ApiResponse<ResponsePlanPapers>

    //开始测评项
    @POST("/biz/mem/testing/paper/start")
    suspend fun getAssessStart(@Body subParams: RequestAssessStart): ApiResponse<ResponseAssessStart>
    //全部项目的开始
    @POST("/biz/mem/testing/plan/start")
    suspend fun getAssessPlanStart(@Body subParams: RequestPlanStart): ApiResponse<ResponseAssessStart>
    /**
     * Sits under /biz/base, like getBasePage, rather than under the consult or testing paths.
     */
    @POST("/biz/base/payment/state")
    suspend fun getPayState(@Body subParams: RequestPayState): ApiResponse<ResponsePayState>

    /**
     * Reads the consult topic list; getChatDetail and initiateConsultation work on a single topic
     * through its detail and apply paths.
     */
    @POST("/biz/mem/consult/topic/list")
    suspend fun getAllTeacherList(@Body params: RequestAllTeacherParam): ApiResponse<ResponseAllTeacherList>

    @POST("/biz/mem/consult/topic/detail")
    suspend fun getChatDetail(@Body subParams: RequestChatDetailInfo): ApiResponse<ResponseChatDetailInfo>

    /**
     * Returns the same ResponseInitiateConsultation type as realCallStart, so starting a topic and
     * starting a real call can share result handling.
     */
    @POST("/biz/mem/consult/topic/apply")
    suspend fun initiateConsultation(@Body params:RequestInitiateConsultation): ApiResponse<ResponseInitiateConsultation>

    /**
     * Void has no instances, so the wrapper's data stays empty and only its status fields matter;
     * this holds for every Void-typed method here.
     */
    @POST("/biz/mem/consult/message/send")
    suspend fun sendMessage(@Body subParams: RequestChatMessage): ApiResponse<Void>

    @POST("/biz/mem/consult/message/list")
    suspend fun getMessageList(@Body subParams: RequestChatMessageList): ApiResponse<ResponseChatMessageList>

    @POST("/biz/mem/consult/message/pay")
    suspend fun payMessageOrder(@Body subParams: RequestPayMessageOrder): ApiResponse<Void>

    @POST("/biz/mem/testing/paper/pay")
    suspend fun paperPay(@Body subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>

    @POST("/biz/base/data/spage")
    suspend fun getBasePage(@Body subParams:RequestBasePagePram): ApiResponse<ResponseBasePage>


    /**
     * Districts, the upload token and the dictionary are served under /pub, the other calls under
     * /biz or /debug.
     */
    @POST("/pub/data/districts")
    suspend fun getDistricts(@Body subParams: RequestDistrictsParam): ApiResponse<ResponseDistrictsInfo>

    @POST("/debug/payment/finish")
    suspend fun testFinishPay(@Body subParams: RequestTestPayParam): ApiResponse<Void>

    /**
     * The star projection lets callers read the wrapper but not use its data as any specific type.
     */
    @POST("/biz/mem/testing/paper/cancel")
    suspend fun setCancel(@Body params: RequestCancelAssessParam): ApiResponse<*>

    @POST("/biz/mem/consult/realcall/now")
    suspend fun getRealCallNow(): ApiResponse<ResponseRealCallNowInfo>

    @POST("/biz/mem/consult/realcall/start")
    suspend fun realCallStart(@Body subParams: RequestRealCallStart): ApiResponse<ResponseInitiateConsultation>
    @POST("/biz/mem/consult/realcall/end")
    suspend fun realCallEnd(@Body subParams: RequestRealCallEnd): ApiResponse<Void>



    /**
     * Posts to the card buy path and returns ResponseConsultPlayCard; activation, list, sales and
     * detail share the same card path prefix.
     */
    @POST("/biz/mem/consult/card/buy")
    suspend fun playConsultCard(@Body subParams: RequestPlayCardParam): ApiResponse<ResponseConsultPlayCard>

    @POST("/biz/mem/consult/card/active")
    suspend fun activationConsultCard(@Body subParams: RequestActivationCardParam): ApiResponse<Void>

    @POST("/biz/mem/consult/card/list")
    suspend fun getConsultCardList(@Body subParams: RequestConsultCardListParams): ApiResponse<ResponseConsultCardListInfo>

    @POST("/biz/mem/consult/card/sales")
    suspend fun getSalesCards(@Body subParams: RequestSalesCardsParam): ApiResponse<ResponseSalesCardsInfo>

    @POST("/biz/mem/consult/card/detail")
    suspend fun getConsultCardDetail(@Body subParams:RequestCondIdParam):ApiResponse<ResponseConsultCardDetail>

    /**
     * Signing and change apply both sit under family/cta next to getFamilyTeacher, and neither
     * returns data.
     */
    @POST("/biz/mem/consult/family/cta/sign")
    suspend fun signFamilyTeacher(@Body params: RequestFromCtaParam): ApiResponse<Void>

    @POST("/biz/mem/consult/family/cta/change/apply")
    suspend fun changeFamilyTeacher(@Body subParams: RequestChangeTeacher): ApiResponse<Void>

    @POST("/pub/comm/qiniu/info")
    suspend fun getQiNiuToken(@Body subParams: RequestQiNiuTokenParam): ApiResponse<ResponseQiNiuTokenInfo>

    /**
     * Posts to the public dictionary path and returns its result as ResponseAssessTitleInfo.
     */
    @POST("/pub/data/dictionary")
    suspend fun getAssessAllTile(@Body subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo>
}
