/*
 * Binds AI answer options to item_dialog_bottom rows, showing each answer's info text. The row's
 * CheckBox is checked only when isSelect is true, so a null item or a false flag leaves it
 * unchecked.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList
import com.garrifen.feature_consult.R

class DialogBottomAdapter :
    BaseQuickAdapter<ResponseChatMessageList.Msg.Aimessage.Answer, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int,
        item: ResponseChatMessageList.Msg.Aimessage.Answer?
    ) {
        holder.setText(R.id.tv_content, item?.info)
            .getView<CheckBox>(R.id.checkbox).isChecked = item?.isSelect == true
    }

    /**
     * Every view type inflates the same row layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_dialog_bottom, parent)
}
