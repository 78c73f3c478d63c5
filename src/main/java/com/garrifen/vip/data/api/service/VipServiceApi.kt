/*
 * Declares the membership module's Retrofit endpoints as suspend POST calls, each answered with an
 * ApiResponse wrapper around a typed payload. Request objects go into the body through whatever
 * converter the Retrofit instance that builds this interface is configured with. The calls cover
 * level configuration and upgrade pricing, course resources and orders, the exam flow, dictionary
 * and page data, a debug payment hook and user configuration. VipRepositoryImpl forwards to each
 * of these methods unchanged, so this interface is the repository's only route to the server.
 */
package com.garrifen.vip.data.api.service

import com.garrifen.base.commonmodel.request.RequestAssessTitleParam
import com.garrifen.base.commonmodel.request.RequestBasePagePram
import com.garrifen.base.commonmodel.request.RequestCondIdParam
import com.garrifen.base.commonmodel.request.RequestFormIdParam
import com.garrifen.base.commonmodel.request.RequestHotAssessParam
import com.garrifen.base.commonmodel.request.RequestNavigationParam
import com.garrifen.base.commonmodel.request.RequestTestPayParam
import com.garrifen.base.commonmodel.request.UserConfigParam
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.base.commonmodel.response.ResponseBasePage
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo
import com.garrifen.vip.data.api.response.ResponseExamStartInfo
import com.garrifen.vip.data.api.response.ResponseLevelConfigInfo
import com.garrifen.vip.data.api.response.ResponseOrderDetail
import com.garrifen.vip.data.api.response.ResponseOrderList
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.data.api.response.ResponseSubmitExam
import com.garrifen.vip.data.api.response.ResponseUpdateMoney
import com.garrifen.vip.domain.model.RequestCourseBuy
import com.garrifen.vip.domain.model.RequestExamDetailParam
import com.garrifen.vip.domain.model.RequestExamStartParam
import com.garrifen.vip.domain.model.RequestOrderListParam
import com.garrifen.vip.domain.model.RequestStudyMakerParam
import com.garrifen.vip.domain.model.RequestSubmitExam
import com.garrifen.vip.domain.model.RequestToUpdateMoney
import com.garrifen.vip.domain.model.RequestUpdateMoney
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment that the base URL itself carries.
 */
interface VipServiceApi {
    /**
     * Takes no parameters; Retrofit still sends this as a POST, with an empty request body.
     */
    @POST(value = "/biz/mem/user/level/config")
    suspend fun getLevelConfig(): ApiResponse<ResponseLevelConfigInfo>

    /**
     * Replies with ResponsePaperPay, the same payload type that courseBuy returns.
     */
    @POST(value = "/biz/mem/user/level/update")
    suspend fun toUpdateAction(@Body subParams: RequestToUpdateMoney): ApiResponse<ResponsePaperPay>

    @POST(value = "/biz/mem/user/level/fee/calc")
    suspend fun getUpdateMoney(@Body subParams: RequestUpdateMoney): ApiResponse<ResponseUpdateMoney>

    @POST(value = "/biz/mem/course/resource/list")
    suspend fun getResourceList(@Body subParams: RequestHotAssessParam): ApiResponse<ResponseCourseInfo>

    @POST(value = "/biz/mem/course/resource/detail")
    suspend fun getResourcesDetail(@Body subParams: RequestCondIdParam): ApiResponse<ResponseResourceDetailInfo>

    @POST(value = "/biz/mem/course/order/detail")
    suspend fun getOrderDetail(@Body subParams: RequestCondIdParam): ApiResponse<ResponseOrderDetail>

    @POST(value = "/biz/mem/ui/funcs/list")
    suspend fun getFuncsList(@Body subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo>

    //测验
    @POST(value = "/biz/mem/course/paper/start")
    suspend fun requestExamStart(@Body subParams: RequestExamStartParam): ApiResponse<ResponseExamStartInfo>

    /**
     * Both paper calls take a request type from this module's domain model, while finishExam takes
     * the shared RequestFormIdParam.
     */
    @POST(value = "/biz/mem/course/paper/detail")
    suspend fun requestExamDetail(@Body subParams: RequestExamDetailParam): ApiResponse<ResponseExamDetailInfo>

    /**
     * With a Void payload the data part of the reply can only be null, so callers can act on the
     * ApiResponse status alone.
     */
    @POST(value = "/biz/mem/course/paper/finish")
    suspend fun finishExam(@Body subParams: RequestFormIdParam): ApiResponse<Void>

    @POST(value = "/biz/mem/course/paper/answer")
    suspend fun submitExam(@Body subParams: RequestSubmitExam): ApiResponse<ResponseSubmitExam>

    //订单
    @POST(value = "/biz/mem/course/order/buy")
    suspend fun courseBuy(@Body subParams: RequestCourseBuy): ApiResponse<ResponsePaperPay>

    @POST(value = "/biz/mem/course/order/list")
    suspend fun getOrderList(@Body subParams: RequestOrderListParam): ApiResponse<ResponseOrderList>

    //学习到开考
    @POST(value = "/biz/mem/course/order/study")
    suspend fun setStudyMaker(@Body subParams: RequestStudyMakerParam): ApiResponse<Void>

    /**
     * Sits under the /pub prefix, unlike the /biz paths used by most calls here.
     */
    @POST(value = "/pub/data/dictionary")
    suspend fun getAssessAllTile(@Body subParams: RequestAssessTitleParam): ApiResponse<ResponseAssessTitleInfo>

    //页面信息
    @POST(value = "/biz/base/data/spage")
    suspend fun getBasePage(@Body subParams: RequestBasePagePram): ApiResponse<ResponseBasePage>

    //test
    @POST(value = "/debug/payment/finish")
    suspend fun testFinishPay(@Body subParams: RequestTestPayParam): ApiResponse<Void>
    /**
     * Also under /pub; it returns no usable payload, and getUserConfigData reads the stored
     * configuration back as UserConfigParam.Form.
     */
    @POST(value = "/pub/user/config/save")
    suspend fun saveUserConfigData(@Body subParams: UserConfigParam): ApiResponse<Void>

    /**
     * Takes no body, and returns the nested Form type of the same UserConfigParam class that
     * saveUserConfigData sends.
     */
    @POST(value = "/pub/user/config/list")
    suspend fun getUserConfigData(): ApiResponse<UserConfigParam.Form>

}
