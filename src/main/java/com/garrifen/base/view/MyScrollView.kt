/*
 * Caps the height of a ScrollView: onMeasure rewrites the parent's height spec so the view is
 * never measured taller than maxHeight. Content shorter than the cap keeps its own height, and
 * longer content scrolls inside it.
 */
package com.garrifen.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import kotlin.math.min

/**
 * 可限制最大高度的 ScrollView：内容不足时按内容高度显示，超过 maxHeight 后固定高度并可滚动。
 */
class MyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * 最大高度（px），小于等于 0 表示不限制
     */
    private var maxHeight = 0

    /**
     * 设置最大高度
     *
     * @param maxHeight 最大高度，单位 px
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // The cap only takes effect in the next onMeasure, hence the layout request.
        requestLayout()
    }

    fun getMaxHeight(): Int = maxHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (maxHeight > 0) {
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            val size = MeasureSpec.getSize(heightMeasureSpec)
            // Example with maxHeight 600: AT_MOST 1000 becomes AT_MOST 600, EXACTLY 400 stays
            // EXACTLY 400, and UNSPECIFIED becomes AT_MOST 600.
            heightSpec = when (mode) {
                // 父布局不限制时，最多 maxHeight
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                // 父布局给了上限或固定值时，取两者中较小的
                else -> MeasureSpec.makeMeasureSpec(min(size, maxHeight), mode)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
