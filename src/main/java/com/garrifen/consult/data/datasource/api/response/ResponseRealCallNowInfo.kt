/*
 * Holds one response body as nested immutable value objects with no behavior of their own: the top
 * level carries filing, a paying flag and one Topic, which groups Cta, Last, Payment and Room
 * records. Data classes derive equals, hashCode, toString and copy from constructor fields.
 */
package com.garrifen.consult.data.datasource.api.response

/**
 * Every property is non-nullable and has no default, so each value must be given when
 * constructing.
 */
data class ResponseRealCallNowInfo(
    val filing: String,
    val topic: Topic,
    val paying: Boolean
) {
    /**
     * Topic has its own filing field, separate from the outer one.
     */
    data class Topic(
        val active: String,
        val begin: String,
        val close: String,
        val create: String,
        val cta: Cta,
        val filing: String,
        val finish: String,
        val id: String,
        val last: Last,
        val payment: Payment,
        val room: Room,
        val state: String,
        val subject: String,
        val type: String
    ) {
        /**
         * Cta keeps price as a String, while count, hours, signed and sort are Int.
         */
        data class Cta(
            val count: Int,
            val hours: Int,
            val id: String,
            val origin: Origin,
            val price: String,
            val show: Boolean,
            val signed: Int,
            val sort: Int,
            val sync: String
        ) {
            /**
             * The certs and tags lists may be empty but not null.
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

        data class Last(
            val idt: String,
            val time: String,
            val tms: Long
        )

        data class Payment(
            val id: String,
            val type: String
        )

        data class Room(
            val rid: String,
            val sig: String,
            val state: String,
            val uid: String
        )
    }
}
