/*
 * Result of an answer submission, holding two integers: finish and total.
 */
package com.garrifen.main.data.datasource.api.response

data class ResponseSubmitAnswerInfo(
    val finish: Int,
    val total: Int,
)
