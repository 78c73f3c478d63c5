/*
 * Binds one navigation function cell: the title comes from its name and the icon is loaded through
 * GlideUtil, with a bundled drawable standing in for the more entry.
 */
package com.garrifen.vip.presentation.screen.mainpage.adpter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_vip.R

/**
 * 主页的导航栏的展示-vip 下级的展示样式
 */

class NavigationVipNavigationItemAdapter :
    BaseQuickAdapter<ResponseHomeNavigationInfo.Func, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseHomeNavigationInfo.Func?) {


        // The title is set even for a null item, while the image is left untouched in that case.
        holder.setText(R.id.item_title, item?.name)
        val img = holder.getView<ImageView>(R.id.item_image)
        item?.let {
            // An exact match on this action picks the local more icon; any other action loads the
            // item's own icon.
            if (it.action == "ASSESS_ACTION_MORE") {
                GlideUtil.loadImage(img, com.garrifen.feature_base.R.drawable.ic_action_more2)
            } else {
                GlideUtil.loadImage(img, it.icon)
            }
        }

    }




    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip_navigation, parent)
    }

}
