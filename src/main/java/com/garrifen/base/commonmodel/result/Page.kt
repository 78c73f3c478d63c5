/*
 * Holds a page position as its number and size, plus a time value.
 */
package com.garrifen.base.commonmodel.result

data class Page(
        val page: Int,
        val size: Int,
        val time: Long,
)
