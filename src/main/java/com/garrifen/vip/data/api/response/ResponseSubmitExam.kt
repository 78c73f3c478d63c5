/*
 * Holds the submit-exam reply, a single parsed count value.
 */
package com.garrifen.vip.data.api.response

data class ResponseSubmitExam(
    val count: Int,
)
