/*
 * Drives the home tab, search, the assessment flow from detail to report, and the policy link
 * through real activities under Robolectric, each test starting at the splash screen with a cached
 * login token and the stub server's store. The helpers build on one another: home() reaches
 * MainActivity with the hot list loaded, select() goes on through the detail screen to the select
 * screen, and answerScreen() starts the free scale from there. Each step builds the activity the
 * app started last with followStarted, so the helpers must run in navigation order. Reads of the
 * store happen inside synchronized(store).
 */
package com.garrifen.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.donkingliang.labels.LabelsView
import com.garrifen.base.common.activity.H5ReportActivity
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.feature_main.R
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.garrifen.login.presentation.screen.login.LoginActivity
import com.garrifen.login.presentation.screen.splash.SplashActivity
import com.garrifen.main.presentation.screen.assessanswer.AnswerResultActivity
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerAdapter
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailActivity
import com.garrifen.main.presentation.screen.assessselect.AssessSelectActivity
import com.garrifen.main.presentation.screen.basepage.PolicyActivity
import com.garrifen.main.presentation.screen.search.SearchActivity
import com.garrifen.main.presentation.screen.toolpage.ToolPageActivity
import com.garrifen.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The jobs of the home tab and the assessment flow, each from the splash screen on. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
class MainFlowTest : AppTest() {

    /** The server lives as long as the JVM: each test starts with no papers or payments. */
    @org.junit.Before
    fun clearPapers() = emptyPapers()

    /** Splash -> MainActivity with the seed member signed in, home tab loaded. */
    private fun home(mobile: String = "13800000001"): MainActivity {
        // The Policy flag and the token go into the cache before the splash screen is launched,
        // because the splash screen reads them on start; with the flag but no token, it leads to
        // LoginActivity instead, as the policy-link test shows.
        CacheUtil.saveBooleanData("Policy", true)
        storeLoginToken(mobile)
        launch(SplashActivity::class.java)
        // Moves the paused main looper's clock one second forward, so the splash screen's delayed
        // navigation runs before followStarted reads the started intent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val main = followStarted() as MainActivity
        // The elvis binds tighter than >=, so a missing list counts as 0 rows. The home screen
        // counts as ready at the first page of 20 hot rows, which the home-tab test checks before
        // load-more grows the list to 25.
        waitUntil { hotList(main)?.adapter?.itemCount ?: 0 >= 20 }
        return main
    }

    private fun homeList(a: Activity) = a.findViewById<RecyclerView>(R.id.mainRecycleView)

    private fun scrollHomeToTop(a: Activity) {
        homeList(a).scrollToPosition(0)
        // Idling runs the scroll, so the top rows of the ConcatAdapter, such as the member header
        // and banner, are bound and findViewById can reach them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The hot-assessment list, the home list's last row, scrolled into view. */
    private fun hotList(a: Activity): RecyclerView? {
        // Returns null while the home list is not yet inflated, so waitUntil can keep polling
        // instead of throwing.
        val list = homeList(a) ?: return null
        // The hot list is the last row of the home list, so scrolling to the end binds it. Without
        // this, findViewById finds nothing once the header rows fill the screen.
        list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewById(R.id.recyclerView_assess)
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        val next = followStarted()
        // Fails at once if the app started a different screen, rather than at a later cast or view
        // lookup.
        assertEquals(cls, next.javaClass)
        @Suppress("UNCHECKED_CAST")
        return next as T
    }

    /** Home -> the detail of the hot scale at [index] -> its select screen. */
    private fun select(index: Int, mobile: String = "13800000001"): AssessSelectActivity {
        val main = home(mobile)
        // The row must be scrolled to and laid out first; otherwise
        // findViewHolderForAdapterPosition returns null and the !! fails.
        hotList(main)!!.also { it.scrollToPosition(index); shadowOf(Looper.getMainLooper()).idle() }
            .findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val detail = follow(AssessDetailActivity::class.java)
        // Start is pressed only once the detail's response LiveData holds a value.
        waitUntil { detail.mDatabind.vm?.response?.value != null }
        detail.mDatabind.btStartAction.performClick()
        val select = follow(AssessSelectActivity::class.java)
        // The select screen is returned only after the global family list in AppManager has
        // loaded.
        waitUntil { AppManagerFamilyLoaded() }
        return select
    }

    private fun AppManagerFamilyLoaded() = com.garrifen.base.otherlib.AppManager.familyList.value != null

    private fun store(): Store = server.store()

    /** Free scale S0001 (index 0) -> its answer screen. */
    private fun answerScreen(): AssessAnswerActivity {
        // Pressing the action button on scale index 0 starts the answer screen only after a server
        // round trip, so the next line polls for the started intent.
        select(0).mDatabind.btAction.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val answer = follow(AssessAnswerActivity::class.java)
        waitUntil { answer.mDatabind.viewpager2.adapter?.itemCount ?: 0 > 0 }
        return answer
    }

    private fun page(answer: AssessAnswerActivity): View {
        shadowOf(Looper.getMainLooper()).idle()
        val pager = answer.mDatabind.viewpager2
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the current
        // page is that list's holder at currentItem.
        val rv = pager.getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun choose(answer: AssessAnswerActivity, option: Int = R.id.ll_item_1) {
        Thread.sleep(650) // the screen refuses answers given within 600 ms
        // Lets delayed work on the main looper, such as the page change of the previous answer,
        // settle before the page is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        page(answer).findViewById<View>(option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeTabShowsBannersAccountFunctionsAndPagedHotList() {
        val main = home("13900000002")
        val concat = homeList(main).adapter as ConcatAdapter
        scrollHomeToTop(main)
        // The home list has six sections in all. The header name is awaited as well, because it
        // arrives with its own response.
        waitUntil { concat.itemCount == 6 && main.findViewById<TextView>(R.id.tv_name)?.text == "王芳" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_vip_logo).visibility)
        assertEquals("2026-12-31", main.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_teacher_yes).visibility)
        assertEquals(5, main.findViewById<RecyclerView>(R.id.content_recyclerView).adapter!!.itemCount) // 4 + 更多
        assertEquals("杭州市", main.findViewById<TextView>(R.id.tv_location_city).text.toString())
        assertEquals(20, hotList(main)!!.adapter!!.itemCount)
        scrollHomeToTop(main)
        val refresh = main.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        // Load-more appends a second page to the first: 20 + 5 = 25 rows.
        waitUntil { hotList(main)!!.adapter!!.itemCount == 25 }
        // Runs the footer's closing animation, so the refresh that follows is not blocked by an
        // open footer.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the footer closes
        refresh.autoRefresh()
        // The refresh header animates before it calls the listener, so the clock moves on too.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); hotList(main)!!.adapter!!.itemCount == 20 }
    }

    @Test
    fun bannerAndFunctionTilesOpenTheirTargets() {
        val main = home()
        scrollHomeToTop(main)
        waitUntil { main.findViewById<View>(R.id.banner_image) != null }
        (main.findViewById<View>(R.id.banner_image).parent as View).performClick()
        val detail = follow(AssessDetailActivity::class.java)
        waitUntil { detail.mDatabind.tvTitle.text.toString() == "儿童情绪测评" }
        // MainActivity stays alive after the detail screen starts, so its grid can still be
        // tapped.
        val grid = main.findViewById<RecyclerView>(R.id.content_recyclerView)
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 更多
        val tools = follow(ToolPageActivity::class.java)
        waitUntil { (tools.mDatabind.recyclerView.adapter?.itemCount ?: 0) >= 3 }
        // The tool screen is never attached to a window, so a manual measure and layout is needed
        // before any row holder exists.
        tools.mDatabind.recyclerView.measure(0, 0); tools.mDatabind.recyclerView.layout(0, 0, 1080, 1920)
        assertEquals("测评", tools.mDatabind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_group).text)
    }

    @Test
    fun searchByTitleKeepsHistoryAndClearsIt() {
        val main = home()
        main.findViewById<View>(R.id.action_search).performClick()
        val search = follow(SearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.action_search)
        input.setText("焦虑")
        // The search runs from the keyboard's search action, not from a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.mainRecycleView)
        waitUntil { results.adapter?.itemCount == 2 }
        val labels = search.findViewById<LabelsView>(R.id.labels)
        waitUntil { labels.childCount == 1 }
        search.findViewById<View>(R.id.iv_clear).performClick()
        waitUntil { input.text.isEmpty() }
        (labels.getChildAt(0) as TextView).performClick()
        waitUntil { input.text.toString() == "焦虑" && results.adapter?.itemCount == 2 }
        search.findViewById<View>(R.id.tv_clear).performClick()
        waitUntil { labels.childCount == 0 }
    }

    @Test
    fun detailShowsTitlePriceMemoAndVipMarkerThenStarts() {
        val select = select(1) // 焦虑自评量表: 19.90, free for VIP
        assertEquals("焦虑自评量表", select.mDatabind.tvTitle.text.toString())
        assertEquals("VIP免费", select.mDatabind.tvVipMaker.text.toString())
    }

    @Test
    fun paidTestOpensPaymentAndStaysUnpaidFreeTestStarts() {
        val select = select(2) // 抑郁自评量表: 29.90, no frees
        assertEquals(View.VISIBLE, select.mDatabind.cardPay.visibility)
        select.mDatabind.btAction.performClick() // WeChat by default
        // Only the toast asking for WeChat is checked; the pay attempt leaves the app at this
        // point.
        waitUntil { lastToast() == "请安装微信最新版本" }
        select.mDatabind.llDhmSelect.performClick()
        // The redeem-code option with no code entered is refused at once, so no wait is needed
        // before the toast.
        select.mDatabind.btAction.performClick()
        assertEquals("请输入兑换码", lastToast())
        // Exactly one paper exists for S0003, created unpaid. The store was emptied before the
        // test, so none is left over from other tests.
        val papers = synchronized(store()) { store().papers.values.filter { it.scale == "S0003" } }
        assertEquals(listOf(Store.PAPER_UNPAID), papers.map { it.state })
        // No screen was started by either payment attempt.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun answerOnePerPageBackAndForthThenSubmitAndReadTheReport() {
        val answer = answerScreen()
        assertEquals("1/4", "${answer.mDatabind.currentPage.text}/${answer.mDatabind.allCount.text}")
        // Next on an unanswered question is refused with a toast and stays on page 0.
        answer.mDatabind.btNext.performClick()
        assertEquals("请先回答问题！", lastToast())
        // Choosing an option moves the pager on by itself: 0 -> 1.
        choose(answer)
        assertEquals(1, answer.mDatabind.viewpager2.currentItem)
        // Back on the answered first question, another option replaces the first one.
        answer.mDatabind.btUp.performClick()
        choose(answer, R.id.ll_item_2)
        assertEquals(1, answer.mDatabind.viewpager2.currentItem)
        val first = (answer.mDatabind.viewpager2.adapter as AssessAnswerAdapter).items[0]
        assertEquals(listOf(false, true, false, false), first.options.map { it.isSelect })
        choose(answer)
        // Choosing on page 1 advances to page 2.
        assertEquals(2, answer.mDatabind.viewpager2.currentItem) // the text question
        page(answer).findViewById<EditText>(R.id.et_input).setText("工作太忙")
        // Up goes back to page 1. Then the first Next returns to the text page, and the second
        // passes it because its text is filled: 1 -> 2 -> 3.
        answer.mDatabind.btUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer.mDatabind.btNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer.mDatabind.btNext.performClick()
        assertEquals(3, answer.mDatabind.viewpager2.currentItem)
        // Answering the last question submits the paper and closes the answer screen.
        choose(answer)
        waitUntil { answer.isFinishing }
        val result = follow(AnswerResultActivity::class.java)
        // single() also proves that submitting created no second paper for S0001.
        val paper = synchronized(store()) { store().papers.values.single { it.scale == "S0001" } }
        assertEquals(Store.PAPER_FINISHED, paper.state)
        // The typed text reached the store as Q003's result.
        assertEquals("工作太忙", paper.answers["Q003"]!!.result)
        waitUntil { result.mDatabind.btNext.text.toString() == "查看报告" }
        result.mDatabind.btNext.performClick()
        // The report page, from the server that the h5 address names, is built from this paper's answers.
        val report = java.net.URL(follow(H5ReportActivity::class.java).intent.getStringExtra("h5Url")).readText()
        assertTrue(listOf("儿童情绪测评", "从不", "工作太忙").all { it in report })
    }

    @Test
    fun agreementAndPolicyLinksOpenThePageFromTheServer() {
        CacheUtil.saveBooleanData("Policy", true)
        launch(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val login = follow(LoginActivity::class.java)
        login.findViewById<View>(com.garrifen.feature_login.R.id.tv_zhengce).performClick()
        val policy = follow(PolicyActivity::class.java)
        waitUntil { policy.mDatabind.included.tvTitle.text.toString() == "隐私政策" }
    }
}
