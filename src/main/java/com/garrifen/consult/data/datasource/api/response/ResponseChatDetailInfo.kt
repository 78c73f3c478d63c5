/*
 * Plain immutable data classes mirror one nested response: a single Topic at the root, holding its
 * Cta (with an Origin profile and its District), a Last entry and a Room. The types carry no
 * logic, so callers reach every value through the ResponseChatDetailInfo.topic chain. Kotlin data
 * classes supply equality, copy and toString from the constructor properties.
 */
package com.garrifen.consult.data.datasource.api.response

/**
 * Root wrapper whose only property is topic.
 */
data class ResponseChatDetailInfo(
    val topic: Topic // 咨询详情
) {
    /**
     * Status and timing values such as begin, close, finish and state stay raw strings, so any
     * parsing or comparison is left to whoever reads this object.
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
        val room: Room,
        val state: String,
        val subject: String,
        val type: String
    ) {
        /**
         * price is kept as a String, while count, hours, signed and sort are Int.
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
            val sync: String,
            val tags: List<String>
        ) {
            /**
             * Reached through Cta.origin; district is a further nested object rather than a flat
             * string.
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
         * Nested type with its own Member and then Station chain; every field is declared
         * non-nullable.
         */
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
            val idno: String,
            val member: Member,
            val mobile: String,
            val name: String
        ) {
            data class Member(
                val avatar: String,
                val expire: String,
                val family: Int,
                val id: String,
                val level: String,
                val mobile: String,
                val name: String,
                val register: String,
                val station: Station
            ) {
                data class Station(
                    val code: String,
                    val id: String,
                    val linkman: String,
                    val linktel: String,
                    val name: String
                )
            }
        }

        /**
         * Holds a text time and a Long tms side by side; nothing in this class ties the two
         * together.
         */
        data class Last(
            val idt: String,
            val time: String,
            val tms: Long
        )

        /**
         * Four string fields, held as given with no checks.
         */
        data class Room(
            val rid: String,
            val sig: String,
            val state: String,
            val uid: String
        )
    }
}
