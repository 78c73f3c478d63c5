package com.garrifen.consult

import android.widget.TextView
import com.garrifen.feature_consult.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsultTabTest : ConsultTestBase() {

    @Test
    fun tabShowsMemberFamilyCounsellorsAndTheCardPrompt() {
        val (_, fragment) = openConsultTab()
        val root = fragment.requireView()
        assertEquals("李明", root.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(2, list(root, R.id.rv_familay_pople).adapter!!.itemCount)
        assertEquals(20, list(root, R.id.mainRecycleView).adapter!!.itemCount)
        waitUntil { root.findViewById<TextView>(R.id.tv_time_1).text.toString() == "去购买 >" }
    }
}
