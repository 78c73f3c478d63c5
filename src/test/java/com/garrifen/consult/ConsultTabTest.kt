/*
 * Tests the consultation tab. One test checks what the tab shows for the test member, the family
 * list, the bound counsellor and the card prompt. Another checks paging and that each filter popup
 * reloads the list with all active filters combined. A third checks the toast shown when a filter
 * has no dictionary data. Expected sizes come from the store's seed counsellors through expected,
 * so the assertions follow the seed data.
 */
package com.garrifen.consult

import android.widget.TextView
import com.garrifen.feature_consult.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job 1: the consultation tab, its filters and paging. */
class ConsultTabTest : ConsultTestBase() {

    @Test
    fun tabShowsMemberFamilyBoundCounsellorAndCardPrompt() {
        storeLoginToken()
        // The teacher JSON binds CTA002 with a change in state 1, which the change button shows as
        // already requested.
        val (_, fragment) = openConsultTab(teacher = """{"cta":{"id":"CTA002","origin":{"id":"CO002","name":"李敏","level":"二级咨询师","avatar":""}},"change":{"state":1,"memo":"","cause":"时间不合适"}}""")
        val root = fragment.requireView()
        assertEquals("李明", root.findViewById<TextView>(R.id.tv_name).text.toString())
        // Two rows, the two filings F1 and F2 set by givenProfile.
        assertEquals(2, list(root, R.id.rv_familay_pople).adapter!!.itemCount)
        assertEquals("李敏", root.findViewById<TextView>(R.id.tv_name_1).text.toString())
        assertEquals("已申请更换", root.findViewById<TextView>(R.id.bt_action_1_change).text.toString())
        // The card prompt appears only after the member's cards load and none are found.
        waitUntil { root.findViewById<TextView>(R.id.tv_time_1).text.toString() == "去购买 >" }
    }

    @Test
    fun eachFilterReloadsTheListAndMoreLoadsThePageAfter() {
        val (_, fragment) = openConsultTab()
        val root = fragment.requireView()
        val rows = list(root, R.id.mainRecycleView)
        assertEquals(20, rows.adapter!!.itemCount)
        // loadMore calls the refresh layout's listener directly, as a pull-up would.
        loadMore(root.findViewById(R.id.refreshLayout))
        // 24 rows: the first page of 20 plus 4 more from the second page.
        waitUntil { rows.adapter!!.itemCount == 24 }

        // level: 二级咨询师 (every third counsellor of the seed)
        root.findViewById<android.view.View>(R.id.ll_list_level).performClick()
        pick(2)
        // Every third of the 24 seed counsellors has this level, so 8 rows.
        waitUntil { rows.adapter!!.itemCount == 8 }
        assertEquals("二级咨询师", root.findViewById<TextView>(R.id.list_level_txt).text.toString())
        // gender 女 on top of it
        root.findViewById<android.view.View>(R.id.ll_list_sex).performClick()
        pick(2)
        // The gender filter applies on top of the level filter and halves the list to 4.
        waitUntil { rows.adapter!!.itemCount == 4 }
        // area: 广东省 / 深圳市
        root.findViewById<android.view.View>(R.id.ll_list_area).performClick()
        val area = ShadowDialog.getLatestDialog()
        // The area popup has a province list and a city list; the city pick closes it and reloads.
        list(area.window!!.decorView, R.id.list_left).rows()[3].performClick()
        list(area.window!!.decorView, R.id.list_right).rows()[1].performClick()
        waitUntil { rows.adapter!!.itemCount == expected { it.level == "L2" && it.gender == 2 && it.city == "440300" } }
        // tag back to all levels: 擅长 亲子关系
        root.findViewById<android.view.View>(R.id.ll_list_level).performClick()
        // Option 0 clears the level filter, while gender and area stay set.
        pick(0)
        root.findViewById<android.view.View>(R.id.ll_list_genius).performClick()
        pick(1)
        waitUntil { rows.adapter!!.itemCount == expected { it.gender == 2 && it.city == "440300" && "亲子关系" in it.tags } }
    }

    @Test
    fun filterPopupsWithoutTheirDataToast() {
        // remove returns the removed dictionary, which finally puts back so later tests sharing
        // the store still have it.
        val saved = store { dictionaries.remove("BIZ_CONSULT_CTA_LEVEL") }
        try {
            val (_, fragment) = openConsultTab()
            fragment.requireView().findViewById<android.view.View>(R.id.ll_list_level).performClick()
            assertEquals("没有可选择的数据", lastToast())
        } finally {
            store { dictionaries["BIZ_CONSULT_CTA_LEVEL"] = saved }
        }
    }

    /** Taps the nth option of the open filter popup. */
    private fun pick(n: Int) {
        val popup = ShadowDialog.getLatestDialog()
        // Takes the first RecyclerView inside the popup, which holds its options.
        popup.window!!.decorView.all(androidx.recyclerview.widget.RecyclerView::class.java).first().rows()[n].performClick()
        // Picking an option must close the popup.
        assertTrue(!popup.isShowing)
    }

    private data class Cta(val level: String, val gender: Int, val city: String, val tags: List<String>)

    /**
     * Maps each store counsellor's origin to level tag, gender, district code and tags, then
     * counts those the predicate accepts.
     */
    private fun expected(match: (Cta) -> Boolean): Int = store {
        consultCtas.values.map {
            val o = it.getAsJsonObject("origin")
            Cta(o["levelTag"].asString, o["gender"].asInt, o.getAsJsonObject("district")["code"].asString, o.getAsJsonArray("tags").map { t -> t.asString })
        }.count(match)
    }
}
