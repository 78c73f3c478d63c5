/*
 * Request body nesting a single tag string under cond.
 */
package com.garrifen.base.commonmodel.request

data class RequestAssessTitleParam(
    val cond: Cond
) {
    data class Cond(
        val tag: String
    )
}
