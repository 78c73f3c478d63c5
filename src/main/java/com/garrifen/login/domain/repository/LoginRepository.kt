/*
 * Declares the login data contract: a login call taking an already-built request body, a captcha
 * request, and a configuration fetch, each suspending and returning an ApiResponse wrapper.
 */
package com.garrifen.login.domain.repository

import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.response.ConfigInfo
import com.garrifen.login.data.datasource.api.response.LoginUserResponse
import com.garrifen.login.domain.model.RequestCaptchaParam
import okhttp3.RequestBody

interface LoginRepository {
    suspend fun toLogin(params:RequestBody) : ApiResponse<LoginUserResponse>
    suspend fun getCaptcha( subParams:RequestCaptchaParam) : ApiResponse<CaptchaInfo>
    suspend fun getConfigs() : ApiResponse<ConfigInfo>
}
