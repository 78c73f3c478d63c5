/*
 * Sealed request result; Loading and Error extend ResultState<Nothing>, so with out variance they
 * fit any ResultState<R>.
 */
package com.garrifen.base.commonmodel.result

import com.garrifen.base.network.retrofit.AppException

/**
 * 请求结果：加载中、成功（带服务器时间，毫秒）、失败
 */
sealed class ResultState<out R> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out R>(val data: R, val time: Long = 0) : ResultState<R>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
