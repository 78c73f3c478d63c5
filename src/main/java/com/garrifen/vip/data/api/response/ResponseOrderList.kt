/*
 * Models a paged "my orders" response as nested data classes: each Order bundles its course,
 * delivery, origin, exam paper and receiver, and a Page carries the paging fields. The helper
 * methods only turn raw values into Chinese display text or a drawable resource id; they keep no
 * state and need no call order. Every nested class implements Serializable, because Java
 * serialization of the outer object needs each object it references to be serializable too.
 */
package com.garrifen.vip.data.api.response

import com.garrifen.feature_base.R
import java.io.Serializable

/**
 * Description 我的订单
 */
data class ResponseOrderList(
    val orders: List<Order>,
    val page: Page
) : Serializable {
    data class Order(
        val course: Course,
        val create: String,//创建时间
        val deliver: Deliver,
        val exam: Boolean,
        val expire: String,//截至日期
        val express: Boolean,
        val free: Boolean,
        val id: String,//订单id
        val origin: Origin,
        val paid: Boolean,
        val paper: Paper,
        val price: String,
        val receiver: Receiver
    ) : Serializable {

        /**
         * A blank expire, whether empty or only whitespace, means the order never expires;
         * otherwise the raw string is shown after the deadline label with no date parsing.
         */
        fun getExpireDes(): String {
            if (expire.isBlank()) {
                return "长期有效"
            }
            return "截止时间：${expire}"
        }

        data class Course(
            val covers: List<String>,
            val id: String,//课件id
            val name: String,//课件名字
            val order: String,//课件附属订单id
            val type: String//课件类型
        ) : Serializable {
            /**
             * Maps the argument, not this Course's own type field; matching is exact and
             * case-sensitive, so "audio" or any unknown value falls back to the video label.
             */
            fun getTypeDes(type: String): String = when (type) {
                "CAI" -> "课件"
                "Audio" -> "音频"
                "EBook" -> "电子书"
                "Article" -> "图文"
                else -> "视频"
            }

            /**
             * Uses the same keys and fallback as getTypeDes, so a new type must be added to both
             * to keep its label and background matching.
             */
            fun getBackgroundDrawable(type: String): Int = when (type) {
                "CAI" -> R.drawable.shape_bg_text_kejian
                "Audio" -> R.drawable.shape_bg_text_yinpin
                "EBook" -> R.drawable.shape_bg_text_dianzishu
                "Article" -> R.drawable.shape_bg_text_tuwen
                else -> R.drawable.shape_bg_text_shipin
            }
        }

        data class Deliver(
            val flag: Boolean,
            val name: String,//快递名
            val sno: String//快递单号
        ) : Serializable

        data class Origin(
            val id: String
        ) : Serializable

        data class Paper(
            val checked: Boolean,//查看试卷 true可查看 false不可
            val finish: String,
            val id: String,
            val questions: List<Question>,//题目
            val reexam: Boolean,
            val score: String,
            val state: Int//试卷状态 1未开始 2进行中 其他已完成
        ) : Serializable {
            /**
             * Only 1 and 2 get their own text; any other value, such as 0 or 3, reads as finished.
             */
            fun getPaperState(): String = when (state) {
                1 -> "未开始"
                2 -> "进行中"
                else -> "已完成"
            }

            data class Question(
                val answer: Answer,
                val content: String,//题干内容
                val id: String,
                val max: Int,
                val min: Int,
                val options: List<Option>,//选项
                val qid: String,//问题id
                val result: String,
                val score: String,//该答案得分
                val sort: Int,
                val type: Int
            ) : Serializable {
                data class Answer(
                    val checked: Boolean,
                    val correct: Boolean,
                    val flag: Boolean,
                    val result: String,
                    val score: Int
                ) : Serializable

                data class Option(
                    val content: String,//选项内容
                    val id: String//选项id
                ) : Serializable
            }
        }

        data class Receiver(
            val addr: String,//收货人详情地址
            val name: String,//收货人名字
            val tel: String//收货人手机号
        ) : Serializable
    }

    data class Page(
        val page: Int,
        val row: Int,
        val size: Int,
        val time: Long,
        val total: Int
    ) : Serializable
}
