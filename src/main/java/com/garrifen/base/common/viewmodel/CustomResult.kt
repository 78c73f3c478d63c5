/*
 * Holds a response that pairs a data payload with a stat status block.
 */
package com.garrifen.base.common.viewmodel

data class CustomResult(
    val `data`: Data,
    val stat: Stat
) {
    data class Data(
        val code: Int,
        val force: Boolean,
        val memo: String,
        val name: String,
        val time: String,
        val url: String
    )

    /**
     * Status time is a Long here, while the payload's time is a String.
     */
    data class Stat(
        val code: Int,
        val duration: String,
        val info: String,
        val time: Long
    )
}
