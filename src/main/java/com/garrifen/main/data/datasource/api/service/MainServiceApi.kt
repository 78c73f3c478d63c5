/*
 * Declares the main module's backend calls as a Retrofit interface that keeps no state. Every
 * method is a suspend POST, and every result comes back wrapped in ApiResponse. Some methods send
 * a request object as the body, while others send nothing. The calls cover home content (base
 * page, navigation functions, banners, current city), user and family lookups, and testing papers
 * with their start, cancel, answer, detail and payment steps. Callers must invoke them from a
 * coroutine.
 */
package com.garrifen.main.data.datasource.api.service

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
import com.garrifen.main.domain.model.RequestBannerParam
import com.garrifen.main.domain.model.RequestLocationCityParam
import com.garrifen.main.domain.model.RequestPaperDetail
import com.garrifen.main.domain.model.RequestSubmitAnswerParam
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. Because the methods are suspend, a failed network call or
 * a non-2xx status surfaces as an exception thrown at the caller's await point rather than as a
 * return value.
 */
interface MainServiceApi {

    /**
     * Posts the given page parameters as the body and returns the base page data inside the shared
     * ApiResponse wrapper.
     */
    @POST("/biz/base/data/spage")
    suspend fun getBasePage(@Body subParams: RequestBasePagePram): ApiResponse<ResponseBasePage>

    /**
     * 家长查看老师
     */
    @POST("/biz/mem/consult/family/cta/info")
    suspend fun getFamilyTeacher(): ApiResponse<ResponseFamilyTeacher>

    /**
     * 获取首页导航列表
     */
    @POST("/biz/mem/ui/funcs/list")
    suspend fun getFuncsList(@Body subParams: RequestNavigationParam): ApiResponse<ResponseHomeNavigationInfo>

    /**
     * 获取当前位置城市
     * /biz/base/util/district/current
     */
    @POST("/biz/base/util/district/current")
    suspend fun getLocationCity(@Body subParams: RequestLocationCityParam): ApiResponse<ResponseLocationCity>

    /**
     * 获取用户信息
     */
    @POST("/biz/mem/user/profile/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * 获取用户关联家长
     */
    @POST("/biz/mem/user/family/list")
    suspend fun getFamilyList(): ApiResponse<ResponseFamilyListInfo>

    /**
     * 获取首页轮播图列表
     * /biz/base/data/banners
     */
    @POST("/biz/base/data/banners")
    suspend fun getBanners(@Body subParams: RequestBannerParam): ApiResponse<ResponseHomeBannerInfo>

    /**
     * 开始测评
     */
    @POST("/biz/mem/testing/paper/start")
    suspend fun getAssessStart(@Body subParams: RequestAssessStart): ApiResponse<ResponseAssessStart>

    /**
     * 取消测评
     */
    @POST("/biz/mem/testing/paper/cancel")
    suspend fun setCancel(@Body params: RequestCancelAssessParam): ApiResponse<Any>

    /**
     * 获取热门测评(指定分类热门测评)
     */
    @POST("/biz/mem/testing/scale/list")
    suspend fun getHotAssess(@Body subParams: RequestHotAssessParam): ApiResponse<ResponseHotAssessInfo>

    /**
     * 查询热门测评详情
     */
    @POST("biz/mem/testing/scale/detail")
    suspend fun getHotAssessDetail(@Body subParams: RequestCondIdParam): ApiResponse<ResponseHotAssessDetail>

    /**
     * 查询支付状态
     */
    @POST("/biz/base/payment/state")
    suspend fun getPayState(@Body subParams: RequestPayState): ApiResponse<ResponsePayState>

    /**
     * This path sits under /debug rather than /biz. The Void type argument means no payload is
     * ever read, so only the ApiResponse wrapper itself carries meaning.
     */
    @POST("/debug/payment/finish")
    suspend fun testFinishPay(@Body subParams: RequestTestPayParam): ApiResponse<Void>

    /**
     * Requests payment for a testing paper under the same /biz/mem/testing/paper prefix as start,
     * cancel, answer and detail.
     */
    @POST("/biz/mem/testing/paper/pay")
    suspend fun paperPay(@Body subParams: RequestPaperPay): ApiResponse<ResponsePaperPay>

    /**
     * 提交测评答案
     * /biz/mem/testing/paper/answer
     */
    @POST("/biz/mem/testing/paper/answer")
    suspend fun submitAnswer(@Body subParams: RequestSubmitAnswerParam): ApiResponse<ResponseSubmitAnswerInfo>

    /**
     * Fetches a paper's detail using its own request type. Retrofit resolves a path with a leading
     * slash, like this one, from the host root, but resolves one without a slash, like the scale
     * detail path, against the base URL's path. The two forms only reach different URLs when the
     * base URL itself has a path.
     */
    @POST("/biz/mem/testing/paper/detail")
    suspend fun getAssessPaperDetail(@Body subParams: RequestPaperDetail): ApiResponse<ResponsePaperDetail>

}
