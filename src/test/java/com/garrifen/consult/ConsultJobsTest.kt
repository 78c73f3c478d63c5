/*
 * Tests searching for counsellors, the counsellor detail, the counsellor change request, the
 * consultation records and the tree hole menu. Most tests start from the consult tab and follow
 * each activity a click starts through followStarted. The change test instead launches its screen
 * with the state passed as an extra. Results are checked through toasts, list sizes and the shared
 * store. expectedByText recounts the store's counsellors whose name or tags contain a key, so
 * search sizes follow the seed data rather than fixed numbers.
 */
package com.garrifen.consult

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.donkingliang.labels.LabelsView
import com.garrifen.consult.presentation.screen.chage_teaher.ChangeTeacherActivity
import com.garrifen.consult.presentation.screen.litav_list.LitAvListActivity
import com.garrifen.consult.presentation.screen.reserve.ConsultReserveActivity
import com.garrifen.consult.presentation.screen.reserve_detail.ReserveDetailActivity
import com.garrifen.consult.presentation.screen.search.SearchTeacherActivity
import com.garrifen.consult.presentation.screen.treehole.TreeHoleConfideActivity
import com.garrifen.consult.presentation.screen.treehole.my_confide.MyConfideActivity
import com.garrifen.consult.presentation.screen.treehole.my_confide_hall.MyConfideHallActivity
import com.garrifen.consult.presentation.screen.treehole.my_confide_list.MyConfideListActivity
import com.garrifen.feature_consult.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 2, 3, 6, 7 and 8: search, counsellor detail, change counsellor, records and the tree hole. */
class ConsultJobsTest : ConsultTestBase() {

    @Test
    fun searchKeepsHistoryThatSearchesAgainAndClears() {
        val (_, fragment) = openConsultTab()
        fragment.requireView().findViewById<View>(R.id.action_search).performClick()
        val search = followStarted() as SearchTeacherActivity
        val rows = list(search.window.decorView, R.id.mainRecycleView)
        // The search screen first shows a page of 20 counsellors, the same size as the tab's first
        // page.
        waitUntil { rows.adapter!!.itemCount == 20 }
        val key = search.window.decorView.all(EditText::class.java).first()
        key.setText("婚姻")
        // Sends the search action the keyboard's search key would send, which runs the search and
        // records the key in the history.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rows.adapter!!.itemCount == expectedByText("婚姻") }
        val labels = search.findViewById<LabelsView>(R.id.labels)
        // One search leaves exactly one history label.
        waitUntil { labels.childCount == 1 }
        // The box is emptied first so that the next wait can only pass if tapping the label writes
        // the key back.
        key.setText("")
        (labels.getChildAt(0) as TextView).performClick()
        waitUntil { key.text.toString() == "婚姻" }
        waitUntil { rows.adapter!!.itemCount == expectedByText("婚姻") }
        // Clearing the history removes the labels asynchronously, hence the wait.
        search.findViewById<View>(R.id.tv_clear).performClick()
        waitUntil { labels.childCount == 0 }
    }

    @Test
    fun detailShowsTheCounsellorAndSignsChatsAndBooks() {
        val (_, fragment) = openConsultTab()
        // The second row of the tab list is counsellor CTA002, which the signing assertion below
        // relies on.
        list(fragment.requireView(), R.id.mainRecycleView).rows()[1].performClick()
        val detail = followStarted() as ReserveDetailActivity
        val days = list(detail.window.decorView, R.id.recyclerView)
        // The day list and the image list fill from separate loads, so the wait covers both before
        // anything is read.
        waitUntil { days.adapter?.itemCount == 7 && list(detail.window.decorView, R.id.image_recyclerview).adapter != null }
        assertTrue(detail.window.decorView.all(TextView::class.java).any { it.text.toString() == "李敏" })
        assertEquals(2, list(detail.window.decorView, R.id.image_recyclerview).adapter!!.itemCount)
        detail.findViewById<View>(R.id.ll_qianyue).performClick()
        waitUntil { lastToast() == "签约成功" }
        // Signing stores the counsellor id under the test member's id in the store.
        assertEquals("CTA002", store { consultSigned["M00001"] })
        detail.findViewById<View>(R.id.ll_sixin).performClick()
        assertTrue(chatOpened())
        detail.findViewById<View>(R.id.ll_yuyue).performClick()
        // nextStartedActivity removes the intent from the queue without building the activity, so
        // only its target and extra are checked.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConsultReserveActivity::class.java.name, intent.component!!.className)
        assertEquals("CTA002", intent.getStringExtra("ctaId"))
    }

    @Test
    fun changeCounsellorAsksAReasonAndShowsReviewAndRejection() {
        storeLoginToken()
        givenProfile()
        // The member must already be signed to a counsellor before the change screen opens.
        store { consultSigned["M00001"] = "CTA001" }
        // State 0 lets a change request be submitted.
        val change = launch(ChangeTeacherActivity::class.java, Intent().putExtra("state", 0))
        change.findViewById<View>(R.id.bt_login).performClick()
        assertEquals("请输入更换原因", lastToast())
        change.findViewById<EditText>(R.id.et_text).setText("时间总是对不上")
        change.findViewById<View>(R.id.bt_login).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { lastToast() == "提交成功" }
        // The stored request moves to state 1, the same state the review screen below is opened
        // with.
        assertEquals(1, store { consultChanges["M00001"]!!["state"].asInt })

        // With state 1 a new submit is refused at once, without a server call.
        val review = launch(ChangeTeacherActivity::class.java, Intent().putExtra("state", 1).putExtra("cause", "时间总是对不上"))
        review.findViewById<View>(R.id.bt_login).performClick()
        assertEquals("审核中，无法提交", lastToast())
        // State 3 shows the stored memo on the screen.
        val rejected = launch(ChangeTeacherActivity::class.java, Intent().putExtra("state", 3).putExtra("memo", "请先完成当前咨询"))
        assertTrue(rejected.findViewById<TextView>(R.id.tv_memo).text.contains("请先完成当前咨询"))
    }

    @Test
    fun recordsListPerStateAndMemberAndOpenTheChat() {
        val (_, fragment) = openConsultTab()
        // Adds a running record for filing F2 only, so the default member F1 has no records.
        store {
            consultTopics += com.google.gson.JsonParser.parseString(
                """{"id":"TP1","owner":"M00001","filing":"F2","state":"Run","type":"Video","subject":"孩子厌学","begin":"2030-01-01 09:00","cta":"CTA003"}"""
            ).asJsonObject
        }
        fragment.requireView().findViewById<View>(R.id.rl_jilu).performClick()
        val records = recreate(followStarted() as LitAvListActivity) // turned: the pages come back with their states
        val pages = records.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2)
        // FragmentStateAdapter tags the fragment for position n as "f" followed by n; page returns
        // null until that page has been created.
        fun page(n: Int) = records.supportFragmentManager.findFragmentByTag("f$n")?.view?.let { list(it, R.id.recyclerView) }
        pages.currentItem = 2  // 进行中
        waitUntil { page(2)?.adapter != null }
        // the default member (F1) has none; picking 李小明 (F2) shows the record
        assertEquals(0, page(2)!!.adapter!!.itemCount)
        records.findViewById<View>(R.id.tv_pople).performClick()
        // The member dialog is searched for the member's name, and the click goes to the label's
        // parent view, the row.
        ShadowDialog.getLatestDialog().window!!.decorView.all(TextView::class.java).first { it.text.toString() == "李小明" }.let { it.parent as View }.performClick()
        waitUntil { page(2)!!.adapter!!.itemCount == 1 }
        pages.currentItem = 4  // 已结束
        waitUntil { page(4)?.adapter != null }
        assertEquals(0, page(4)!!.adapter!!.itemCount)
        pages.currentItem = 2
        // The same record is still on page 2 after switching back, and tapping it starts the chat
        // screen.
        page(2)!!.rows()[0].performClick()
        assertTrue(chatOpened())
    }

    @Test
    fun treeHoleOpensConfideHallAndMyConfides() {
        val (_, fragment) = openConsultTab()
        fragment.requireView().findViewById<View>(R.id.action_shudong).performClick()
        val hole = followStarted() as TreeHoleConfideActivity
        // Each button is paired with the activity its click must start.
        for ((id, screen) in listOf(R.id.iv_submit to MyConfideActivity::class.java, R.id.iv_consult_home to MyConfideHallActivity::class.java,
            R.id.iv_my_consult to MyConfideListActivity::class.java)) {
            hole.findViewById<View>(id).performClick()
            // Classes are compared by name because followStarted builds the activity from the
            // class name in the intent.
            assertEquals(screen.name, followStarted().javaClass.name)
        }
    }

    /**
     * Counts counsellors whose origin name contains the key, or whose tag array, as JSON text,
     * contains it.
     */
    private fun expectedByText(key: String): Int = store {
        consultCtas.values.count { it.getAsJsonObject("origin").let { o -> o["name"].asString.contains(key) || o.getAsJsonArray("tags").toString().contains(key) } }
    }
}
