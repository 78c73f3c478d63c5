/*
 * Immutable data classes hold a response whose single filing field nests birth, gender, mobile,
 * name, relation, sort, id and enable values.
 */
package com.garrifen.me.data.api.response

data class ResponseFamilyMemberInfo(
        val filing: Filing
) {
        data class Filing(
                val birth: String,
                val enable: Boolean,
                val gender: Int,
                val id: String,
                val mobile: String,
                val name: String,
                val relation: Int,
                val sort: Int
        )
}
