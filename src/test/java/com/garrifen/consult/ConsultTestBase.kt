/*
 * Helpers shared by the consult tests. openConsultTab stores a login, launches MainActivity, waits
 * for the home tab's own server loads and then overwrites AppManager with the test profile through
 * givenProfile. After that it switches to the consult tab and waits for its list. The view helpers
 * find RecyclerViews, search view trees and force a RecyclerView layout so its rows exist. store
 * runs a block on the server's store while holding its lock.
 */
package com.garrifen.consult

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrifen.base.commonmodel.response.ResponseFamilyTeacher
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.consult.presentation.screen.home.ConsultHomeFragment
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.robolectric.shadows.ShadowLog

/** The consult part's tests start from MainActivity's consultation tab with a stored login. */
abstract class ConsultTestBase : AppTest() {
    val gson = Gson()

    /** What the main part's endpoints would have given (user profile, family, bound counsellor). */
    fun givenProfile(teacher: String? = null) {
        // The member M00001 with filing F1 is the profile the consult screens read.
        AppManager.userInfo.value = gson.fromJson(
            """{"member":{"id":"M00001","name":"李明","level":"VIP","expire":"2030-01-01","filing":{"id":"F1","name":"李明","gender":1,"birth":"1990-01-01"}}}""",
            UserInfo::class.java
        )
        // F1 is the member, F2 a second family member; the records test picks F2.
        AppManager.familyList.value = gson.fromJson(
            """{"filings":[{"id":"F1","name":"","gender":1,"relation":0},{"id":"F2","name":"李小明","gender":1,"relation":3}]}""",
            ResponseFamilyListInfo::class.java
        )
        // A null teacher becomes an empty object, not a null value, so the value is still set.
        AppManager.familyTeacher.value = gson.fromJson(teacher ?: "{}", ResponseFamilyTeacher::class.java)
    }

    fun openConsultTab(teacher: String? = null): Pair<MainActivity, ConsultHomeFragment> {
        storeLoginToken()
        val main = launch(MainActivity::class.java)
        // The home tab first loads the profile, family and counsellor from the server; the test's state comes after.
        waitUntil { AppManager.familyList.value?.filings?.any { it.id == "F00001" } == true && AppManager.familyTeacher.value != null }
        givenProfile(teacher)
        main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view).selectedItemId =
            com.garrifen.feature_main.R.id.item_consult
        // The fragment is created only after the tab switch, so the wait needs both the fragment
        // and its view.
        waitUntil { main.supportFragmentManager.fragments.any { it is ConsultHomeFragment && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.first { it is ConsultHomeFragment } as ConsultHomeFragment
        waitUntil { list(fragment.requireView(), com.garrifen.feature_consult.R.id.mainRecycleView).adapter!!.itemCount > 0 }
        return main to fragment
    }

    fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    /**
     * Collects views of the given type depth-first, this view first and then each child's subtree
     * in order.
     */
    fun <T : View> View.all(type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        if (type.isInstance(this)) out += type.cast(this)!!
        if (this is ViewGroup) for (i in 0 until childCount) out += getChildAt(i).all(type)
        return out
    }

    /** The rows a RecyclerView shows, after a layout pass. */
    fun RecyclerView.rows(): List<View> {
        // Lays the list out 1080 pixels wide and at most 4000 high so it creates child views; only
        // the rows that fit in that height are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** What pulling up at the end of the list does. */
    fun loadMore(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        // The listener field is private, so it is read by reflection.
        val f = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (f.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
    }

    /**
     * Consumes the next started intent, so a second call sees the activity started after it.
     */
    fun chatOpened(): Boolean = org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.component?.className ==
        com.garrifen.consult.presentation.screen.liteav.ChatDetailActivity::class.java.name

    /**
     * The server answers on other threads, so every read and write of the store holds its lock.
     */
    fun <T> store(block: com.garrifen.stubserver.Store.() -> T): T = server.store().let { synchronized(it) { it.block() } }
}
