/*
 * Nests an exam id and a list of id-answer pairs under one form field.
 */
package com.garrifen.vip.domain.model

data class RequestSubmitExam(
    val form: Form
) {
    data class Form(
        val answers: List<Answer>,
        val id: String
    ) {
        data class Answer(
            val answer: String,
            val id: String
        )
    }
}
