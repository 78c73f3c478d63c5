/*
 * Implements AssessRepository by passing every call and argument straight to AssessServiceApi and
 * returning its ApiResponse unchanged. Koin builds the single instance in dataModule with the
 * service as its only dependency, so domain code reaches the network through this class. No
 * mapping, caching or error handling happens here, so network and parse exceptions surface in the
 * caller's coroutine.
 */
package com.garrifen.assess.data.repositoryimpl

import com.garrifen.assess.data.api.response.ResponseLineChartInfo
import com.garrifen.assess.data.api.service.AssessServiceApi
import com.garrifen.assess.domain.repository.AssessRepository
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

class AssessRepositoryImpl(private val assessServiceApi: AssessServiceApi) :
    AssessRepository {

    /**
     * Each method suspends until the service call completes; Retrofit's suspend support runs the
     * request asynchronously, so calling from the main dispatcher does not block it.
     */
    override suspend fun getHotAssess(subParams: RequestHotAssessParam): ApiResponse<ResponseHotAssessInfo> {
        return assessServiceApi.getHotAssess(subParams)
    }

    override suspend fun getFuncsList(subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo> {
        return assessServiceApi.getFuncsList(subParams)
    }

    override suspend fun getAssessAllTile(subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo> {
        return assessServiceApi.getAssessAllTile(subParams)
    }

    override suspend fun getLineChartInfo(): ApiResponse<ResponseLineChartInfo> {
        return assessServiceApi.getLineChartInfo()
    }

    override suspend fun getAssessStart(): ApiResponse<ResponseAssessStart> {
        return assessServiceApi.getAssessStart()
    }

    /**
     * Keeps the service's ApiResponse<Any> type, so callers still receive an untyped payload.
     */
    override suspend fun setCancel(params: RequestCancelAssessParam): ApiResponse<Any> {
        return assessServiceApi.setCancel(params)
    }

    /**
     * ApiResponse<Void> passes through unchanged, so the result's data can only be null.
     */
    override suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void> {
        return assessServiceApi.testFinishPay(subParams)
    }

    override suspend fun getPayState(subParams: RequestPayState): ApiResponse<ResponsePayState> {
        return assessServiceApi.getPayState(subParams)
    }
    /**
     * Forwards the same RequestPaperPay object with no copy or validation made here.
     */
    override suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay> {
        return assessServiceApi.paperPay(subParams)
    }
}
