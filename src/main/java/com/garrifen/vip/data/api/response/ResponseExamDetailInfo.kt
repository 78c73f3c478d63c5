/*
 * Models the exam-detail response as nested data classes: a paper with its questions, and each
 * question with one answer and a list of options. Every level is Serializable, so the whole tree
 * can pass through Java serialization together.
 */
package com.garrifen.vip.data.api.response

import com.google.gson.annotations.Expose
import java.io.Serializable

data class ResponseExamDetailInfo(
    val paper: Paper,
) : Serializable {
    data class Paper(
        val checked: Boolean,
        val finish: String,
        val id: String,
        val questions: List<Question>,
        val reexam: Boolean,
        val score: String,
        val state: Int,
    ) : Serializable {
        data class Question(
            val answer: Answer,
            val content: String,
            val id: String,
            val max: Int,
            val min: Int,
            val options: List<Option>,
            val qid: String,
            val result: String,
            val score: String,
            val sort: Int, // 排序
            val type: Int,
        ) : Serializable {
            /**
             * Only checked, flag and result are var, so they can be changed in place after
             * parsing, while correct and score keep their parsed values.
             */
            data class Answer(
                var checked: Boolean,
                val correct: Boolean,
                var flag: Boolean,
                var result: String,
                val score: Int,
            ) : Serializable

            data class Option(
                val content: String,
                val id: String,
                @Expose(serialize = false, deserialize = false)
                var isSelect: Boolean = false,
                // 自定义，非服务端返回值
            ) : Serializable
        }
    }
}
