/*
 * Backs the MeRepository contract by forwarding each call straight to the Retrofit service. No
 * method caches, maps or retries: the same request object goes out, and the service's ApiResponse
 * comes back unchanged. Any exception from the network call propagates to the caller. Every method
 * is suspend, so callers must run inside a coroutine.
 */
package com.garrifen.me.data.repositoryImpl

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
import com.garrifen.me.data.api.service.MeServiceApi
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
import com.garrifen.me.domain.repository.MeRepository

/**
 * The service comes in through the constructor, so whoever builds this class decides which
 * Retrofit instance, and thus which base URL, the calls use.
 */
class MeRepositoryImpl(private val meServiceApi: MeServiceApi)  : MeRepository {

    override suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo> {
        return meServiceApi.getFamilyList()
    }

    override suspend fun getUserInfo(): ApiResponse<UserInfo> {
        return meServiceApi.getUserInfo()
    }

    override suspend fun changePersonalInfo(params: RequestPersonalInfoParam): ApiResponse<Void> {
        return meServiceApi.changePersonalInfo(params)
    }

    override suspend fun changePersonalMobile(params: RequestPersonalMobile): ApiResponse<Void> {
        return meServiceApi.changePersonalMobile(params)
    }

    override suspend fun getFamilyMemberInfo(params: RequestFamilyMemberParam): ApiResponse<ResponseFamilyMemberInfo> {
        return meServiceApi.getFamilyMemberInfo(params)
    }

    /**
     * The star-projected result is passed through as is, leaving callers to check the status
     * without a typed payload.
     */
    override suspend fun saveFamilyMemberInfo(params: RequestSaveFamilyMemberParam): ApiResponse<*> {
        return meServiceApi.saveFamilyMemberInfo(params)
    }

    override suspend fun deleteFamilyMemberInfo(params: RequestDeleteMemberParam): ApiResponse<Void> {
        return meServiceApi.deleteFamilyMemberInfo(params)
    }

    override suspend fun setFamilyState(params: RequestSetFamilyStateParam): ApiResponse<Void> {
        return meServiceApi.setFamilyState(params)
    }

    override suspend fun setPersonalIdc(params: RequestPersonalIdncParam): ApiResponse<Void> {
        return meServiceApi.setPersonalIdc(params)
    }
    /**
     * Reaches the same endpoint as modifyUserInfo, only with a RequestModifyFiles body.
     */
    override suspend fun setModifyFiles(params: RequestModifyFiles): ApiResponse<Void> {
        return meServiceApi.setModifyFiles(params)
    }
    override suspend fun getMyReportList(params: RequestReportListParam): ApiResponse<ResponseMyReportList> {
        return meServiceApi.getMyReportList(params)
    }

    /**
     * Also returns ApiResponse<*>, so cancelling a paper gives no typed data back.
     */
    override suspend fun setCancel(params: RequestCancelAssessParam): ApiResponse<*> {
        return meServiceApi.setCancel(params)
    }

    override suspend fun modifyUserInfo(params: RequestUserInfoParam): ApiResponse<Void> {
        return meServiceApi.modifyUserInfo(params)
    }

    override suspend fun paperPay(subParams: RequestPaperPay): ApiResponse<ResponsePaperPay> {
        return meServiceApi.paperPay(subParams)
    }

    /**
     * Queries the payment state under the base payment path rather than the member paths used by
     * paperPay.
     */
    override suspend fun getPayState(subParams: RequestPayState): ApiResponse<ResponsePayState> {
        return meServiceApi.getPayState(subParams)
    }

    /**
     * Forwards to the debug payment path, whose body is a RequestTestPayParam and whose result
     * carries no payload.
     */
    override suspend fun testFinishPay(subParams: RequestTestPayParam): ApiResponse<Void> {
        return meServiceApi.testFinishPay(subParams)
    }
}
