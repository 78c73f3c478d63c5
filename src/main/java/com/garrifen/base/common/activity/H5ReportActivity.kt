/*
 * Shows a report page in a WebView that is built at runtime and added to the container of
 * activity_web. The page loads the URL from the h5Url extra, and the share button sends the
 * pdfPath extra as plain text through the system chooser. It supplies no view model, and all
 * wiring happens in initData.
 */
package com.garrifen.base.common.activity

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_base.R

/**
 * 测评报告网页：extra h5Url 为报告地址，pdfPath 为 PDF 地址（右上角分享）
 */
class H5ReportActivity : BaseActivity(R.layout.activity_web) {

    override fun onBindViewModel(): BaseViewModel? = null

    override fun initData() {
        findViewById<TextView>(R.id.tv_title).text = "测评报告"
        findViewById<android.view.View>(R.id.action_back).setOnClickListener { finish() }
        // The WebView is created in code rather than in the layout, so it must be attached to the
        // container before it loads.
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.webViewClient = WebViewClient()
        findViewById<FrameLayout>(R.id.container).addView(webView)
        // Without an h5Url extra the WebView stays blank.
        intent.getStringExtra("h5Url")?.let { webView.loadUrl(it) }
        val pdfPath = intent.getStringExtra("pdfPath")
        findViewById<android.view.View>(R.id.iv_share).setOnClickListener {
            // pdfPath is read once when the page opens, and it becomes the EXTRA_TEXT of the share
            // intent.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, pdfPath)
            startActivity(Intent.createChooser(send, getString(R.string.app_share)))
        }
    }
}
