/*
 * Plain immutable holders for a card detail response that pair a card with its template. There is
 * no logic here, and every field is non-null, so each value must be supplied when an instance is
 * built.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseConsultCardDetail(
    val card: Card,
    val tmpl: Tmpl
) {
    data class Card(
        val active: Active,
        val create: String,
        val effect: String,
        val expire: String,
        val id: String,
        val tmpl: String,
        val total: Int,
        val used: Int
    ) {
        data class Active(
            val batch: String,
            val code: String,
            val flag: Boolean,
            val time: String
        )
    }

    data class Tmpl(
        val actives: Int,
        val bgimg: String,
        val count: Int,
        val days: Int,
        val id: String,
        val info: String,
        val limit: Limit,
        val memo: String,
        val name: String,
        val sales: Int,
        val sort: String
    ) {
        /**
         * Wraps a single max value in its own nested type rather than as a bare Int field on Tmpl.
         */
        data class Limit(
            val max: Int
        )
    }
}
