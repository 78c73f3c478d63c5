/*
 * Plain immutable data classes for a topic string and its list of messages, with each section of a
 * message nested as its own type; no parsing or logic is defined here, only the equals, hashCode,
 * copy and componentN members that Kotlin generates for data classes.
 */
package com.garrifen.consult.data.datasource.api.response

data class ResponseChatMessageList(
    val msgs: List<Msg>,
    val topic: String
) {
    /**
     * Every property is non-nullable and has no default, so building a Msg in code needs a value
     * for all thirteen sections and fields, even those a given message type leaves unused.
     */
    data class Msg(
        val aimessage: Aimessage,
        val aireply: Aireply,
        val id: String,
        val image: String,
        val paid: Paid,
        val paper: Paper,
        val payment: Payment,
        val plan: Plan,
        val sender: Sender,
        val text: String,
        val time: String,
        val tms: Long,
        val type: String
    ) {
        data class Aimessage(
            val answers: List<Answer>,
            val book: Boolean,
            val qid: String,
            val text: String,
            val type: String
        ) {
            /**
             * isSelect is the only mutable property and the only one with a default in this whole
             * tree; as a data class constructor property it takes part in equals, hashCode and
             * copy, so flipping it makes two otherwise identical answers unequal.
             */
            data class Answer(
                var isSelect:Boolean=false,
                val id: String,
                val info: String
            )
        }

        data class Aireply(
            val answers: List<Answer>,
            val qid: String,
            val result: String,
            val text: String,
            val type: String
        ) {
            /**
             * Same id and info fields as Aimessage.Answer but without a selection flag; the two
             * are separate types and cannot be passed for each other.
             */
            data class Answer(
                val id: String,
                val info: String
            )
        }

        data class Paid(
            val amount: String,
            val time: String
        )

        data class Paper(
            val cancel: String,
            val finish: String,
            val id: String,
            val invite: Boolean,
            val report: Report,
            val scale: Scale,
            val start: String
        ) {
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
                 * Both prices are strings, so any arithmetic on them must parse them first.
                 */
                data class Price(
                    val disp: String,
                    val real: String
                )
            }
        }

        data class Payment(
            val amount: String,
            val memo: String,
            val paid: Boolean,
            val time: String
        )

        data class Plan(
            val id: String,
            val fee: String,
            val paid: Boolean,
            val expire: String,
            val papers: List<Paper>
        ) {
            data class Paper(
                val amount: String,
                val id: String,
                val scale: Scale,
                val state: Int
            ) {
                /**
                 * Same shape as Paper.Scale but a distinct nested type, so moving data between the
                 * two means copying each field by hand.
                 */
                data class Scale(
                    val cover: String,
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

        data class Sender(
            val idt: String,
            val name: String
        )
    }
}
