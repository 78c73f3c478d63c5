/*
 * Holds a list of districts, each carrying its own list of child entries, so the data nests two
 * levels deep; every level has a mutable isSelect flag that starts false.
 */
package com.garrifen.consult.data.datasource.api.response

/**
 *@Description description 地区信息集合
 */

data class ResponseDistrictsInfo(
    val districts: List<District>
) {
    /**
     * isSelect is a var, so it can change after construction while the other fields stay fixed.
     */
    data class District(
        val childrens: List<Children>,
        val city: String,
        val code: String,
        val level: Int,
        val name: String,
        val parent: String,
        val path: String,
        val province: String,
        var isSelect: Boolean = false
    ) {
        /**
         * Has the same fields as District except the child list, so nesting stops here.
         */
        data class Children(
            val city: String,
            val code: String,
            val level: Int,
            val name: String,
            val parent: String,
            val path: String,
            val province: String,
            var isSelect: Boolean = false
        )
    }
}
