/*
 * Immutable data classes that hold a sales-cards response: paging figures in Page and a list of
 * Tmpl entries, each with a nested Limit and Price.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseSalesCardsInfo(
    val page: Page,
    val tmpls: List<Tmpl>
) {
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
        val price: Price,
        val sales: Int,
        val sort: String
    ) {
        data class Limit(
            val max: Int
        )

        /**
         * Both disp and real are Strings, so any arithmetic on prices must parse them first.
         */
        data class Price(
            val disp: String,
            val real: String
        )
    }
}
