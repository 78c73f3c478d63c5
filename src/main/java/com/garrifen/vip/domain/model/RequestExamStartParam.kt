/*
 * Nests an order string inside a form wrapper for starting an exam.
 */
package com.garrifen.vip.domain.model

data class RequestExamStartParam(
    val form: Form,
) {
    data class Form(
        val order: String
    )
}
