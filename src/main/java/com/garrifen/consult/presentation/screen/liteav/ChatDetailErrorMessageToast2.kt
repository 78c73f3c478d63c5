/*
 * Builds an error callback for ChatDetailActivity that shows the exception's message property as a
 * toast.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.network.retrofit.AppException

fun ChatDetailActivity.withChatDetailErrorMessageToast2() = object : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtil.showToast(it.message)
    }
}
