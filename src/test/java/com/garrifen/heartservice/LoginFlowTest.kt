/*
 * Tests the splash and login flow. The privacy dialog's links and choices are covered first, then
 * routing on later launches by the stored token. Code and login requests are checked field by
 * field, and the app-wide login flag is checked last. Activities mostly come from launch, and
 * started activities are read from the application's queue of started intents. The flag test
 * builds MainActivity itself so it can stop and resume it by hand.
 */
package com.garrifen.heartservice

import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.garrifen.base.common.activity.H5ReportActivity
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_login.R
import com.garrifen.login.presentation.screen.login.LoginActivity
import com.garrifen.main.presentation.screen.basepage.PolicyActivity
import com.garrifen.login.presentation.screen.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Each test starts with nothing cached, so the policy flag and token are set only where a test
 * stores them.
 */
class LoginFlowTest : AppTest() {

    private fun login(): LoginActivity = launch(LoginActivity::class.java)

    private fun LoginActivity.type(phone: String) = findViewById<EditText>(R.id.et_phone).setText(phone)

    @Test
    fun firstLaunchShowsPrivacyDialogAndEnterOpensLogin() {
        val splash = launch(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val tipsView = dialog.findViewById<TextView>(R.id.tv_privacy_tips)
        // The tips text holds two clickable spans, taken in text order.
        val links = (tipsView.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each link starts PolicyActivity, and the tagStr extras must come in this order.
        assertEquals(listOf("Agreement", "Policy"), links.map {
            it.onClick(tipsView)
            shadowOf(app).nextStartedActivity.also { i -> assertEquals(PolicyActivity::class.java.name, i.component!!.className) }
                .getStringExtra("tagStr")
        })
        dialog.findViewById<TextView>(R.id.btn_enter).performClick()
        // Accepting stores the policy flag that later launches check.
        assertTrue(CacheUtil.getBooleanData("Policy", false))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun exitClosesTheAppWithoutStoringTheChoice() {
        val splash = launch(SplashActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_exit).performClick()
        assertTrue(splash.isFinishing)
        // Exiting neither stores the flag nor starts another screen.
        assertFalse(CacheUtil.getBooleanData("Policy", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun laterLaunchesRouteByTheStoredToken() {
        CacheUtil.saveBooleanData("Policy", true)
        launch(SplashActivity::class.java)
        // The routing runs after a delay, so the looper is run one second forward before the
        // started intent is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With a token stored, the same launch routes to the main screen instead.
        storeLoginToken()
        launch(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun getACodeChecksThePhoneAndTheAgreementThenFillsTheCode() {
        val activity = login()
        val codeButton = activity.findViewById<TextView>(R.id.tv_vcode)
        // Seven digits are not a valid phone number, so no code is requested.
        activity.type("1380000")
        codeButton.performClick()
        assertEquals("请输入正确的手机号", lastToast())

        activity.type("13800000001")
        codeButton.performClick()
        // An unchecked agreement brings up a confirmation; accepting it checks the box and goes on
        // with the request.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<CheckBox>(R.id.checkbox).isChecked)
        val code = activity.findViewById<EditText>(R.id.et_vcode)
        waitUntil { code.text.length >= 4 }
        // One second after the code arrives the button still shows the 60-second countdown and
        // cannot be clicked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("60秒后重发", codeButton.text.toString())
        assertFalse(codeButton.isClickable)
    }

    @Test
    fun loginChecksEachInputThenOpensMainWithItsTabs() {
        val activity = login()
        val loginButton = activity.findViewById<TextView>(R.id.bt_login)
        loginButton.performClick()
        // The agreement is checked before the phone and the code.
        assertEquals("请先阅读并同意用户协议", lastToast())
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.type("13800000001")
        activity.findViewById<EditText>(R.id.et_vcode).setText("12")
        loginButton.performClick()
        // A two-digit code is refused.
        assertEquals("请输入正确的验证码", lastToast())
        activity.findViewById<EditText>(R.id.et_vcode).setText("1234")
        loginButton.performClick()
        // A four-digit code is refused until a code has been requested.
        assertEquals("请获取验证码信息", lastToast())

        activity.findViewById<TextView>(R.id.tv_vcode).performClick()
        // The requested code replaces the typed one, which is how the test knows it arrived.
        waitUntil { activity.findViewById<EditText>(R.id.et_vcode).text.toString() != "1234" }
        loginButton.performClick()
        waitUntil { activity.isFinishing }
        assertFalse(CacheUtil.getStringData("token", "").isNullOrEmpty())
        // Login stores the token and the all_menus flag, which gives the main screen all five
        // tabs.
        assertTrue(CacheUtil.getBooleanData("all_menus", false))
        val main = followStarted() as MainActivity
        val tabs = main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view)
        assertEquals(5, tabs.menu.size())
        tabs.selectedItemId = com.garrifen.feature_main.R.id.item_vip
        // The item_vip tab maps to page 3 of the pager.
        assertEquals(3, main.findViewById<ViewPager2>(com.garrifen.feature_main.R.id.viewpager2).currentItem)
    }

    @Test
    fun loginFlagClosesEveryScreenButMainWhichOpensLogin() {
        storeLoginToken()
        // Built directly and not through launch, so the test can pause and resume it and must
        // destroy it itself.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        val other = launch(H5ReportActivity::class.java)
        // Setting the flag finishes the other screen at once, while the stopped main screen waits
        // until it resumes.
        AppManager.isUserToLogin.value = true
        assertTrue(other.isFinishing)
        main.start().resume()
        assertTrue(main.get().isFinishing)
        // On resuming, the main screen resets the flag, finishes and starts login.
        assertFalse(AppManager.isUserToLogin.value!!)
        val login = followStarted()
        assertTrue(login is LoginActivity)
        assertFalse(login.isFinishing)
        // This controller is not tracked by the base class, so it is destroyed here.
        main.destroy()
    }
}
