/*
 * Declares the Retrofit endpoints for the user profile, family member, assessment paper and
 * payment calls. Retrofit generates the implementation. Each method is a suspend POST, so the
 * calling coroutine suspends until the response body has been converted into an ApiResponse.
 * Request objects are serialized as the body by the converter configured on the Retrofit instance;
 * getUserInfo and getFamilyList send no body. Because each path starts with a slash, it resolves
 * against the host of the base URL and replaces any path the base URL carries.
 */
package com.garrifen.me.data.api.service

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

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Methods typed ApiResponse<Void> carry no payload. saveFamilyMemberInfo and setCancel return
 * ApiResponse<*>, so their data cannot be read with a type. setModifyFiles and modifyUserInfo post
 * to the same path with different body types, and testFinishPay targets a debug path rather than
 * the biz ones. With a body return type, Retrofit throws HttpException for a non-2xx status
 * instead of returning a value.
 */
interface MeServiceApi {

     /*获取用户信息*/
    @POST("/biz/mem/user/profile/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**获取家庭成员列表*/
    @POST("/biz/mem/user/family/list")
    suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo>

    /**修改个人资料*/
    @POST("/biz/mem/user/profile/change")
    suspend fun changePersonalInfo(@Body params: RequestPersonalInfoParam): ApiResponse<Void>

    /**绑定手机号*/
    @POST("/biz/mem/user/profile/mobile/change")
    suspend fun changePersonalMobile(@Body params: RequestPersonalMobile): ApiResponse<Void>

    /**获取家庭成员详情*/
    @POST("/biz/mem/user/family/detail")
    suspend fun getFamilyMemberInfo(@Body params: RequestFamilyMemberParam): ApiResponse<ResponseFamilyMemberInfo>

    /**新增/编辑家人信息*/
    @POST("/biz/mem/user/family/save")
    suspend fun saveFamilyMemberInfo(@Body params: RequestSaveFamilyMemberParam): ApiResponse<*>

    /**删除家人信息*/
    @POST("/biz/mem/user/family/delete")
    suspend fun deleteFamilyMemberInfo(@Body params: RequestDeleteMemberParam): ApiResponse<Void>

    /**设置家人档案是否可被展示*/
    @POST("/biz/mem/user/family/state/set")
    suspend fun setFamilyState(@Body params: RequestSetFamilyStateParam): ApiResponse<Void>

    /**绑定证件*/
    @POST("/biz/mem/user/profile/idc/change")
    suspend fun setPersonalIdc(@Body params: RequestPersonalIdncParam): ApiResponse<Void>

    /**基础信息修改申请*/
    @POST("/biz/mem/user/profile/filing/change")
    suspend fun setModifyFiles(@Body params: RequestModifyFiles): ApiResponse<Void>

    /**测评试卷列表*/
    @POST("/biz/mem/testing/paper/list")
    suspend fun getMyReportList(@Body params: RequestReportListParam): ApiResponse<ResponseMyReportList>

    //取消评测
    @POST("/biz/mem/testing/paper/cancel")
    suspend fun setCancel(@Body params: RequestCancelAssessParam): ApiResponse<*>

    /**修改用户建档信息*/
    @POST("/biz/mem/user/profile/filing/change")
    suspend fun modifyUserInfo(@Body params: RequestUserInfoParam): ApiResponse<Void>

    /**试卷支付接口*/
    @POST("/biz/mem/testing/paper/pay")
    suspend fun paperPay(@Body subParams: RequestPaperPay):ApiResponse<ResponsePaperPay>

    /**支付状态*/
    @POST("/biz/base/payment/state")
    suspend fun getPayState(@Body subParams: RequestPayState):ApiResponse<ResponsePayState>

    /**设置支付完成接口*/
    @POST("/debug/payment/finish")
    suspend fun testFinishPay(@Body subParams: RequestTestPayParam):ApiResponse<Void>
}
