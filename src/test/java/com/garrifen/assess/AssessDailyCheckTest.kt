/*
 * Tests the daily check's start button on the assess tab for three server states. A free scale
 * opens the answer screen, an unfinished paper offers continue or cancel, and an unpaid one offers
 * payment or cancel. Helpers click the button, read the daily paper from the shared store under
 * its lock, and wait for and press alert dialog buttons.
 */
package com.garrifen.assess

import android.content.DialogInterface
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrifen.feature_assess.R
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity
import com.garrifen.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** 每日心检: free, unfinished and unpaid. */
@Config(qualifiers = "w360dp-h2000dp")
class AssessDailyCheckTest : AssessAppTest() {

    private fun start() {
        chartView<TextView>(R.id.tv_action_start).performClick()
        // Runs the main looper's queued work so the click's follow-up has happened before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun todaysPaper(): Store.Paper = synchronized(server.store()) {
        // Returns the daily-scale paper that comes last in the store's iteration order.
        server.store().papers.values.last { it.scale == server.store().dailyScale }
    }

    private fun dialog(): AlertDialog {
        // Waits until the newest dialog is an AlertDialog that is showing.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun press(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeCheckOpensTheAnswerScreen() {
        openAssessTab()
        start()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(AssessAnswerActivity::class.java.name, answer.component!!.className)
        assertEquals(todaysPaper().id, answer.getStringExtra("paperId"))
        // Starting the check opens the paper but does not finish it.
        assertEquals(Store.PAPER_OPEN, todaysPaper().state)
    }

    @Test
    fun anUnfinishedCheckOffersContinueOrCancel() {
        openAssessTab()
        start()
        // The first start creates an open paper. Taking its launch from the queue means later
        // reads see only new launches.
        waitFor { shadowOf(app).nextStartedActivity != null }

        start()
        val ask = dialog()
        assertEquals("有未完成的测评，是否继续之前的测评?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Continue relaunches the answer screen with the same paper id.
        press(ask, DialogInterface.BUTTON_POSITIVE)
        assertEquals(todaysPaper().id, shadowOf(app).nextStartedActivity.getStringExtra("paperId"))

        start()
        // Cancel marks the paper cancelled on the server and then toasts.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE)
        waitFor { todaysPaper().state == Store.PAPER_CANCELLED }
        waitFor { lastToast() == "已取消该测评" }
    }

    @Test
    fun anUnpaidCheckOffersPaymentThatStaysUnpaidOrCancellation() {
        // With no frees the daily check must be paid. resetDailyChecks restores the frees before
        // the next test.
        synchronized(server.store()) { server.store().scaleById(server.store().dailyScale).frees.clear() }
        openAssessTab()
        start()
        // The new paper waits for its payment, paid with the mode the server gave (WeChat, not on this phone).
        waitFor { lastToast() == "请安装微信最新版本" }
        assertEquals(Store.PAPER_UNPAID, todaysPaper().state)

        start()
        val ask = dialog()
        assertEquals("有未支付的测评，是否继续支付并进行测评?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        press(ask, DialogInterface.BUTTON_POSITIVE)
        val sheet = ShadowDialog.getLatestDialog()
        // Row 0 of the payment sheet is chosen. The stored payment then records mode 31 and stays
        // in the paying state.
        sheet.findViewById<LinearLayout>(com.garrifen.feature_base.R.id.ll_dialog_item).getChildAt(0).performClick()
        // Alipay through its stand-in: the user cancels, nothing is paid.
        waitFor { lastToast() == "用户取消" }
        assertEquals(Store.PAPER_UNPAID, todaysPaper().state)
        val payment = synchronized(server.store()) { server.store().payments[todaysPaper().payment]!! }
        assertEquals(31, payment.mode)
        assertEquals(Store.PAY_PAYING, payment.state)

        start()
        press(dialog(), DialogInterface.BUTTON_NEGATIVE)
        waitFor { todaysPaper().state == Store.PAPER_CANCELLED }
        // Cancelling the unpaid paper also cancels the payment linked to it.
        assertTrue(synchronized(server.store()) { payment.state == Store.PAY_CANCELLED })
    }
}
