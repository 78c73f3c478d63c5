/*
 * Supplies rows for a list of String items, each inflated from the concat_teacher_adapter layout
 * through the BaseQuickAdapter view-holder flow; the fragment passed in is held as a constructor
 * property.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.fragment.BaseFragment
import com.garrifen.feature_consult.R

/**
 * 描述：老师列表
 */
class ConcatTeacherAdapter(private val fragment: BaseFragment ): BaseQuickAdapter<String,
        QuickViewHolder>() {

    /**
     * Every view type gets this one layout, so the list has a single row shape.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_teacher_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?
    ) {
    }


}
