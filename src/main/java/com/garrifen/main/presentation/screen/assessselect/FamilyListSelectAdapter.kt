/*
 * Binds family filing entries to selectable rows. Each row shows an avatar chosen from the entry's
 * relation and gender, a name text derived from the relation, and a checkbox that mirrors the
 * entry's isSelect flag.
 */
package com.garrifen.main.presentation.screen.assessselect

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.feature_main.R

class FamilyListSelectAdapter  : BaseQuickAdapter<ResponseFamilyListInfo.Filing, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseFamilyListInfo.Filing?
    ) {
        val ivHeadView = holder.getView<ShapeableImageView>(R.id.iv_head_view)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // Views are looked up before this check, but a null item returns early and leaves the
        // row's previous content unchanged.
        item?: return
        FamilyNameUtils.setCurrentDrawable(
            ivHeadView,
            item.relation,
            item.gender
        )
        holder.setText(R.id.tv_name,  FamilyNameUtils.getLinkText(item.relation))
        // This adapter attaches no listener to the checkbox, so selection is shown only by
        // changing isSelect on the item and rebinding the row.
        checkBox.isChecked = item.isSelect
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row uses the same item_family_select layout.
        val view = QuickViewHolder(R.layout.item_family_select, parent)
        return view
    }

}
