/*
 * Parses server time text as UTC into a Date.
 */
package com.garrifen.base.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * 服务器时间文本（UTC，yyyy-MM-dd HH:mm:ss）转为 Date，无法解析时为 null
     */
    fun stringToUTCDate(text: String): Date? {
        // A new formatter is made on each call, because SimpleDateFormat keeps mutable parsing
        // state.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // Text that does not parse makes parse throw, and that becomes null. Parsing is
            // lenient by default, so out-of-range fields roll over instead of failing.
            format.parse(text)
        } catch (e: Exception) {
            null
        }
    }
}
