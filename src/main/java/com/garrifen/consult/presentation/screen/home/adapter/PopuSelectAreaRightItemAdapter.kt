/*
 * Lists second-level district children in the area picker. The child whose code matches
 * mSelectCode gets a visible check icon and base_color text. Unlike the first-level list,
 * selection is held here as a single code rather than on the items. Callers set it with
 * setSelectCode and then refresh the rows.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.consult.data.datasource.api.response.ResponseDistrictsInfo
import com.garrifen.feature_consult.R

class PopuSelectAreaRightItemAdapter : BaseQuickAdapter<ResponseDistrictsInfo.District.Children, QuickViewHolder>() {


    /**
     * Code of the selected child; an empty string means none is chosen.
     */
    var mSelectCode :String = ""

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_popu_select, parent)
    }


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseDistrictsInfo.District.Children?
    ) {
        val tv = holder.getView<TextView>(R.id.tv_title)
        val iv = holder.getView<ImageView>(R.id.iv_select)
        tv.text = item?.name

        // A null item yields a null code, which never equals the non-null mSelectCode, so it
        // always draws as unselected. Every child sharing the selected code is marked, and setting
        // both visibility and colour in each branch resets recycled rows.
        if (item?.code == mSelectCode) {
            iv.visibility = View.VISIBLE
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color,context.theme))
        }else{
            iv.visibility = View.GONE
            tv.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_3333,context.theme))
        }
    }

    /**
     * Maps null to an empty string so mSelectCode stays non-null. It does not notify the adapter,
     * so the change shows only after rows are rebound.
     */
    fun setSelectCode(areaSelectLevel2: String?) {
        mSelectCode = areaSelectLevel2?:""

    }
}
