/*
 * Checks the me tab: the member header, the family strip, the menu and its entries, logout,
 * deregistering, the update check and the agreement, privacy and service-phone links. Each test
 * opens the tab through openMeTab, which relaunches MainActivity with a cached token and waits for
 * the user and family to load. The menu has 2 entries unless the cached all_menus flag is set, and
 * 10 with it. confirmLatestDialog presses the positive button of the latest AlertDialog and idles
 * the looper, so the confirmed action runs before the next check.
 */
package com.garrifen.me

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_me.R
import com.garrifen.login.presentation.screen.login.LoginActivity
import com.garrifen.main.presentation.screen.basepage.PolicyActivity
import com.garrifen.me.presentation.screen.assessreport.MyAssessReportActivity
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class MeTabTest : MeTestBase() {

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun meTabShowsTheMemberFamilyAndMenuWhoseEntriesOpenTheirScreens() {
        val me = openMeTab()
        val v = me.requireView()
        waitUntil { v.findViewById<TextView>(R.id.tv_user_name).text.toString() == "李明" }
        assertEquals("13800000001", v.findViewById<TextView>(R.id.tv_phone_num).text.toString())
        val family = AppManager.familyList.value!!.filings.size
        // The family strip has one row per filing in the loaded family list.
        assertEquals(family, v.findViewById<RecyclerView>(R.id.rv_familay_pople).adapter!!.itemCount)
        val menu = v.findViewById<RecyclerView>(R.id.content_item)
        assertEquals(2, menu.adapter!!.itemCount)   // no "all_menus": the short menu

        menu.tap(0)
        // The first menu entry starts the my-reports screen. The test only checks the intent and
        // builds no screen.
        assertEquals(MyAssessReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fullMenuListsTenEntriesAndOnesWithoutAPageShowTheirTitle() {
        // Set before the tab opens, so the menu is built with all ten entries.
        CacheUtil.saveBooleanData("all_menus", true)
        val menu = openMeTab().requireView().findViewById<RecyclerView>(R.id.content_item)
        assertEquals(10, menu.adapter!!.itemCount)
        menu.tap(2)
        // Entry 2 has no screen, so tapping it only toasts its title.
        assertEquals("训练记录", lastToast())
    }

    @Test
    fun logoutClearsTheCacheAndBringsLoginBack() {
        val v = openMeTab().requireView()
        v.findViewById<TextView>(R.id.bt_login_out).performClick()
        confirmLatestDialog()
        assertEquals("", CacheUtil.getStringData("token", ""))
        assertNull(AppManager.userInfo.value)
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so the loop keeps polling until the
        // login screen's intent appears.
        waitUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun deregisterClearsTheCacheAndClosesMain() {
        val v = openMeTab().requireView()
        v.findViewById<TextView>(R.id.tv_zhuxiao).performClick()
        confirmLatestDialog()
        // Advances the clock three seconds, so delayed work on the main looper runs before
        // MainActivity is checked.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(main.isFinishing)
        assertEquals("", CacheUtil.getStringData("token", ""))
        assertNull(AppManager.familyList.value)
    }

    @Test
    fun updateCheckSaysLatestUnlessTheServerHasANewerVersion() {
        val check = openMeTab().requireView().findViewById<android.view.View>(R.id.ll_jianchagengxin)
        check.performClick()
        waitUntil { lastToast() == "已经是最新版本！" }

        // A deep copy, restored in finally, so a failed assertion does not leave the newer version
        // in the store for other tests.
        val old = withStore { appVersion.deepCopy() }
        try {
            // Code 2 counts as newer and code 1 does not, as the parser test in MyAssessmentsTest
            // shows.
            withStore { appVersion.add("code", JsonPrimitive(2)); appVersion.addProperty("name", "2.0") }
            check.performClick()
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("是否升级到2.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        } finally {
            withStore { appVersion = old }
        }
    }

    @Test
    fun agreementPrivacyAndServiceLinksOpenTheirPages() {
        val v = openMeTab().requireView()
        v.findViewById<android.view.View>(R.id.ll_yonghuxieyi).performClick()
        val (agreement, _) = follow(PolicyActivity::class.java)
        // The same screen serves both links; only the tagStr extra differs.
        assertEquals("Agreement", agreement.intent.getStringExtra("tagStr"))
        v.findViewById<android.view.View>(R.id.ll_yinsizhengce).performClick()
        assertEquals("Policy", follow(PolicyActivity::class.java).first.intent.getStringExtra("tagStr"))

        v.findViewById<android.view.View>(R.id.ll_servicetel).performClick()
        // The service link starts the dialer with the phone number; no call is placed.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000-0000-000", dial.data.toString())
    }
}
