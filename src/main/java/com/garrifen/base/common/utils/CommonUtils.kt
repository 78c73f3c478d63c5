/*
 * Small stateless helpers: converting dp to pixels, checking whether one package is installed, and
 * loading an HTML string into a WebView.
 */
package com.garrifen.base.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView

object CommonUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density 2.75
     * gives 27.5 + 0.5 = 28.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 是否安装了 WPS
     */
    fun isAvilible(context: Context): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which is the
        // false case.
        context.packageManager.getPackageInfo("cn.wps.moffice_eng", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * WebView 显示一段 HTML
     */
    fun showWebView(webView: WebView, html: String) {
        // No base URL is given, so relative links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
