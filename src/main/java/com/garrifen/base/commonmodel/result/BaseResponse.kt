/*
 * Abstract view of a server reply, letting callers read success, payload, server time, code and
 * message uniformly.
 */
package com.garrifen.base.commonmodel.result

/**
 * 服务器返回数据的基类，ApiResponse 按接口的 stat 实现它
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun serviceTime(): Long

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
