/*
 * Routes a plan's paper list to the assessment answer screen. With exactly one paper, it stores
 * that paper's id in paperId and navigates at once. With two or more papers, it builds a bottom
 * dialog that lists each paper's scale title, and tapping a row stores that row's id and navigates
 * the same way. A null or empty list does nothing. The dialog is held in the activity's
 * bottomSheetDialog field, which is dismissed and cleared before a new dialog is built and after a
 * row is picked.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.commonmodel.response.ResponsePlanPapers

fun ChatDetailActivity.withPaperPickerHandler() = object : (ResponsePlanPapers?) -> Unit {
    override fun invoke(it: ResponsePlanPapers?) {
        val papers = it?.papers
        // isNullOrEmpty covers both a null response and a null papers list, so the !! on the next
        // line cannot fail.
        if (papers.isNullOrEmpty().not()) {
            if (papers!!.size == 1) {
                paperId = papers[0].id.orEmpty()
                ARouter.getInstance()
                    .build("/assessanswer/AssessAnswerActivity")
                    .withString("paperId", paperId)
                    .navigation()

            } else {
                // Dismisses any earlier sheet first, so repeated responses never stack two dialogs
                // on screen.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog?.dismiss()
                    bottomSheetDialog = null
                }
                bottomSheetDialog = Dialog(
                    this@withPaperPickerHandler,
                    com.garrifen.feature_base.R.style.DialogBottom
                )
                val contentView =
                    LayoutInflater.from(this@withPaperPickerHandler).inflate(
                        com.garrifen.feature_consult.R.layout.dialog_showsheet_chat,
                        null
                    )
                //数据源
                val lists: MutableList<String> = ArrayList()
                // Titles are collected in paper order, so index i of lists matches papers[i] in
                // the click handler below; a missing scale or title shows as an empty row.
                for (item in papers) {
                    lists.add(item.scale?.title.orEmpty())
                }
                val inflater = LayoutInflater.from(this@withPaperPickerHandler)
                //动态添加子选项
                val contentLayout =
                    contentView.findViewById<View>(com.garrifen.feature_base.R.id.ll_dialog_item) as LinearLayout
                val tv_action =
                    contentView.findViewById<TextView>(com.garrifen.feature_base.R.id.tv_action)
                tv_action.apply {
                    visibility = View.VISIBLE
                    text = "请选择测评量表"
                }
                for (i in lists.indices) {
                    val items =
                        inflater.inflate(
                            com.garrifen.feature_base.R.layout.dialog_sheet_item_lib,
                            null
                        )
                    val tv = items.findViewById<View>(com.garrifen.feature_base.R.id.tv) as TextView
                    val view_bg =
                        items.findViewById<View>(com.garrifen.feature_base.R.id.view_bg)
                    tv.text = lists[i]
                    items.setOnClickListener {
                        bottomSheetDialog?.dismiss()
                        bottomSheetDialog = null
                        paperId = (papers[i].id).orEmpty()
                        ARouter.getInstance()
                            .build("/assessanswer/AssessAnswerActivity")
                            .withString("paperId", paperId)
                            .navigation()
                    }
                    // Only the last row gets the rounded bottom background and a hidden divider;
                    // with 3 papers, for example, only i == 2 matches.
                    if (i != 0 && i == lists.size - 1) {
                        tv.background =
                            getDrawable(com.garrifen.feature_base.R.drawable.bg_dilog_down_lib)
                        view_bg.visibility = View.INVISIBLE
                    }
                    // 添加到布局中
                    contentLayout.addView(items)
                }
                val view_cacel =
                    contentView.findViewById<View>((com.garrifen.feature_base.R.id.tv_cacel))
                // Cancel only dismisses the dialog and leaves bottomSheetDialog set; the check at
                // the top clears it when the next response arrives.
                view_cacel.setOnClickListener {
                    bottomSheetDialog?.dismiss()
                }
                bottomSheetDialog?.setContentView(contentView)
                bottomSheetDialog?.setCanceledOnTouchOutside(true)
                val dialogWindow = bottomSheetDialog?.getWindow()!!
                val lp = dialogWindow.attributes
                // Bottom gravity with MATCH_PARENT width makes the dialog span the full screen
                // width along the bottom edge.
                lp.gravity = Gravity.BOTTOM
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                dialogWindow.attributes = lp
                bottomSheetDialog?.show()
            }
        }
    }
}
