/*
 * Immutable data classes model a paged response: a Page together with a list of papers, each
 * nesting a report, a scale with its price, and a filing.
 */
package com.garrifen.me.data.api.response

import com.garrifen.base.commonmodel.result.Page

data class ResponseMyReportList(
    val page: Page,
    val papers: List<Paper>
) {
    data class Paper(
        val amount: String,
        val cancel: String,
        val finish: String,
        val free: Boolean,
        val id: String,
        val paid: Boolean,
        val report: Report,
        val scale: Scale,
        val filing: Filing,
        val start: String,
        val state: Int
    ) {
        /**
         * Holds only id, name, gender and birth, a subset of the fields of the Filing in
         * ResponseFamilyMemberInfo.
         */
        data class Filing(
            val id: String,
            val name: String,
            val gender: Int,
            val birth: String
        )

        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val h5: String,
            val pdf: String,
            val sno: String,
            val video: String
        )

        data class Scale(
            val frees: List<String>,
            val id: String,
            val price: Price,
            val title: String,
            val cover: String
        ) {
            /**
             * Keeps a display value and a real value apart, both as strings.
             */
            data class Price(
                val disp: String,
                val real: String
            )
        }

    }
}
