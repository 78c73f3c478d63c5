/*
 * Gives the presentation layer one entry point to the profile, family-member, report and payment
 * calls by forwarding each call to the MeRepository passed in at construction. Most methods hand
 * the caller's request object through unchanged and return the repository's ApiResponse as is.
 * Four methods (cancel, pay, pay-state and test-pay) instead take plain strings or numbers and
 * wrap them in the nested Form or Cond request types before forwarding. The class keeps no state
 * of its own and applies no caching or ordering between calls. Every method is a suspend function,
 * so it must be called from a coroutine.
 */
package com.garrifen.me.domain.usecase

import com.garrifen.base.commonmodel.request.RequestCancelAssessParam
import com.garrifen.base.commonmodel.request.RequestPaperPay
import com.garrifen.base.commonmodel.request.RequestPayState
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.response.ResponsePayState
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.me.data.api.response.ResponseMyReportList
import com.garrifen.me.domain.model.RequestDeleteMemberParam
import com.garrifen.me.domain.model.RequestPersonalInfoParam
import com.garrifen.me.domain.model.RequestPersonalMobile
import com.garrifen.me.domain.model.RequestReportListParam
import com.garrifen.me.domain.model.RequestSaveFamilyMemberParam
import com.garrifen.me.domain.model.RequestUserInfoParam
import com.garrifen.me.domain.repository.MeRepository

class MeUseCase constructor(private val meRepository: MeRepository) {
    suspend fun getUserInfo(): ApiResponse<UserInfo> {
        return meRepository.getUserInfo()
    }

    suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo> {
        return meRepository.getFamilyList()
    }

    suspend fun changePersonalInfo(params: RequestPersonalInfoParam): ApiResponse<Void> {
        return meRepository.changePersonalInfo(params)
    }

    suspend fun changePersonalMobile(params: RequestPersonalMobile): ApiResponse<Void> {
        return meRepository.changePersonalMobile(params)
    }

    /**
     * The return type is ApiResponse<*>, so callers of this method cannot rely on a typed payload.
     */
    suspend fun saveFamilyMemberInfo(params: RequestSaveFamilyMemberParam): ApiResponse<*> {
        return meRepository.saveFamilyMemberInfo(params)
    }

    suspend fun deleteFamilyMemberInfo(params: RequestDeleteMemberParam): ApiResponse<Void> {
        return meRepository.deleteFamilyMemberInfo(params)
    }

    suspend fun getMyReportList(params: RequestReportListParam): ApiResponse<ResponseMyReportList> {
        return meRepository.getMyReportList(params)
    }

    /**
     * The paper id goes in unchecked, so an empty or unknown id is left for the repository call to
     * reject.
     */
    suspend fun setCancel(paperId: String): ApiResponse<*> {
        val params = RequestCancelAssessParam(
            RequestCancelAssessParam.Form(
                paperId
            )
        )
        return meRepository.setCancel(params)
    }

    suspend fun modifyUserInfo(submitParams: RequestUserInfoParam): ApiResponse<Void> {
        return meRepository.modifyUserInfo(submitParams)
    }

    suspend fun paperPay(
        paper: String,
        mode: Int,
        duihuanma: String
    ): ApiResponse<ResponsePaperPay> {
        // Form takes mode first, then paper, then duihuanma, which differs from this method's own
        // order (paper, mode, duihuanma), so the two lists must be kept in step when either one
        // changes.
        val params = RequestPaperPay(
            RequestPaperPay.Form(
                mode, paper, duihuanma
            )
        )
        return meRepository.paperPay(params)
    }

    suspend fun getPayState(payId: String): ApiResponse<ResponsePayState>{
        // Unlike the other wrapped requests, the pay id goes into a Cond object rather than a
        // Form.
        val params = RequestPayState(RequestPayState.Cond(payId))
        return meRepository.getPayState(params)
    }
    
    suspend fun testFinishPay(id: String): ApiResponse<Void>{
        // The id is wrapped in the same Form-inside-request shape that setCancel uses.
        val params = RequestTestPayParam(RequestTestPayParam.Form(id))
        return meRepository.testFinishPay(params)
    }

}
