/*
 * Binds each ResponseHotAssessInfo.Scale to a row of the item_hot_assess layout in a
 * BaseQuickAdapter list. Binding fills the description, test count, cover, title, price block and
 * a membership label. The title is passed through StringUtils.matchSearchText only while a search
 * key is set, so the key should be set before rows are bound or rebound.
 */
package com.garrifen.base.view.itemadapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.StringUtils
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.feature_base.R

class CommonListAdapter : BaseQuickAdapter<ResponseHotAssessInfo.Scale, QuickViewHolder>() {
    /**
     * Starts empty, so titles show plain until setSearchKey stores a non-empty key; null and ""
     * are treated alike.
     */
    private var searchStr: String? = ""
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseHotAssessInfo.Scale?
    ) {
        // A null item skips all text, image and price binding, so those views keep what the reused
        // holder last showed; only the label block below still runs.
        if (item != null) {

            holder
                .setText(
                    R.id.tv_content,
                    GlideUtil.getHtmlText(item.desc)
                )
                .setText(R.id.tv_assess_count, "${item.count}人已测")
            if(searchStr.isNullOrEmpty()){
                holder.setText(R.id.tv_title, item.title)
            }else{
                holder.setText(R.id.tv_title, StringUtils.matchSearchText(item.title,searchStr))
            }

            val ivImage = holder.getView<ShapeableImageView>(R.id.iv_image)
            GlideUtil.loadImageRounded(ivImage, item.cover, 15)
            val tvYouhui = holder.getView<MaterialTextView>(R.id.tv_youhui)
            val tvYuanjia = holder.getView<MaterialTextView>(R.id.tv_yuanjia)
            val tvMoneyMark = holder.getView<MaterialTextView>(R.id.tv_money_mark)
            // Only the exact text "0.00" counts as free: the currency mark and original-price view
            // are hidden and the free text is shown at 14f. Any other string, even "0", takes the
            // priced branch. Both branches set visibility and text size because holders are
            // reused.
            if (item.price.real == "0.00") {
                tvMoneyMark.visibility = View.GONE
                tvYuanjia.visibility = View.GONE
                tvYouhui.text = "限时免费"
                tvYouhui.textSize = 14f
            } else {
                tvMoneyMark.visibility = View.VISIBLE
                tvYuanjia.visibility = View.VISIBLE
                tvYuanjia.text = "/￥${item.price.disp}"
                StringUtils.setCancelLineCustom(tvYuanjia)
                tvYouhui.text = item.price.real
                tvYouhui.textSize = 18f
            }

        }
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        // VIP is tested before SVIP, so an item whose frees passes both checks gets the VIP label;
        // with neither, or with a null item, the label is hidden.
        if (item?.frees?.contains("VIP") == true) {
            tvLabel.visibility = View.VISIBLE
            tvLabel.text = "VIP免费"
            tvLabel.setBackgroundResource(R.drawable.shape_label_vip)
            tvLabel.setTextColor(Color.parseColor("#835E29"))
        } else if (item?.frees?.contains("SVIP") == true) {
            tvLabel.visibility = View.VISIBLE
            tvLabel.text = "SVIP免费"
            tvLabel.setBackgroundResource(R.drawable.shape_label_svip)
            tvLabel.setTextColor(Color.parseColor("#FFDFB0"))
        } else {
            tvLabel.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hot_assess,parent)
    }

    /**
     * Only stores the key; rows already bound keep their old titles until they are bound again.
     */
    fun setSearchKey(value:String?){
        this.searchStr = value
    }

    /** Property form of setSearchKey; the setter's JVM name differs so it does not clash with it. */
    var searchKey: String?
        get() = searchStr
        @JvmName("assignSearchKey") set(value) = setSearchKey(value)
}
