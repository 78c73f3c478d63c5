/*
 * A blank View that draws nothing. Its width is measured in the normal way, while its height is
 * always the status bar height, read from system resources once when the view is constructed.
 */
package com.garrifen.base.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 占位 View，高度固定为状态栏高度，用于沉浸式页面顶部留出状态栏位置。
 */
class EmptyBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read once, so later changes to the status bar height are not picked up.
     */
    private val statusBarHeight: Int = getStatusBarHeight(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 宽度按常规规则，高度忽略布局参数，固定为状态栏高度
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // heightMeasureSpec is ignored, so match_parent or a fixed height in the layout still
        // gives the status bar height.
        setMeasuredDimension(width, statusBarHeight)
    }

    companion object {
        /**
         * 读取系统 dimen "status_bar_height"，取不到时返回 0
         */
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        fun getStatusBarHeight(context: Context): Int {
            val resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource does not exist, which gives a view of zero
            // height.
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }
    }
}
