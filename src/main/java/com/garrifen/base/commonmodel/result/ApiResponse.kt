/*
 * Adapts a reply made of data plus a stat block to BaseResponse, taking the success flag, code,
 * message and server time from stat.
 */
package com.garrifen.base.commonmodel.result

data class ApiResponse<T>(val data: T, val stat: Stat) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {
        // Success means err is exactly zero; any other value counts as failure.
        return stat.err == 0
    }

    override fun getResponseData(): T {
        return data
    }

    override fun serviceTime(): Long {
        // Multiplies by 1000, so a time of 1500 is returned as 1500000.
        return stat.time * 1000
    }

    override fun getResponseCode(): Int {
        return stat.err
    }

    override fun getResponseMsg(): String {
        // A null message falls back to a fixed unknown-error text.
        return stat.message ?: "未知错误"
    }

    data class Stat(
        val duration: String,
        val err: Int,
        val message: String?,
        val time: Long
    )
}
