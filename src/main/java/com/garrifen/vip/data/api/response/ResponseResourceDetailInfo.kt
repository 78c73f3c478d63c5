package com.garrifen.vip.data.api.response

import android.text.Html
import java.io.Serializable

/**
 * 资料详情信息响应类
 *
 * @property files 文件列表
 * @property resource 资源对象
 * @property sections 文件部分列表
 */
data class ResponseResourceDetailInfo(
    val files: List<File>,
    val resource: Resource,
    val sections: List<Section>
) : Serializable {
    /**
     * 文件对象，表示一个文件的相关信息
     *
     * @property id 文件唯一标识
     * @property name 文件名称
     * @property origin 原始信息对象
     * @property section 文件所属部分
     * @property size 文件大小
     * @property sort 文件排序顺序
     * @property uri 文件地址
     * @property titleStr 文件标题
     */
    data class File(
        val finish: Boolean,
        val id: String,
        val length: Int,
        val name: String,
        val origin: Origin?,
        val section: String,
        val size: Int,
        val sort: Int,
        val uri: String,
        val titleStr:String?
    ):Serializable {
        /**
         * 原始信息对象，表示一个文件的原始信息
         *
         * @property id 唯一标识
         */
        data class Origin(
            val delete: Boolean,
            val id: String,
            val sync: String
        ):Serializable
    }

    /**
     * 资源对象，表示一个资料的相关信息
     *
     * @property count 数量
     * @property covers 封面列表
     * @property id 资源唯一标识
     * @property info 资源信息
     * @property memo 资源备注（HTML）
     * @property name 资源名称
     * @property price 资源价格对象
     * @property recommend 是否推荐
     * @property show 是否显示
     * @property sort 排序顺序
     * @property tags 标签列表
     * @property top 是否置顶
     * @property trial 试用信息对象
     * @property type 资源类型
     */
    data class Resource(
        val count: Int,
        val covers: List<String>,
        val days: Int,
        val exam: Boolean,
        val express: Boolean,
        val frees: List<String>,
        val id: String,
        val info: String,
        val memo: String,
        val name: String,
        val order: String,
        val price: Price,
        val recommend: Boolean,
        val show: Boolean,
        val sort: Int,
        val tags: List<String>,
        val top: Boolean,
        val trial: Trial,
        val type: String,
    ):Serializable {
        /**
         * 价格对象，表示一个资料的价格信息
         *
         * @property real 实际价格
         */
        data class Price(
            val disp: String,
            val real: String
        ):Serializable

        /**
         * 试用信息对象，表示一个资料的试用信息
         *
         * @property file 试用文件
         */
        data class Trial(
            val file: String,
            val length: Int
        ):Serializable

        /**
         * 实际价格；为空或为 "0.00" 时返回 "限时免费"
         */
        fun getCutPrice():String{
            // Only an empty string or exactly "0.00" counts as free; "0", "0.0" or "0.000" are
            // returned and shown as a price.
            if(price != null && price.real.isNotEmpty() && price.real !="0.00")return price.real
            // This label also signals "free" to showMoney, so the two literals must stay
            // identical.
            return "限时免费"
        }
        fun showMoney():Boolean{
          // True whenever getCutPrice returned price.real, e.g. "19.90"; false for "" or "0.00".
          return  getCutPrice()!="限时免费"
        }
        fun getMemoStr(): String? {
            // Tags are dropped and only the text is kept, so links and styling in memo are lost;
            // legacy mode puts two newlines between block elements. FROM_HTML_MODE_LEGACY needs
            // API 24 or later.
            return Html.fromHtml(memo, Html.FROM_HTML_MODE_LEGACY).toString()

        }
    }

    /**
     * 文件部分对象，表示一个文件的部分信息
     *
     * @property id 文件部分唯一标识
     * @property name 文件部分名称
     * @property sort 文件部分排序顺序
     */
    data class Section(
        val id: String,
        val name: String,
        val sort: Int
    ):Serializable
}
