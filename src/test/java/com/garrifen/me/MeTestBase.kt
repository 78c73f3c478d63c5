package com.garrifen.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrifen.base.otherlib.AppManager
import com.garrifen.heartservice.AppTest
import com.garrifen.heartservice.MainActivity
import com.garrifen.me.presentation.screen.mainpage.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts from MainActivity with a stored login, as a phone would after login, and opens the me tab. */
abstract class MeTestBase : AppTest() {
    lateinit var main: MainActivity

    fun openMeTab(): MeFragment {
        AppManager.userInfo.value = null
        AppManager.familyList.value = null
        storeLoginToken()
        main = launch(MainActivity::class.java)
        waitUntil { AppManager.userInfo.value != null && AppManager.familyList.value != null }
        main.findViewById<BottomNavigationView>(com.garrifen.feature_main.R.id.bottom_view).selectedItemId =
            com.garrifen.feature_main.R.id.item_me
        var me: MeFragment? = null
        waitUntil {
            me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()
            me?.view?.findViewById<RecyclerView>(com.garrifen.feature_me.R.id.content_item)?.adapter != null
        }
        return me!!
    }

    /** Taps row [position] of a RecyclerView, or the child [childId] inside it. */
    fun RecyclerView.tap(position: Int, childId: Int = 0) {
        waitUntil {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
            findViewHolderForAdapterPosition(position) != null
        }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks row [position] of the open DialogSheet. */
    fun pickSheet(position: Int) {
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(com.garrifen.feature_base.R.id.ll_dialog_item)
            .getChildAt(position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Builds the activity the app started last; gives its intent too, for handing a result back. */
    fun <T : Activity> follow(cls: Class<T>): Pair<T, Intent> {
        val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity was started" }
        check(intent.component!!.className == cls.name) { "expected ${cls.name}, started ${intent.component}" }
        return launch(cls, intent) to intent
    }

    /** Hands the result of [started] back to [caller], as the system does when the child finishes. */
    fun deliverResult(caller: Activity, started: Intent, child: Activity) {
        val s = shadowOf(child)
        shadowOf(caller).receiveResult(started, s.resultCode, s.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <R> withStore(block: com.garrifen.stubserver.Store.() -> R): R {
        val store = server.store()
        return synchronized(store) { store.block() }
    }
}
