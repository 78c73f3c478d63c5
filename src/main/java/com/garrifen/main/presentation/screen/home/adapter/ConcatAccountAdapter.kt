/*
 * Binds the home page's account card. It shows the user's name, and a membership badge and expiry
 * text chosen by member level. It also holds a nested row of family avatars and a panel for the
 * family's cta. The name and badge are set on every bind from the UserInfo item. The family
 * adapter, its click listener and the two AppManager observers are attached only on the first bind
 * of a holder, tied to fragment.viewLifecycleOwner, so onBindViewHolder must run while the
 * fragment's view exists. After that, the observers keep writing into that holder's views whenever
 * the family data changes.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.fragment.BaseFragment
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_main.R
import timber.log.Timber

/**
 * 这个页面就是 首页顶部的 ‘我的’ 账号等信息
 */
class ConcatAccountAdapter(
    private val fragment: BaseFragment
) : BaseQuickAdapter<UserInfo, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: UserInfo?
    ) {
        //对应的是当前登陆的用户账号（包括会员信息）
        if (item != null) {
            holder.setText(R.id.tv_name, item.member.filing.name)
            val ivVipLogo = holder.getView<ImageView>(R.id.iv_vip_logo)
            //右侧对应的会员时间
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            // SVIP and VIP differ only in the badge drawable, and both show expire followed by "
            // 到期". Register clears the time and shows an upgrade prompt. Any other level,
            // including null, only logs, so a reused holder keeps its previous badge and texts.
            when (item.member.level) {
                "SVIP" -> {
                    //assumeSvip
                    ivVipLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            ivVipLogo.context,
                            com.garrifen.feature_base.R.drawable.iv_svip_logo
                        )
                    )
                    tvTime.text = item.member.expire
                    holder.setText(R.id.tv_daoqi," 到期")
                }
                "VIP" -> {
                    //assumeVip
                    ivVipLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            ivVipLogo.context,
                            com.garrifen.feature_base.R.drawable.iv_vip_logo
                        )
                    )
                    tvTime.text = item.member.expire
                    holder.setText(R.id.tv_daoqi," 到期")
                }
                "Register" -> {
                    //只是注册用户
                    tvTime.text = ""
                    ivVipLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            ivVipLogo.context,
                            com.garrifen.feature_base.R.drawable.iv_vip_logo_1
                        )
                    )
                    holder.setText(R.id.tv_daoqi,"升级会员可享更多权益")
                }
                else -> {
                    Timber.i("check fail")
                }
            }
        }
        // The inner adapter and observers are attached once per holder. The observers below write
        // into this holder's views.
        val recyclerViewFamily = holder.getView<RecyclerView>(R.id.rv_familay_pople)
        // Returning here also skips the observer registrations below, so a rebind refreshes only
        // the name and badge. Without this guard, every rebind would add another pair of observers
        // writing into the same views.
        if (recyclerViewFamily.adapter != null) return
        val familyHeadImageAdapter = FamilyHeadImageAdapter()
        recyclerViewFamily.adapter = familyHeadImageAdapter
        //观察家庭成员列表
        AppManager.familyList.observe(fragment.viewLifecycleOwner) {
            if (it != null) {
                familyHeadImageAdapter.submitList(it.filings)
                //如果家庭组成员的列表为空，显示暂无的ui
                if (!it.filings.isNullOrEmpty()) {
                    holder.setText(R.id.tv_zanwu, "")
                } else {
                    holder.setText(R.id.tv_zanwu, "暂无")
                }
            }
        }

        // Every avatar opens the same member route, and the clicked position is ignored.
        familyHeadImageAdapter.setOnItemClickListener { _, _, _ ->
            //点击会员头像，跳转会员页面
            ARouter
                .getInstance()
                .build("/member/MemberActivity")
                .navigation()
        }

        //观察家庭组的体验官
        AppManager.familyTeacher.observe(fragment.viewLifecycleOwner) {
            // Only a non-null cta shows the teacher panel. A null value and a null cta both switch
            // to the join panel.
            if (it?.cta != null) {
                //有体验官数据就显示ui
                holder.getView<ConstraintLayout>(R.id.layout_teacher_yes).isVisible = true
                holder.getView<ConstraintLayout>(R.id.layout_teacher_no).isVisible = false
                val imageViewHead = holder.getView<ImageView>(R.id.imageview_head_teacher)
                // The avatar loads only when origin and avatar are both present; otherwise the
                // ImageView keeps whatever it showed before.
                it.cta?.let {ta ->
                    ta.origin?.avatar?.let { url ->
                        GlideUtil.loadImageCircleCrop(imageViewHead, url)
                    }
                }

                // Missing origin fields or a missing count pass null to setText.
                holder.setText(R.id.tv_time_teacher, it.cta?.origin?.level)
                    .setText(R.id.tv_num, it.cta?.count?.toString())
                    .setText(R.id.tv_name_teacher, it.cta?.origin?.name)
            } else {
                //点击加入家庭的那个界面ui
                holder.getView<ConstraintLayout>(R.id.layout_teacher_yes).isVisible = false
                holder.getView<ConstraintLayout>(R.id.layout_teacher_no).isVisible = true
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses concat_home_account, whatever the viewType.
        return QuickViewHolder(R.layout.concat_home_account, parent)
    }


}
