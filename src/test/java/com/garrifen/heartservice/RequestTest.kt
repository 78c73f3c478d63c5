/*
 * Drives BaseViewModel.request against the login service taken from Koin and checks how each
 * outcome reaches the caller. A server error and a success arrive through the LiveData that
 * parseState and parseStateTime read. An expired token and a thrown IOException arrive through the
 * onFailed callback. Each test starts a request, waits until a result or failure is set, then
 * asserts on it. The expired-token case also checks what the failure changes in CacheUtil and
 * AppManager.
 */
package com.garrifen.heartservice

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.parseStateTime
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.network.retrofit.AppException
import com.garrifen.base.otherlib.AppManager
import com.garrifen.login.data.datasource.api.response.CaptchaInfo
import com.garrifen.login.data.datasource.api.service.LoginServiceApi
import com.garrifen.login.domain.model.RequestCaptchaParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.io.IOException

/** The request and parseState paths that every screen rests on, against the stand-in server. */
class RequestTest : AppTest() {
    /**
     * A getter, so the service is looked up in Koin's global context on every access, not when the
     * test object is built.
     */
    private val api get() = GlobalContext.get().get<LoginServiceApi>()
    private val vm = BaseViewModel()

    /**
     * Builds a captcha request for the given phone number, with both other form values fixed at 1.
     */
    private fun captcha(mobile: String) = RequestCaptchaParam(RequestCaptchaParam.Form(mobile, 1, 1))

    @Test
    fun serverErrorReachesTheErrorBranchWithItsCodeAndMessage() {
        val result = MutableLiveData<ResultState<CaptchaInfo>>()
        // A three-digit number, which the test expects the server to reject with error code 1 and
        // the message asserted below.
        vm.request({ api.getCaptcha(captcha("123")) }, result)
        waitUntil { result.value != null }
        var error: AppException? = null
        // The success lambda throws, so the test passes only if parseState takes the error branch
        // and hands over the AppException.
        parseState(result.value, { throw AssertionError("not a success") }, { error = it })
        assertEquals(1, error!!.errCode)
        assertEquals("请输入正确的手机号", error!!.errorMsg)
    }

    @Test
    fun successCarriesTheDataAndTheServerTime() {
        val result = MutableLiveData<ResultState<CaptchaInfo>>()
        vm.request({ api.getCaptcha(captcha("13800000001")) }, result)
        waitUntil { result.value != null }
        var time = 0L
        // parseStateTime passes the data and a time to the success branch; the code must be at
        // least four characters long.
        parseStateTime(result.value, { data, t -> assertTrue(data.vcode.length >= 4); time = t })
        // Any server time within one minute of the local clock passes, for example one 2 000 ms
        // behind.
        assertTrue(Math.abs(time - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun expiredTokenClearsItAndAsksForLogin() {
        // A stale token is stored so getConfigs is sent with it; afterwards the entry must hold an
        // empty string rather than be gone, and the login flag must be true.
        CacheUtil.saveStringData("token", "stale")
        var failed: AppException? = null
        vm.request({ api.getConfigs() }, onFailed = { failed = it })
        waitUntil { failed != null }
        assertEquals(AppException.TOKEN_EXPIRED, failed!!.errCode)
        assertEquals("", CacheUtil.getStringData("token", null))
        assertTrue(AppManager.isUserToLogin.value!!)
    }

    @Test
    fun aFailedCallBecomesAReadableAppException() {
        var failed: AppException? = null
        var succeeded: Any? = null
        // The call lambda throws before any network use, and the type argument is spelled out
        // because nothing in the lambda fixes it; onSucceed must never run.
        vm.request<CaptchaInfo>({ throw IOException("connection refused") }, onSucceed = { succeeded = it }, onFailed = { failed = it })
        waitUntil { failed != null }
        assertEquals(AppException.NETWORK_ERROR, failed!!.errCode)
        assertTrue(failed!!.errorMsg.contains("connection refused"))
        assertNull(succeeded)
    }
}
