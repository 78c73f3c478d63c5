/*
 * Shows each family Filing as an item_activity_member row. The row holds the name, or "---" when
 * the item is null, and the mobile number. It also holds an avatar and a tag label, both chosen by
 * FamilyNameUtils from the entry's relation and gender.
 */
package com.garrifen.me.presentation.screen.member

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.feature_me.R

class MemberListAdapter : BaseQuickAdapter<ResponseFamilyListInfo.Filing, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseFamilyListInfo.Filing?
    ) {
        holder.setText(R.id.tv_name, item?.name ?: "---")
            .setText(R.id.tv_phone_num, item?.mobile)
        val view = holder.getView<ShapeableImageView>(R.id.iv_head_view)
        val view2 = holder.getView<TextView>(R.id.tv_name_tag)
        // For a null item, the avatar and tag are not updated.
        item?.let {
            FamilyNameUtils.setCurrentDrawable(view, item.relation, item.gender)
            FamilyNameUtils.setCurrentTagName(view2, item.relation, item.gender)
            // The tag gets both its text and its drawable from the same relation and gender pair.
            FamilyNameUtils.setCurrentTagDrawable(view2, item.relation, item.gender)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_activity_member, parent)
    }

}
