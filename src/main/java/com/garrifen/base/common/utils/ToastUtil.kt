/*
 * Shows short toasts through a Context stored once by init.
 */
package com.garrifen.base.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/**
 * 提示：应用启动时用 init 给出 Context
 */
@SuppressLint("StaticFieldLeak")
object ToastUtil {
    private var context: Context? = null

    fun init(context: Context) {
        // Storing the application context keeps this static object from holding on to an Activity.
        this.context = context.applicationContext
    }

    fun showToast(msg: String?) {
        // Null or empty messages are skipped, and before init the context is null, so nothing is
        // shown.
        if (msg.isNullOrEmpty()) return
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
