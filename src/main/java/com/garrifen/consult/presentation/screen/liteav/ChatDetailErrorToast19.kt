/*
 * Builds an error callback for ChatDetailActivity that shows the exception's errorMsg field as a
 * toast.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.network.retrofit.AppException

fun ChatDetailActivity.withChatDetailErrorToast19() = object : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtil.showToast(it.errorMsg)
    }
}
