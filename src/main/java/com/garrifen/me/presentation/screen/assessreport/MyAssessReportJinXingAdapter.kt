/*
 * Binds in-progress papers into the same item_report_list layout that MyAssessReportAdapter uses.
 * The cover, title, time, name and price logic is the same, but the action button reads "继续测评" and
 * the report result and its divider line are hidden.
 */
package com.garrifen.me.presentation.screen.assessreport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.feature_me.R
import com.garrifen.me.data.api.response.ResponseMyReportList

class MyAssessReportJinXingAdapter :
    BaseQuickAdapter<ResponseMyReportList.Paper, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseMyReportList.Paper?
    ) {
        // An empty or null cover clears the image so a recycled row does not keep another paper's
        // picture.
        if (!item?.scale?.cover.isNullOrEmpty()) {
            val imageView = holder.getView<ImageView>(R.id.tv_image)
            GlideUtil.loadImageRounded(imageView, item?.scale?.cover, 15)
        } else {
            holder.getView<ImageView>(R.id.tv_image).setImageDrawable(null)
        }
        holder.setText(R.id.tv_title, item?.scale?.title)
            .setText(R.id.tv_time, "测评时间:" + item?.start)
            .setText(R.id.tv_report_people, item?.filing?.name ?: "")
            .setText(R.id.bt_action, "继续测评")
        // Free only when free is exactly true; otherwise the amount is shown after the currency
        // prefix.
        if (item?.free == true) {
            holder.setText(R.id.tv_order_money, "免费测评")
        } else {
            holder.setText(R.id.tv_order_money, "已付金额：￥" + item?.amount)
        }

        // Both result views are set to GONE on every bind, so recycled rows never show a result.
        holder.getView<TextView>(R.id.tv_report_result).visibility=View.GONE
        holder.getView<TextView>(R.id.tv_line_result).visibility=View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_list, parent)
    }

}
