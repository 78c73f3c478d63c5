/*
 * Thin wrappers around x.showLoading and x.hideLoading for activities and fragments. Showing
 * passes the page only when it is a BaseActivity and null otherwise, and hiding does not depend on
 * the page that asks.
 */
package com.garrifen.base.common.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrifen.base.common.activity.BaseActivity
import com.garrifen.base.network.x

/**
 * 加载框：整个应用只有一个，由 x.showLoading/x.hideLoading 管理
 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    x.showLoading(this as? BaseActivity, message)
}

fun showLoadingExt(fragment: Fragment, message: String = "请求网络中...") {
    // A fragment that is not attached to an activity passes null here.
    x.showLoading(fragment.activity as? BaseActivity, message)
}

fun AppCompatActivity.dismissLoadingExt() {
    x.hideLoading()
}

fun dismissLoadingExt(fragment: Fragment) {
    x.hideLoading()
}
