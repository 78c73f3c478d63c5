/*
 * Models the JSON body of a paper-detail reply as nested data classes for Gson; with no
 * @SerializedName, each JSON key must match its property name. ResponsePaperDetail wraps one
 * Paper, which holds the filing person and member, the question list, report links and the priced
 * scale. Only Answer and the Option selection flag are mutable.
 */
package com.garrifen.main.data.datasource.api.response

import com.google.gson.annotations.Expose

data class ResponsePaperDetail(
    val paper: Paper
) {
    data class Paper(
        val amount: String,
        val cancel: String,
        val filing: Filing,
        val finish: String,
        val free: Boolean,
        val id: String,
        val paid: Boolean,
        val questions: List<Question>,
        val report: Report,
        val scale: Scale,
        val start: String,
        val state: Int
    ) {
        data class Filing(
            val birth: String,
            val gender: Int,
            val id: String,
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
         * Questions arrive as a List, so they keep the JSON order; sort is carried separately as
         * an Int.
         */
        data class Question(
            val answer: Answer,
            val audio: String,
            val content: String,
            val id: String,
            val options: List<Option>,
            val origin: Origin,
            val qid: String,
            val sort: Int,
            val type: Int,
            val video: String
        ) {
            /**
             * These vars can be overwritten in place, and because they sit in the primary
             * constructor, changing them also changes equals and hashCode.
             */
            data class Answer(
                var duration: Long,
                var flag: Boolean,
                var result: String
            )

            data class Option(
                val content: String,
                val id: String,
                @Expose(deserialize = false, serialize = false)
                var isSelect: Boolean = false
            )

            data class Origin(
                val qid: String,
                val tid: String
            )
        }

        data class Report(
            val alert: String,
            val audio: String,
            val build: Boolean,
            val h5: String,
            val pdf: String,
            val sno: String,
            val video: String
        )

        /**
         * Both price values are Strings, so arithmetic on them needs parsing first.
         */
        data class Scale(
            val frees: List<String>,
            val id: String,
            val price: Price,
            val title: String
        ) {
            data class Price(
                val disp: String,
                val real: String
            )
        }
    }
}
