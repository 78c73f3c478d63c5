/*
 * Implements ConsultRepository by joining two sources that share no state. Nearly every override
 * passes its argument unchanged to the matching ConsultServiceApi call and returns that
 * ApiResponse as is, with no mapping, caching or error handling, so any exception from the api
 * layer reaches the caller. Only the search-keyword methods use local storage through
 * SearchTeacherKeyDao. Saving one keyword first looks it up and then writes it with a fresh
 * timestamp. Reading and clearing catch exceptions, so a storage failure becomes an empty list or
 * a logged warning. No call order is required.
 */
package com.garrifen.consult.data.repositoryImpl

import com.garrifen.base.common.utils.LogUtils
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
import com.garrifen.consult.data.datasource.api.service.ConsultServiceApi
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyDao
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
import com.garrifen.consult.domain.repository.ConsultRepository

/**
 * Both dependencies come in through the constructor and are held read-only, and the class has no
 * mutable fields, so calls keep no state between them.
 */
class ConsultRepositoryImpl(
    private val api: ConsultServiceApi,
    private val searchDao: SearchTeacherKeyDao
) : ConsultRepository {
    /**
     * Like every network method below, this does not check the response's status or payload. That
     * is left to whoever receives the ApiResponse.
     */
    override suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher> = api.getFamilyTeacher()
    /**
     * The Void payload means callers learn only the outcome reported by the response, not any
     * returned data.
     */
    override suspend fun signFamilyTeacher(params: RequestFromCtaParam): ApiResponse<Void> = api.signFamilyTeacher(params)


    override suspend fun getFamilyTeacherList(params: RequestFamilyTeacherList): ApiResponse<ResponseFamilyTeacherList> = api.getFamilyTeacherList(params)
    override suspend fun getFamilyTeacherDetail(params: RequestCondIdParam): ApiResponse<ResponseFamilyTeacherDetail> = api.getFamilyTeacherDetail(params)
    override suspend fun getFamilyTeacherConfig(params: RequestFamilyTeacherConfig): ApiResponse<ResponseFamilyTeacherConfig> = api.getFamilyTeacherConfig(params)
    override suspend fun getAllTeacherList(params: RequestAllTeacherParam): ApiResponse<ResponseAllTeacherList> = api.getAllTeacherList(params)
    override suspend fun initiateConsultation(params: RequestInitiateConsultation): ApiResponse<ResponseInitiateConsultation> = api.initiateConsultation(params)

    /**
     * The parameter name differs from the params used above, but the call is the same pass-through
     * to the api method of the same name.
     */
    override suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage> = api.getBasePage(subParams)


    /**
     * Looks up the keyword by its exact string, so "math" and "Math" are treated as different
     * entries. Exceptions from the dao are not caught here, unlike in getSearchKeysAll and
     * clearAll.
     */
    override suspend fun saveSearchKeyToLocal(subParams: String) {
        val searchTeacherKeyEntityModel = searchDao.getSearchKeyInfo(subParams)
        // Reusing the stored id makes this write target the existing row. searchTime is set to now
        // on both branches.
        if (searchTeacherKeyEntityModel != null) {
            searchDao.insertData(
                SearchTeacherKeyEntityModel(
                    id = searchTeacherKeyEntityModel.id,
                    content = subParams,
                    searchTime = System.currentTimeMillis()
                )
            )
        } else {
            // No id is passed, so the entity's default id is used and the dao call decides the
            // identity of the new row.
            searchDao.insertData(
                SearchTeacherKeyEntityModel(
                    content = subParams,
                    searchTime = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Writes the whole list in one dao call without the lookup or the timestamp refresh that
     * saveSearchKeyToLocal does. Each entity's id and searchTime are stored exactly as the caller
     * built them.
     */
    override suspend fun saveSearchKeyList(subParams: List<SearchTeacherKeyEntityModel>) {
        searchDao.insertData(subParams)
    }

    /**
     * Never throws and never returns null, so callers can iterate the result directly. They cannot
     * tell an empty history from a failed read, because both give an empty list.
     */
    override suspend fun getSearchKeysAll(): List<SearchTeacherKeyEntityModel> {
        return try {
            // The elvis operator covers a null result from the dao. An empty list from the dao
            // passes through unchanged.
            searchDao.getSearchKeysAll() ?: emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
    }


    /**
     * A failed delete is logged as a warning with the exception message and then swallowed.
     * Callers get no signal that the history may still be present.
     */
    override suspend fun clearAll() {
        try {
            searchDao.delAllSaveData()
        } catch (e: Exception) {
            LogUtils.warnInfo("清空失败 " + e.message)
        }

    }

    /**
     * Returns only a status, with no body, so callers have nothing to read back after the call.
     */
    override suspend fun testFinishPay( subParams: RequestTestPayParam): ApiResponse<Void> = api.testFinishPay(subParams)

    override suspend fun getChatDetail(subParams: RequestChatDetailInfo): ApiResponse<ResponseChatDetailInfo> = api.getChatDetail(subParams)

    override suspend fun getMessageList(subParams: RequestChatMessageList): ApiResponse<ResponseChatMessageList> = api.getMessageList(subParams)

    override suspend fun sendMessage(subParams: RequestChatMessage): ApiResponse<Void> = api.sendMessage(subParams)

    /**
     * Another call whose Void payload means success or failure is all that comes back.
     */
    override suspend fun payMessageOrder( subParams: RequestPayMessageOrder): ApiResponse<Void> = api.payMessageOrder(subParams)

    /**
     * The token request is forwarded as is. Any expiry or reuse of the returned token is left to
     * the caller, because nothing here stores it.
     */
    override suspend fun getQiNiuToken( subParams: RequestQiNiuTokenParam): ApiResponse<ResponseQiNiuTokenInfo> = api.getQiNiuToken(subParams)

    override suspend fun getConsultCardList( subParams: RequestConsultCardListParams): ApiResponse<ResponseConsultCardListInfo> = api.getConsultCardList(subParams)

    override suspend fun getConsultCardDetail( subParams: RequestCondIdParam): ApiResponse<ResponseConsultCardDetail> = api.getConsultCardDetail(subParams)


    /**
     * Activating a card returns no body. To see a card's new state, callers must fetch it again
     * through getConsultCardDetail or getConsultCardList.
     */
    override suspend fun activationConsultCard( subParams: RequestActivationCardParam): ApiResponse<Void> = api.activationConsultCard(subParams)

    override suspend fun playConsultCard( subParams: RequestPlayCardParam): ApiResponse<ResponseConsultPlayCard> = api.playConsultCard(subParams)

    override suspend fun getSalesCards( subParams: RequestSalesCardsParam): ApiResponse<ResponseSalesCardsInfo> = api.getSalesCards(subParams)

    override suspend fun getAssessAllTile( subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo> = api.getAssessAllTile(subParams)

    override suspend fun getDistricts( subParams: RequestDistrictsParam): ApiResponse<ResponseDistrictsInfo> = api.getDistricts(subParams)

    /**
     * changeFamilyTeacher is a separate endpoint from signFamilyTeacher and takes its own request
     * type.
     */
    override suspend fun changeFamilyTeacher( subParams: RequestChangeTeacher): ApiResponse<Void> = api.changeFamilyTeacher(subParams)

    /**
     * Takes no parameters, the same as getFamilyTeacher, so the api call is built entirely on the
     * service side.
     */
    override suspend fun getRealCallNow( ): ApiResponse<ResponseRealCallNowInfo> = api.getRealCallNow()

    /**
     * Returns ResponseInitiateConsultation, the same response type as initiateConsultation, so
     * callers can handle the results of both calls the same way.
     */
    override suspend fun realCallStart( subParams: RequestRealCallStart): ApiResponse<ResponseInitiateConsultation> = api.realCallStart(subParams)

    override suspend fun realCallEnd( subParams: RequestRealCallEnd): ApiResponse<Void> = api.realCallEnd(subParams)

    /**
     * getAssessStart and getAssessPlanStart take different request types but return the same
     * ResponseAssessStart type.
     */
    override suspend fun getAssessStart( subParams: RequestAssessStart): ApiResponse<ResponseAssessStart> = api.getAssessStart(subParams)

    override suspend fun getAssessPlanStart( subParams: RequestPlanStart): ApiResponse<ResponseAssessStart> = api.getAssessPlanStart(subParams)

    override suspend fun getPlanPapers( subParams: RequestPlanPapers): ApiResponse<ResponsePlanPapers> = api.getPlanPapers(subParams)

    /**
     * The payment result comes back as ResponsePaperPay, unlike testFinishPay and payMessageOrder,
     * which return no body.
     */
    override suspend fun paperPay( subParams: RequestPaperPay): ApiResponse<ResponsePaperPay> = api.paperPay(subParams)

    /**
     * The star-projected ApiResponse<*> gives callers no payload type, so any data it carries can
     * only be read as a nullable Any.
     */
    override suspend fun setCancel( params: RequestCancelAssessParam): ApiResponse<*> = api.setCancel(params)

}
