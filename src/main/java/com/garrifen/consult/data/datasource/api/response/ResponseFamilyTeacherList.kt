/*
 * Immutable data classes model a paged list response: a list of Cta entries, each wrapping an
 * Origin and its District, plus one Page record. They only hold values; equality, copy and
 * toString come from Kotlin's data class modifier.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseFamilyTeacherList(
    val ctas: List<Cta>,
    val page: Page
) {
    data class Cta(
        val count: Int,
        val hours: Int,
        val id: String,
        val origin: Origin,
        val price: String,
        val signed: Int,
        val tags: List<String>
    ) {
        data class Origin(
            val addr: String,
            val avatar: String,
            val count: Int,
            val district: District,
            val fee: String,
            val gender: Int,
            val level: String,
            val id: String,
            val name: String,
            val photo: String,
            val tags: List<String>,
            val year: Int
        ) {
            data class District(
                val city: String,
                val code: String,
                val level: Int,
                val name: String,
                val parent: String,
                val path: String,
                val province: String
            )
        }
    }

    /**
     * Page keeps time as a Long; no relation between page, row, size and total is checked here.
     */
    data class Page(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
    )
}
