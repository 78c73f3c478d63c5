/*
 * Shows each AppException's errorMsg as a toast, serving as an (AppException)->Unit callback.
 */
package com.garrifen.consult.presentation.screen.liteav

import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.network.retrofit.AppException

object AppExceptionToastHandler:(AppException)->Unit{

    override fun invoke(error: AppException) {
        ToastUtil.showToast(error.errorMsg)
    }
}
