/*
 * Binds navigation function entries to a title and an icon, loading images through GlideUtil and
 * using the layout item_assess_navigation.
 */
package com.garrifen.assess.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_assess.R

/**
 * The adapter of the single assess navigation entries.
 */
class NavigationAssessItemAdapter : BaseQuickAdapter<ResponseHomeNavigationInfo.Func, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseHomeNavigationInfo.Func?
    ) {
        // A null item passes a null name straight to setText.
        holder.setText(R.id.item_title, item?.name)

        val itemIcon: ImageView = holder.getView<ImageView>(R.id.item_image)

        // When item is null no image is loaded, so the ImageView keeps whatever the recycled view
        // last showed.
        item?.let {
            // The "ASSESS_ACTION_MORE" action gets a bundled drawable instead of its icon field;
            // every other action loads it.icon.
            if (it.action == "ASSESS_ACTION_MORE"){
                GlideUtil.loadImage(itemIcon, com.garrifen.feature_base.R.drawable.ic_action_more2)
            }else {
                GlideUtil.loadImage(itemIcon, it.icon)
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_assess_navigation, parent)
    }
}
