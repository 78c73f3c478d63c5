/*
 * Nests mode, plan, a list of codes and a nullable filing under one form.
 */
package com.garrifen.base.commonmodel.request

data class RequestPlanStart(
    val form: Form
) {
    data class Form(
        val filing: String?,
        val mode: Int,
        val plan: String,
        val codes: List<String>
    )
}
