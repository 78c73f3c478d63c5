/*
 * Draws a header row from concat_home_head for each item in its list.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_main.R

/**
 * 首页“热门测评”标题行，点击进入全部测评
 */
class ConcatHeadAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // The texts are fixed, so the item's value is ignored, except that a null item leaves the
        // row unset.
        item?.let { holder.setText(R.id.tv_title, "热门测评").setText(R.id.tv_mark, "更多") }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_home_head, parent)
    }
}
