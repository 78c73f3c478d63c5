/*
 * Request body nesting a single id string under cond.
 */
package com.garrifen.base.commonmodel.request

data class RequestCondIdParam(
    val cond: Cond
) {
    data class Cond(
        val id: String
    )
}
