/*
 * Immutable data classes pair a list of papers with one plan, each paper nesting its own filing,
 * report and scale records, and Kotlin generates equality, copy and toString for every one.
 */
package com.garrifen.base.commonmodel.response

data class ResponsePlanPapers(
    val papers: List<Paper>,
    val plan: Plan
) {
    /**
     * Every field is non-null and must be supplied at construction, and amount stays a plain
     * string with no parsing or checks here.
     */
    data class Paper(
        val amount: String,
        val cancel: String,
        val filing: Filing,
        val finish: String,
        val free: Boolean,
        val id: String,
        val paid: Boolean,
        val report: Report,
        val scale: Scale,
        val start: String,
        val state: Int
    ) {
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
            val idno: String,
            val mobile: String,
            val name: String
        )

        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val h5: String,
            val pdf: String,
            val real: Boolean,
            val score: String,
            val sno: String,
            val video: String
        )

        data class Scale(
            val cover: String,
            val frees: List<String>,
            val id: String,
            val price: Price,
            val title: String
        ) {
            /**
             * Both price values are strings stored side by side, and nothing here relates them.
             */
            data class Price(
                val disp: String,
                val real: String
            )
        }
    }

    data class Plan(
        val fee: String,
        val paid: Boolean
    )
}
