/*
 * Describes a paged result, adding row and total to the page, size and time.
 */
package com.garrifen.base.commonmodel.result

data class ResponsePage(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
)
