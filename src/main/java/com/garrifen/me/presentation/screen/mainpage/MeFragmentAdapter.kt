/*
 * Shows each ItemData as a row of the item_fragment_me layout, with its title as text and its
 * drawable resource as the image. A null item still gets a "-" title.
 */
package com.garrifen.me.presentation.screen.mainpage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_me.R

class MeFragmentAdapter : BaseQuickAdapter<ItemData, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ItemData?
    ) {
        // With a null item the image view is not touched, so a reused holder keeps whatever image
        // it already had.
        val title = item?.title ?: "-"
        holder.setText(R.id.item_title, title)
        val view = holder.getView<ImageView>(R.id.item_image)
        item?.let {
            view.setImageResource(item.drawable)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is not read, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_fragment_me, parent)
    }

}
