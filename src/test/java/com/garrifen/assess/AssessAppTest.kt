package com.garrifen.assess

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.assess.presentation.screen.home.AssessHomeFragment
import com.garrifen.assess.presentation.screen.home.adapter.ConcatChoiceAssessAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatHeadChartAdapter
import com.garrifen.feature_assess.R
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Starts as a signed-in phone does: MainActivity, then the assessments tab, until its first loads are in. */
abstract class AssessAppTest : AppTest() {

    lateinit var main: MainActivity
    lateinit var tab: AssessHomeFragment

    val list: RecyclerView get() = tab.requireView().findViewById(R.id.mainRecycleView)
    val sections: List<RecyclerView.Adapter<*>> get() = (list.adapter as ConcatAdapter).adapters
    val chart get() = sections.filterIsInstance<ConcatHeadChartAdapter>().single()
    val hot get() = sections.filterIsInstance<ConcatChoiceAssessAdapter>().single().itemAdapter!!

    /** Today's daily checks and the daily scale's frees are put back, since the server's store lives through all tests. */
    @Before
    fun resetDailyChecks() {
        val store = server.store()
        synchronized(store) {
            store.papers.values.removeIf { it.scale == store.dailyScale && it.start.startsWith(LocalDate.now().toString()) }
            store.scaleById(store.dailyScale).frees.apply { clear(); addAll(listOf("Register", "VIP", "SVIP")) }
        }
    }

    /** Like waitUntil, but lets the clock run too, so animations (page scrolls, refresh and load-more) finish. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * A pull reaching its end: the layout's refresh or load-more listener runs, as after the gesture's animation
     * (which Robolectric's clock does not carry through here).
     */
    fun SmartRefreshLayout.pull(loadMore: Boolean) {
        val field = SmartRefreshLayout::class.java.getDeclaredField(if (loadMore) "mLoadMoreListener" else "mRefreshListener")
        field.isAccessible = true
        if (loadMore) (field.get(this) as OnLoadMoreListener).onLoadMore(this) else (field.get(this) as OnRefreshListener).onRefresh(this)
    }

    fun openAssessTab() {
        storeLoginToken()
        main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view).selectedItemId =
            com.garrifen.feature_main.R.id.item_review
        waitFor { main.supportFragmentManager.fragments.any { it is AssessHomeFragment && it.isResumed } }
        tab = main.supportFragmentManager.fragments.filterIsInstance<AssessHomeFragment>().single()
        waitFor { chart.items.isNotEmpty() && hot.items.isNotEmpty() }
    }

    /** A view of the chart row (the list's first row). */
    fun <T : View> chartView(id: Int): T {
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }
}
