/*
 * Models a response carrying a list of Func entries, each holding display strings, two flags, an
 * enable flag and index and sort integers.
 */
package com.garrifen.base.commonmodel.response

data class ResponseHomeNavigationInfo(
        val funcs: List<Func>
) {
    data class Func(
            val action: String,
            val bgcolor: String,
            val code: String,
            val enable: Boolean,
            val group: String,
            val icon: String,
            val id: String,
            val index: Int,
            val name: String,
            val recommend: Boolean,
            val sort: Int
    )
}
