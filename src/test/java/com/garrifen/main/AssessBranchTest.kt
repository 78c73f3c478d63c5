/*
 * Checks the scale confirm screen's branches: whether the pay card shows for a free scale and for
 * a VIP-free scale, and what a second attempt at a scale with an earlier paper does. The VIP-free
 * scale is tried both for a Register member and for a VIP member. confirm signs in through the
 * splash and main screens so the profile and family list load, then launches AssessSelectActivity
 * with a detail built from the server's stored scale. Papers are emptied before each test, so only
 * papers made in that test count.
 */
package com.garrifen.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.commonmodel.response.ResponseHotAssessDetail
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.garrifen.login.presentation.screen.splash.SplashActivity
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity
import com.garrifen.main.presentation.screen.assessselect.AssessSelectActivity
import com.garrifen.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The rules the confirm screen rests on: who pays, and what an earlier paper of the same scale does. */
class AssessBranchTest : AppTest() {

    @Before
    fun clearPapers() = emptyPapers()

    /** Signs in, lets the home tab load the profile and family, then confirms scale [id]. */
    private fun confirm(id: String, mobile: String = "13800000001"): AssessSelectActivity {
        // The policy flag is saved before the splash screen starts.
        CacheUtil.saveBooleanData("Policy", true)
        storeLoginToken(mobile)
        launch(SplashActivity::class.java)
        // One second of looper time lets the splash screen start the next screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        followStarted() as MainActivity
        // Waits until the first family filing has this mobile, so data loaded for an earlier
        // sign-in in the same test is not used.
        waitUntil { com.garrifen.base.otherlib.AppManager.familyList.value?.filings?.firstOrNull()?.mobile == mobile }
        // Reads the store under a lock on the store object, as every store read in this file does.
        val scale = synchronized(server.store()) { server.store().scaleById(id)!! }
        // Wraps the scale JSON as {"scale": ...} so it parses into ResponseHotAssessDetail.
        val detail = GsonUtil.strToBean("{\"scale\":${com.google.gson.Gson().toJson(scale)}}", ResponseHotAssessDetail::class.java)
        return launch(AssessSelectActivity::class.java, Intent().putExtra("assessDetail", detail))
    }

    @Test
    fun payCardFollowsPriceAndMembershipLevel() {
        assertEquals(View.GONE, confirm("S0001").mDatabind.cardPay.visibility)      // price 0.00
        assertEquals(View.VISIBLE, confirm("S0002").mDatabind.cardPay.visibility)   // VIP-free, member is Register
        // The second number signs in a VIP member, for whom the VIP-free scale needs no payment.
        val vip = confirm("S0002", "13900000002")                                     // the member is VIP
        assertEquals(View.GONE, vip.mDatabind.cardPay.visibility)
        // With no payment needed, the action must start the answer screen directly.
        vip.mDatabind.btAction.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AssessAnswerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEarlierPaperAnswers98AndResumesOrCancels() {
        val first = confirm("S0001")
        first.mDatabind.btAction.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Takes the first started intent off the queue, so the later check sees only the one from
        // the resumed paper.
        shadowOf(app).nextStartedActivity
        val again = confirm("S0001")
        again.mDatabind.btAction.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button resumes the earlier paper and opens the answer screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AssessAnswerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // S0003 needs payment; the first press must create a paper for it.
        val unpaid = confirm("S0003")
        unpaid.mDatabind.btAction.performClick()
        waitUntil { synchronized(server.store()) { server.store().papers.values.any { it.scale == "S0003" } } }
        unpaid.mDatabind.btAction.performClick()
        // The second press must show a new dialog, not the one from the S0001 case.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && ShadowDialog.getLatestDialog() !== dialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button must leave the S0003 paper cancelled, with no payment in the paid
        // state.
        waitUntil { synchronized(server.store()) { server.store().papers.values.single { it.scale == "S0003" }.state == Store.PAPER_CANCELLED } }
        assertTrue(synchronized(server.store()) { server.store().payments.values.none { it.state == Store.PAY_PAID } })
    }
}
