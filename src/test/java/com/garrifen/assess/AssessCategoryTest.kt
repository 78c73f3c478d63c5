/*
 * Robolectric tests for the assessment categories screen, run against the stub server's data. The
 * screen is opened either from the assess tab's header row or launched directly with a currentTag
 * extra. Helpers launch it, force a page fragment to RESUMED and reach that page's list adapter.
 * The tests check the tab count, the selected tab, paging sizes, surviving recreation and the
 * detail launch.
 */
package com.garrifen.assess

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrifen.assess.presentation.screen.allassess.AssessAllDataActivity
import com.garrifen.assess.presentation.screen.allassess.AssessListFragment
import com.garrifen.base.view.itemadapter.CommonListAdapter
import com.garrifen.feature_assess.R
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.lifecycle.Lifecycle
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 测评分类: one tab per tag plus 全部, the tab of currentTag selected, each tab paged. */
@Config(qualifiers = "w360dp-h2000dp")
class AssessCategoryTest : AssessAppTest() {

    /**
     * A null currentTag is still put as an extra, with a null value. The wait ends once the pager
     * reports any page.
     */
    private fun categories(currentTag: String?): AssessAllDataActivity {
        val activity = launch(AssessAllDataActivity::class.java,
            Intent(app, AssessAllDataActivity::class.java).putExtra("currentTag", currentTag))
        waitFor { activity.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount > 0 }
        return activity
    }

    private fun AssessAllDataActivity.page(i: Int): AssessListFragment {
        // Robolectric's clock leaves ViewPager2's smooth scroll settling: resume the page as the pager does once it settles.
        val page = supportFragmentManager.findFragmentByTag("f$i")!!
        // f$i is the tag FragmentStateAdapter gives the fragment at position i.
        if (!page.isResumed) supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        waitFor { supportFragmentManager.findFragmentByTag("f$i")?.isResumed == true }
        return supportFragmentManager.findFragmentByTag("f$i") as AssessListFragment
    }

    private val AssessListFragment.rows get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Each page's list is a CommonListAdapter, whose items hold the assessment ids checked below.
     */
    private val AssessListFragment.adapter get() = rows.adapter as CommonListAdapter

    @Test
    fun theHeaderOpensCategoriesWhoseTabsListPageAndOpenADetail() {
        openAssessTab()
        // Position 3 of the tab's concatenated list is the header row that opens the categories.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val activity = followStarted() as AssessAllDataActivity
        waitFor { activity.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount > 0 }
        val navigator = activity.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as CommonNavigator
        // Seven tabs means 全部 plus six tags.
        assertEquals(7, navigator.adapter.count)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        val all = activity.page(0)
        // The first page of 全部 holds 20 rows, and one load-more brings it to 26.
        waitFor { all.adapter.items.size == 20 }
        val refresh = all.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.pull(loadMore = true)
        waitFor { all.adapter.items.size == 26 }
        // The top row of 全部 is S0001, which the detail screen receives as strId.
        all.rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(AssessDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("S0001", detail.getStringExtra("strId"))
    }

    @Test
    fun theTabOfTheCurrentTagIsSelectedAndListsItsAssessments() {
        storeLoginToken()
        var activity = categories("焦虑")
        // 焦虑 sits at position 3, counting 全部 as 0.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        activity.page(3)
        activity = recreate(activity) // turned: the pages come back with their tags
        waitFor { activity.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount > 0 }
        val anxiety = activity.page(3)
        waitFor { anxiety.adapter.items.isNotEmpty() }
        // S0002 is the only assessment the stub data gives under 焦虑.
        assertEquals(listOf("S0002"), anxiety.adapter.items.map { it.id })
    }

    @Test
    fun anUnknownOrMissingTagLeavesTheAllTabSelected() {
        storeLoginToken()
        // Both an unknown tag and a missing extra fall back to position 0.
        assertEquals(0, categories("hot").findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(0, categories(null).findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }
}
