/*
 * Adapter that inflates concat_assess_ad for every item in its list, whatever the item holds.
 */
package com.garrifen.assess.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_assess.R

/**
 * 测评页广告行：一行固定的广告图
 */
class ConcatADAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * The item text is never written into the view, so the list only decides how many rows appear.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_assess_ad, parent)
    }
}
