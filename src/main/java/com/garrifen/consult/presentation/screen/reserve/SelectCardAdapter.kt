/*
 * Binds consult cards to item_consult_card_select rows, showing days until expiry, the card id and
 * the remaining uses. It highlights a card when its isSelect flag is set. Selection lives in each
 * card item, so the owner must change that flag and rebind the row to move the highlight.
 */
package com.garrifen.consult.presentation.screen.reserve

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.feature_consult.R

class SelectCardAdapter :
    BaseQuickAdapter<ResponseConsultCardListInfo.Card, QuickViewHolder>() {
    private var tepl :List<ResponseConsultCardListInfo.Tmpl>? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseConsultCardListInfo.Card?
    ) {
        item?.let{
            val rootView = holder.getView<ConstraintLayout>(R.id.rootview)
            val tvDaoqiTime = holder.getView<TextView>(R.id.tv_daoqi_time)
            val tvCardNum = holder.getView<TextView>(R.id.tv_card_num)
            val tvShengyuNum = holder.getView<TextView>(R.id.tv_shengyu_num)
            val effectiveTime = it.expire
            // The expiry label shows the day count that DateFormatUtils.getDistanceNow22 derives
            // from the card's expire value.
            tvDaoqiTime.text = "${DateFormatUtils.getDistanceNow22(effectiveTime)}天后到期"

            // Remaining uses are count minus used; for example, count 10 and used 3 gives 7.
            val residueNum = it.count-it.used

            // A count of 0 means unlimited, so the remaining number is not shown in that case.
            if (it.count==0){
                tvShengyuNum.text ="不限次数"

            }else{
                tvShengyuNum.text ="剩余${residueNum}次"
            }
            tvCardNum.text = "卡号："+it.id
            // Both branches set all three text colours and the background together, so every bind
            // overwrites whatever a recycled view showed before.
            if (it.isSelect){
                tvDaoqiTime.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color, context.theme))
                tvCardNum.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color, context.theme))
                tvShengyuNum.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.base_color, context.theme))
                rootView.setBackgroundResource(com.garrifen.feature_base.R.drawable.shape_bg_select_card_ok)
            }else{
                tvDaoqiTime.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_9999, context.theme))
                tvCardNum.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_9999, context.theme))
                tvShengyuNum.setTextColor(context.resources.getColor(com.garrifen.feature_base.R.color.color_9999, context.theme))
                rootView.setBackgroundResource(com.garrifen.feature_base.R.drawable.shape_bg_select_card_no)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses the same layout; viewType is ignored.
        return QuickViewHolder(
            R.layout.item_consult_card_select, parent
        )
    }

    /**
     * Replaces the stored template list; null is accepted.
     */
    fun setTmpls(tmplsList: List<ResponseConsultCardListInfo.Tmpl>?){
        tepl = tmplsList
    }
}
