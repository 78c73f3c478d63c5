/*
 * Shows the AppException's string form as a toast; it keeps no state, so one object serves every
 * call.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.network.retrofit.AppException

object ChatDetailActivityErrorToastCallback17 : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ToastUtil.showToast("$e")
    }

}
