/*
 * Shows a list of family filing entries as head images. onCreateViewHolder inflates
 * item_me_family_head_image for each row. onBindViewHolder then asks FamilyNameUtils to set the
 * drawable on iv_home_head from the entry's relation and gender.
 */
package com.garrifen.me.presentation.screen.mainpage

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.feature_me.R

class MeFamilyHeadImageAdapter :
    BaseQuickAdapter<ResponseFamilyListInfo.Filing, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseFamilyListInfo.Filing?
    ) {
        var mHeadView = holder.getView<ShapeableImageView>(R.id.iv_home_head)
        // A null item skips the call, so the view keeps whatever drawable it already had.
        if (item != null) {
            FamilyNameUtils.setCurrentDrawable(mHeadView, item.relation, item.gender)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The viewType is ignored, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_me_family_head_image, parent)
    }
}
