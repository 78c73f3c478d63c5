/*
 * Sets up a ViewPager2 over a fixed list of fragments and links a MagicIndicator to it in both
 * directions. Clicking a title sets the pager's current item, and the pager's scroll callbacks are
 * forwarded to the indicator so its titles and line follow the swipe. Titles are
 * ScaleTransitionPagerTitleView instances, so the selected title grows and takes the accent colour
 * while the others shrink and turn grey.
 */
package com.garrifen.base.common.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrifen.base.common.view.ScaleTransitionPagerTitleView
import com.garrifen.feature_base.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * ViewPager2 显示 fragments 列表（列表之后再填充时调用 adapter?.notifyDataSetChanged()）
 */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    // Turning off user input blocks only swiping; currentItem can still be set in code, which is
    // how title clicks switch pages.
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        // Returns the list's own instance instead of creating a new fragment, so each position
        // uses the object that was put in the list.
        override fun createFragment(position: Int) = fragments[position]
        // Read on every call, so a list that grows takes effect once the adapter is notified.
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * 指示器显示 titles 列表，点标题翻页，翻页时指示器跟随
 */
fun MagicIndicator.bindViewPager2(context: Context, viewPager: ViewPager2, titles: List<String>) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // Title index i selects page i, so titles and fragments are matched by position.
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ScaleTransitionPagerTitleView(context).apply {
                text = titles[index]
                textSize = 17f
                // Unselected titles are grey and the selected one uses base_color; the parent
                // class blends between the two while scrolling.
                normalColor = Color.parseColor("#9e9e9e")
                selectedColor = context.getColor(R.color.base_color)
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws a line of lineWidth whatever the title's width: 20dp long and 4dp
            // high.
            mode = LinePagerIndicator.MODE_EXACTLY
            // dip2px returns whole pixels, which are converted to Float for the indicator's
            // fields.
            lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
            setColors(context.getColor(R.color.base_color))
        }
    }
    navigator = commonNavigator
    // Without forwarding these three events, the indicator would not move when the user swipes the
    // pager.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // this@bindViewPager2 targets the MagicIndicator, not the callback object, whose own
        // methods have the same names.
        override fun onPageSelected(position: Int) = this@bindViewPager2.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
}
