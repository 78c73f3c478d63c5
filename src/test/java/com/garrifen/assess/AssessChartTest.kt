/*
 * Checks the assess tab's chart row against the daily papers in the stub server's store. The
 * seeded history gives four points, their colours, the last score and a reminder. A paper finished
 * today, added before the tab opens, becomes the last point and marks the day done.
 */
package com.garrifen.assess

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garrifen.feature_assess.R
import com.garrifen.stubserver.Store
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The daily-check chart, from the member's finished daily papers in the store. */
@Config(qualifiers = "w360dp-h2000dp")
class AssessChartTest : AssessAppTest() {

    @Test
    fun theChartPlotsTheFinishedChecksColouredByAlertWithTheLastScoreAndAReminder() {
        openAssessTab()
        val set = chartView<LineChart>(R.id.line_chart).data.dataSets.single()
        // The seeded finished checks' scores, in order, each coloured by its own alert level.
        assertEquals(listOf(86f, 72f, 55f, 90f), set.entries.map { it.y })
        assertEquals(listOf(Color.GREEN, Color.BLUE, Color.YELLOW, Color.GREEN), set.colors)
        // Index 3 is the last point. Its label is the day ten days ago in M/d form, the same 10
        // days the reminder names.
        val label = chartView<LineChart>(R.id.line_chart).xAxis.valueFormatter.getAxisLabel(3f, chartView<LineChart>(R.id.line_chart).xAxis)
        assertEquals(LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("M/d")), label)
        assertEquals("90", chartView<TextView>(R.id.tv_last_core).text.toString())
        assertEquals(View.VISIBLE, chartView<View>(R.id.ll_tishi).visibility)
        assertEquals("Hello! 小主，您已有 10 天没有心检，建议每7天心检一次哦!", chartView<TextView>(R.id.tv_tishi).text.toString())
    }

    @Test
    fun aCheckFinishedTodayIsScoredFromItsAnswersAndMarksTheDayDone() {
        val store = server.store()
        synchronized(store) {
            // Added under the store's lock before openAssessTab, so the tab's first load already
            // sees it.
            val paper = Store.Paper().apply {
                id = store.newId("P"); member = "M00001"; filing = "M00001"; scale = store.dailyScale
                state = Store.PAPER_FINISHED; start = "${LocalDate.now()} 08:00:00"; finish = "${LocalDate.now()} 08:02:00"
            }
            // 从不, 偶尔, 总是: 0 + 1 + 3 of 9 points lost
            listOf("DQ01" to "DQ01-O1", "DQ02" to "DQ02-O2", "DQ03" to "DQ03-O4").forEach { (q, o) ->
                paper.answers[q] = Store.Answer().apply { result = o; flag = true }
            }
            store.papers[paper.id] = paper
        }
        openAssessTab()
        val set = chartView<LineChart>(R.id.line_chart).data.dataSets.single()
        // Losing 4 of 9 points leaves 5/9 of 100, about 55.6, which is shown as 56.
        assertEquals(56f, set.entries.last().y)
        // 56 gets the same colour as the seeded 55 point.
        assertEquals(Color.YELLOW, set.colors.last())
        assertEquals("56", chartView<TextView>(R.id.tv_last_core).text.toString())
        // With today's check done, the reminder is hidden and the start button refuses another
        // check.
        assertEquals(View.GONE, chartView<View>(R.id.ll_tishi).visibility)
        assertEquals("今日已测", chartView<TextView>(R.id.tv_action_start).text.toString())
        chartView<TextView>(R.id.tv_action_start).performClick()
        assertEquals("今日已检", lastToast())
    }
}
