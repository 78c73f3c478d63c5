/*
 * Implements the login repository by passing login, captcha and config requests to the login
 * service API and returning its ApiResponse to the caller. The DAO is held but none of the three
 * methods reads from it.
 */
package com.garrifen.login.data.repositoryImpl

import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.response.ConfigInfo
import com.garrifen.login.data.datasource.api.response.LoginUserResponse
import com.garrifen.login.data.datasource.api.service.LoginServiceApi
import com.garrifen.login.data.datasource.database.LoginDao
import com.garrifen.login.domain.model.RequestCaptchaParam
import com.garrifen.login.domain.repository.LoginRepository
import okhttp3.RequestBody

class LoginRepositoryImpl(
    private val loginServiceApi: LoginServiceApi,
    private val loginDao: LoginDao
) : LoginRepository {

    /**
     * Takes a request body that is already built, so building and encoding the login payload
     * happens before this call.
     */
    override suspend fun toLogin(params: RequestBody): ApiResponse<LoginUserResponse> {
        return loginServiceApi.toLogin(params)
    }

    override suspend fun getCaptcha(subParams: RequestCaptchaParam): ApiResponse<CaptchaInfo> {
        val captchaInfo = loginServiceApi.getCaptcha(subParams)
        captchaInfo.isSucces()
        return captchaInfo
    }

    /**
     * Takes no arguments, so the service call alone decides which configuration comes back.
     */
    override suspend fun getConfigs(): ApiResponse<ConfigInfo> {
        return loginServiceApi.getConfigs()
    }
}
