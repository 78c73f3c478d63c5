/*
 * Holds the parsed response for a paged list of consultation topics: a Page with paging counters
 * and a list of Topic records, each nesting its cta, the cta's origin person and district, a room
 * and a last entry. Topic adds computed display properties that turn its raw state and type
 * strings into Chinese labels. They read only fields of the same record and keep no state.
 */
package com.garrifen.consult.data.datasource.api.response

/**
 * 我的问诊 教师列表返回
 *
 */
data class ResponseAllTeacherList(
    val page: Page,
    val topics: List<Topic>
) {
    data class Page(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
    )

    data class Topic(
        val active: String,
        val begin: String,
        val close: String,
        val create: String,
        val cta: Cta,
        val finish: String,
        val id: String,
        val last: Last,
        val room: Room,
        val state: String,
        val subject: String,
        val type: String
    ) {
        /**
         * Maps the four known state codes to labels, matching case exactly, so any other value
         * (for example "wait") yields an empty string.
         */
        val stateDes: String
            get() {
                return when (state) {
                    "Wait" -> "待确认"
                    "Run" -> "进行中"
                    "Reject" -> "已拒绝"
                    "End" -> "已结束"
                    else -> ""
                }
            }

        /**
         * Only the exact string "Audio" counts as non-video, so an empty or unknown type is
         * treated as video.
         */
        val isVideo: Boolean // 是否是视频
            get() {
                return type != "Audio"
            }

        /**
         * Uses the same exact "Audio" check as isVideo to pick between the two labels, each of
         * which begins with two spaces.
         */
        val des2: String
            get() {
                return if (type == "Audio") {
                    "  (语音咨询)"
                } else {
                    "  (视频咨询)"
                }
            }

        /**
         * For an Audio topic this builds "语音咨询  1次  " followed by cta.origin.name. The count is
         * the fixed text 1, not cta.count.
         */
        val des: String // 1次 视频咨询
            get() {
                return if (type == "Audio") {
                    "语音咨询  1次  ${cta.origin.name}"
                } else {
                    "视频咨询  1次  ${cta.origin.name}"
                }
            }

        data class Cta(
            val count: Int,
            val hours: Int,
            val id: String,
            val origin: Origin,
            val price: String,
            val show: Boolean,
            val signed: Int,
            val sort: Int,
            val sync: String,
            val tags: List<String>
        ) {
            data class Origin(
                val addr: String,
                val avatar: String,
                val certs: List<String>,
                val count: Int,
                val delete: Boolean,
                val district: District,
                val fee: String,
                val gender: Int,
                val id: String,
                val idno: String,
                val intro: String,
                val level: String,
                val mobile: String,
                val name: String,
                val photo: String,
                val tags: List<String>,
                val year: Int
            ) {
                data class District(
                    val city: String,
                    val code: String,
                    val name: String,
                    val path: String,
                    val province: String
                )
            }
        }

        data class Room(
            val rid: String,
            val sig: String,
            val state: String,
            val uid: String
        )

        data class Last(
            val idt: String,
            val time: String,
            val tms: Long
        )
    }
}
