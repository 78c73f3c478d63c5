/*
 * Adds scaling to MagicIndicator's colour-transition title, driven by the enter and leave progress
 * that the navigator reports.
 */
package com.garrifen.base.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 翻页时带缩放效果的标题：在父类颜色渐变的基础上，选中项为原始大小，
 * 其余项缩小到 [minScale]，滑动过程中按进度在两者之间过渡。
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * 未选中时的缩放比例
     */
    var minScale = 0.75f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // Example with minScale 0.75: an enterPercent of 0.5 gives 0.75 + 0.25 * 0.5 = 0.875, and
        // an enterPercent of 1 gives full size.
        val scale = minScale + (1.0f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight) // 实现颜色渐变
        // Mirror of onEnter: a leavePercent of 0 keeps 1.0, 0.5 gives 0.875, and 1 reaches
        // minScale.
        val scale = 1.0f + (minScale - 1.0f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
