/*
 * Declares the assess backend's POST endpoints as Retrofit suspend calls, each wrapping its result
 * in ApiResponse; AssessRepositoryImpl forwards to these methods one to one.
 */
package com.garrifen.assess.data.api.service

import com.garrifen.assess.data.api.response.ResponseLineChartInfo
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slashes make every path resolve from the host root, dropping any path part of the
 * Retrofit base URL.
 */
interface AssessServiceApi {

    /**
     * A non-2xx HTTP status makes these suspend calls throw HttpException instead of returning an
     * ApiResponse.
     */
    @POST("/biz/mem/testing/scale/list")
    suspend fun getHotAssess(@Body subParams: RequestHotAssessParam):ApiResponse<ResponseHotAssessInfo>

    @POST("/biz/mem/ui/funcs/list")
    suspend fun getFuncsList(@Body subParams: RequestNavigationParam):ApiResponse<ResponseHomeNavigationInfo>

    @POST("/pub/data/dictionary")
    suspend fun getAssessAllTile(@Body subParams: RequestAssessTitleParam):ApiResponse<ResponseAssessTitleInfo>

    /**
     * Sends no request body, and the same holds for getAssessStart below.
     */
    @POST("/biz/mem/testing/daily/list")
    suspend fun getLineChartInfo():ApiResponse<ResponseLineChartInfo>

    @POST("/biz/mem/testing/daily/start")
    suspend fun getAssessStart():ApiResponse<ResponseAssessStart>

    /**
     * Typed as ApiResponse<Any>, so callers get no typed payload and must cast whatever data is
     * parsed.
     */
    @POST("/biz/mem/testing/paper/cancel")
    suspend fun setCancel(@Body params: RequestCancelAssessParam): ApiResponse<Any>

    /**
     * ApiResponse<Void> is used here, and Void has no instances, so any data it holds can only be
     * null.
     */
    @POST("/debug/payment/finish")
    suspend fun testFinishPay(@Body subParams: RequestTestPayParam): ApiResponse<Void>

    @POST("/biz/base/payment/state")
    suspend fun getPayState(@Body subParams: RequestPayState):ApiResponse<ResponsePayState>

    @POST("/biz/mem/testing/paper/pay")
    suspend fun paperPay(@Body subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>
}
