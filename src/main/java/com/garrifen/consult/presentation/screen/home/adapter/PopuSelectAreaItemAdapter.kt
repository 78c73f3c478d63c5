/*
 * Lists first-level districts in the area picker, showing each district name and colouring it by
 * the item's own isSelect flag. Selection state lives on the District objects, so callers change
 * isSelect and rebind rows for the colour to update.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.feature_consult.R

class PopuSelectAreaItemAdapter : BaseQuickAdapter<ResponseDistrictsInfo.District, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_popu_select, parent)
    }


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseDistrictsInfo.District?
    ) {
        val tv = holder.getView<TextView>(R.id.tv_title)
        tv.text = item?.name

        // Selected rows use base_color, while a null item or one with isSelect false uses
        // color_3333. Both colours are resolved through the current theme.
        if (item != null && item.isSelect) {
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color,context.theme))
        }else{
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_3333,context.theme))
        }
    }
}
