/*
 * Converts between epoch-millisecond timestamps, Date objects and date strings in several fixed
 * patterns, and does calendar arithmetic on them: day offsets, week and month boundaries, week
 * numbers and relative labels such as today or tomorrow. Nearly every method builds a fresh
 * SimpleDateFormat and Calendar per call, so no formatter or calendar is shared between calls, and
 * all results follow the JVM default time zone. Strings usually enter through a parse, are shifted
 * or read on a Calendar, and leave through a format. Several helpers build on one another: the
 * week methods go through parseDate, toLongDateString uses getSpecifiedDayAfter, get7Day uses tDay
 * and getSpecifiedDayAfter2, and the str2Long overloads and getDayString reuse long2Str and
 * getFormatPattern.
 */
package com.garrifen.base.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * 对于时间相关格式化操作。HH:mm解析成时间会自动补全到秒上面
 */
object DateFormatUtils {

    /**
     * Shared patterns for the timestamp helpers; getFormatPattern picks between the day-only and
     * the minute-precision forms.
     */
    private const val DATE_FORMAT_PATTERN_YM = "yyyy-MM"
    private const val DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd"
    private const val DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm"

    /**
     * 时间戳转换为 yyyy-MM-dd HH:mm 或 yyyy-MM-dd 格式
     */
    fun long2Str(timestamp: Long, isPreciseTime: Boolean): String {
        return long2Str(timestamp, getFormatPattern(isPreciseTime))
    }

    /**
     * 时间戳转换为指定的时间的格式
     *
     * @param pattern 时间格式化的样式
     */
    fun long2Str(timestamp: Long, pattern: String?): String {
        // Formats in the JVM default time zone; the CHINA locale only affects locale-dependent
        // fields such as weekday names.
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(timestamp))
    }
    /**
     * 时间戳转换为年份 yyyy
     */
    fun long2StrYear(timestamp: Long): String {
        return SimpleDateFormat("yyyy", Locale.CHINA).format(Date(timestamp))
    }
    /**
     * 时间戳转换为 yyyy-MM 格式
     */
    fun long2month(timestamp: Long): String {
        return long2Str(timestamp, DATE_FORMAT_PATTERN_YM)
    }

    /**
     * 获取当前时间，获取年
     * @return 年
     */
    fun getCurrentYear():Int {
        // The year is read from a default-zone Calendar, so near midnight on New Year it follows
        // local time rather than UTC.
        val currentTime = Date()
        // 获取Calendar
        val calendar = Calendar.getInstance()
        // 将Date设置到Calendar中
        calendar.time=currentTime
        return  calendar[Calendar.YEAR]
    }

    /**
     * 获取指定事件距离现在的天数
     *
     * @param dateStr 格式 yyyy-MM-dd HH:mm:ss
     */
    @Throws(ParseException::class)
    fun getDistanceNow(dateStr: String): Int {
        LogUtils.debugInfo("dataStr = $dateStr")

        // Only calendar dates are compared; the time of day in dateStr is dropped when endDate is
        // built.
        val now = LocalDate.now()

        //将String类型的时间转化为Date
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //获取传入时间Date对象
        val date = sdf.parse(dateStr)
        //获取传入时间的日历对象
        val end = Calendar.getInstance()
        end.time = date

        // Calendar.MONTH is zero-based while LocalDate.of expects 1 to 12, hence the +1.
        val endDate: LocalDate = LocalDate.of(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH))
        // abs makes past and future dates count alike; for example, today 2024-05-10 with
        // "2024-05-08 23:59:59" gives 2, and "2024-05-12 00:00:00" also gives 2.
        return abs(now.until(endDate, ChronoUnit.DAYS)).toInt()
    }
    /**
     * 获取指定事件距离现在的天数
     *
     * @param dateStr 格式 yyyy-MM-dd HH:mm:ss
     */
    fun getDistanceNow2(dateStr: String): Int {
        //获取当前时间的日历对象
        val nowDate = Calendar.getInstance()
        //将String类型的时间转化为Date
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //获取传入时间Date对象
        val date = sdf.parse(dateStr)
        //获取传入时间的日历对象
        val corDate = Calendar.getInstance()
        // Unlike getDistanceNow, the difference here is taken in raw milliseconds, so the time of
        // day counts.
        corDate.time = date
        //两个日期相减获得天数
        val betweenDays = (abs(nowDate.time.time - corDate.time.time) / (1000 * 3600 * 24)).toInt()
        // Integer division truncates partial days: a gap of 36 hours gives 1. The divisor
        // 86,400,000 fits in an Int.
        return betweenDays
    }
    /**
     * 获取指定事件距离现在的天数
     *
     * @param dateStr 格式 yyyy-MM-dd
     */
    fun getDistanceNow22(dateStr: String): Int {
        //获取当前时间的日历对象
        val nowDate = Calendar.getInstance()
        //将String类型的时间转化为Date
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        //获取传入时间Date对象
        val date = sdf.parse(dateStr)
        //获取传入时间的日历对象
        val corDate = Calendar.getInstance()
        // The parsed date is midnight of dateStr, and the current time keeps its clock time.
        corDate.time = date
        //两个日期相减获得天数
        val betweenDays = (abs(nowDate.time.time - corDate.time.time) / (1000 * 3600 * 24)).toInt()
        // For example, at 18:00 on 2024-05-10, the input "2024-05-08" is 66 hours away and gives
        // 2.
        return betweenDays
    }

    /**
     * 将时间转换为时间戳
     *
     * @param isPreciseTime 是否是精确时间
     */
    @JvmStatic
    fun str2Long(dateStr: String, isPreciseTime: Boolean): Long {
        // True selects "yyyy-MM-dd HH:mm" and false selects "yyyy-MM-dd"; see getFormatPattern.
        return str2Long(dateStr, getFormatPattern(isPreciseTime))
    }

    /**
     * 将时间转换为时间戳
     *
     * @param pattern 时间格式化的样式
     */
    @JvmStatic
    fun str2Long(dateStr: String, pattern: String): Long {
        try {
            // Parsing uses the default time zone, so the same string gives different timestamps on
            // devices in different zones.
            return SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).time
        } catch (e: Throwable) {
        }
        // Any failure during parsing is caught, so an unparsable string yields 0 rather than an
        // exception.
        return 0
    }

    /**
     * yyyy-MM-dd
     * @param time1 时间
     * @param time2 时间
     * @return time1 是否早于或等于 time2
     */
    fun compareNowTime(time1: String, time2: String): Boolean {
        // Stays false when either string fails to parse, so bad input reads as "not earlier".
        var flag = false
        val df = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date1 = df.parse(time1)
            val date2 = df.parse(time2)
            // The string equality check adds the equal case to the strict before(); two equal but
            // differently written dates, such as "2024-5-1" and "2024-05-01", parse equal yet are
            // neither before each other nor equal as strings.
            if (date1.before(date2) || time1 == time2) {
                flag = true
            }
        } catch (e: ParseException) {
        }
        return flag
    }

    //yyyy-MM
    fun compareNowTime_month(time1: String?, time2: String?): Boolean {
        // Unlike compareNowTime, this one has no equality branch, so equal months return false.
        var flag = false
        val df = SimpleDateFormat("yyyy-MM")
        try {
            val date1 = df.parse(time1)
            val date2 = df.parse(time2)
            if (date1.before(date2)) {
                flag = true
            }
        } catch (e: ParseException) {
        }
        return flag
    }

    /**
     * yyyy-MM-dd HH:mm
     *
     * @param time1 时间
     * @param time2 时间
     * @return time1 是否早于或等于 time2
     */
    fun compareNowTime_HHMM(time1: String, time2: String): Boolean {
        var flag = false
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            val date1 = df.parse(time1)
            val date2 = df.parse(time2)
            // Equality is judged on the raw strings, as in compareNowTime.
            if (date1.before(date2) || time1 == time2) {
                flag = true
            }
        } catch (e: ParseException) {
        }
        return flag
    }

    /**
     * 得到指定日期的前一天
     */
    fun getSpecifiedDayBefore(specifiedDay: String?): String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            // With a "yy" pattern, SimpleDateFormat keeps a year of more than two digits
            // literally, so "2024-05-10" parses as 2024, while "24-05-10" is mapped into a century
            // near the present.
            SimpleDateFormat("yy-MM-dd").parse(specifiedDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        // The default Calendar is lenient, so day 0 rolls back to the last day of the previous
        // month: "2024-03-01" gives "2024-02-29".
        c[Calendar.DATE] = day - 1
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    /**
     * 得到指定日期的后一天
     */
    fun getSpecifiedDayAfter(specifiedDay: String?): String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            SimpleDateFormat("yy-MM-dd").parse(specifiedDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        // Leniency also rolls forward: "2024-01-31" gives "2024-02-01".
        c[Calendar.DATE] = day + 1
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    /**
     * 得到指定日期的时间
     */
    fun getSpecifiedDayAfter(specifiedDay: String?, num: Int): String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            // The input must be written like "2024年05月10日", and the result uses the same form;
            // toLongDateString relies on this when it compares strings.
            SimpleDateFormat("yyyy年MM月dd日").parse(specifiedDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        // num may be negative; for example, "2024年01月01日" with -1 gives "2023年12月31日".
        c[Calendar.DATE] = day + num
        return SimpleDateFormat("yyyy年MM月dd日").format(c.time)
    }

    /**
     * 得到指定日期的时间
     */
    fun getSpecifiedDayAfter2(specifiedDay: String?, num: Int): String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        // get7Day calls this with today's yyyy-MM-dd string and offsets 1 to 6.
        c[Calendar.DATE] = day + num
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    /**
     * 获取当前星期几 1 ~ 6 星期日为0
     */
    fun getNowWeek(): Int {
        val c = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 1 maps Sunday to 0 and
        // Saturday to 6.
        return c[Calendar.DAY_OF_WEEK] - 1
    }

    /**
     * 获取当前日期离之后几天日期的day
     * @param num  number
     * @return dd
     */
    fun getSpecifiedDayAfter3(num: Int):String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            // The base is always today, read through tDay, not a caller-supplied date.
            SimpleDateFormat("yyyy-MM-dd").parse(tDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        c[Calendar.DATE] = day + num
        // Only the day of month is returned; for example, on 2024-05-30 with num 5 the date rolls
        // to 2024-06-04, giving "04".
        return SimpleDateFormat("dd").format(c.time)
    }

    /**
     * 获取当前日期离之后几天日期yyyy-MM-dd
     * @param num  number
     * @return yyyy-MM-dd
     */
    fun getSpecifiedDayAfter4(num: Int):String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            SimpleDateFormat("yyyy-MM-dd").parse(tDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        c[Calendar.DATE] = day + num
        // Same as getSpecifiedDayAfter3, but it returns the full date, so the month change stays
        // visible.
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }
    /**
     * 获取当前小时数
     */
    fun getNowHour(): Int {
        val c = Calendar.getInstance()
        // HOUR_OF_DAY is the 24-hour clock, 0 to 23.
        return c[Calendar.HOUR_OF_DAY]
    }

    /**
     * 前俩天
     */
    fun getSpecifiedDayBefore_two(specifiedDay: String?): String {
        var c = Calendar.getInstance()
        var date: Date? = null
        date = try {
            SimpleDateFormat("yy-MM-dd").parse(specifiedDay)
        } catch (e: ParseException) {
            null
        }
        c.time = date
        val day = c[Calendar.DATE]
        // For example, "2024-03-01" minus two days rolls to "2024-02-28".
        c[Calendar.DATE] = day - 2
        return SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    /**
     * 本月最后一天 23:59:59.999
     */
    fun getMonEndDay(): Date {
        val calendar = Calendar.getInstance()
        // The clock fields are set first and the day is set last, so the result is the final
        // millisecond of the current month.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        // getActualMaximum follows the current month's length, giving 28 to 31.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        return calendar.time
    }

    /**
     * 30天前
     */
    fun get30B(): Date {
        var instance = Calendar.getInstance()
        // The date shift happens before the clock fields are zeroed, so the result is the start of
        // the hour that is 30 days before now, at minute and second zero.
        instance.add(Calendar.DATE, -30)
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        return instance.time
    }

    /**
     * 取得指定日期所在周的第一天
     */
    fun getFirstDayOfWeek(date: Date?): Date {
        val c = Calendar.getInstance()
        c.time = date
        // Monday is treated as the first day of the week: Sunday (1) moves back 6 days, and any
        // other day moves by 2 minus its value, so Wednesday (4) moves by -2. The time of day is
        // kept.
        c.add(Calendar.DAY_OF_WEEK,
            if (c[Calendar.DAY_OF_WEEK] == 1) -6 else 2 - c[Calendar.DAY_OF_WEEK]) // Sunday
        return c.time
    }

    /**
     * 取得指定日期所在周的最后一天
     */
    fun getLastDayOfWeek(date: Date?): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DAY_OF_WEEK,
            if (c[Calendar.DAY_OF_WEEK] == 1) -6 else 2 - c[Calendar.DAY_OF_WEEK]) // Sunday
        // Starting from the Monday found above, six more days give the Sunday that ends the same
        // Monday-based week.
        c.add(Calendar.DAY_OF_WEEK, 6) // 增加 6天
        return c.time
    }

    /**
     * 取得指定日期所在月的最后一天
     */
    fun getLastDateOfMonth(date: Date?): Date {
        val c = Calendar.getInstance()
        c.time = date
        // For example, any date in February 2024 becomes 2024-02-29, with its time of day kept.
        c[Calendar.DATE] = c.getActualMaximum(Calendar.DATE)
        return c
            .time
    }

    /**
     * 取得指定日期所在月的第一天
     */
    fun getFirstDateOfMonth(date: Date?): Date {
        val c = Calendar.getInstance()
        c.time = date
        // getActualMinimum for DATE is 1, so the day becomes the first of the month with the time
        // kept.
        c[Calendar.DATE] = c.getActualMinimum(Calendar.DATE)
        return c
            .time
    }

    /**
     * 格式化
     *
     * @return yyyy-MM-dd
     */
    fun formatDate(d: Date?): String {
        return SimpleDateFormat("yyyy-MM-dd").format(d)
    }

    /**
     * 上周一
     *
     * @param datestr yyyy-MM-dd
     */
    fun geLastWeekMonday(datestr: String?): Date {
        // This result is not used; the week is computed again inside getThisWeekMonday.
        parseDate(datestr)
        val c = Calendar.getInstance()
        c.time = getThisWeekMonday(datestr)
        // Subtracting seven days from this week's Monday gives the Monday of the previous week.
        c.add(Calendar.DATE, -7)
        return c.time
    }

    /**
     *
     * 上周日
     *
     * @param datestr yyyy-MM-dd
     */
    fun geLastWeekSunday(datestr: String?): Date {
        parseDate(datestr)
        val c = Calendar.getInstance()
        c.time = getThisWeekSunday(datestr)
        // Taking this week's Sunday back seven days gives the previous week's Sunday.
        c.add(Calendar.DATE, -7)
        return c.time
    }

    /**
     * 本周日
     *
     * @param datestr yyyy-MM-dd
     */
    fun getThisWeekSunday(datestr: String?): Date {
        val m = parseDate(datestr)
        val c = Calendar.getInstance()
        c.time = m
        // This remaps the week so Monday is 1 and Saturday is 6; Sunday comes out as 0 and is
        // changed to 7 on the next line.
        var day_of_week = c[Calendar.DAY_OF_WEEK] - 1 // 因为按中国礼拜一作为第一天所以这里減1
        // 周日记为第7天，再向后移到本周日
        if (day_of_week == 0) day_of_week = 7
        // The step is 7 minus the remapped day, so Wednesday (3) moves forward 4 and Sunday (7)
        // stays put.
        c.add(Calendar.DATE, -day_of_week + 7)
        return c.time
    }

    /**
     * 本周一
     */
    private fun getThisWeekMonday(datestr: String?): Date {
        val d = parseDate(datestr)
        val cd = Calendar.getInstance()
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        cd.time = d
        // Stepping back from Sunday to Saturday keeps a Sunday in the week that began the Monday
        // before, not the following one.
        if (Calendar.SUNDAY == cd[Calendar.DAY_OF_WEEK]) {
            cd.add(Calendar.DAY_OF_MONTH, -1)
        }
        // 如果需要设置开始日期星期一,开始日期星期日需要增加这一段
        cd.firstDayOfWeek = Calendar.MONDAY
        // The DAY_OF_WEEK value is the same whatever firstDayOfWeek is set to, so the Sunday step
        // above is what makes the week Monday-based.
        val day_of_week = cd[Calendar.DAY_OF_WEEK]
        // 根据日历的规则，给星期几赋值
        cd.add(Calendar.DATE, cd.firstDayOfWeek - day_of_week)
        return cd.time
    }

    /**
     * 下周一
     */
    fun getNextWeekMonday(datestr: String?): Date {
        val c = Calendar.getInstance()
        c.time = getThisWeekMonday(datestr)
        // Adding seven days to this week's Monday gives next week's Monday.
        c.add(Calendar.DATE, 7)
        return c.time
    }

    /**
     * 下周日
     */
    fun getNextWeekSunday(datestr: String?): Date {
        val c = Calendar.getInstance()
        c.time = getThisWeekSunday(datestr)
        // Adding seven days to this week's Sunday gives next week's Sunday.
        c.add(Calendar.DATE, 7)
        return c.time
    }

    /**
     * 格式化
     *
     * @return yyyy-MM
     */
    fun formatMonth(d: Date?): String {
        return SimpleDateFormat("yyyy-MM").format(d)
    }

    /**
     * @param d yyyy-MM
     * @return 上月
     */
    fun getLastMonth(d: String?): String {
        try {
            // For example, "2024-01" gives "2023-12", and an unparsable input returns an empty
            // string.
            val date = SimpleDateFormat("yyyy-MM").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.MONTH, -1)
            return SimpleDateFormat("yyyy-MM").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * @param d yyyy-MM
     * @return 下月
     */
    fun getNextMonth(d: String?): String {
        try {
            val date = SimpleDateFormat("yyyy-MM").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Adding one month to a parsed month, which sits on day 1, never overflows into a
            // later month: "2024-12" gives "2025-01".
            calendar.add(Calendar.MONTH, 1)
            return SimpleDateFormat("yyyy-MM").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 该日期是该年的第几周
     */
    fun getWeekofYear(today: String?): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var d: Date? = null
        try {
            d = format.parse(today)
        } catch (e: ParseException) {
        }
        val cal = Calendar.getInstance()
        // Week numbers start on Monday; the days needed for week 1 still come from the default
        // locale, so results can differ by locale.
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = d
        return cal[Calendar.WEEK_OF_YEAR]
    }

    /**
     * 得到一周以前日期
     */

    fun getUpWekDay(today: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var d: Date? = null
        try {
            d = format.parse(today)
        } catch (e: ParseException) {
        }
        val cal = Calendar.getInstance()
        cal.time = d
        // The result is seven days earlier, across month and year borders: "2024-01-03" gives
        // "2023-12-27".
        cal.add(Calendar.DAY_OF_MONTH, -7)
        return format.format(cal.time)
    }

    /**
     * 得到一周以后日期
     */

    fun getNexWekDay(today: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var d: Date? = null
        try {
            d = format.parse(today)
        } catch (e: ParseException) {
        }
        val cal = Calendar.getInstance()
        cal.time = d
        // The result is seven days later, across month and year borders: "2024-12-28" gives
        // "2025-01-04".
        cal.add(Calendar.DAY_OF_MONTH, 7)
        return format.format(cal.time)
    }

    /**
     * 获得该日期的周号 与所属年份
     */
    fun getWeekAndYear(date: String?): Map<String, Int> {
        val map = HashMap<String, Int>()
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val format = SimpleDateFormat("yyyy-MM-dd")
        val formats = SimpleDateFormat("MM")
        val formaty = SimpleDateFormat("yyyy")
        var d: Date? = null
        try {
            d = format.parse(date)
        } catch (e: ParseException) {
        }
        calendar.time = d
        // Month and year are read by formatting the parsed Date again, not from the Calendar.
        val month = formats.format(d).toInt()
        val year = formaty.format(d).toInt()
        val week = calendar[Calendar.WEEK_OF_YEAR]
        map["week"] = week
        // A late-December date can fall in week 1 of the next year; in that case the year is
        // raised by one so that "week" and "year" describe the same week.
        if (week == 1 && month == 12) {
            map["year"] = year + 1
        } else {
            map["year"] = year
        }
        return map
    }

    /**
     * 获取日期yy-mm-dd
     * @return yyyy-MM-dd
     */
    fun getYYMMDD(datas: String?): String {
        var result: String
        try {
            // The input must include seconds; an input with only minutes fails to parse and
            // returns an empty string.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datas)
            result = SimpleDateFormat("yyyy-MM-dd").format(date)
        } catch (e: ParseException) {
            result = ""
        }
        return result
    }

    /**
     * 获取日期 hh:mm
     * @param datas yyyy-MM-dd HH:mm:ss
     * @return hh:mm
     */
    fun getHHMM(datas: String?): String {
        var result: String
        try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datas)
            // This output uses the 24-hour clock, despite the lowercase hh:mm in the doc comment.
            result = SimpleDateFormat("HH:mm").format(date)
        } catch (e: ParseException) {
            result = ""
        }
        return result
    }

    /**
     * 取得日期是那一星期几
     */
    fun dateToWeek(datetime: String?): String {
        val f = SimpleDateFormat("yyyy-MM-dd")
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        var cal = Calendar.getInstance()
        try {
            // If parsing fails, cal keeps the current time, so the weekday of today is returned.
            cal.time = f.parse(datetime)
        } catch (e: ParseException) {
        }
        // The index is 0 for Sunday through 6 for Saturday, matching the order of weekDays.
        var w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    //yyyy-MM-dd HH:mm:ss→yyyy-MM-dd HH:mm
    fun getHHmm(datas: String?): String {
        var result: String
        try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datas)
            // Only the seconds are dropped; the date and the minute stay unchanged.
            result = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        } catch (e: ParseException) {
            result = ""
        }
        return result
    }

    //yyyy-MM-dd HH:mm:ss→MM月dd日 HH:mm
    fun getMMDDHHmm(datas: String?): String {
        var result: String
        try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datas)
            // The year is dropped, giving a form like "05月10日 14:30".
            result = SimpleDateFormat("MM月dd日 HH:mm").format(date)
        } catch (e: ParseException) {
            result = ""
        }
        return result
    }

    /**
     * 取得当前日期距离现在时间的差值
     * @param fen 分钟数
     * @return String
     */
    fun getDayofNow(fen: Int): String {
        // Every step uses integer division and checks its threshold inclusively: 60 minutes reads
        // as 60 minutes, 90 reads as 1 hour, 1500 minutes (25 hours) reads as 1 day, and 100000
        // minutes (69 days) reads as 2 months.
        if (fen <= 60) {
            return "距今" + fen + "分钟"
        }
        val shi = fen / 60
        if (shi <= 24) {
            return "距今" + shi + "小时"
        }
        val tian = fen / 60 / 24
        if (tian <= 30) {
            return "距今" + tian + "天"
        }
        val y = fen / 60 / 24 / 30
        // A month counts as 30 days and a year as twelve such months, or 360 days.
        return if (y <= 12) {
            "距今" + y + "月"
        } else "距今" + fen / 60 / 24 / 30 / 12 + "年"
    }

    /**
     * 前俩个月
     */
    fun getLastMonth_two(d: String?): String {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The output keeps day precision; "2024-04-30" gives "2024-02-29", because
            // Calendar.add clamps the day to the shorter month.
            calendar.add(Calendar.MONTH, -2)
            return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 前面一年
     */
    fun getLastYear_bar(d: String?): String {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, -1)
            // The input has day precision, but the output is only yyyy-MM.
            return SimpleDateFormat("yyyy-MM").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 前面一年
     */
    fun getLastYear(d: String?): String {
        try {
            // Parsing "yyyy" gives January 1 of that year, so shifting by a year never hits a
            // month-end edge.
            val date = SimpleDateFormat("yyyy").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, -1)
            return SimpleDateFormat("yyyy").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 后一年
     */
    fun getNextYear(d: String?): String {
        try {
            val date = SimpleDateFormat("yyyy").parse(d)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.YEAR, 1)
            return SimpleDateFormat("yyyy").format(calendar.time)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 获取该年的第一天
     */
    fun getYearFirst(year: Int): Date {
        val calendar = Calendar.getInstance()
        // clear() resets every field, so the result is January 1, 00:00:00.000 of that year in the
        // default time zone.
        calendar.clear()
        calendar[Calendar.YEAR] = year
        return calendar.time
    }

    /**
     * 获取该年的最后一天
     */
    fun getYearLast(year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        // roll changes DAY_OF_YEAR without carrying into YEAR, so stepping back from day 1 wraps
        // to the last day of the same year: day 365, or 366 in a leap year, at midnight.
        calendar.roll(Calendar.DAY_OF_YEAR, -1)
        return calendar.time
    }

    /**
     * 得到指定日期的时间天,从今天开始计算
     * @param base 偏移天数
     */
    fun getSpecifiedDayAfter_(base: Int): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // The date rolls over leniently, so base may be negative or cross month ends.
        val day = cal[Calendar.DATE] + base
        cal[Calendar.DATE] = day
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }

    /**
     * 指定时间向前向后分钟
     */
    fun getTimeByMinute(datestr: String?, minute: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var d: Date? = null
        try {
            // If parsing fails, d stays null and is passed to the Calendar on the next lines.
            d = format.parse(datestr)
        } catch (e: ParseException) {
        }
        val c = Calendar.getInstance()
        c.time = d
        c.add(Calendar.MINUTE, minute)
        // Only HH:mm is returned, so crossing midnight drops the date: "2024-05-10 23:50" plus 20
        // gives "00:10".
        return SimpleDateFormat("HH:mm").format(c.time)
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    val tDay: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))

    /**
     * 当前年份
     */
    val currentYear: Int
        /**
         * The JvmName annotation gives this getter the name currentYear in JVM code, so it does
         * not clash with the getCurrentYear() function above, which has the same default getter
         * name.
         */
        @JvmName("currentYear") get() = getCurrentYear()

    /**
     * 当前月份 yyyy年MM月
     */
    val tMonth: String
        get() = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(System.currentTimeMillis()))

    /**
     * tDay is read once, so all seven dates come from the same base even if midnight passes during
     * the call.
     */
    fun get7Day(): List<String> {
        val today = tDay
        return listOf(
            today,
            getSpecifiedDayAfter2(today, 1),
            getSpecifiedDayAfter2(today, 2),
            getSpecifiedDayAfter2(today, 3),
            getSpecifiedDayAfter2(today, 4),
            getSpecifiedDayAfter2(today, 5),
            getSpecifiedDayAfter2(today, 6)
        )
    }

    /**
     * @param stringdate 传入一个年月日的时间
     */
    fun toLongDateString(stringdate: String): String {
        // today uses the same "yyyy年MM月dd日" form as getSpecifiedDayAfter, so the checks below can
        // compare plain strings.
        val today = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(System.currentTimeMillis()))
        var ymwString: String
        if (today == stringdate) {
            ymwString = "$today 今天"
        } else if (stringdate == getSpecifiedDayAfter(today, 1)) {
            ymwString = "$stringdate 明天"
        } else if (stringdate == getSpecifiedDayAfter(today, 2)) {
            ymwString = "$stringdate 后天"
        } else {
            val format = SimpleDateFormat("yyyy年MM月dd日")
            var date: Date?
            date = try {
                format.parse(stringdate)
            } catch (e: ParseException) {
                return "日期格式化错误"
            }
            ymwString = SimpleDateFormat("yyyy年MM月dd日  EEEE ").format(date)
        }
        // y1 is the current year with its 年 character, for example "2024年".
        val y1 = today.substring(0, 5)
        // Labels in the current year lose their year prefix, so "2024年05月10日 今天" becomes "05月10日
        // 今天".
        val substring: String = if (ymwString.startsWith(y1)) {
            ymwString.substring(5)
        } else if (ymwString.endsWith("明天") || ymwString.endsWith("后天")) {
            ymwString
        } else {
            // The last four characters are cut. In a Chinese default locale these are the
            // three-character weekday from EEEE and the trailing space.
            ymwString.substring(0, ymwString.length - 4)
        }
        return substring
    }

    fun getDayAfter(specifiedDay: Long, num: Int): Long {
        var c = Calendar.getInstance()
        c.timeInMillis = specifiedDay
        val day = c[Calendar.DATE]
        c[Calendar.DATE] = day + num
        // The day is shifted by num and then fixed to 22:40 that evening, by formatting the date
        // and parsing it back. A parse failure gives 0.
        return str2Long(SimpleDateFormat("yyyy-MM-dd").format(c.time) + " 22:40")
    }

    fun str2Long(dateStr: String): Long {
        // A string without minutes fails this pattern and yields 0 through the two-argument
        // str2Long.
        return str2Long(dateStr, DATE_FORMAT_PATTERN_YMD_HM)
    }

    /**
     * True selects minute precision, and false selects day precision.
     */
    private fun getFormatPattern(showSpecificTime: Boolean): String {
        return if (showSpecificTime) DATE_FORMAT_PATTERN_YMD_HM else DATE_FORMAT_PATTERN_YMD
    }

    /**
     * 获取日期
     *
     * @param d yyyy-MM-dd
     * @return date
     */
    fun parseDate(d: String?): Date? {
        var date: Date? = null
        date = try {
            // Parse errors, and the exception thrown for a null string, are all caught here, so
            // the caller gets null.
            SimpleDateFormat("yyyy-MM-dd").parse(d) // 格式化时间
        } catch (e: Exception) {
            null
        }
        return date
    }

    /**
     * Labels a timestamp relative to today: 前天, 昨天, 今天, 明天 or 后天 for -2 to 2 days, and yyyy-MM-dd
     * otherwise.
     */
    fun getDayString(startDateStr: Long): String {
        val calendar = Calendar.getInstance()
        // rawOffset leaves out daylight saving, so in a zone that uses DST the day borders can be
        // off by that hour.
        val zoneOffset = calendar.timeZone.rawOffset
        //数字转化日期
        val dateDay = (startDateStr + zoneOffset) / (24 * 60 * 60 * 1000)
        //当前日期
        val current = (System.currentTimeMillis() + zoneOffset) / (24 * 60 * 60 * 1000)
        // Both values are whole local day numbers since the epoch; a timestamp at 23:00 yesterday
        // gives dateDay = current - 1, so diff is -1.
        val diff = (dateDay - current).toInt()
        return when (diff) {
            -1 -> {//昨天
                "昨天"
            }
            0 -> {//今天
                "今天"
            }
            1 -> {//明天
                "明天"
            }
            -2 -> {//前天
                "前天"
            }
            2 -> {//后天
                "后天"
            }
            else ->
                DateFormatUtils.long2Str(startDateStr, DATE_FORMAT_PATTERN_YMD)
        }
    }



}
