/*
 * Wraps a callback so rapid repeated notifications run it at most once per burst, timed by the
 * monotonic elapsed-realtime clock.
 */
package com.garrifen.base.common.ext

import android.os.SystemClock

/**
 * 点击事件防抖：距上一次通知超过 600ms 才响应回调
 */
internal class ActionDebouncer(private val action: () -> Unit) {
    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
    }

    private var lastActionTime = 0L

    /**
     * 通知这次点击事件，并且有可能被拦截掉
     */
    fun notifyAction() {
        val currentTime = SystemClock.elapsedRealtime()
        val shouldNotify = (currentTime - lastActionTime) > DEBOUNCE_INTERVAL_MILLISECONDS
        // Updated even when suppressed, so taps every 500ms keep being dropped after the first.
        lastActionTime = currentTime
        if (shouldNotify) {
            action.invoke()
        }
    }
}
