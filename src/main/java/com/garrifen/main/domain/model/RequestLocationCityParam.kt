/*
 * Location city request parameter whose form carries appid, code and an integer term.
 */
package com.garrifen.main.domain.model

data class RequestLocationCityParam(
    val form: Form
) {
    data class Form(
        val appid: String,
        val code: String,
        val term: Int
    )
}
