/*
 * Holds a response with an optional last entry, a list of papers and an optional today entry, each
 * pairing a filing with a report. The three entry types repeat the same fields yet are distinct
 * types, so values move between them only field by field.
 */
package com.garrifen.assess.data.api.response

/**
 * Only last and today may be null; papers is never null but may still be empty.
 */
data class ResponseLineChartInfo(
    val last: Last?,
    val papers: List<Paper>,
    val today: Today?
) {
    data class Last(
        val filing: Filing,
        val finish: String,
        val id: String,
        val report: Report,
        val start: String,
        val state: Int
    ) {
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
            val mobile: String,
            val name: String
        )

        /**
         * score is a String, so numeric use needs parsing that can fail.
         */
        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val real: Boolean,
            val score: String,
            val sno: String,
            val video: String
        )
    }

    /**
     * Data class equality compares every field, nested filing and report included.
     */
    data class Paper(
        val filing: Filing,
        val finish: String,
        val id: String,
        val report: Report,
        val start: String,
        val state: Int
    ) {
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
            val mobile: String,
            val name: String
        )

        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val real: Boolean,
            val score: String,
            val sno: String,
            val video: String
        )
    }

    data class Today(
        val filing: Filing,
        val finish: String,
        val id: String,
        val report: Report,
        val start: String,
        val state: Int
    ) {
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
            val mobile: String,
            val name: String
        )

        /**
         * Same fields as the other Report classes, but a separate type.
         */
        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val real: Boolean,
            val score: String,
            val sno: String,
            val video: String
        )
    }
}
