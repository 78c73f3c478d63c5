/*
 * Shows the user's assessments as four tabs of MyAssessReportFragment, paged by a ViewPager2 and
 * labelled by a MagicIndicator tab strip. initData first injects router arguments. It then builds
 * the fragment list and attaches the pager adapter, and finally builds the indicator and wires it
 * to the pager. From then on, swipes move the tab strip and tab clicks move the pager. mTitles and
 * mFragmentList are matched by position, so tab i labels fragment i, and the two lists must keep
 * the same length and order.
 */
package com.garrifen.me.presentation.screen.assessreport

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.view.ScaleTransitionPagerTitleView
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.ActivityAssessReportListBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的测评列表，分为进行中、已完成、云报告、未支付
 */
@Route(path = "/assessreport/MyAssessReportActivity")
class MyAssessReportActivity :
    BaseDBActivity<ActivityAssessReportListBinding>(R.layout.activity_assess_report_list) {

    // 由 ARouter 注入
    @JvmField
    var index: String? = null

    /**
     * Tab labels in pager order; entry i is shown above mFragmentList[i], so reordering one list
     * without the other mislabels pages.
     */
    val mTitles = listOf(
        "进行中",
        "已完成",
        "云报告",
        "未支付"
    )

    /**
     * Obtained lazily from Koin; onBindViewModel hands it to the base activity.
     */
    private val mViewModel: MyAssessReportViewModel by viewModel()

    override fun onBindViewModel(): BaseViewModel = mViewModel

    /**
     * Filled only in initData, so it is empty until then; the pager adapter reads it on every
     * createFragment and getItemCount call.
     */
    val mFragmentList: MutableList<Fragment> = mutableListOf<Fragment>()
    override fun initData() {
        // Runs first so index holds the intent extra before any later setup reads the activity's
        // fields.
        ARouter.getInstance().inject(this)
        mDatabind.include.tvTitle.setText("我的测评")
        mDatabind.include.actionBack.setOnClickListener {
                finish()
        }
        // Each fragment gets its own integer, 2, 3, 9 and 1 in tab order, lining up by position
        // with the four mTitles entries.
        mFragmentList.add(MyAssessReportFragment(2))
        mFragmentList.add(MyAssessReportFragment(3))
        mFragmentList.add(MyAssessReportFragment(9))
        mFragmentList.add(MyAssessReportFragment(1))
        // An offscreen limit equal to the page count (4) keeps every page attached, so swiping
        // away from a tab does not recreate its fragment.
        mDatabind.viewPager2.setOffscreenPageLimit(mFragmentList.size)
        mDatabind.viewPager2.adapter = object :
            FragmentStateAdapter(this) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mFragmentList.size
            }
        }
        // The indicator and its page callback are set up before setCurrentItem(1), so the move to
        // page 1 also reaches the indicator.
        initMagicIndicator()
        // Opens on position 1, the second tab.
        mDatabind.viewPager2.setCurrentItem(1)
    }

    private fun initMagicIndicator() {
        mDatabind.magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the four titles evenly across the strip's width instead of making it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // The index parameter here is the tab position and shadows the activity's injected
            // index field. A click sends the pager to that same position.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles.get(index)
                simplePagerTitleView.setTextSize(17f)
                simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"))
                simplePagerTitleView.setSelectedColor(resources.getColor(com.garrifen.feature_base.R.color.base_color))
                simplePagerTitleView.setOnClickListener { mDatabind.viewPager2.setCurrentItem(index) }
                return simplePagerTitleView
            }

            // Draws a fixed-size underline, 20dp wide and 4dp tall with rounded ends. The two
            // interpolators move its start and end edges at different rates during a swipe, so the
            // line stretches and then catches up.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(com.garrifen.feature_base.R.color.base_color))
                return indicator
            }
        }
        mDatabind.magicIndicator.setNavigator(commonNavigator)
        bind(mDatabind.magicIndicator, mDatabind.viewPager2)

    }

    /**
     * Forwards each ViewPager2 scroll, selection and state event unchanged to the indicator, so
     * the tab strip follows the pager.
     */
    private fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }
}
