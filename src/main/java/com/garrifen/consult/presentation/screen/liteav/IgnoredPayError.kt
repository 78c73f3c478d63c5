/*
 * Builds an AppException callback with an empty body, so payment errors produce no toast or
 * dialog.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.network.retrofit.AppException

fun ChatDetailActivity.withIgnoredPayError() = object : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //支付接口的错误不做处理
    }
}
