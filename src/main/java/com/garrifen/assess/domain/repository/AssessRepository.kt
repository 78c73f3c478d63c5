/*
 * Declares the suspend operations the assessment use case calls. Each takes a request object and
 * returns the server result wrapped in ApiResponse. AssessUseCase builds every request object, so
 * implementations receive fully formed parameters.
 */
package com.garrifen.assess.domain.repository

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

interface AssessRepository {

    /**
     * Serves both the hot list and the tag-filtered list; the Cond flags in the request decide
     * which.
     */
    suspend fun getHotAssess(subParams: RequestHotAssessParam): ApiResponse<ResponseHotAssessInfo>
    suspend fun getFuncsList(subParams: RequestNavigationParam):ApiResponse<ResponseHomeNavigationInfo>
    suspend fun getAssessAllTile(subParams: RequestAssessTitleParam):ApiResponse<ResponseAssessTitleInfo>
    /**
     * Line chart info and assessment start take no parameters.
     */
    suspend fun getLineChartInfo():ApiResponse<ResponseLineChartInfo>
    suspend fun getAssessStart():ApiResponse<ResponseAssessStart>
    /**
     * Returns ApiResponse<Void>, so callers can check only the outcome and cannot read a body.
     */
    suspend fun testFinishPay(subParams: RequestTestPayParam):ApiResponse<Void>
    /**
     * The star projection leaves the payload type open, so callers get no typed payload.
     */
    suspend fun setCancel(params: RequestCancelAssessParam):ApiResponse<*>
    suspend fun getPayState(subParams: RequestPayState):ApiResponse<ResponsePayState>
    suspend fun paperPay(subParams: RequestPaperPay):ApiResponse<ResponsePaperPay>
}
