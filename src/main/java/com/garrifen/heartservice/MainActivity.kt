/*
 * Hosts the main screen: a ViewPager2 of five fragments fetched by route, switched from a bottom
 * navigation bar. The tabs list ties each menu item id to a route, and its order is the page
 * order, so a selected item maps to a page through the item's index. The screen also watches a
 * login flag. When the flag is set, it clears it, opens the next screen through JumpProvider and
 * closes itself.
 */
package com.garrifen.heartservice

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.IArouterProvider
import com.garrifen.base.common.activity.BaseActivity
import com.garrifen.base.common.ext.init
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_main.R
import com.garrifen.heartservice.router.JumpProvider
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 主界面：底部五个标签（首页、测评、咨询、VIP、我的），每个标签的 Fragment 按路由取得
 */
@Route(path = GlobalConstants.ACTIVITY_MAIN)
class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Example: selecting item_vip finds index 3 and shows page 3.
     */
    private val tabs = listOf(
        R.id.item_home to "/main/HomeFragment",
        R.id.item_review to GlobalConstants.FRAGMENT_ASSESS,
        R.id.item_consult to GlobalConstants.FRAGMENT_CONSULT,
        R.id.item_vip to GlobalConstants.FRAGMENT_VIP,
        R.id.item_me to GlobalConstants.FRAGMENT_ME
    )

    override fun onBindViewModel(): BaseViewModel? = null

    override fun initData() {
        // A part whose fragment is not in the build yet shows an empty page.
        val fragments = ArrayList(tabs.map { ARouter.getInstance().build(it.second).navigation() as? Fragment ?: Fragment() })
        // The fragment list has one entry per tab, which keeps pager indexes aligned with menu
        // positions.
        val viewPager = findViewById<ViewPager2>(R.id.viewpager2).init(this, fragments, false)
        val bottomView = findViewById<BottomNavigationView>(R.id.bottom_view)
        bottomView.setOnItemSelectedListener { item ->
            viewPager.setCurrentItem(tabs.indexOfFirst { it.first == item.itemId }, false)
            // Returning true marks the tapped item as selected.
            true
        }
        AppManager.isUserToLogin().observe(this) {
            if (it) {
                // Reset first, so the login screen does not close itself on arrival.
                AppManager.isUserToLogin.value = false
                (ARouter.getInstance().build(JumpProvider.PATH).navigation() as IArouterProvider).startMainActivity(HashMap())
                // Finishing drops this screen from the back stack.
                finish()
            }
        }
    }
}
