/*
 * Binds purchasable card templates into item_consult_card rows, first filling name, count, price,
 * purchase limit and validity days, then overwriting the limit and count texts when they hold the
 * special value 0.
 */
package com.garrifen.consult.presentation.screen.consult_card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.consult.data.datasource.api.response.ResponseSalesCardsInfo
import com.garrifen.feature_consult.R

class ConsultCardListAdapter : BaseQuickAdapter<ResponseSalesCardsInfo.Tmpl,QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseSalesCardsInfo.Tmpl?) {
        if (item != null) {
            holder.setText(R.id.tv_card_name,item.name)
                .setText(R.id.tv_num,item.count.toString())
                .setText(R.id.tv_money,"￥${item.price.real}")
                .setText(R.id.tv_xiangou_num,"每人限购${item.limit.max}张")
                .setText(R.id.tv_validityy,"购买后${item.days}天有效")
            // A max of 0 means no purchase limit, so the per-person limit text set above is
            // replaced.
            if(item.limit.max==0){
                holder.setText(R.id.tv_xiangou_num,"不限制购买数量")
            }
            //商品次数为0，为不限次卡
            if(item.count==0){
                // The description is hidden for unlimited cards and shown again otherwise, because
                // a recycled row may still carry the hidden state from an earlier item.
                holder.getView<TextView>(R.id.tv_consult_des).visibility = View.GONE
                holder.setText(R.id.tv_num,"不限次卡")
            } else {
                holder.getView<TextView>(R.id.tv_consult_des).visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_consult_card, parent)
    }

}
