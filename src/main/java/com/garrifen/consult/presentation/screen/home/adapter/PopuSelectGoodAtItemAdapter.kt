/*
 * Renders the specialty options of the picker as tag-style text cells, reading the name and
 * isSelect flag from each dictionary value. Selection lives on the item objects, so toggling is
 * done by flipping isSelect and rebinding the cell.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.commonmodel.response.ResponseAssessTitleInfo
import com.garrifen.feature_consult.R

class PopuSelectGoodAtItemAdapter : BaseQuickAdapter<ResponseAssessTitleInfo.Dictionary.Value, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_popu_select_good_at, parent)
    }


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseAssessTitleInfo.Dictionary.Value?
    ) {
        val tv = holder.getView<TextView>(R.id.tv_title)
        tv.text = item?.name
        // Both branches set background and text colour together, so a recycled cell never keeps
        // the other state's look. Selected cells get the basecolor background shape with
        // base_color text; others get the f5f5 shape with color_9999 text.
        if (item != null && item.isSelect) { // 被选中
            tv.setBackgroundResource(com.garrifen.feature_base.R.drawable.shape_bg_text_basecolor)
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color,context.theme))
        }else{ // 未被选中
            tv.setBackgroundResource(com.garrifen.feature_base.R.drawable.shape_bg_text_f5f5)
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_9999,context.theme))
        }
    }
}
