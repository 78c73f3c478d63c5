/*
 * Holds a list of configs nested under a form, each with a string key, an integer type and a
 * string value.
 */
package com.garrifen.base.commonmodel.request

data class UserConfigParam(
    val form: Form
) {
    data class Form(
        val configs: List<Config>
    ) {
        data class Config(
            val key: String,
            val type: Int,
            val value: String,
        )
    }
}
