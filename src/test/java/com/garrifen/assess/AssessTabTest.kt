/*
 * Robolectric tests for the assess tab's concatenated list: chart, function cards, one ad, the
 * header row and the hot list. They also check refresh and load-more paging, and the screens
 * opened by search, the header, a hot row and the report button.
 */
package com.garrifen.assess

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.assess.presentation.screen.home.adapter.ConcatADAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatHeadAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatNavigationAdapter
import com.garrifen.assess.presentation.screen.allassess.AssessAllDataActivity
import com.garrifen.feature_assess.R
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailActivity
import com.garrifen.main.presentation.screen.search.SearchActivity
import com.github.mikephil.charting.charts.LineChart
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The tall screen lets rows 0 to 4 all be laid out, so each has a view holder.
 */
@Config(qualifiers = "w360dp-h2000dp")
class AssessTabTest : AssessAppTest() {

    @Test
    fun theTabShowsChartCardsAdHeaderAndHotListThenRefreshesAndPages() {
        openAssessTab()
        // Four points, one per seeded finished daily check.
        assertEquals(4, chartView<LineChart>(R.id.line_chart).data.getEntryCount())
        val cards = sections.filterIsInstance<ConcatNavigationAdapter>().single().items.single().funcs
        // The cards keep the order the server sent them in.
        assertEquals(listOf("情绪测评", "亲子关系", "焦虑自评", "测评报告", "睡眠评估"), cards.map { it.name })
        assertEquals(1, sections.filterIsInstance<ConcatADAdapter>().single().itemCount)
        assertEquals(1, sections.filterIsInstance<ConcatHeadAdapter>().single().itemCount)
        assertEquals(20, hot.items.size)

        val refresh = tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.pull(loadMore = true)
        // Load-more appends 5 rows for 25. Refresh then reloads only the first page, back to 20.
        waitFor { hot.items.size == 25 }
        refresh.pull(loadMore = false)
        waitFor { hot.items.size == 20 }
    }

    @Test
    fun searchReportsAndADetailOpenFromTheTab() {
        openAssessTab()
        tab.requireView().findViewById<TextView>(R.id.action_search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The header row opens the categories; a hot row opens its detail.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(AssessAllDataActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Row 4 is the hot section, itself a RecyclerView; its first row is S0001.
        val rows = list.findViewHolderForAdapterPosition(4)!!.itemView as RecyclerView
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(AssessDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("S0001", detail.getStringExtra("strId"))

        // The report button starts the report screen in the "me" part by class name.
        tab.requireView().findViewById<TextView>(R.id.tv_baogao).performClick()
        assertEquals("com.garrifen.me.presentation.screen.assessreport.MyAssessReportActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }
}
