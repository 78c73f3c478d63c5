/*
 * Binds one ResponseMyReportList.Paper per row of item_report_list, showing title, start time,
 * person name, cover image, price line and a report alert label. Every field is read through safe
 * calls, so a null item or nested object does not throw. Rows are recycled, so each branch either
 * sets or clears its view.
 */
package com.garrifen.me.presentation.screen.assessreport

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.feature_me.R
import com.garrifen.me.data.api.response.ResponseMyReportList

/**
 * 报告列表适配器
 */
class MyAssessReportAdapter:BaseQuickAdapter<ResponseMyReportList.Paper, QuickViewHolder>() {
    /**
     * The item's nested scale, filing and report objects may each be null; the texts are set in
     * one chain on the holder.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseMyReportList.Paper?
    ) {
        // On a null name, the name text is left empty.
        holder.setText(R.id.tv_title, item?.scale?.title)
            .setText(R.id.tv_time, "测评时间:" + item?.start)
            .setText(R.id.tv_report_people,item?.filing?.name ?: "")
        // The cover is loaded only when non-empty. Otherwise the image view is cleared.
        if (!item?.scale?.cover.isNullOrEmpty()) {
            val imageView = holder.getView<ImageView>(R.id.tv_image)
            GlideUtil.loadImageRounded(imageView, item?.scale?.cover, 15)
        } else {
            holder.getView<ImageView>(R.id.tv_image).setImageDrawable(null)
        }
        // Only an explicit true counts as free; false or null shows the paid amount.
        if (item?.free == true) {
            holder.setText(R.id.tv_order_money,"免费测评")
        }else{
            holder.setText(R.id.tv_order_money,"已付金额：￥"+item?.amount)
        }
        val mTvResult = holder.getView<TextView>(R.id.tv_report_result)
        // The single-letter codes Y, R, G and B each pick a matching label and text colour. Any
        // other non-null value, including an empty string, falls to else and shows the generating
        // message in gray.
        when (item?.report?.alert) {
            // 没有预警信息时清空结果文本
            null -> {
                mTvResult.text = ""
            }

            "Y" -> {
                mTvResult.text = "黄色预警"
                mTvResult.setTextColor(Color.YELLOW)
            }

            "R" -> {
                mTvResult.text = "红色预警"
                mTvResult.setTextColor(Color.RED)
            }
            "G" -> {
                mTvResult.text = "绿色预警"
                mTvResult.setTextColor(Color.GREEN)
            }
            "B" -> {
                mTvResult.text = "蓝色预警"
                mTvResult.setTextColor(Color.BLUE)
            }
            else -> {
                mTvResult.text = "生成中，请耐心等待"
                mTvResult.setTextColor(Color.GRAY)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_list, parent)
    }

}
