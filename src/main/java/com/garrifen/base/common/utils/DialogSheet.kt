/*
 * Builds sheets anchored to the bottom of the screen: item-choice lists, with or without a header,
 * and a pay-mode picker, plus a helper that turns HTML into styled text. Every show function first
 * calls newBottomDialog. That function stores the new Dialog in the companion's single
 * bottomDialog slot and adds a dismiss listener that empties the slot only while it still holds
 * that dialog. The show function then inflates its layout, wires the clicks, sets the content,
 * pins the window to the bottom at full width and shows it. Results go back through the listener
 * passed to that call, as a zero-based row index or a pay-mode code. Showing a second sheet
 * replaces the stored reference but does not dismiss the first one.
 */
package com.garrifen.base.common.utils

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.garrifen.feature_base.R

/**
 * Instances hold no state of their own. The two setters write companion fields that every
 * DialogSheet instance shares.
 */
class DialogSheet {

    /**
     * Because the field is shared, the latest call from any instance wins.
     */
    fun setOnItemClickListener(listener: OnSheetEditClickListener) {
        mOnEditClickListener = listener
    }

    /**
     * Kotlin picks this overload or the one above by the listener's interface type. Like the other
     * setter, it writes the shared companion field.
     */
    fun setOnItemClickListener(onItemClickListener: OnSheetClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * 接口
     */
    interface OnSheetClickListener {
        /**
         * position is the zero-based index of the tapped row, counted in the order the titles were
         * passed.
         */
        fun onItemClick(position: Int)
    }

    interface OnSheetEditClickListener {
        fun onEditClick(edittext: String)
    }

    interface OnMoneyPayClickListener {
        /**
         * mode is the subMode value held when submit is pressed. It is 21 unless the other row was
         * chosen, which makes it 31.
         */
        fun onItemClick(mode: Int)
    }

    companion object {
        /**
         * Each show call replaces this. Any dismiss of the dialog it holds sets it back to null;
         * item and submit clicks also clear it before their callback runs.
         */
        private var bottomDialog: Dialog? = null

        /**
         * A new bottom sheet, held in bottomDialog until it is dismissed or another one is shown.
         */
        private fun newBottomDialog(context: Context): Dialog {
            val dialog = Dialog(context, R.style.DialogBottom)
            // The identity check matters when sheets overlap. If sheet A is still open when B is
            // shown, a later dismiss of A leaves the slot pointing at B.
            dialog.setOnDismissListener { if (bottomDialog === dialog) bottomDialog = null }
            // The dialog is stored before it is returned, so every bottomDialog!! that follows in
            // the same show call refers to this same dialog.
            bottomDialog = dialog
            return dialog
        }

        var mOnItemClickListener: OnSheetClickListener? = null
        var mOnEditClickListener: OnSheetEditClickListener? = null

        /**
         * 创建一个ButtomDialog
         *
         * @param listener 接口
         * @param str      itemTitle  All但大于1
         */
        fun showDialogSheet(
            title: String?,
            context: Context,
            listener: OnSheetClickListener?,
            vararg str: String
        ) {
            // With zero or one title, the function returns silently. No dialog is created and
            // bottomDialog keeps its earlier value.
            if (str.size < 2) {
                return
            }
            val dialog = newBottomDialog(context)
            // The view is inflated with no parent, so the root's layout_ attributes are not
            // applied here. Each item row added below gets the LinearLayout's default params in
            // the same way.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_showsheet, null)
            val inflater = LayoutInflater.from(context)
            val llDialogitem = view.findViewById<LinearLayout>(R.id.ll_dialog_item)
            val tvAction = view.findViewById<TextView>(R.id.tv_action)
            tvAction.visibility = View.VISIBLE
            // The header is made visible even when title is null, which leaves it empty.
            tvAction.text = title
            for (i in str.indices) {
                val itemView: View = inflater.inflate(R.layout.dialog_sheet_item_lib, null)
                val type = itemView.findViewById<TextView>(R.id.tv)
                val view_bg = itemView.findViewById<View>(R.id.view_bg)
                type.text = str[i]
                // Each row's lambda captures its own i. With a null listener, a tap does nothing
                // and the sheet stays open until cancel, back, or a touch outside. Otherwise the
                // field is cleared before the callback runs, so a callback that shows a new sheet
                // keeps its own reference.
                itemView.setOnClickListener {
                    if (listener != null) {
                        dialog.dismiss()
                        if (bottomDialog === dialog) bottomDialog = null
                        listener.onItemClick(i)
                    }
                }
                // Only the last row gets the bottom background and has its view_bg hidden. With
                // three titles that is index 2. At least two titles are required, so the last
                // index is never 0.
                if (i != 0 && i == str.size - 1) {
                    type.background = context.getDrawable(R.drawable.bg_dilog_down_lib)
                    view_bg.visibility = View.INVISIBLE
                }

                llDialogitem.addView(itemView)
            }
            val tv_cacel = view.findViewById<View>(R.id.tv_cacel)
            tv_cacel.setOnClickListener {
                // Only dismisses. The dismiss listener clears the field if it still holds this
                // dialog.
                dialog.dismiss()
            }

            // After newBottomDialog, bottomDialog and dialog are the same object.
            bottomDialog!!.setContentView(view)
            bottomDialog!!.setCanceledOnTouchOutside(true)
            // The attributes are read, changed and assigned back, because assigning them is what
            // makes the window apply the bottom gravity and full width.
            val layoutParams = bottomDialog!!.window!!.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            bottomDialog!!.window!!.attributes = layoutParams
            bottomDialog!!.show()
        }

        /**
         * 创建一个ButtomDialog
         *
         * @param listener 接口
         * @param str      ItemTitle 与 List<> 其中一个
         */
        fun showDialogSheet(
            title: String?,
            context: Context,
            listener: OnSheetClickListener?,
            str: List<String>
        ) {
            // This List overload differs from the vararg ones: with fewer than two entries it
            // shows a toast instead of returning silently.
            if (str.size < 2) {

                ToastUtil.showToast("没有更多的选择")
                return
            }
            val dialog = newBottomDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_showsheet, null)
            val inflater =
                LayoutInflater.from(context)
            val llDialogitem = view.findViewById<LinearLayout>(R.id.ll_dialog_item)
            val tvAction = view.findViewById<TextView>(R.id.tv_action)
            tvAction.visibility = View.VISIBLE
            tvAction.text = title
            // Rows follow the list order, so the index passed to onItemClick is the list index.
            for (i in str.indices) {
                val itemView: View = inflater.inflate(R.layout.dialog_sheet_item_lib, null)
                val type = itemView.findViewById<TextView>(R.id.tv)
                val view_bg = itemView.findViewById<View>(R.id.view_bg)
                type.text = str[i]
                itemView.setOnClickListener {
                    if (listener != null) {
                        dialog.dismiss()
                        if (bottomDialog === dialog) bottomDialog = null
                        listener.onItemClick(i)
                    }
                }
                if (i != 0 && i == str.size - 1) {
                    type.background = context.getDrawable(R.drawable.bg_dilog_down_lib)
                    view_bg.visibility = View.INVISIBLE
                }

                llDialogitem.addView(itemView)
            }
            val tv_cacel = view.findViewById<View>(R.id.tv_cacel)
            tv_cacel.setOnClickListener {
                dialog.dismiss()
            }

            bottomDialog!!.setContentView(view)
            bottomDialog!!.setCanceledOnTouchOutside(true)
            val layoutParams =
                bottomDialog!!.window!!.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            bottomDialog!!.window!!.attributes = layoutParams
            bottomDialog!!.show()
        }

        /**
         * 创建一个ButtomDialog
         *
         * @param listener 接口
         * @param str      ItemTitle  其中一个
         */
        fun showDialogSheet(
            context: Context,
            listener: OnSheetClickListener?,
            vararg str: String
        ) {
            // This overload never touches tv_action, so the header keeps the visibility and text
            // the layout gives it.
            if (str.size < 2) {
                return
            }
            val dialog = newBottomDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_showsheet, null)
            val inflater =
                LayoutInflater.from(context)
            val llDialogitem = view.findViewById<LinearLayout>(R.id.ll_dialog_item)
            for (i in str.indices) {
                val itemView: View = inflater.inflate(R.layout.dialog_sheet_item_lib, null)
                val type = itemView.findViewById<TextView>(R.id.tv)
                val view_bg = itemView.findViewById<View>(R.id.view_bg)
                type.text = str[i]
                itemView.setOnClickListener {
                    if (listener != null) {
                        dialog.dismiss()
                        if (bottomDialog === dialog) bottomDialog = null
                        listener.onItemClick(i)
                    }
                }
                if (i != 0 && i == str.size - 1) {
                    type.background = context.getDrawable(R.drawable.bg_dilog_down_lib)
                    view_bg.visibility = View.INVISIBLE
                }

                llDialogitem.addView(itemView)
            }
            val tv_cacel = view.findViewById<View>(R.id.tv_cacel)
            tv_cacel.setOnClickListener {
                dialog.dismiss()
            }

            bottomDialog!!.setContentView(view)
            bottomDialog!!.setCanceledOnTouchOutside(true)
            val layoutParams =
                bottomDialog!!.window!!.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            bottomDialog!!.window!!.attributes = layoutParams
            bottomDialog!!.show()
        }

        fun getHtmlText(string: String?): Spanned {
            // Legacy mode puts blank lines between block-level elements. This call requires API 24
            // or higher.
            return Html.fromHtml(string,Html.FROM_HTML_MODE_LEGACY)
        }

        fun showPayMony(
            title: String,
            money: String,
            expire: String,
            context: Context,
            listener: OnMoneyPayClickListener?
        ) {
            // Opening this picker replaces any sheet held in bottomDialog, as the list sheets do.
            val dialog = newBottomDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay, null)
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val tv_money = view.findViewById<TextView>(R.id.tv_money)
            val tv_expire = view.findViewById<TextView>(R.id.tv_expire)
            val ll_wx = view.findViewById<LinearLayout>(R.id.ll_wx_select)
            val ll_zfb = view.findViewById<LinearLayout>(R.id.ll_zfb_select)
            val cb_zfb = view.findViewById<CheckBox>(R.id.checkbox_zfb)
            val cb_wx = view.findViewById<CheckBox>(R.id.checkbox_wx)
            val bt_submit = view.findViewById<MaterialButton>(R.id.bt_action)
            tv_title.text = title
            // money is shown exactly as passed, after the currency sign. For example, "12.50"
            // becomes "￥12.50".
            tv_money.text = "￥$money"
            tv_expire.text = expire
            // 21: WeChat pay, 31: Alipay
            var subMode: Int = 21
            ll_wx.setOnClickListener {
                // Tapping the row that is already checked changes nothing. Choosing the other row
                // checks its box, unchecks this one and switches subMode.
                if (!cb_wx.isChecked) {
                    cb_wx.isChecked = true
                    cb_zfb.isChecked = false
                    subMode = 21
                }
            }
            ll_zfb.setOnClickListener {
                if (!cb_zfb.isChecked) {
                    cb_zfb.isChecked = true
                    cb_wx.isChecked = false
                    subMode = 31
                }
            }
            // Unlike the item rows, submit dismisses the sheet even when listener is null. The
            // field is cleared before the callback, as on row taps.
            bt_submit.setOnClickListener {
                dialog.dismiss()
                if (bottomDialog === dialog) bottomDialog = null
                if (listener != null) {
                    listener.onItemClick(subMode)
                }
            }
            // The close view only dismisses. The dismiss listener then clears the field if it
            // still holds this dialog.
            view.findViewById<View>(R.id.rl_close).setOnClickListener {
                dialog.dismiss()
            }
            bottomDialog!!.setContentView(view)
            bottomDialog!!.setCanceledOnTouchOutside(true)
            val layoutParams = bottomDialog!!.window!!.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            bottomDialog!!.window!!.attributes = layoutParams
            bottomDialog!!.show()
        }
    }
}
