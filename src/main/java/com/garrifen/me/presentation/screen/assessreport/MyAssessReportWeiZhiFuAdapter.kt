/*
 * Binds unpaid report entries to rows of item_report_list for a quick-adapter list. Each row gets
 * the scale title, start time, filing name and amount due, plus a rounded cover image when one
 * exists. The row also hides its result views, shows a cancel button and labels the action button
 * for paying now.
 */
package com.garrifen.me.presentation.screen.assessreport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.textview.MaterialTextView
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.feature_me.R
import com.garrifen.me.data.api.response.ResponseMyReportList

class MyAssessReportWeiZhiFuAdapter : BaseQuickAdapter<ResponseMyReportList.Paper, QuickViewHolder>(
) {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseMyReportList.Paper?
    ) {
        // item is nullable. A missing filing name leaves the name text empty.
        holder.setText(R.id.tv_title, item?.scale?.title)
            .setText(R.id.tv_time, "测评时间:${item?.start}")
            .setText(R.id.tv_report_people, item?.filing?.name ?: "")
            .setText(R.id.tv_order_money, "待付金额：￥${item?.amount}")
        // 加载封面
        val coverIv = holder.getView<ImageView>(R.id.tv_image)
        // An empty or missing cover clears the image, so a reused holder never keeps the previous
        // row's picture.
        if (item?.scale?.cover?.isNotEmpty() == true) {
            GlideUtil.loadImageRounded(coverIv, item?.scale?.cover, 15)
        } else {
            coverIv.setImageDrawable(null)
        }
        // 隐藏测评结果
        holder.getView<TextView>(R.id.tv_report_result).visibility = View.GONE
        // 显示取消按钮并设置操作按钮文本
        holder.getView<MaterialTextView>(R.id.bt_cancel).visibility = View.VISIBLE
        // The action text is fixed for every item because this adapter only shows unpaid entries.
        holder.getView<MaterialTextView>(R.id.bt_action).text = "立即支付"
        holder.getView<TextView>(R.id.tv_line_result).visibility = View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The same layout is inflated for every viewType.
        return QuickViewHolder(
            R.layout.item_report_list,
            parent
        )
    }
}
