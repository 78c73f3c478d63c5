/*
 * Nests an exam id string inside a cond wrapper for detail requests.
 */
package com.garrifen.vip.domain.model

data class RequestExamDetailParam(
    val cond: Cond,
) {
    data class Cond(
        val id: String,
    )
}
