/*
 * Models an order-detail response as a tree of immutable data classes: order, course, delivery,
 * receiver and exam paper, down to each question's answer and options. Every nested class
 * implements java.io.Serializable, so the whole tree can go through Java serialization as one
 * object. Adding a field whose type is not Serializable would make that fail at runtime with
 * NotSerializableException. All fields are non-nullable, and none has a default value.
 */
package com.garrifen.vip.data.api.response

import java.io.Serializable

/**
 * The single order property is the root of the graph that gets serialized.
 */
data class ResponseOrderDetail(
    val order: Order
): Serializable {
    /**
     * Amounts and times are kept as strings, so any arithmetic or date comparison has to parse
     * them first.
     */
    data class Order(
        val course: Course,            // 课程信息
        val create: String,            // 创建时间
        val deliver: Deliver,          // 物流信息
        val exam: Boolean,             // 是否有考试
        val expire: String,            // 订单过期时间
        val express: Boolean,          // 是否实体课程
        val free: Boolean,             // 是否免费
        val id: String,                // 订单号
        val origin: Origin,
        val paid: Boolean,
        val paper: Paper,              // 试卷
        val price: String,             // 金额
        val receiver: Receiver         // 收件信息    
    ): Serializable {
        data class Origin(
            val id: String
        ): Serializable

        data class Receiver(
            val addr: String,          // 地址
            val name: String,          // 姓名
            val tel: String            // 电话
        ): Serializable

        /**
         * The paper's score is a String while each answer's score is an Int, so totalling answers
         * against the paper needs a conversion.
         */
        data class Paper(
            val checked: Boolean,      // 阅卷状态：false 阅卷中 true已阅卷
            val finish: String,        // 完成时间
            val id: String,            // 试卷id
            val questions: List<Question>,
            val reexam: Boolean,       // 是否可补考
            val score: String,         // 得分
            val state: Int
            ): Serializable {
            /**
             * For type 2, min and max bound how many options may be chosen; a question's score is
             * a String, unlike its answer's Int score.
             */
            data class Question(       // 试卷内容列表
                val answer: Answer,    // 答案
                val content: String,   // 问题描述
                val id: String,        // 统计id
                val max: Int,          // 多选上限
                val min: Int,          // 多选下限
                val options: List<Option>,  // 答题选项
                val qid: String,       // 题号
                val result: String,    // 多选结果
                val score: String,     // 得分  
                val sort: Int ,        // 题序
                val type: Int          // 题型 : 1 -> 单选 ； 2-> 多选 ; 3 -> 填空
                ): Serializable {
                data class Answer(
                    val checked: Boolean,      // 是否批阅
                    val correct: Boolean,      // 是否正确
                    val flag: Boolean,         // 客观题标识 （是否是客观题）
                    val result: String,        // 正确答案  
                    val score: Int             // 得分
                    ): Serializable
                data class Option(
                    val content: String,       // 选项内容
                    val id: String,            // 选项id
                    ): Serializable
            }
        }

        /**
         * The flag is a plain Boolean with no effect on the name or sno fields.
         */
        data class Deliver(
            val flag: Boolean,         // 物流信息确定
            val name: String,          // 物流公司name
            val sno: String,           // 物品跟踪号         
        ): Serializable

        /**
         * Covers is a list, so code that shows one cover has to handle an empty list.
         */
        data class Course(
            val covers: List<String>,  // 封面
            val id: String,            // 课程id
            val name: String,          // 课程名称
            val order: String,         // 学习顺序
            val type: String           // 课程类型
        ): Serializable
    }
}
