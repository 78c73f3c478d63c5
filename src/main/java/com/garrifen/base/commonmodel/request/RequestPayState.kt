/*
 * Wraps a single string id inside a nested cond object for requests.
 */
package com.garrifen.base.commonmodel.request

data class RequestPayState(
    val cond: Cond
) {
    data class Cond(
        val id: String
    )
}
