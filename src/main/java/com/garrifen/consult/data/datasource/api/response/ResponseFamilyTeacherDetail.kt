/*
 * Immutable response model for a family-teacher detail: a wrapper holding one Cta, which nests its
 * Origin and that Origin's District. Derived display values are getters recomputed on each read.
 */
package com.garrifen.consult.data.datasource.api.response

import com.garrifen.base.common.utils.DateFormatUtils

data class ResponseFamilyTeacherDetail(
    val cta: Cta
) {
    data class Cta(
        val count: Int,
        val hours: Int,
        val id: String,
        val origin: Origin,
        val pay: Boolean,
        val price: String,
        val show: Boolean,
        val signed: Int,
        val sort: Int,
        val sync: String,
        val tags: List<String>,
        val card: Boolean
    ) {
        /**
         * A count of 12 yields "12 +", with a space before the plus.
         */
        val countDes: String get() = "$count +"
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
        ){
            /**
             * A whitespace-only photo becomes ""; any other value passes through unchanged.
             */
            val image get() = if (photo.isBlank()) "" else photo
            /**
             * If year is 5 below DateFormatUtils.currentYear, this yields "从业5年"; nothing clamps,
             * so a later year gives a negative number.
             */
            val yearLongDes get() = "从业${DateFormatUtils.currentYear - year}年"
            /**
             * The same difference as yearLongDes, as digits only.
             */
            val yearLong get() = "${DateFormatUtils.currentYear - year}"
            data class District(
                val city: String,
                val code: String,
                val name: String,
                val path: String,
                val province: String
            )
        }
    }
}
