/*
 * Declares the suspend operations behind a user's profile, report list, family members and
 * payments, each returning its result wrapped in an ApiResponse. Callers build the matching
 * request parameter object and must call these from a coroutine or another suspend function. Calls
 * typed ApiResponse<Void> return no usable body, so callers check the outcome through the
 * ApiResponse wrapper alone.
 */
package com.garrifen.me.domain.repository

import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.me.data.api.response.ResponseFamilyMemberInfo
import com.garrifen.me.data.api.response.ResponseMyReportList
import com.garrifen.me.domain.model.RequestDeleteMemberParam
import com.garrifen.me.domain.model.RequestFamilyMemberParam
import com.garrifen.me.domain.model.RequestModifyFiles
import com.garrifen.me.domain.model.RequestPersonalIdncParam
import com.garrifen.me.domain.model.RequestPersonalInfoParam
import com.garrifen.me.domain.model.RequestPersonalMobile
import com.garrifen.me.domain.model.RequestReportListParam
import com.garrifen.me.domain.model.RequestSaveFamilyMemberParam
import com.garrifen.me.domain.model.RequestSetFamilyStateParam
import com.garrifen.me.domain.model.RequestUserInfoParam

interface MeRepository {

    suspend fun getUserInfo(): ApiResponse<UserInfo>

    suspend fun changePersonalInfo(params: RequestPersonalInfoParam):ApiResponse<Void>

    suspend fun changePersonalMobile(params: RequestPersonalMobile):ApiResponse<Void>

    suspend fun setPersonalIdc(params: RequestPersonalIdncParam):ApiResponse<Void>

    suspend fun getMyReportList(params: RequestReportListParam): ApiResponse<ResponseMyReportList>

    suspend fun getFamilyList() : ApiResponse<ResponseFamilyListInfo>

    suspend fun getFamilyMemberInfo(params: RequestFamilyMemberParam): ApiResponse<ResponseFamilyMemberInfo>

    suspend fun setModifyFiles(params: RequestModifyFiles): ApiResponse<Void>

    suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>

    suspend fun testFinishPay(subParams: RequestTestPayParam):ApiResponse<Void>

    /**
     * One call sets every id in the form's list to the same enable value, rather than sending one
     * request per member.
     */
    suspend fun setFamilyState(params: RequestSetFamilyStateParam):ApiResponse<Void>

    /**
     * The star projection leaves the body type open, so callers can read the response status but
     * not a typed payload.
     */
    suspend fun setCancel(params: RequestCancelAssessParam):ApiResponse<*>

    suspend fun modifyUserInfo(params: RequestUserInfoParam):ApiResponse<Void>

    suspend fun deleteFamilyMemberInfo(params: RequestDeleteMemberParam):ApiResponse<Void>

    /**
     * This result is also star-projected, and the form's nullable id and idno are passed through
     * unchanged.
     */
    suspend fun saveFamilyMemberInfo(params: RequestSaveFamilyMemberParam):ApiResponse<*>

    /**
     * Returns a ResponsePayState body, unlike testFinishPay, which returns no body.
     */
    suspend fun getPayState(subParams: RequestPayState):ApiResponse<ResponsePayState>
}
