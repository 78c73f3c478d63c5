/*
 * Wraps the single district returned by the current-location call, with every field a plain
 * string.
 */
package com.garrifen.main.data.datasource.api.response

data class ResponseLocationCity(
    val district: District,
) {
    data class District(
        val city: String,
        val code: String,
        val name: String,
        val path: String,
        val province: String,
    )
}
