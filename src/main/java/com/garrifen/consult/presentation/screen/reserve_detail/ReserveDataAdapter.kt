/*
 * Binds each CustomShowDateBean into one date row: weekday, date, and shengyu with 剩 put in front.
 * A null item leaves the row's views as they were.
 */
package com.garrifen.consult.presentation.screen.reserve_detail

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_consult.R

/**
 * 预约时间
 */
class ReserveDataAdapter : BaseQuickAdapter<CustomShowDateBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CustomShowDateBean?) {
        item?.apply {
            // setText returns the holder, so the three assignments can be chained.
            holder.setText(R.id.tv_xingqi, weekday).setText(R.id.tv_hao, date).setText(R.id.tv_shengyu, "剩"+shengyu)
        }
    }

    /**
     * The item_reserve_time layout must contain tv_xingqi, tv_hao and tv_shengyu.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_reserve_time, parent)
    }
}
