/*
 * Shows a generic picker list of PopuBaseBean items, with the name as the title and a check icon
 * for selected entries.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.commonmodel.response.PopuBaseBean
import com.garrifen.feature_consult.R

class PopuSelectItemAdapter : BaseQuickAdapter<PopuBaseBean, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_popu_select, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PopuBaseBean?) {
        holder.setText(R.id.tv_title, item?.name)
        val iv = holder.getView<ImageView>(R.id.iv_select)
        // Comparing with true treats a null item and a false isSelect alike, so the icon shows
        // only when the item exists and is selected. Setting GONE in the else branch clears the
        // icon on recycled rows.
        if (item?.isSelect == true) {
            iv.visibility = View.VISIBLE
        }else{
            iv.visibility = View.GONE
        }
    }
}
