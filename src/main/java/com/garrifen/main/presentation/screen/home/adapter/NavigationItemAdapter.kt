/*
 * Binds each function entry of the home navigation data to an item_home_navigation cell. The name
 * goes into item_title, and an icon goes into item_image through GlideUtil.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_main.R

/**
 * 首页导航栏与工具页的一个功能格
 */
class NavigationItemAdapter : BaseQuickAdapter<ResponseHomeNavigationInfo.Func, QuickViewHolder>() {

    /**
     * With a null item, the title is set from a null name and no image load starts.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseHomeNavigationInfo.Func?) {
        holder.setText(R.id.item_title, item?.name)
        val img = holder.getView<ImageView>(R.id.item_image)
        item?.let {
            // The locally added "更多" entry shows the bundled more icon.
            if (it.action == "ASSESS_ACTION_MORE") {
                // The match is on action, not on icon: this entry loads a drawable resource and
                // ignores its icon field.
                GlideUtil.loadImage(img, R.drawable.ic_action_more)
            } else {
                // Every other entry loads whatever its own icon field holds.
                GlideUtil.loadImage(img, it.icon)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // viewType is ignored, so every cell uses the same layout.
        return QuickViewHolder(R.layout.item_home_navigation, parent)
    }
}
