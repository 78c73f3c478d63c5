/*
 * Failure carrying a numeric code and message; message is overridden to return errorMsg, and the
 * optional cause is passed on to Exception.
 */
package com.garrifen.base.network.retrofit

/**
 * 请求失败：服务器的 stat.err 与 stat.message，或网络错误
 */
class AppException(val errCode: Int, val errorMsg: String, error: Throwable? = null) : Exception(errorMsg, error) {

    override val message: String get() = errorMsg

    companion object {
        /** 登录失效，服务器要求重新登录 */
        const val TOKEN_EXPIRED = 401

        /** 网络或解析错误 */
        const val NETWORK_ERROR = -1
    }
}
