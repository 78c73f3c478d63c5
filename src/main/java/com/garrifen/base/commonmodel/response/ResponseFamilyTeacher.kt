/*
 * Immutable data classes hold a nested record: a top-level holder with two optional parts, one of
 * which nests an origin record and a district. Kotlin's data class support generates equality,
 * copy and toString for each.
 */
package com.garrifen.base.commonmodel.response

/**
 * Both parts are nullable, so a caller must handle either one being absent before reading its
 * fields.
 */
data class ResponseFamilyTeacher(

    val cta: Cta?,
    val change: Change?
) {
    data class Cta(
        val count: Int,
        val hours: Int,
        val id: String,
        val origin: Origin,
        val pay: Boolean,
        val price: String,
        val show: Boolean,
        val signed: Int,
        val sort: Int,
        val sync: String,
        val tags: List<String>
    ) {
        /**
         * Unlike the outer holder, every field here and in District is non-null, so an absent
         * value cannot be represented.
         */
        data class Origin(
            val addr: String,
            val avatar: String,
            val certs: List<String>,
            val count: Int,
            val delete: Boolean,
            val district: District,
            val fee: String,
            val gender: Int,
            val id: String,
            val idno: String,
            val intro: String,
            val level: String,
            val mobile: String,
            val name: String,
            val photo: String,
            val tags: List<String>,
            val year: Int
        ) {
            data class District(
                val city: String,
                val code: String,
                val name: String,
                val path: String,
                val province: String
            )
        }
    }

    /**
     * state is a plain Int, and no set of allowed values is defined in this code.
     */
    data class Change(
        val apply: String,
        val cause: String,
        val memo: String,
        val state: Int,
        val time: String
    )
}
