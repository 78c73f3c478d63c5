/*
 * Request parameter that carries only the district level to query, wrapped in cond.
 */
package com.garrifen.consult.domain.model

data class RequestDistrictsParam(val cond: Cond) {
    data class Cond(
        val level: Int//  1-省 2-市
    )
}
