/*
 * Adapter that inflates concat_chart_head for every item in its list and writes nothing into it.
 * No click listener is set in this adapter.
 */
package com.garrifen.assess.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_assess.R

/**
 * 测评页“热门测评”标题行，点击进入测评分类
 */
class ConcatHeadAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_chart_head, parent)
    }
}
