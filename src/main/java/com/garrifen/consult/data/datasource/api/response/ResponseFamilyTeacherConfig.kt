package com.garrifen.consult.data.datasource.api.response

import com.garrifen.base.common.utils.DateFormatUtils

data class ResponseFamilyTeacherConfig(
    val books: List<Book>,
    val times: List<Time>,
    val summs: Summs
) {
    /**
     * Bookable hours by day ("yyyy-MM-dd") over the week from today: the open hours of the day's
     * weekday (named as DateFormatUtils.dateToWeek names it) less the hours booked that day. Days
     * with no free hour are left out.
     */
    val dateMap: Map<String, List<Int>>
        get() = DateFormatUtils.get7Day().associateWith { day ->
            val opens = times.orEmpty().firstOrNull { it.weekday == DateFormatUtils.dateToWeek(day) }?.opens.orEmpty()
            opens - books.orEmpty().firstOrNull { it.day == day }?.bookeds.orEmpty().toSet()
        }.filterValues { it.isNotEmpty() }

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
