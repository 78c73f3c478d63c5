/*
 * Converts between dates and strings in three fixed patterns, and formats durations given in
 * milliseconds or seconds. Each parse and format call builds a new SimpleDateFormat with the
 * default locale, so calls share no formatter state. Parsing yields null on any failure, and
 * formatting a null date yields an empty string.
 */
package com.garrifen.consult.presentation.screen.liteav

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.StringUtils

object DateKit {
    /**
     * 日期格式
     */
    const val YMD_Format = "yyyy-MM-dd"
    const val YMDHMS_Format = "yyyy-MM-dd HH:mm:ss"
    const val YMDHM_Format = "yyyy-MM-dd HH:mm"

    /**
     * 将日期格式的字符串转换成日期
     *
     * @param dateStr 日期字符串
     * @param pattern 日期格式
     * @return 如果转换成功，返回对应的日期，否则返回null
     */
    fun parse(dateStr: String?, pattern: String?): Date? {
        // Any exception, including one from an unparseable string, is caught and turned into null,
        // so callers must check the result.
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析日期格式"yyyy-MM-dd HH:mm:ss"
     *
     * @param dateStr 需要转成日期的字符串
     * @return 转换成功则返回对应的日期，否则返回null
     */
    fun parseYMDHMS(dateStr: String?): Date? {
        return parse(dateStr, YMDHMS_Format)
    }

    fun parseYMD(dateStr: String?): Date? {
        return parse(dateStr, YMD_Format)
    }

    fun parseYMDHM(dateStr: String?): Date? {
        return parse(dateStr, YMDHM_Format)
    }

    /**
     * 按格式，将日期转换成字符串，日期为null时返回""
     */
    fun format(date: Date?, pattern: String?): String {
        return if (date == null) {
            ""
        } else {
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }
    }

    /**
     * 获取某月的最后一天
     */
    fun getLastMonthDay(date: Date?): Date {
        // The time of day is kept and only the day moves: the 10th of a 30-day month becomes the
        // 30th, and February in a leap year ends on the 29th.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * 将日期转换成"yyyy-MM-dd"格式的字符串
     *
     * @param date 待转换的日期
     * @return 转换成功则返回对应的字符串，否则返回""
     */
    fun formatYMD(date: Date?): String {
        return format(date, YMD_Format)
    }

    fun formatYMDHMS(date: Date?): String {
        return format(date, YMDHMS_Format)
    }


    /**
     * 将毫秒时间转换成字符串
     *
     * @param ms 要转换为字符串的毫秒时间
     * @return 转换后的字符串，毫秒数为0时返回""
     */
    fun msToString(ms: Long): String {
        // Splits ms into whole hours, minutes, seconds and leftover milliseconds; 3723004 gives 1,
        // 2, 3 and 4, rendered as 1时2分3秒.
        val hour = ms / (1000 * 60 * 60)
        val minute = (ms - hour * 60 * 60 * 1000) / (1000 * 60)
        val second = (ms - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000
        val millisecond = ms % 1000
        val strBuilder = StringBuilder()
        if (hour > 0) {
            strBuilder.append(hour).append("时")
        }
        if (minute > 0) {
            strBuilder.append(minute).append("分")
        } else if (hour > 0) {
            strBuilder.append("0分")
        }
        if (second > 0) {
            strBuilder.append(second).append("秒")
        } else if (hour > 0 || minute > 0) {
            strBuilder.append("0秒")
        }
        // Milliseconds show only for spans under a minute: 5250 gives 5秒250毫秒, and 0 gives an
        // empty string.
        if (millisecond > 0 && hour == 0L && minute == 0L) {
            strBuilder.append(millisecond).append("毫秒")
        }
        return strBuilder.toString()
    }

    fun msToSecond(ms: Long): String {
        val second = ms / 1000
        val millisecond = ms % 1000
        // Milliseconds are padded to three digits, so 5007 gives 5.007秒 and 5070 gives 5.070秒.
        return "$second.${millisecond.toString().padStart(3, '0')}秒"
    }

    /**
     * 将秒转换成19:19:19这样格式的字符串
     *
     * @param second 要转换为字符串的秒数
     */
    fun secToString(second: Long): String {
        val hour = second / (60 * 60)
        val minute = (second - hour * 60 * 60) / 60
        val sec = second - hour * 60 * 60 - minute * 60
        val strBuilder = StringBuilder()
        // Each part is left-padded to at least two digits but never cut, so 3725 gives 01:02:05
        // and 360000 gives 100:00:00.
        strBuilder.append(StringUtils.leftPad(hour.toString() + "", 2, "0"))
            .append(":")
        strBuilder.append(StringUtils.leftPad(minute.toString() + "", 2, "0"))
            .append(":")
        strBuilder.append(StringUtils.leftPad(sec.toString() + "", 2, "0"))
        return strBuilder.toString()
    }
}
