/*
 * Retrofit contract for the login module, with three suspend POST calls for sign-in, captcha and
 * configs, each wrapped in ApiResponse.
 */
package com.garrifen.login.data.datasource.api.service

import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.response.ConfigInfo
import com.garrifen.login.data.datasource.api.response.LoginUserResponse
import com.garrifen.login.domain.model.RequestCaptchaParam

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginServiceApi {

    /**
     * Takes a prebuilt RequestBody, so the caller decides how the login JSON is encoded.
     */
    @POST("biz/base/user/mobile/signin")
    suspend fun toLogin(@Body json: RequestBody): ApiResponse<LoginUserResponse>

    @POST("biz/base/util/mobile/captch")
    suspend fun getCaptcha(@Body subParams: RequestCaptchaParam): ApiResponse<CaptchaInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @POST("/biz/base/data/configs")
    suspend fun getConfigs(): ApiResponse<ConfigInfo>
}
