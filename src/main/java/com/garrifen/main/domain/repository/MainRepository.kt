/*
 * Declares the data operations shared by the home and search use cases, and every one is a suspend
 * call that must run inside a coroutine. The remote-style operations take a request object and
 * return an ApiResponse wrapped around a typed response. The four search-key operations work with
 * SearchKeyEntityModel from the database package and return plain values or Unit. Implementations
 * choose where each call goes, while the use cases only build requests and pass the results back.
 */
package com.garrifen.main.domain.repository

import com.garrifen.base.commonmodel.request.RequestAssessStart
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponseHotAssessDetail
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo
import com.garrifen.main.data.datasource.api.response.ResponseLocationCity
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.data.datasource.api.response.ResponseSubmitAnswerInfo
import com.garrifen.main.data.datasource.database.SearchKeyEntityModel
import com.garrifen.main.domain.model.RequestBannerParam
import com.garrifen.main.domain.model.RequestLocationCityParam
import com.garrifen.main.domain.model.RequestPaperDetail
import com.garrifen.main.domain.model.RequestSubmitAnswerParam

interface MainRepository {

    /**
     * Takes no argument, as getFamilyList and getFamilyTeacher also do, so no parameter here says
     * which user is meant.
     */
    suspend fun getUserInfo(): ApiResponse<UserInfo>
    suspend fun getBanners(subParams: RequestBannerParam): ApiResponse<ResponseHomeBannerInfo>
    suspend fun getLocationCity(subParams: RequestLocationCityParam): ApiResponse<ResponseLocationCity>
    suspend fun getHotAssess(subParams: RequestHotAssessParam): ApiResponse<ResponseHotAssessInfo>
    suspend fun getHotAssessDetail(subParams: RequestCondIdParam): ApiResponse<ResponseHotAssessDetail>
    suspend fun getAssessStart(subParams: RequestAssessStart): ApiResponse<ResponseAssessStart>
    suspend fun getAssessPaperDetail(subParams: RequestPaperDetail): ApiResponse<ResponsePaperDetail>
    suspend fun submitAnswer(subParams: RequestSubmitAnswerParam): ApiResponse<ResponseSubmitAnswerInfo>
    suspend fun getFuncsList(subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo>
    suspend fun getBasePage(subParams: RequestBasePagePram): ApiResponse<ResponseBasePage>
    /**
     * Void is the Java type, so a successful response has no usable body and callers can only look
     * at the wrapper.
     */
    suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void>
    suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>
    suspend fun getPayState(subParams: RequestPayState): ApiResponse<ResponsePayState>
    /**
     * The payload type is Any, so callers get an untyped body and must cast it to read anything
     * from it.
     */
    suspend fun setCancel(params: RequestCancelAssessParam): ApiResponse<Any>
    suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo>
    suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher>

    /**
     * Takes a raw keyword string, while saveSearchKeyList takes SearchKeyEntityModel rows that are
     * already built, and neither one returns a result.
     */
    suspend fun saveSearchKeyToLocal(subParams: String)

    suspend fun saveSearchKeyList(subParams: List<SearchKeyEntityModel>)

    /**
     * Returns a plain list rather than an ApiResponse, so there is no wrapper status to check.
     */
    suspend fun getSearchKeysAll(): List<SearchKeyEntityModel>

    /**
     * Returns Unit like the save methods, and SearchActivityUseCase.clearAll forwards to it with
     * no arguments.
     */
    suspend fun clearAll()
}
