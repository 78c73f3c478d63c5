/*
 * Builds an AppException callback for ChatDetailActivity that toasts errorMsg; it matches the
 * previous callback apart from the parameter name.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.network.retrofit.AppException

fun ChatDetailActivity.withChatDetailErrorToast20() = object : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtil.showToast(error.errorMsg)
    }
}
