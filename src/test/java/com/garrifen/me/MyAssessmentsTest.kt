/*
 * Covers the my-reports screen, reached from the first entry of the me tab's menu: which paper
 * each tab lists, continuing, opening a finished report, paying for and cancelling an unpaid
 * paper, and CustomUpdateParser's version check. reports() opens the screen and page() switches
 * its ViewPager2 and waits for that tab's fragment to load rows. Paying and cancelling change
 * paper P00001 in the store, so it is reset to unpaid after each test.
 */
package com.garrifen.me

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrifen.base.common.activity.H5ReportActivity
import com.garrifen.base.common.utils.CustomUpdateParser
import com.garrifen.feature_me.R
import com.garrifen.me.data.api.response.ResponseMyReportList
import com.garrifen.me.presentation.screen.assessreport.MyAssessReportActivity
import com.garrifen.me.presentation.screen.assessreport.MyAssessReportFragment
import com.garrifen.stubserver.Store
import com.chad.library.adapter4.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MyAssessmentsTest : MeTestBase() {

    @After
    fun restorePapers() = withStore {
        // The trailing Unit makes the function return Unit rather than the Paper from apply; JUnit
        // needs a void method.
        papers["P00001"]!!.apply { state = Store.PAPER_UNPAID; cancel = ""; payment = null }
        Unit
    }

    private fun reports(): MyAssessReportActivity {
        openMeTab().requireView().findViewById<RecyclerView>(R.id.content_item).tap(0)
        return follow(MyAssessReportActivity::class.java).first
    }

    /** The list of tab [page] once it has loaded. */
    private fun MyAssessReportActivity.page(page: Int): RecyclerView {
        // Switches without smooth scrolling, so the page's fragment is created without an
        // animation to wait for.
        findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(page, false)
        var rv: RecyclerView? = null
        waitUntil {
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which is
            // its position here.
            val f = supportFragmentManager.findFragmentByTag("f$page") as? MyAssessReportFragment
            rv = f?.view?.findViewById(R.id.recyclerView)
            // Waits for at least one row, so a tab whose list is empty would time out here.
            f?.view != null && (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.papers() = (adapter as BaseQuickAdapter<ResponseMyReportList.Paper, *>).items

    private fun RecyclerView.ids() = papers().map { it.id }

    @Test
    fun opensOnCompletedAndEachTabListsItsState() {
        // Tab 1 is both the opening tab and the one restored after the screen is recreated.
        val a = recreate(reports()) // turned: the tabs come back with their states
        assertEquals(1, a.findViewById<ViewPager2>(R.id.view_pager2).currentItem)
        // The seed member's finished daily checks (assess part) are finished papers too.
        val finished = a.page(1)
        // Newest first. The daily checks P00104 to P00101 come ahead of the assessment papers
        // P00003 and P00004.
        assertEquals(listOf("P00104", "P00103", "P00102", "P00101", "P00003", "P00004"), finished.ids())
        // A daily check's alert is its daily result, as on the assessments tab's chart.
        assertEquals(listOf("G", "Y", "B", "G", "G", "Y"), finished.papers().map { it.report?.alert })
        // Tab 0 holds the in-progress paper and tab 3 the unpaid one.
        assertEquals(listOf("P00002"), a.page(0).ids())
        assertEquals(listOf("P00001"), a.page(3).ids())
    }

    @Test
    fun continueAnInProgressPaper() {
        // The action button of the in-progress row starts the answer screen with that paper's id.
        reports().page(0).tap(0, R.id.bt_action)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity", next.component!!.className)
        assertEquals("P00002", next.getStringExtra("paperId"))
    }

    @Test
    fun openAFinishedReport() {
        // Row 4 of the finished tab is P00003, following the order checked above.
        reports().page(1).tap(4, R.id.bt_action)
        val (h5, _) = follow(H5ReportActivity::class.java)
        assertEquals(server.url("/report/h5/P00003"), h5.intent.getStringExtra("h5Url"))
        // Both report addresses are built on the stub server's URL and named by the paper id.
        assertEquals(server.url("/report/pdf/P00003.pdf"), h5.intent.getStringExtra("pdfPath"))
        val report = java.net.URL(h5.intent.getStringExtra("h5Url")).readText()
        assertTrue(listOf("亲子关系测评", "李明", "平静", "绿色预警").all { it in report })
    }

    @Test
    fun payingAnUnpaidPaperLeavesItUnpaid() {
        reports().page(3).tap(0, R.id.bt_action)
        pickSheet(0)   // 支付宝
        // The payment sheet's cancelled result shows this toast.
        waitUntil { lastToast() == "用户取消" }
        withStore {
            val p = papers["P00001"]!!
            assertEquals(Store.PAPER_UNPAID, p.state)
            // A payment was created and stays in its paying state, while the paper remains unpaid.
            assertEquals(Store.PAY_PAYING, payments[p.payment]!!.state)
        }
    }

    @Test
    fun cancellingAnUnpaidPaperDropsItFromTheList() {
        val list = reports().page(3)
        list.tap(0, R.id.bt_cancel)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The cancelled paper leaves the unpaid tab, so the list becomes empty.
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(Store.PAPER_CANCELLED, withStore { papers["P00001"]!!.state })
    }

    @Test
    fun updateParserOffersOnlyANewerVersion() {
        val parser = CustomUpdateParser(app)
        fun file(code: Int) = """{"data":{"code":$code,"force":false,"memo":"m","name":"v$code","time":"","url":"u"},"stat":{"code":0,"duration":"0","time":0}}"""
        // Code 2 is offered as an update and code 1 is not.
        assertTrue(parser.parseJson(file(2))!!.isHasUpdate)
        assertFalse(parser.parseJson(file(1))!!.isHasUpdate)
    }
}
