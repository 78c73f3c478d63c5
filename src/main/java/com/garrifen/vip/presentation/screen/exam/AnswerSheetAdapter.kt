/*
 * Binds each exam question to a numbered cell whose background shows whether it has been answered.
 * The answered state is read from answer.flag, which CoursesExamAdapter's text watchers set as the
 * user types.
 */
package com.garrifen.vip.presentation.screen.exam

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.feature_vip.R
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo

class AnswerSheetAdapter : BaseQuickAdapter<ResponseExamDetailInfo.Paper.Question, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseExamDetailInfo.Paper.Question?
    ) {
        holder.getView<TextView>(R.id.tv_name).apply {
            // The numbering is one-based, so position 0 shows "1".
            text = "${position +1}"
            // Only an explicit true gets the green shape; a null item, a null answer or a false
            // flag all fall to the other background.
            if (item?.answer?.flag == true){
                setBackgroundResource(R.drawable.shape_gay_green)
            }else{
                setBackgroundResource(R.drawable.shape_gay_yuan)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_answer_sheet_, parent)
    }
}
