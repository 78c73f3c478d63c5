/*
 * Drives the VIP feature end to end under Robolectric against the test server that AppTest
 * provides, from the VIP tab of MainActivity through course detail, ordering, payment, address
 * entry, order detail, exams, search and upgrade. Every test first runs signIn, which empties the
 * server's orders, papers, payments and user configs, stores the login token and sets the seed
 * member to level 0. Tests reach screens by clicking views, and follow takes the next started
 * activity. Checks read the views or deep copies of the server store taken under its lock. until
 * advances the main looper's clock while it polls, so asynchronous loads and frames finish before
 * assertions run.
 */
package com.garrifen.vip

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_vip.R
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.garrifen.vip.presentation.screen.confirm_address.ConfirmAddressActivity
import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderActivity
import com.garrifen.vip.presentation.screen.course_detial.CourseDetailActivity
import com.garrifen.vip.presentation.screen.courses.CoursesAllDataActivity
import com.garrifen.vip.presentation.screen.exam.AnswerSheetActivity
import com.garrifen.vip.presentation.screen.exam.CoursesExamActivity
import com.garrifen.vip.presentation.screen.mainpage.adpter.NavigationVipNavigationItemAdapter
import com.garrifen.vip.presentation.screen.my_courses.MyCoursesActivity
import com.garrifen.vip.presentation.screen.order_detail.OrderDetailActivity
import com.garrifen.vip.presentation.screen.player.SimplePlayerActivity
import com.garrifen.vip.presentation.screen.search.SearchCourseActivity
import com.garrifen.vip.presentation.screen.updata.VipUpdateActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class VipFlowTest : AppTest() {

    @Before
    fun signIn() {
        val s = server.store() // the server outlives a test: start the VIP data over
        // Every read or write of the store in this file locks it the same way, so a test never
        // sees it half changed by the server.
        synchronized(s) {
            s.courseOrders.clear(); s.coursePapers.clear(); s.vipPayments.clear(); s.userConfigs.clear()
            // courseCodes is not among the cleared collections, so this add runs again before
            // every test.
            s.courseCodes.add("VIPCODE2024")
        }
        // The token is stored before any screen launches, and member(0) then undoes a level that
        // an earlier test may have raised, as the VIP-member test does with member(1).
        storeLoginToken()
        member(0)
    }

    /** Sets the seed member's level on the server and the user info the home part would load. */
    private fun member(level: Int) {
        val store = server.store()
        // Throws NullPointerException if the seed member is missing from the store. The level is
        // set on the server so that its checks agree with the client-side user info set below.
        synchronized(store) { store.memberByMobile("13800000001")!!.level = level }
        // Levels 0, 1 and 2 map to these names; for example, member(1) gives "VIP". Any other
        // level throws ArrayIndexOutOfBoundsException after the server has already been changed.
        val name = arrayOf("Register", "VIP", "SVIP")[level]
        AppManager.userInfo.value = Gson().fromJson(
            """{"member":{"id":"M00001","name":"李明","level":"$name","expire":"2030-01-01","filing":{"name":"李明"}}}""",
            UserInfo::class.java
        )
    }

    /**
     * The caller's expected type picks T, as in v<EditText>(...); a wrong type fails with
     * ClassCastException where the view is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Runs only the tasks that are already due on the paused main looper, without moving the
     * clock, so delayed posts stay queued; until is what lets time pass.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** waitUntil that also lets the clock run, so frames (bindings, layout, pager pages) happen. */
    private fun until(ms: Long = 10_000, condition: () -> Boolean): Unit? = runCatching {
        // Each poll moves the main looper 20 ms before it checks. If waitUntil throws, whether
        // from a timeout or from the condition, the default limit rethrows and fails the test,
        // while any other limit turns the failure into null. Every call in this file uses the
        // default.
        waitUntil(ms) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); condition() }
    }.getOrElse { if (ms == 10_000L) throw it else null }

    /**
     * Only top-level fragments whose class is in the feature's package count, so fragments that
     * the host activity adds itself are left out.
     */
    private val FragmentActivity.tabs get() =
        supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.garrifen.vip") }

    /** Presses the positive button of the dialog shown last. */
    private fun confirmDialog() {
        // A platform ProgressDialog is also an android.app.AlertDialog, so a caller must first
        // wait until the latest dialog is the one it means, as the exam test does. With no dialog
        // shown, the else branch fails.
        when (val d = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no alert dialog: $d")
        }
        // Lets whatever the button posted to the main thread run before the caller checks.
        idle()
    }

    private fun RecyclerView.clickAt(pos: Int) {
        // A RecyclerView creates view holders only during layout, and an off-screen test list may
        // never have been laid out. Laying it out at 1080 by 4000 px binds enough rows for
        // findViewHolderForAdapterPosition; a position that does not fit has no holder and fails
        // on !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        // Waits until the application's queue holds a started activity, then takes it through
        // followStarted.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val a = followStarted()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // first frame: bindings run
        // Fails at once if another screen opened, so the unchecked cast below always matches cls.
        assertEquals(cls, a.javaClass)
        @Suppress("UNCHECKED_CAST") return a as T
    }

    /** From the start: MainActivity with the stored login, then the VIP tab. Returns the tab's list. */
    private fun vipTab(): Pair<MainActivity, RecyclerView> {
        val main = launch(MainActivity::class.java)
        // The bottom navigation belongs to the host app, so its ids come from the host's R, not
        // the feature's.
        main.findViewById<BottomNavigationView>(com.garrifen.heartservice.R.id.bottom_view).selectedItemId =
            com.garrifen.heartservice.R.id.item_vip
        idle()
        // first() throws if no feature fragment has a view with the list yet, which selecting the
        // item and running idle must have produced.
        val list = (main as FragmentActivity).tabs
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.mainRecycleView) }.first()
        // Callers read section 2 as the course list, so at least three sections must be bound.
        until { list.adapter!!.itemCount >= 3 }
        return main to list
    }

    /** The inner course list of the VIP tab (the third section). */
    private fun RecyclerView.courses(): RecyclerView {
        // Called for its layout, so that the holder at position 2 exists; it also clicks row 0,
        // the member card.
        clickAt(0)
        return findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.recyclerView_assess)
    }

    private fun openCourse(id: String): CourseDetailActivity {
        val (_, list) = vipTab()
        val inner = list.courses()
        // Waits for exactly three courses, then finds the course by id rather than by position,
        // because the order comes from the server.
        until { inner.adapter!!.itemCount == 3 }
        // Items are cast to ResponseCourseInfo.Resource. If id is not among the three, first
        // throws NoSuchElementException.
        val pos = (0 until 3).first { (inner.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items[it]
            .let { r -> (r as com.garrifen.base.commonmodel.response.ResponseCourseInfo.Resource).id == id } }
        inner.clickAt(pos)
        val detail = follow(CourseDetailActivity::class.java)
        // Any price text means the detail has loaded; callers then wait for the exact text they
        // expect.
        until { detail.text(R.id.tv_price).isNotEmpty() }
        return detail
    }

    /**
     * Copies are made under the lock, so assertions read a snapshot rather than objects the server
     * may still change.
     */
    private fun orders() = server.store().let { s -> synchronized(s) { s.courseOrders.map { it.deepCopy() } } }
    private fun payments() = server.store().let { s -> synchronized(s) { s.vipPayments.map { it.deepCopy() } } }

    @Test
    fun vipTabShowsTheCardThreeCoursesAndRefreshes() {
        val (_, list) = vipTab()
        list.clickAt(0)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("李明", card.findViewById<TextView>(R.id.tv_name).text.toString())
        // At level 0, set by signIn, the card shows this prompt in place of the expiry date given
        // in member().
        assertEquals("升级会员可享更多权益", card.findViewById<TextView>(R.id.tv_time).text.toString())
        val inner = list.courses()
        assertEquals(3, inner.adapter!!.itemCount)
        // The outer list sits directly in the SmartRefreshLayout; autoRefresh starts a refresh as
        // if the list had been pulled down.
        val refresh = list.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout
        refresh.autoRefresh()
        until { inner.adapter!!.itemCount == 3 }
        // A refresh whose load fails (here the login has expired) ends too.
        until { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // The first refresh must be back to None before the token is replaced, or its end could
        // not be told apart from the end of the refused one.
        CacheUtil.saveStringData("token", "expired")
        refresh.autoRefresh()
        until { CacheUtil.getStringData("token", "") == "" } // refused: the app signs out
        until { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }

    @Test
    fun toolsGridJoinsTheTabWhenAllMenusIsSet() {
        // Set before vipTab, so the tab sees the flag on its first load.
        CacheUtil.saveBooleanData("all_menus", true)
        val (_, list) = vipTab()
        until { list.adapter!!.itemCount == 5 } // the header, then the grid of /biz/mem/ui/funcs/list
        // The click on row 3 is used for its layout, so that rows 3 and 4 get holders.
        list.clickAt(3)
        assertEquals("心理训练", list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tv_title).text)
        val grid = list.findViewHolderForAdapterPosition(4)!!.itemView as RecyclerView // only the TRAIN functions
        // as? with a null-safe chain keeps polling while the grid has no adapter or items yet; the
        // names are expected in server order.
        until { (grid.adapter as? NavigationVipNavigationItemAdapter)?.items?.map { it.name } == listOf("情绪调节训练", "亲子沟通训练", "倾诉减压") }
    }

    @Test
    fun courseCentreHasCategoryTabsAndOpensACourse() {
        val (_, list) = vipTab()
        // Row 1 of the outer list opens the course centre.
        list.clickAt(1)
        var centre = follow(CoursesAllDataActivity::class.java)
        until { centre.supportFragmentManager.fragments.any { it is com.garrifen.vip.presentation.screen.courses.CoursesListFragment } }
        centre = recreate(centre) // turned: the pages come back with their tags
        val pager = centre.v<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(pager.height > 0) // the title bar leaves room for the content
        centre.v<View>(R.id.rl_right_action).performClick()
        // nextStartedActivity also removes the search intent from the queue, so the follow below
        // gets the course detail rather than the search screen.
        assertEquals(SearchCourseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val rv = centre.supportFragmentManager.fragments.first { it is com.garrifen.vip.presentation.screen.courses.CoursesListFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first category's page is the fragment found first; it shows four courses.
        until { rv.adapter?.itemCount == 4 }
        rv.clickAt(0)
        assertEquals("C001", follow(CourseDetailActivity::class.java).strId)
    }

    @Test
    fun courseDetailClaimsAFreeCoursePlaysTheTrialAndOpensTheUpgrade() {
        val detail = openCourse("C001")
        // C001 is free: the price shows the free label, and the action button offers to claim it.
        until { detail.text(R.id.tv_price) == "限时免费" }
        assertEquals("立即领取", detail.text(R.id.bt_start_action))
        detail.v<View>(R.id.bt_shiting).performClick()
        val player = follow(SimplePlayerActivity::class.java)
        val video = player.v<StandardGSYVideoPlayer>(R.id.video_player)
        // The trial starts playing as soon as the player opens.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)
        assertEquals("试听资源", video.titleTextView.text)
        // The fullscreen button closes the player instead of entering fullscreen, as the next
        // assertion checks.
        video.fullscreenButton.performClick()
        assertTrue(player.isFinishing)

        detail.v<View>(R.id.bt_start_action).performClick()
        until { orders().isNotEmpty() }
        // single() also checks that the claim created exactly one order, and its free flag is set.
        assertTrue(orders().single().get("free").asBoolean)
        AppManager.userInfo.value = AppManager.userInfo.value // the home part reloads the user info
        until { detail.text(R.id.bt_start_action) == "已订购，立即查看" }

        detail.v<View>(R.id.tv_update).performClick()
        // Reading the intent also consumes it, so it does not reach a later follow.
        assertEquals(VipUpdateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyingAPaidCourseGoesToPaymentAndStaysUnpaid() {
        val detail = openCourse("C002")
        // At level 0, C002 costs 129.00 and is marked as free for VIP members, which the last test
        // relies on.
        until { detail.text(R.id.tv_price) == "129.00" }
        assertEquals("VIP免费", detail.text(R.id.tv_vip_maker))
        detail.v<View>(R.id.bt_start_action).performClick()
        // The purchase opens a payment sheet as a dialog rather than as an activity.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(com.garrifen.feature_base.R.id.ll_zfb_select).performClick()
        sheet.findViewById<View>(com.garrifen.feature_base.R.id.bt_action).performClick()
        // The payment never completes here; the toast reports the cancelled result.
        until { lastToast() == "用户取消" }
        // The server has recorded a payment with the chosen mode, and it stays in state 1 while no
        // course order exists.
        assertEquals(31, payments().single().get("mode").asInt)
        assertEquals(1, payments().single().get("state").asInt)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun confirmOrderNeedsAnAddressThenAddsAndChangesIt() {
        val detail = openCourse("C003")
        // For C003 the buy button opens ConfirmOrderActivity instead of the payment sheet.
        until { detail.text(R.id.bt_start_action) == "立即购买" && detail.text(R.id.tv_price) == "199.00" }
        detail.v<View>(R.id.bt_start_action).performClick()
        val confirm = follow(ConfirmOrderActivity::class.java)
        // With no saved address, the add-address row is shown.
        until { confirm.v<View>(R.id.ll_add_address).visibility == View.VISIBLE }
        confirm.v<View>(R.id.bt_action).performClick()
        assertEquals("请输入收货地址", lastToast())
        // The missing address stops the order before any payment is created.
        assertTrue(payments().isEmpty())

        confirm.v<View>(R.id.ll_add_address).performClick()
        val add = follow(ConfirmAddressActivity::class.java)
        add.v<EditText>(R.id.et_name).setText("李明")
        add.v<EditText>(R.id.et_phone).setText("13800000001")
        // tv_city is a TextView, so the test sets its text directly instead of going through a
        // picker.
        add.v<TextView>(R.id.tv_city).text = "北京市"
        add.v<EditText>(R.id.et_address).setText("朝阳区一号")
        add.v<View>(R.id.bt_submit).performClick()
        val s = server.store()
        // The test waits on the server, where the member's config map holds four entries once the
        // address is saved.
        until { synchronized(s) { s.userConfigs["M00001"]?.size == 4 } }
        ConfirmOrderActivity::class.java.getDeclaredMethod("onResume").apply { isAccessible = true }.invoke(confirm) // back on screen
        until { confirm.v<View>(R.id.ll_modify_address).visibility == View.VISIBLE }

        confirm.v<View>(R.id.ll_fix).performClick()
        val fix = follow(ConfirmAddressActivity::class.java)
        // The edit screen opens filled with the saved address.
        assertEquals("朝阳区一号", fix.v<EditText>(R.id.et_address).text.toString())
        fix.v<EditText>(R.id.et_address).setText("海淀区二号")
        fix.v<View>(R.id.bt_submit).performClick()
        // Only the address entry is checked for the new value.
        until { synchronized(s) { s.userConfigs["M00001"]!!["address"]!!.get("value").asString == "海淀区二号" } }
        until { fix.isFinishing }   // saved, the screen closes
    }

    /** Claims C001 through its detail page, then opens my courses (its entry is the "me" tab). */
    private fun orderDetailOfClaimedCourse(): OrderDetailActivity {
        val detail = openCourse("C001")
        // Waiting for the claim label makes the click a claim rather than opening an owned course.
        until { detail.text(R.id.bt_start_action) == "立即领取" }
        detail.v<View>(R.id.bt_start_action).performClick()
        until { orders().isNotEmpty() }
        val mine = launch(MyCoursesActivity::class.java)
        val rv = mine.v<RecyclerView>(R.id.mainRecycleView)
        // The claim gives exactly one row in my courses.
        until { rv.adapter!!.itemCount == 1 }
        rv.clickAt(0)
        assertTrue(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_order_des).text.startsWith("考试状态"))
        var order = follow(OrderDetailActivity::class.java)
        until { order.tabs.size == 3 }
        order = recreate(order) // turned: the tabs come back with their course and order
        // After recreate, both the three tabs and their views must exist before callers read them.
        until { order.tabs.size == 3 && order.tabs.all { it.view != null } }
        return order
    }

    @Test
    fun myCoursesOpenTheOrderWithCourseScoreAndOrderTabs() {
        val order = orderDetailOfClaimedCourse()
        assertEquals("未考试", order.text(R.id.tv_chengji))
        val course = order.tabs.first { it is com.garrifen.vip.presentation.screen.order_detail.TabCourseFragment }.requireView()
        val files = course.findViewById<RecyclerView>(R.id.mainRecycleView)
        // The course tab lists five files.
        until { files.adapter?.itemCount == 5 }
        files.clickAt(1)
        // ll_action on row 1 plays that file; the player's title is the file's name.
        files.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_action).performClick()
        assertEquals("认识孩子的情绪", follow(SimplePlayerActivity::class.java).v<StandardGSYVideoPlayer>(R.id.video_player).titleTextView.text)
        // Selects the third page before the order tab's view is read.
        order.v<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2).currentItem = 2
        val orderTab = order.tabs.first { it is com.garrifen.vip.presentation.screen.order_detail.TabCourseOrderFragment }.requireView()
        // The order tab shows the id of the single order on the server.
        until { orderTab.findViewById<TextView>(R.id.tv_dingdan).text.contains(orders().single().get("id").asString) }
    }

    @Test
    fun anOrderOrCourseThatFailsToLoadShowsTheError() {
        // Finds the shared error text under the view it is called on, or gives null when there is
        // none.
        fun View.error() = findViewById<TextView>(com.garrifen.feature_base.R.id.error_text)?.text?.toString()
        // Launched straight from extras with an order id the server does not know.
        val noOrder = launch(OrderDetailActivity::class.java, android.content.Intent().putExtra("orderId", "O-none").putExtra("courseId", "C001"))
        until { noOrder.window.decorView.error() != null }
        // A real order id from a claim, so only the course is missing in the second launch.
        val orderId = orderDetailOfClaimedCourse().intent.getStringExtra("orderId")
        val noCourse = launch(OrderDetailActivity::class.java, android.content.Intent().putExtra("orderId", orderId).putExtra("courseId", "C999"))
        until { noCourse.tabs.size == 3 }
        // The course tab's error view sits in the parent of the tab's view, so the lookup starts
        // there.
        until { noCourse.tabs.first { it is com.garrifen.vip.presentation.screen.order_detail.TabCourseFragment }.view?.let { it.parent as View }?.error() == "课程不存在" }
    }

    @Test
    fun courseExamSavesPartialAnswersThenHandsInAndScores() {
        val order = orderDetailOfClaimedCourse()
        val course = order.tabs.first { it is com.garrifen.vip.presentation.screen.order_detail.TabCourseFragment }.requireView()
        // btn_start becomes visible once the course tab has loaded.
        until { course.findViewById<View>(R.id.btn_start).visibility == View.VISIBLE }
        course.findViewById<View>(R.id.btn_start).performClick()
        val exam = follow(CoursesExamActivity::class.java)
        val pager = exam.v<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2)
        until { pager.adapter!!.itemCount == 3 }
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; laying that out binds
        // the page holders that the clicks below use.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.clickAt(0)
        Thread.sleep(700) // an option tapped within 600 ms of the page is refused
        // ll_item_1 picks an option for question 1.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_item_1).performClick()
        // With questions still unanswered, submit saves the answers and asks for the rest instead
        // of handing in.
        exam.v<View>(R.id.bt_submit).performClick()
        until { lastToast() == "答案保存成功，请继续完成未答的题" }

        exam.v<View>(R.id.bt_datika).performClick()
        val sheet = follow(AnswerSheetActivity::class.java)
        // Picking a question on the answer sheet closes the sheet.
        sheet.v<RecyclerView>(R.id.content_recyclerView).clickAt(2)
        assertTrue(sheet.isFinishing)
        // The rest of the questions are reached by moving the pager directly, not through the
        // sheet.
        pager.currentItem = 1
        idle()
        pages.clickAt(1)
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_input_number).setText("30")
        pages.clickAt(2)
        pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.et_input_text).setText("我爱你")
        exam.v<View>(R.id.bt_submit).performClick()
        // The confirmation, not the loading dialog (a ProgressDialog) shown while the answers are sent.
        until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is android.app.ProgressDialog } == true }
        confirmDialog()
        val s = server.store()
        // Waits for the paper state that handing in produces before a copy is read.
        until { synchronized(s) { s.coursePapers.values.single().get("state").asInt == 3 } }
        val paper = synchronized(s) { s.coursePapers.values.single().deepCopy() }
        // The server returns the score as a string.
        assertEquals("70", paper.get("score").asString)
    }

    @Test
    fun searchKeepsHistoryInRoomAndClearsIt() {
        val search = launch(SearchCourseActivity::class.java)
        search.v<EditText>(R.id.action_search).setText("情绪")
        // The search runs on the keyboard's search action; there is no button click.
        search.v<EditText>(R.id.action_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = search.v<RecyclerView>(R.id.mainRecycleView)
        until { rv.adapter!!.itemCount == 1 }
        val labels = search.v<com.donkingliang.labels.LabelsView>(R.id.labels)
        // One search leaves one history label.
        until { labels.childCount == 1 }
        search.v<View>(R.id.tv_clear).performClick()
        // tv_clear empties the history, and the labels go with it.
        until { labels.childCount == 0 }
    }

    @Test
    fun upgradeAsksForTheAgreementThenShowsTheFeeAndStaysUnpaid() {
        val (_, list) = vipTab()
        list.clickAt(0)
        // The upgrade entry is on the member card, row 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_update).performClick()
        val up = follow(VipUpdateActivity::class.java)
        // The annual fee appearing shows that the fees have loaded.
        until { up.text(R.id.tv_money_nianka) == "398.00" }
        // The benefit page tagged for level 0's name is the one the WebView must show.
        val benefits = synchronized(server.store()) { server.store().spages.first { it.tag == "BENEFIT_Register" }.content }
        // The shadow records the data last passed to loadDataWithBaseURL.
        until { shadowOf(up.v<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == benefits }
        up.v<View>(R.id.radio_button_vip).performClick()
        // Choosing VIP and then ll_yueka switches the fee shown.
        up.v<View>(R.id.ll_yueka).performClick()
        idle()
        assertEquals("28.00", up.text(R.id.tv_money_yueka))
        up.v<View>(R.id.btn_commit).performClick()
        // The commit button first asks for the agreement; confirming it leads on to the payment
        // sheet.
        confirmDialog()
        // The payment sheet is recognised by its tv_expire view, so other dialogs shown before it
        // are skipped.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(com.garrifen.feature_base.R.id.tv_expire) != null }
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("VIP月卡会员", sheet.findViewById<TextView>(com.garrifen.feature_base.R.id.tv_title).text.toString())
        sheet.findViewById<View>(com.garrifen.feature_base.R.id.ll_zfb_select).performClick()
        sheet.findViewById<View>(com.garrifen.feature_base.R.id.bt_action).performClick()
        until { payments().isNotEmpty() && lastToast() == "用户取消" }
        assertEquals(1, payments().single().get("state").asInt)
        // An unpaid upgrade leaves the member at level 0 on the server.
        assertEquals(0, synchronized(server.store()) { server.store().memberByMobile("13800000001")!!.level })
    }

    @Test
    fun aVipMemberClaimsAVipFreeCourseInsteadOfBuyingIt() {
        // Runs before openCourse, so the server and the client both hold level 1 when the detail
        // loads.
        member(1)
        val detail = openCourse("C002")
        until { detail.text(R.id.bt_start_action) == "您已经是VIP，立即领取" }
        assertEquals(View.GONE, detail.v<View>(R.id.mc_vip_update).visibility)
        detail.v<View>(R.id.bt_start_action).performClick()
        until { orders().isNotEmpty() }
        // The course is claimed without a payment in state 1; none() also passes when no payment
        // exists at all.
        assertTrue(payments().none { it.get("state").asInt == 1 })
    }
}
