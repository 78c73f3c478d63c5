/*
 * Wraps a single string type inside a nested cond object for requests.
 */
package com.garrifen.base.commonmodel.request

data class RequestNavigationParam(
    val cond: Cond
) {
    data class Cond(
        val type: String
    )
}
