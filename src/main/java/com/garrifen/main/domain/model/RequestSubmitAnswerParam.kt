/*
 * Submit-answer request parameter whose form pairs a paper string with a list of answers.
 */
package com.garrifen.main.domain.model

data class RequestSubmitAnswerParam(
    val form: Form
) {
    data class Form(
        val answers: List<Answer>,
        val paper: String
    ) {
        /**
         * Each answer carries its answer string, an id and a Long duration.
         */
        data class Answer(
            val answer: String,
            val duration: Long,
            val id: String
        )
    }
}
