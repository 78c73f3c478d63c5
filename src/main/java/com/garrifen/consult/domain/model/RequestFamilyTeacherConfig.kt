/*
 * Request parameter that pairs a day string with an id, wrapped in cond.
 */
package com.garrifen.consult.domain.model

data class RequestFamilyTeacherConfig(val cond: Cond) {
    data class Cond(
        val day: String,
        val id: String
    )
}
