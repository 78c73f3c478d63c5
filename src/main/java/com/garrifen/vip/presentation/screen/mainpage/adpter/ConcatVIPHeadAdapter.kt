/*
 * Styles the member header card by membership level. The name is filled for any non-null user,
 * then member.level picks one of three fixed styles. Each style sets the visibility of the two
 * benefit rows, the logo, the card background, the text colors and the upgrade button background.
 * Register shows the first row with a fixed upgrade prompt, while VIP and SVIP show the second row
 * with icons and the expiry date.
 */
package com.garrifen.vip.presentation.screen.mainpage.adpter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_vip.R

import timber.log.Timber

/**
 * 会员信息顶部展示
 */
class ConcatVIPHeadAdapter : BaseQuickAdapter<UserInfo, QuickViewHolder>() {

    /**
     * All drawable lookups use ivVipLogo's context; logos come from the base module's resources,
     * while backgrounds and icons come from this module.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserInfo?) {

        item?.let {
            val name = holder.getView<TextView>(R.id.tv_name)

            name.text = it.member.filing.name
            val ivVipLogo = holder.getView<ImageView>(R.id.iv_vip_logo)
            val vip_bg = holder.getView<ConstraintLayout>(R.id.vip_bg)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val tv_update = holder.getView<TextView>(R.id.tv_update)
            val ll_vip1 = holder.getView<LinearLayout>(R.id.ll_vip_1)
            val ll_vip2 = holder.getView<LinearLayout>(R.id.ll_vip_2)
            val iv_xinlizixun = holder.getView<ImageView>(R.id.iv_xinlizixun)
            val lv_xinlichanpin = holder.getView<ImageView>(R.id.lv_xinlichanpin)


            // Matching is exact and case-sensitive. Any other level, including a differently cased
            // one, only logs and leaves every view except the name as the layout or a previously
            // bound level left it.
            when (it.member.level) {
                "Register" -> {
                    // Register never sets the two icons in the second row, since that row is
                    // hidden for this level.
                    ll_vip1.visibility = View.VISIBLE
                    ll_vip2.visibility = View.GONE
                    ivVipLogo.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,com.garrifen.feature_base.R.drawable.iv_vip_logo_1))
                    vip_bg.setBackgroundResource(R.drawable.iv_vip1)
                    name.setTextColor(Color.parseColor("#0A1759"))
                    tvTime.setTextColor(Color.parseColor("#40597B"))
                    tv_update.setTextColor(Color.parseColor("#0A1759"))
                    tv_update.setBackgroundResource(R.drawable.selector_vip_up)
                    // Shows a fixed prompt instead of an expiry date, so member.expire is not read
                    // for this level.
                    tvTime.setText("升级会员可享更多权益")
                }
                "VIP" -> {
                    ll_vip1.visibility = View.GONE
                    ll_vip2.visibility = View.VISIBLE
                    iv_xinlizixun.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,R.drawable.icon_95))
                    lv_xinlichanpin.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,R.drawable.icon_9))
                    ivVipLogo.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,com.garrifen.feature_base.R.drawable.iv_vip_logo))
                    vip_bg.setBackgroundResource(R.drawable.iv_vip2)
                    // The expiry text is inserted unformatted, followed by two spaces and a fixed
                    // suffix.
                    tvTime.setText("${it.member.expire}  到期")
                    name.setTextColor(Color.parseColor("#835E29"))
                    tvTime.setTextColor(Color.parseColor("#B68F58"))
                    tv_update.setTextColor(Color.parseColor("#835E29"))
                    tv_update.setBackgroundResource(R.drawable.selector_vip_up2)
                }
                "SVIP" -> {
                    ll_vip1.visibility = View.GONE
                    ll_vip2.visibility = View.VISIBLE
                    iv_xinlizixun.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,R.drawable.icon_85))
                    lv_xinlichanpin.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,R.drawable.icon_8))
                    ivVipLogo.setImageDrawable(ContextCompat.getDrawable(ivVipLogo.context,com.garrifen.feature_base.R.drawable.iv_svip_logo))
                    vip_bg.setBackgroundResource(R.drawable.iv_vip3)
                    tvTime.setText("${it.member.expire}  到期")
                    name.setTextColor(Color.parseColor("#FFDFB0"))
                    tvTime.setTextColor(Color.parseColor("#CCB38E"))
                    tv_update.setTextColor(Color.parseColor("#835E29"))
                    tv_update.setBackgroundResource(R.drawable.selector_vip_up3)
                }
                else ->{Timber.i("check fail")}
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_vip_head, parent)
    }

}
