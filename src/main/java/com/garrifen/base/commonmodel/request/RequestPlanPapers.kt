/*
 * Wraps a single plan string inside a nested cond object for requests.
 */
package com.garrifen.base.commonmodel.request

data class RequestPlanPapers(
    val cond: Cond
) {
    data class Cond(
        val plan: String
    )
}
