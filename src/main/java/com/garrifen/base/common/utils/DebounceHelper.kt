/*
 * Rate-limits events in two ways: by dropping repeats inside a time window, or by running only the
 * last action requested within a delay.
 */
package com.garrifen.base.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 防抖工具类
 */
object DebounceHelper {
    /**
     * 下次点击间隔时间必须超过windowDuration才执行
     */
    fun <T> throttleFirst(windowDuration: Long, action: (T) -> Unit): (T) -> Unit {
        var lastEventTimeStamp = 0L
        return { event: T ->
            val currentTime = System.currentTimeMillis()
            // Each returned function keeps its own timestamp, updated only when an event runs.
            // With a 500 ms window, events at 1000, 1300 and 1501 ms run, skip and run.
            if (currentTime - lastEventTimeStamp > windowDuration) {
                lastEventTimeStamp = currentTime
                action(event)
            }
        }
    }

    // 用来存储延迟任务
    private val debounceJobs = HashMap<Class<*>, Job>()

    /**
     * 在一定时间内，只有最后一次触发的事件会被执行。
     * @param delayMs   延迟执行的时间（毫秒）
     * @param parentScope     使用的协程作用域
     * @param action    要执行的函数
     */
    fun debounce(
        delayMs: Long = 500L,
        parentScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        action: suspend CoroutineScope.() -> Unit
    ) {
        // 如果有旧的任务，取消它
        val key = action.javaClass
        // Pending jobs are keyed by the action's class. Repeated calls with the same lambda cancel
        // its earlier job, while different lambdas never cancel each other.
        debounceJobs[key]?.cancel()

        // 创建新的任务
        debounceJobs[key] = parentScope.launch {
            delay(delayMs)
            action()
        }
    }

}
