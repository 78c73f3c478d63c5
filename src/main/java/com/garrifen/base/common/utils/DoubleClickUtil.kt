/*
 * Reports whether a click came less than 600 ms after the previous one, using a single timestamp
 * shared by every caller in the process.
 */
package com.garrifen.base.common.utils

object DoubleClickUtil {
    private var lastClickTime: Long = 0
    private const val FAST_CLICK_DELAY_TIME = 600 //快速点击的间断时间

    /**
     * 是否快速点击， true为是
     */
    fun isFastClick(): Boolean
        {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            // Fast clicks still update the time. For example, taps at 0, 500 and 1000 ms after a
            // first tap count as fast each time.
            if (currentClickTime - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                flag = false
            }
            lastClickTime = currentClickTime
            return flag
        }
}
