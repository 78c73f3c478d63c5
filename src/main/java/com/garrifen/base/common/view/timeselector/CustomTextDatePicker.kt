/*
 * Shows a bottom dialog with two linked picker wheels, one for day keys and one for the hour
 * values of the selected day. The key order comes from iterating the map. The init block builds
 * the dialog and fills the wheels only when a context, a callback and a non-empty map are given.
 * canShow gates every public setter and show() on that outcome. Choosing a day reloads the hour
 * wheel. Confirm passes the chosen day and hour to Callback, and both buttons then dismiss the
 * dialog.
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
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_base.R

class CustomTextDatePicker constructor(
    private val mContext: Context?,
    private val mCallback: Callback?,
    private val allFistData: Map<String, List<Int>>
) : View.OnClickListener, PickerView.OnSelectListener {

    /**
     * Holds the map's keys, rebuilt from the map each time the dialog is shown.
     */
    private val mDayUnits: MutableList<String>
    private var mBeginDay: String
    private val mHourUnits: MutableList<String>
    private var mEndDay: String
    private var mSelectedTimeDay: String? = null
    /**
     * Stays null until linkageHourUnit runs and the chosen day has at least one hour, so confirm
     * can be blocked.
     */
    private var mSelectedTimeHour: String? = null
    private var mPickerDialog: Dialog? = null
    private var mDpvDay: PickerView? = null
    private var mDpvHour: PickerView? = null
    private var mTvDayUnit: TextView? = null
    private var mTvHourUnit: TextView? = null

    private var mCanDialogShow = false //对话框能否显示


    interface Callback {
        /**
         * 选择好日期、小时后回调
         *
         * @param selectFistData 选中的日期
         * @param selectSecondData 选中的小时
         */
        fun onTimeSelected(selectFistData: String, selectSecondData:String)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm//点击确定，回调监听器
            -> if (null != mCallback && mSelectedTimeHour != null) {
                mCallback.onTimeSelected(mSelectedTimeDay!!,mSelectedTimeHour!!)
            }

            R.id.tv_cancel -> {}
            else -> {}
        }
        //关闭对话框
        if (mPickerDialog != null && mPickerDialog!!.isShowing) {
            mPickerDialog!!.dismiss()
        }
    }

    override fun onSelect(view: View?, selected: String?) {
        if (view == null || TextUtils.isEmpty(selected)) {
            return
        }
        when (view.id) {
            R.id.dpv_day ->{
                mSelectedTimeDay = selected
                // A new day invalidates the old hour, so the hour wheel is refilled and reset to
                // its first entry.
                linkageHourUnit(true, LINKAGE_DELAY_DEFAULT)
            }

            R.id.dpv_hour ->{
                mSelectedTimeHour = selected
            }
        }
    }

    /**
     * 初始化对话框
     */
    private fun initView() {
        // Requires a non-null context; the init block only calls this after checking that.
        mPickerDialog =
            Dialog(mContext!!, R.style.date_picker_dialog)
        mPickerDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mPickerDialog!!.setContentView(R.layout.dialog_text_picker)
        val window =
            mPickerDialog!!.window
        if (window != null) {
            val wl = window.attributes
            wl.gravity = Gravity.BOTTOM
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = wl
        }
        //init control
        mPickerDialog!!.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener(this)
        mPickerDialog!!.findViewById<View>(R.id.tv_confirm)
            .setOnClickListener(this)
        mTvHourUnit = mPickerDialog!!.findViewById(R.id.tv_hour_unit)
        mTvDayUnit = mPickerDialog!!.findViewById(R.id.tv_day)
        mDpvDay = mPickerDialog!!.findViewById(R.id.dpv_day)
        if (mDpvDay != null) {
            mDpvDay!!.setOnSelectListener(this)
        }
        mDpvHour = mPickerDialog!!.findViewById(R.id.dpv_hour)
        if (mDpvHour != null) {
            mDpvHour!!.setOnSelectListener(this)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        for ((key, value) in allFistData) {
            mDayUnits.add(key)
        }
        // On an empty map this shows a toast and leaves both wheels without data.
        if (mDayUnits.isEmpty()){
            ToastUtil.showToast("没有可选择的时间，请重试")
            return
        }
        mBeginDay = mDayUnits[0]
        mSelectedTimeDay = mBeginDay
        mEndDay = mDayUnits[mDayUnits.size - 1]
        mHourUnits.clear()
        // For a map entry "Mon" -> [9, 10] the hour wheel gets "9" and "10". The hour selection
        // itself is only set later by linkageHourUnit, during show().
        allFistData[mSelectedTimeDay]?.let {
            mHourUnits.addAll(it.map { it.toString() })
        }

        //设置天数数据
        mDpvDay!!.setDataList(mDayUnits)
        mDpvDay!!.setSelected(0)
        //设置小时数据
        mDpvHour!!.setDataList(mHourUnits)
        mDpvHour!!.setSelected(0)
        //设置是否可以滚动
        setCanScroll()
    }

    /**
     * 设置是否可以滚动
     */
    private fun setCanScroll() {
        mDpvDay!!.setCanScroll(mDayUnits.size > 1)
        mDpvHour!!.setCanScroll(mHourUnits.size > 1)
    }


    fun show() {
        if (!canShow()) {
            return
        }

        // Each show() resets the wheels to the first day and that day's first hour, so an earlier
        // selection is not kept.
        if (setSelectedTime(true)) {
            mPickerDialog!!.show()
        }
    }


    /**
     * 设置选中的时间
     *
     * @param showAnim 是否展示动画
     * @return 设置成功
     */
    private fun setSelectedTime(showAnim: Boolean): Boolean {
        if (!canShow()) {
            return false
        }

        // The list is cleared first so that re-adding the keys on a repeat show() does not
        // duplicate them.
        mDayUnits.clear()
        for ((key, value) in allFistData) {
            mDayUnits.add(key)
        }
        mBeginDay = mDayUnits[0]
        mSelectedTimeDay = mBeginDay

        mDpvDay!!.setDataList(mDayUnits)
        mDpvDay!!.setSelected(0)

        linkageHourUnit(showAnim, LINKAGE_DELAY_DEFAULT)
        return true
    }

    /**
     * 设置能否取消
     *
     * @param cancelable
     */
    fun setCancelable(cancelable: Boolean) {
        if (!canShow()) {
            return
        }

        mPickerDialog!!.setCancelable(cancelable)
    }


    /**
     * 联动小时单位
     */
    private fun linkageHourUnit(showAnim: Boolean, delay: Long) {
        // The block runs at once, with no delay applied.
        run {
            //加载所选日期对应的小时
            mHourUnits.clear()
            allFistData[mSelectedTimeDay]?.let {
                mHourUnits.addAll(it.map { it.toString() })
            }
            mDpvHour!!.setDataList(mHourUnits)
            mDpvHour!!.setSelected(0)
            // An empty list yields null here, which disables the confirm callback.
            mSelectedTimeHour = mHourUnits.firstOrNull()
            if (showAnim) {
                mDpvHour!!.startAnim()
            }
        }
        // A wheel scrolls only when it has more than one entry; for example, a day with a single
        // hour locks the hour wheel.
        setCanScroll()
    }

    /**
     * 设置滚动是否循环
     */
    fun setScrollLoop(canLoop: Boolean) {
        if (!canShow()) {
            return
        }

        mDpvDay!!.setCanScrollLoop(canLoop)
        mDpvHour!!.setCanScrollLoop(canLoop)
    }

    /**
     * 设置是否展示滚动动画
     *
     * @param canShowAnim
     */
    fun setCanShowAnim(canShowAnim: Boolean) {
        if (!canShow()) {
            return
        }
        mDpvDay!!.setCanShowAnim(canShowAnim)
        mDpvHour!!.setCanShowAnim(canShowAnim)
    }


    /**
     * Fails when the constructor's checks did not pass or after onDestroy has cleared the dialog.
     */
    private fun canShow(): Boolean {
        return (mCanDialogShow && mPickerDialog != null)
    }

    /**
     * 销毁
     */
    fun onDestroy() {
        // Once the dialog is cleared, canShow returns false and every later public call does
        // nothing.
        if (mPickerDialog == null) {
            return
        }
        mPickerDialog!!.dismiss()
        mPickerDialog = null
        mDpvDay!!.onDestroy()
        mDpvHour!!.onDestroy()
    }




    companion object {
        private const val SCROLL_UNIT_HOUR = 1
        private const val SCROLL_UNIT_MINUTE = 2

        private const val LINKAGE_DELAY_DEFAULT = 100.toLong()
    }

    /**
     * This block sits after all property initializers, so the false default of mCanDialogShow is
     * assigned first and is not applied over the true set here. The non-null lists must exist
     * before initView and initData use them.
     */
    init {
        mDayUnits = ArrayList()
        mBeginDay = "0"
        mHourUnits = ArrayList()

        mEndDay = "0"
        if (mContext == null || mCallback == null || allFistData.isEmpty()) {
            mCanDialogShow = false
        } else {
            initView()
            initData()
            mCanDialogShow = true
        }
    }
}
