package com.garrifen.vip.data.api.response

/**
 * Reply of /biz/mem/course/paper/start: the id of the order's paper, used as the exam id.
 */
data class ResponseExamStartInfo(
    val id: String
)
