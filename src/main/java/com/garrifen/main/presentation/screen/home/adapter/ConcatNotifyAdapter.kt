/*
 * Inflates concat_home_notify once per item and binds nothing, so a list of one string yields one
 * unchanged notice row.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_main.R

/**
 * 首页通知行（静态）
 */
class ConcatNotifyAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Item values are ignored, and the layout's own content is shown.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_home_notify, parent)
    }
}
