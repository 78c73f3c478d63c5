/*
 * Lists family filings as head images in ShapeableImageView rows, one row per filing. Each picture
 * is chosen from the filing's relation and gender.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.feature_main.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * Shows one head image per family filing.
 */
class FamilyHeadImageAdapter : BaseQuickAdapter<ResponseFamilyListInfo.Filing, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_family_head_image, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseFamilyListInfo.Filing?) {
        // Looked up by iv_home_head in item_family_head_image.
        val iv = holder.getView<ShapeableImageView>(R.id.iv_home_head)
        // A null item leaves the image view as it is.
        if (item != null) {
            // Relation and gender are handed to FamilyNameUtils, which sets the image.
            FamilyNameUtils.setCurrentDrawable(iv, item.relation, item.gender)
        }
    }
}
