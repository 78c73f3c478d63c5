/*
 * Data holder for a dictionary that lists its entries as Value items, each carrying enable, sort
 * and tag fields.
 */
package com.garrifen.base.commonmodel.response

/**
 * 评估标题实体类
 */
data class ResponseAssessTitleInfo(
    val dictionary: Dictionary
) {
    data class Dictionary(
        val id: String,
        val memo: String,
        val name: String,
        val tag: String,
        val values: List<Value>
    ) {
        /**
         * Only name and isSelect are var, and isSelect defaults to false, so entries can be
         * renamed or toggled in place.
         */
        data class Value(
            val enable: Boolean,
            val memo: String,
            var name: String,
            val sort: Int,
            val tag: String,
            var isSelect: Boolean = false
        )
    }
}
