/*
 * Declares the suspend calls that ConsultUseCase relies on for teacher lists and details, chat,
 * consult cards, real-time calls, assessments, payments and saved search keys. Every member except
 * clearAll, saveSearchKeyToLocal, saveSearchKeyList and getSearchKeysAll returns an ApiResponse
 * that wraps either a response model or Void. Callers pass in fully built request objects, so
 * field values such as sort order and page size are set above this layer. All members are suspend
 * functions, so they must be called from a coroutine.
 */
package com.garrifen.consult.domain.repository

import com.garrifen.base.commonmodel.request.RequestAssessStart
import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPlanPapers
import com.garrifen.base.commonmodel.request.RequestPlanStart
import com.garrifen.base.commonmodel.request.RequestQiNiuTokenParam
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponsePaperPay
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
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyEntityModel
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

/**
 * ConsultUseCase takes this interface as its only constructor dependency, so any implementation,
 * including a test fake, can be swapped in without touching the use case.
 */
interface ConsultRepository {

    /**
     * This returns Unit rather than an ApiResponse, so a failure cannot come back as a response
     * value. It can only surface as a thrown exception.
     */
    suspend fun clearAll()

    /**
     * Its response type is shared with realCallStart, so any change to
     * ResponseInitiateConsultation changes what both calls return.
     */
    suspend fun initiateConsultation(params: RequestInitiateConsultation): ApiResponse<ResponseInitiateConsultation>


    /**
     * The request arrives with its Cond and Page blocks already filled. ConsultUseCase fixes sort
     * at 0 and the page size before this is called.
     */
    suspend fun getFamilyTeacherList(params: RequestFamilyTeacherList): ApiResponse<ResponseFamilyTeacherList>

    /**
     * This uses the generic RequestCondIdParam, the same shape getConsultCardDetail uses for a
     * card id, so only the id inside the Cond identifies the teacher.
     */
    suspend fun getFamilyTeacherDetail(params: RequestCondIdParam): ApiResponse<ResponseFamilyTeacherDetail>

    /**
     * The request Cond holds both a teacher id and a day string, and both must be set for the
     * lookup.
     */
    suspend fun getFamilyTeacherConfig(params: RequestFamilyTeacherConfig): ApiResponse<ResponseFamilyTeacherConfig>


    /**
     * The chat detail is keyed by two values, an id and a filing, carried together in the request
     * Cond.
     */
    suspend fun getChatDetail(subParams: RequestChatDetailInfo): ApiResponse<ResponseChatDetailInfo>

    suspend fun getMessageList(subParams: RequestChatMessageList): ApiResponse<ResponseChatMessageList>

    /**
     * The result is typed ApiResponse<Void>, so a caller can inspect only the wrapper, because
     * Void carries no usable payload.
     */
    suspend fun sendMessage(subParams: RequestChatMessage): ApiResponse<Void>

    suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage>

    suspend fun payMessageOrder(subParams: RequestPayMessageOrder): ApiResponse<Void>

    suspend fun getQiNiuToken(subParams: RequestQiNiuTokenParam): ApiResponse<ResponseQiNiuTokenInfo>

    /**
     * This takes no request object, so nothing the caller passes can change the result.
     */
    suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher>


    suspend fun signFamilyTeacher(params: RequestFromCtaParam): ApiResponse<Void>



    suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void>

    suspend fun getAllTeacherList(params: RequestAllTeacherParam): ApiResponse<ResponseAllTeacherList>

    suspend fun getSalesCards(subParams: RequestSalesCardsParam): ApiResponse<ResponseSalesCardsInfo>

    suspend fun getAssessAllTile(subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo>

    /**
     * This accepts a single raw key string, while saveSearchKeyList takes ready-made
     * SearchTeacherKeyEntityModel rows. getSearchKeysAll reads back that same model type.
     */
    suspend fun saveSearchKeyToLocal(subParams: String)

    suspend fun saveSearchKeyList(subParams: List<SearchTeacherKeyEntityModel>)

    /**
     * The result is a plain non-null List rather than an ApiResponse, so "no saved keys" shows up
     * as an empty list, not as an error wrapper.
     */
    suspend fun getSearchKeysAll(): List<SearchTeacherKeyEntityModel>

    suspend fun getDistricts(subParams: RequestDistrictsParam): ApiResponse<ResponseDistrictsInfo>


    /**
     * The request carries both a Cond with state and sort and a Page block. ConsultUseCase fills
     * the Page block with fixed values.
     */
    suspend fun getConsultCardList(subParams: RequestConsultCardListParams): ApiResponse<ResponseConsultCardListInfo>

    suspend fun getConsultCardDetail(subParams: RequestCondIdParam): ApiResponse<ResponseConsultCardDetail>

    suspend fun activationConsultCard(subParams: RequestActivationCardParam): ApiResponse<Void>

    /**
     * Unlike activationConsultCard, which returns Void, this call returns a
     * ResponseConsultPlayCard payload for the caller to read.
     */
    suspend fun playConsultCard(subParams: RequestPlayCardParam): ApiResponse<ResponseConsultPlayCard>

    suspend fun changeFamilyTeacher(subParams: RequestChangeTeacher): ApiResponse<Void>


    suspend fun getRealCallNow(): ApiResponse<ResponseRealCallNowInfo>

    /**
     * This shares ResponseInitiateConsultation with initiateConsultation, so both ways of starting
     * a session give callers the same model.
     */
    suspend fun realCallStart(subParams: RequestRealCallStart): ApiResponse<ResponseInitiateConsultation>

    suspend fun realCallEnd(subParams: RequestRealCallEnd): ApiResponse<Void>


    /**
     * 评估
     */
    suspend fun getAssessStart(subParams: RequestAssessStart): ApiResponse<ResponseAssessStart>

    /**
     * This shares ResponseAssessStart with getAssessStart, so a plan-based start and a plain start
     * return the same model.
     */
    suspend fun getAssessPlanStart(subParams: RequestPlanStart): ApiResponse<ResponseAssessStart>

    suspend fun getPlanPapers(subParams: RequestPlanPapers): ApiResponse<ResponsePlanPapers>

    /**
     * The star-projected ApiResponse<*> leaves the payload type open, so callers can check the
     * wrapper but get no typed body.
     */
    suspend fun setCancel(params: RequestCancelAssessParam): ApiResponse<*>

    /**
     * The request Form carries the paper, a mode and a code, as assembled in
     * ConsultUseCase.paperPay.
     */
    suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>


}
