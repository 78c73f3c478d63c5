/*
 * Shows a bottom dialog with year, month and day PickerView columns, plus hour and minute columns
 * when enabled, limited to a begin and an end timestamp, and reports the chosen time through
 * Callback. Everything is built in init, but only when context, callback and a valid range are
 * given; otherwise canShow stays false and the public methods return at once. Any column change
 * runs a cascade from year to month to day to hour to minute. Each level recomputes its allowed
 * range from the levels above, clamps its selection, refills its list, moves on to the next level
 * and ends in setCanScroll.
 */
package com.garrifen.base.common.view.timeselector

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.garrifen.feature_base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期（可选精确到分钟）选择对话框，可选范围为 [beginTimestamp, endTimestamp]。
 * 年、月、日、时、分依次联动：上一级变化后，下一级的可选范围随之更新并尽量保留原来的值。
 */
class CustomDatePicker constructor(
    private val mContext: Context?,
    private val mCallback: Callback?,
    beginTimestamp: Long,
    endTimestamp: Long
) : View.OnClickListener, PickerView.OnSelectListener {

    /**
     * 一个时间点拆成的各字段，月份为 1~12
     */
    private class TimeFields(timestamp: Long) {
        /**
         * Fields are read in the device's default time zone, since Calendar.getInstance() uses it.
         */
        val year: Int
        val month: Int
        val day: Int
        val hour: Int
        val minute: Int

        init {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            year = calendar[Calendar.YEAR]
            // Calendar months are 0-based, so one is added here and subtracted again wherever a
            // Calendar is set.
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
        }
    }

    private val mBeginTimestamp: Long = beginTimestamp
    private val mEndTimestamp: Long = endTimestamp
    /**
     * Boundary fields are computed once, and every range check compares the selections against
     * them.
     */
    private val mBegin = TimeFields(beginTimestamp)
    private val mEnd = TimeFields(endTimestamp)

    // 当前选中的各字段
    private var mSelectedYear = 0
    private var mSelectedMonth = 0
    private var mSelectedDay = 0
    private var mSelectedHour = 0
    private var mSelectedMinute = 0

    // 各列当前显示的最小值，列表第 i 项即 最小值 + i
    private var mMinMonth = 1
    private var mMinDay = 1
    private var mMinHour = 0
    private var mMinMinute = 0

    /**
     * Backing lists passed to the pickers; each linkage step clears and refills them in place.
     */
    private val mYearUnits: MutableList<String> = ArrayList()
    private val mMonthUnits: MutableList<String> = ArrayList()
    private val mDayUnits: MutableList<String> = ArrayList()
    private val mHourUnits: MutableList<String> = ArrayList()
    private val mMinuteUnits: MutableList<String> = ArrayList()

    private var mPickerDialog: Dialog? = null
    private var mDpvYear: PickerView? = null
    private var mDpvMonth: PickerView? = null
    private var mDpvDay: PickerView? = null
    private var mDpvHour: PickerView? = null
    private var mDpvMinute: PickerView? = null
    private var mTvHourUnit: TextView? = null
    private var mTvMinuteUnit: TextView? = null

    /**
     * Also decides which date pattern parseDate tries first and whether hour and minute go into
     * the confirmed timestamp.
     */
    private var mCanShowPreciseTime = false //是否显示时和分
    /**
     * Set only at the end of init, and checked by all public setters through canShow.
     */
    private var mCanDialogShow = false //对话框能否显示

    interface Callback {
        /**
         * 点击确定后回调选中的时间
         *
         * @param timestamp 选中时间的时间戳（毫秒）
         */
        fun onTimeSelected(timestamp: Long)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm//点击确定，回调监听器
            -> mCallback?.onTimeSelected(getSelectedTimestamp())

            R.id.tv_cancel -> {}
            else -> {}
        }
        //关闭对话框
        if (mPickerDialog != null && mPickerDialog!!.isShowing) {
            // The dialog closes after any handled click, confirm or cancel, once the callback has
            // run.
            mPickerDialog!!.dismiss()
        }
    }

    override fun onSelect(view: View?, selected: String?) {
        if (view == null || TextUtils.isEmpty(selected)) {
            return
        }
        // Items are two-digit strings such as "08", which toIntOrNull reads as 8; non-numeric text
        // is ignored.
        val value = selected!!.toIntOrNull() ?: return
        when (view.id) {
            R.id.dpv_year -> {
                mSelectedYear = value
                // Changing a higher column reruns the cascade from the next column down, with
                // animation, so lower columns may shrink and their selections get clamped.
                linkageMonthUnit(true)
            }

            R.id.dpv_month -> {
                mSelectedMonth = value
                linkageDayUnit(true)
            }

            R.id.dpv_day -> {
                mSelectedDay = value
                linkageHourUnit(true)
            }

            R.id.dpv_hour -> {
                mSelectedHour = value
                linkageMinuteUnit(true)
            }

            R.id.dpv_minute -> {
                // Minute is the last column, so nothing depends on it.
                mSelectedMinute = value
            }
        }
    }

    /**
     * 初始化对话框
     */
    private fun initView() {
        // The context is non-null here, because init calls this only after checking it.
        mPickerDialog = Dialog(mContext!!, R.style.date_picker_dialog)
        mPickerDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mPickerDialog!!.setContentView(R.layout.dialog_date_picker)
        val window = mPickerDialog!!.window
        if (window != null) {
            val wl = window.attributes
            // Pins the dialog to the bottom at full width.
            wl.gravity = Gravity.BOTTOM
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = wl
        }
        //init control
        mPickerDialog!!.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(this)
        mPickerDialog!!.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(this)
        mTvHourUnit = mPickerDialog!!.findViewById(R.id.tv_hour_unit)
        mTvMinuteUnit = mPickerDialog!!.findViewById(R.id.tv_minute_unit)
        mDpvYear = mPickerDialog!!.findViewById(R.id.dpv_year)
        mDpvMonth = mPickerDialog!!.findViewById(R.id.dpv_month)
        mDpvDay = mPickerDialog!!.findViewById(R.id.dpv_day)
        mDpvHour = mPickerDialog!!.findViewById(R.id.dpv_hour)
        mDpvMinute = mPickerDialog!!.findViewById(R.id.dpv_minute)
        mDpvYear?.setOnSelectListener(this)
        mDpvMonth?.setOnSelectListener(this)
        mDpvDay?.setOnSelectListener(this)
        mDpvHour?.setOnSelectListener(this)
        mDpvMinute?.setOnSelectListener(this)
    }

    /**
     * 初始化数据：年份列表固定为开始年到结束年，默认选中开始时间
     */
    private fun initData() {
        mYearUnits.clear()
        // The range is inclusive, so the year list has end.year - begin.year + 1 entries, and list
        // index = year - begin.year.
        for (year in mBegin.year..mEnd.year) {
            mYearUnits.add(year.toString())
        }
        mDpvYear!!.setDataList(mYearUnits)
        // Must run after the year list is set, so that setSelected indexes into it.
        selectTimestamp(mBeginTimestamp)
        updatePreciseTimeViews()
    }

    /**
     * 把各列定位到某个时间点（会先限制在可选范围内）
     */
    private fun selectTimestamp(timestamp: Long) {
        // Clamping keeps every selected field inside the range, which the index arithmetic below
        // relies on; otherwise an index could fall outside its list.
        val fields = TimeFields(timestamp.coerceIn(mBeginTimestamp, mEndTimestamp))
        mSelectedYear = fields.year
        mSelectedMonth = fields.month
        mSelectedDay = fields.day
        mSelectedHour = fields.hour
        mSelectedMinute = fields.minute
        // Only the year column is positioned here; linkageMonthUnit positions the rest, without
        // animation.
        mDpvYear!!.setSelected(mSelectedYear - mBegin.year)
        linkageMonthUnit(false)
    }

    /**
     * 联动月份：按选中年份确定可选月份，并继续联动日
     */
    private fun linkageMonthUnit(showAnim: Boolean) {
        // Months are limited only in the begin and end years. For example, with the begin time in
        // month 3, the begin year offers 03 to 12.
        val minMonth = if (mSelectedYear == mBegin.year) mBegin.month else 1
        val maxMonth = if (mSelectedYear == mEnd.year) mEnd.month else 12
        mMinMonth = minMonth
        // Keeps the previous month when it is still allowed, and otherwise snaps to the nearest
        // bound.
        mSelectedMonth = mSelectedMonth.coerceIn(minMonth, maxMonth)
        fillUnits(mMonthUnits, minMonth, maxMonth)
        // The index is offset by minMonth because the list starts at minMonth, not at 1.
        applyUnits(mDpvMonth, mMonthUnits, mSelectedMonth - minMonth, showAnim)
        linkageDayUnit(showAnim)
    }

    /**
     * 联动日：按选中年月确定可选日期，并继续联动小时
     */
    private fun linkageDayUnit(showAnim: Boolean) {
        val minDay = if (isBeginMonth()) mBegin.day else 1
        // Outside the end month the limit comes from the calendar, so a selected 31st clamps to 30
        // when moving to a 30-day month.
        val maxDay = if (isEndMonth()) mEnd.day else getDaysOfMonth(mSelectedYear, mSelectedMonth)
        mMinDay = minDay
        mSelectedDay = mSelectedDay.coerceIn(minDay, maxDay)
        fillUnits(mDayUnits, minDay, maxDay)
        applyUnits(mDpvDay, mDayUnits, mSelectedDay - minDay, showAnim)
        linkageHourUnit(showAnim)
    }

    /**
     * 联动小时：按选中日期确定可选小时，并继续联动分钟
     */
    private fun linkageHourUnit(showAnim: Boolean) {
        // Hours are limited only on the begin day or the end day itself.
        val minHour = if (isBeginDay()) mBegin.hour else 0
        val maxHour = if (isEndDay()) mEnd.hour else 23
        mMinHour = minHour
        mSelectedHour = mSelectedHour.coerceIn(minHour, maxHour)
        fillUnits(mHourUnits, minHour, maxHour)
        // Hour and minute columns animate only while they are shown.
        applyUnits(mDpvHour, mHourUnits, mSelectedHour - minHour, showAnim && mCanShowPreciseTime)
        linkageMinuteUnit(showAnim)
    }

    /**
     * 联动分钟：按选中小时确定可选分钟
     */
    private fun linkageMinuteUnit(showAnim: Boolean) {
        // Minute bounds need both the boundary day and the boundary hour. With a begin time of
        // 09:30, that day offers minutes 30..59 at hour 9 but 0..59 at hour 10.
        val minMinute = if (isBeginDay() && mSelectedHour == mBegin.hour) mBegin.minute else 0
        val maxMinute = if (isEndDay() && mSelectedHour == mEnd.hour) mEnd.minute else 59
        mMinMinute = minMinute
        mSelectedMinute = mSelectedMinute.coerceIn(minMinute, maxMinute)
        fillUnits(mMinuteUnits, minMinute, maxMinute)
        applyUnits(mDpvMinute, mMinuteUnits, mSelectedMinute - minMinute, showAnim && mCanShowPreciseTime)
        // Runs last, so the scroll flags reflect the refreshed list sizes.
        setCanScroll()
    }

    private fun isBeginMonth() = mSelectedYear == mBegin.year && mSelectedMonth == mBegin.month

    private fun isEndMonth() = mSelectedYear == mEnd.year && mSelectedMonth == mEnd.month

    /**
     * Day checks include the month and the year, so a matching day number in another month does
     * not count.
     */
    private fun isBeginDay() = isBeginMonth() && mSelectedDay == mBegin.day

    private fun isEndDay() = isEndMonth() && mSelectedDay == mEnd.day

    /**
     * 填充两位数字列表，如 01、02 … 12
     */
    private fun fillUnits(units: MutableList<String>, min: Int, max: Int) {
        units.clear()
        for (i in min..max) {
            // Zero-padded two-digit text, which onSelect reads back with toIntOrNull.
            units.add(String.format(Locale.CHINA, "%02d", i))
        }
    }

    private fun applyUnits(picker: PickerView?, units: List<String>, selectedIndex: Int, showAnim: Boolean) {
        if (picker == null) {
            return
        }
        // The list is replaced before selecting, so the index refers to the new values.
        picker.setDataList(units)
        picker.setSelected(selectedIndex)
        if (showAnim) {
            picker.startAnim()
        }
    }

    private fun getDaysOfMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear() resets every field, including seconds and milliseconds, before set.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 选中时间的时间戳；不显示时分时取当天 00:00，结果仍限制在可选范围内
     */
    private fun getSelectedTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        if (mCanShowPreciseTime) {
            calendar.set(mSelectedYear, mSelectedMonth - 1, mSelectedDay, mSelectedHour, mSelectedMinute, 0)
        } else {
            // Without precise time, the result is midnight of the selected day.
            calendar.set(mSelectedYear, mSelectedMonth - 1, mSelectedDay, 0, 0, 0)
        }
        // The clamp is needed because midnight can fall before the begin time. With a begin time
        // of 09:30 on the selected day, the result becomes the begin timestamp itself.
        return calendar.timeInMillis.coerceIn(mBeginTimestamp, mEndTimestamp)
    }

    /**
     * 设置是否可以滚动：只有一项可选的列不能滚动，不显示时分时时分列也不能滚动
     */
    private fun setCanScroll() {
        // A column with only one value, such as a single year, cannot be scrolled.
        mDpvYear?.setCanScroll(mYearUnits.size > 1)
        mDpvMonth?.setCanScroll(mMonthUnits.size > 1)
        mDpvDay?.setCanScroll(mDayUnits.size > 1)
        mDpvHour?.setCanScroll(mCanShowPreciseTime && mHourUnits.size > 1)
        mDpvMinute?.setCanScroll(mCanShowPreciseTime && mMinuteUnits.size > 1)
    }

    private fun updatePreciseTimeViews() {
        // GONE removes the hour and minute columns and their unit labels from the layout.
        val visibility = if (mCanShowPreciseTime) View.VISIBLE else View.GONE
        mDpvHour?.visibility = visibility
        mDpvMinute?.visibility = visibility
        mTvHourUnit?.visibility = visibility
        mTvMinuteUnit?.visibility = visibility
        setCanScroll()
    }

    /**
     * 展示选择器，定位到指定时间戳（超出范围时取边界）
     */
    fun show(timestamp: Long) {
        if (!canShow()) {
            return
        }
        // Positions the columns before showing, so the dialog opens on the requested time.
        if (setSelectedTime(timestamp, true)) {
            mPickerDialog!!.show()
        }
    }

    /**
     * 展示选择器，定位到指定时间
     *
     * @param dateStr 格式为 yyyy-MM-dd 或 yyyy-MM-dd HH:mm
     */
    fun show(dateStr: String) {
        // An empty string shows nothing, while an unparseable one falls back to the current time.
        if (!canShow() || TextUtils.isEmpty(dateStr)) {
            return
        }
        // The fallback is clamped by selectTimestamp like any other timestamp.
        val timestamp = parseDate(dateStr) ?: System.currentTimeMillis()
        show(timestamp)
    }

    /**
     * 按精确/非精确格式依次尝试解析，都失败时返回 null
     */
    private fun parseDate(dateStr: String): Long? {
        // Order matters because parse(String) accepts a prefix and ignores trailing text.
        // "yyyy-MM-dd" would also match a string with a time and drop the time, so precise mode
        // tries the pattern with minutes first.
        val patterns = if (mCanShowPreciseTime) {
            arrayOf(DATE_FORMAT_PATTERN_YMD_HM, DATE_FORMAT_PATTERN_YMD)
        } else {
            arrayOf(DATE_FORMAT_PATTERN_YMD, DATE_FORMAT_PATTERN_YMD_HM)
        }
        for (pattern in patterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.CHINA)
                // Strict parsing rejects out-of-range values such as month 13 instead of rolling
                // them over.
                format.isLenient = false
                val date = format.parse(dateStr)
                if (date != null) {
                    return date.time
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * 设置选中的时间
     *
     * @param timestamp 时间戳
     * @param showAnim 是否展示动画
     * @return 设置成功
     */
    private fun setSelectedTime(timestamp: Long, showAnim: Boolean): Boolean {
        if (!canShow()) {
            return false
        }
        selectTimestamp(timestamp)
        if (showAnim) {
            // Animates the columns after the cascade has set their lists and selections.
            mDpvYear!!.startAnim()
            mDpvMonth?.startAnim()
            mDpvDay?.startAnim()
            if (mCanShowPreciseTime) {
                mDpvHour?.startAnim()
                mDpvMinute?.startAnim()
            }
        }
        return true
    }

    /**
     * 设置能否取消
     */
    fun setCancelable(cancelable: Boolean) {
        if (!canShow()) {
            return
        }
        // Controls whether the back key and outside touches can close the dialog.
        mPickerDialog!!.setCancelable(cancelable)
    }

    /**
     * 设置是否显示时和分
     */
    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        if (!canShow()) {
            return
        }
        // Only visibility and scroll flags change here; the selected hour and minute are kept and
        // are used at confirm.
        mCanShowPreciseTime = canShowPreciseTime
        updatePreciseTimeViews()
    }

    /**
     * 设置滚动是否循环
     */
    fun setScrollLoop(canLoop: Boolean) {
        if (!canShow()) {
            return
        }
        mDpvYear?.setCanScrollLoop(canLoop)
        mDpvMonth?.setCanScrollLoop(canLoop)
        mDpvDay?.setCanScrollLoop(canLoop)
        mDpvHour?.setCanScrollLoop(canLoop)
        mDpvMinute?.setCanScrollLoop(canLoop)
    }

    /**
     * 设置是否展示滚动动画
     */
    fun setCanShowAnim(canShowAnim: Boolean) {
        if (!canShow()) {
            return
        }
        mDpvYear?.setCanShowAnim(canShowAnim)
        mDpvMonth?.setCanShowAnim(canShowAnim)
        mDpvDay?.setCanShowAnim(canShowAnim)
        mDpvHour?.setCanShowAnim(canShowAnim)
        mDpvMinute?.setCanShowAnim(canShowAnim)
    }

    private fun canShow(): Boolean {
        // False before a successful init and after onDestroy, which nulls the dialog.
        return (mCanDialogShow && mPickerDialog != null)
    }

    /**
     * 销毁
     */
    fun onDestroy() {
        if (mPickerDialog == null) {
            return
        }
        mPickerDialog!!.dismiss()
        // Nulling the dialog makes canShow false, so later calls, including a second onDestroy, do
        // nothing.
        mPickerDialog = null
        mDpvYear?.onDestroy()
        mDpvMonth?.onDestroy()
        mDpvDay?.onDestroy()
        mDpvHour?.onDestroy()
        mDpvMinute?.onDestroy()
    }

    companion object {
        private const val DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd"
        private const val DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm"
    }

    /**
     * 放在所有属性声明之后：Kotlin 按顺序执行初始化，放在前面会被 mPickerDialog = null 等初始化覆盖。
     */
    init {
        // 没有 context、回调，或结束时间不晚于开始时间时不创建对话框，公开方法都直接返回
        if (mContext == null || mCallback == null || mBeginTimestamp >= mEndTimestamp) {
            mCanDialogShow = false
        } else {
            // initView must run before initData, which fills the pickers that initView looked up.
            initView()
            initData()
            // Set last, so canShow stays false while initData runs; selectTimestamp does not check
            // it.
            mCanDialogShow = true
        }
    }
}
