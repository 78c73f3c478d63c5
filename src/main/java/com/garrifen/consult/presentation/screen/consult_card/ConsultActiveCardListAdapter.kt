/*
 * Binds the user's purchased consultation cards into item_consult_active_card rows, one card per
 * row. Each bind picks the background and status label from the card's active flag, fills in the
 * card id, count, remaining uses and expiry, and looks up the display name in a template list
 * given through setTmpls. That list is only stored, so rows pick up a new list when they are next
 * bound.
 */
package com.garrifen.consult.presentation.screen.consult_card

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.consult.data.datasource.api.response.ResponseConsultCardListInfo
import com.garrifen.feature_consult.R

//已激活列表
class ConsultActiveCardListAdapter : BaseQuickAdapter<ResponseConsultCardListInfo.Card, QuickViewHolder>() {
    /**
     * Templates matched by id against Card.tmpl; while this is null, binding leaves the name view
     * as it was.
     */
    private var tmpl: List<ResponseConsultCardListInfo.Tmpl>?=null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseConsultCardListInfo.Card?) {
        if (item != null) {
            val bg = holder.getView<ImageView>(R.id.iv_image)
            if (item.active.flag) {
                bg.setBackgroundResource(R.drawable.image_yijihuo)
                holder.setText(R.id.tv_consult_des, "已激活")
            } else {
                bg.setBackgroundResource(R.drawable.image_yigoumai)
                holder.setText(R.id.tv_consult_des, "已购买")
            }

            // A count of 0 marks an unlimited card, so both the total and the remaining text
            // switch to the unlimited wording instead of numbers.
            val countDes =  if(item.count==0)"不限次卡" else "共${item.count}次咨询"
            // Remaining is count minus used for a limited card, so count 10 with 3 used shows 7.
            holder.setText(R.id.tv_card_number,item.id)
                .setText(R.id.tv_card_des,countDes)
                .setText(R.id.tv_shengyu,if(item.count==0)"不限" else (item.count - item.used).toString())
                .setText(R.id.tv_validity,item.expire+"   到期")
            tmpl?.let {
                // No matching id gives "--" as the name.
                val template= tmpl?.firstOrNull { item.tmpl==it.id }
                val name = template?.name ?: "--"
                holder.setText(R.id.tv_card_name,name)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_consult_active_card, parent)
    }

    fun setTmpls(tmpls: List<ResponseConsultCardListInfo.Tmpl>) {
        this.tmpl =  tmpls
    }
}
