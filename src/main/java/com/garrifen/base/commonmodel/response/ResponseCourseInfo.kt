/*
 * Models a paged course-resource response: Page carries paging counters, and each Resource can map
 * a type string to a background drawable id and a display label.
 */
package com.garrifen.base.commonmodel.response

import com.garrifen.feature_base.R

data class ResponseCourseInfo(
    val page: Page,
    val resources: List<Resource>
) {
    data class Page(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
    )

    data class Resource(
        val count: Int,
        val covers: List<String>,
        val frees: List<String>,
        val id: String,
        val memo: String,
        val name: String,
        val order: String,
        val price: Price,
        val recommend: Boolean,
        val top: Boolean,
        val type: String
    ) {
        /**
         * Uses the passed argument, not this resource's own type property; matching is exact and
         * case-sensitive, so "audio" falls through to the last drawable.
         */
        fun getBackgroundDrawable(type: String): Int {
            return when (type) {
                "CAI" -> R.drawable.shape_bg_text_kejian
                "Audio" -> R.drawable.shape_bg_text_yinpin
                "EBook" -> R.drawable.shape_bg_text_dianzishu
                "Article" -> R.drawable.shape_bg_text_tuwen
                else -> R.drawable.shape_bg_text_shipin
            }
        }

        /**
         * Keeps the same cases as getBackgroundDrawable so label and background agree; any other
         * value, including "", gets the last label.
         */
        fun getTypeDes(type: String): String {
            return when (type) {
                "CAI" -> "课件"
                "Audio" -> "音频"
                "EBook" -> "电子书"
                "Article" -> "图文"
                else -> "视频"
            }
        }

        /**
         * Both prices stay strings; nothing here parses them as numbers.
         */
        data class Price(
            val disp: String,
            val real: String
        )
    }
}
