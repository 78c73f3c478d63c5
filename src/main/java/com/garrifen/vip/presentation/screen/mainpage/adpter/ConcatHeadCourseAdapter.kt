/*
 * Uses the same header layout as ConcatHeadAdapter with a different fixed title; the bound string
 * only decides whether the title is set.
 */
package com.garrifen.vip.presentation.screen.mainpage.adpter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_vip.R

class ConcatHeadCourseAdapter : BaseQuickAdapter<String, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // With a null item nothing is written, so a reused holder keeps its old text.
        item?.let { holder.setText(R.id.tv_title, "心理课程") }
    }




    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_item_vip_head, parent)
    }

}
