/*
 * Builds the login request and passes captcha and config calls straight through to a
 * LoginRepository. Only toLogin does extra work: it wraps the phone, captcha vinfo and codes in a
 * RequestLoginParam form, serializes that with GsonUtil into a RequestBody, then calls the
 * repository.
 */
package com.garrifen.login.domain.usecase

import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.response.ConfigInfo
import com.garrifen.login.data.datasource.api.response.LoginUserResponse
import com.garrifen.login.domain.model.RequestCaptchaParam
import com.garrifen.login.domain.model.RequestLoginParam
import com.garrifen.login.domain.repository.LoginRepository

class GetLoginInfoUseCase(private val loginRepository: LoginRepository) {
    /**
     * vinfo comes from params, a CaptchaInfo as returned by getCaptcha; phone and vcode must be
     * non-null.
     */
    suspend fun toLogin( params:CaptchaInfo,phone:String,vcode: String,code:String?) : ApiResponse<LoginUserResponse> {
        // A null code is sent as an empty string, so the form always carries all five fields.
        val paramData = RequestLoginParam(RequestLoginParam.Form(phone,1,params.vinfo,vcode,code?:""))
        val requestBody = GsonUtil.paramsToRequestBody(paramData)
        return loginRepository.toLogin(requestBody)
    }
    suspend fun getCaptcha(subParams:RequestCaptchaParam) : ApiResponse<CaptchaInfo> {
        return loginRepository.getCaptcha(subParams)
    }
    suspend fun getConfigs() : ApiResponse<ConfigInfo> {
        return loginRepository.getConfigs()
    }
}
