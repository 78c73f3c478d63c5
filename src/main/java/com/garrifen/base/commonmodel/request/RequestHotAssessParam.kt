/*
 * Pairs filter conditions with a Page; within Cond only name has a default, so tag and title need
 * explicit values.
 */
package com.garrifen.base.commonmodel.request

import com.garrifen.base.commonmodel.result.Page

data class RequestHotAssessParam(
    val cond: Cond,
    val page: Page
) {
    data class Cond(
        val great: Boolean,
        val hot: Boolean,
        val sort: Int,
        val tag: String?,
        val name: String? = null,
        val title: String?
    )
}
