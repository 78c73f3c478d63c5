/*
 * Nested data classes describe one response made of a card list, one paging record and a template
 * list; apart from the card selection flag, every property is read-only.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseConsultCardListInfo(
    val cards: List<Card>,
    val page: Page,
    val tmpls: List<Tmpl>
) {
    /**
     * isSelect is the only mutable property here, and because it is a constructor property,
     * changing it also changes this card's equals and hashCode results.
     */
    data class Card(
        var isSelect: Boolean,
        val active: Active,
        val create: String,
        val effect: String,
        val expire: String,
        val id: String,
        val tmpl: String,
        val count: Int,
        val used: Int
    ) {
        data class Active(
            val batch: String,
            val code: String,
            val flag: Boolean,
            val time: String
        )
    }


    data class Page(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
    )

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
        data class Limit(
            val max: Int
        )
    }
}
