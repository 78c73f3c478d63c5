/*
 * A LinearLayout that, while its flag is set, intercepts every touch event so that none reaches
 * its children.
 */
package com.garrifen.base.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * 可禁止子控件点击的 LinearLayout：setNoClick(true) 后拦截所有触摸事件，子控件收不到点击。
 * 自身不消费事件，所以外层列表仍可正常滑动。
 */
class NoClickLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var noClick = false

    /**
     * @param noClick true 时子控件不能点击
     */
    fun setNoClick(noClick: Boolean) {
        this.noClick = noClick
    }

    fun isNoClick(): Boolean = noClick

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (noClick) {
            // Intercepting sends the gesture to this layout's own onTouchEvent instead of to the
            // children, so their click listeners do not fire.
            return true
        }
        // When the flag is off, interception follows normal LinearLayout behaviour.
        return super.onInterceptTouchEvent(ev)
    }
}
