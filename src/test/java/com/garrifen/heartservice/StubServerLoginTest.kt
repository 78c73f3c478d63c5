/*
 * Takes one captcha through the app's login service and checks the server's code rules. A wrong
 * code, or the right code with another phone, gets error 2. The right code with its own phone
 * signs in as M00002 with error 0, and using that code again afterwards gets error 2.
 */
package com.garrifen.heartservice

import com.garrifen.login.data.datasource.api.service.LoginServiceApi
import com.garrifen.login.domain.model.RequestCaptchaParam
import com.garrifen.login.domain.model.RequestLoginParam
import com.garrifen.base.common.utils.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The stand-in server's code check, through the app's own login service. */
class StubServerLoginTest : AppTest() {
    @Test
    fun aCodeSignsInOnlyWithItsPhoneAndOnlyOnce() = runBlocking {
        val api = GlobalContext.get().get<LoginServiceApi>()
        val captcha = api.getCaptcha(RequestCaptchaParam(RequestCaptchaParam.Form("13900000002", 1, 1))).data
        fun signIn(mobile: String, code: String) = runBlocking {
            api.toLogin(GsonUtil.paramsToRequestBody(RequestLoginParam(RequestLoginParam.Form(mobile, 1, captcha.vinfo, code, ""))))
        }
        // Appending a digit makes the code wrong while the captcha's vinfo stays the same.
        assertEquals(2, signIn("13900000002", captcha.vcode + "9").stat.err)
        assertEquals(2, signIn("13800000001", captcha.vcode).stat.err)
        val ok = signIn("13900000002", captcha.vcode)
        assertEquals(0, ok.stat.err)
        assertEquals("M00002", ok.data.user.id)
        assertEquals(2, signIn("13900000002", captcha.vcode).stat.err)
    }
}
