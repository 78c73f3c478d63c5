package com.garrifen.consult.data.datasource.api.response

data class ResponseFamilyTeacherConfig(
    val books: List<Book>,
    val times: List<Time>,
    val summs: Summs
) {
    /**
     * Each Book ties one day string to its booked integers.
     */
    data class Book(
        val bookeds: List<Int>,
        val day: String
    )

    data class Time(
        val opens: List<Int>,
        val weekday: String
    )

    data class Summs(
        val count: Int,
        val hours: Int,
        val signed: Int
    )
}
