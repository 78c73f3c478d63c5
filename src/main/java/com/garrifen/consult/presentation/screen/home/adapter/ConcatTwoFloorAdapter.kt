/*
 * Binds a user row from a UserInfo: the member's name, plus a badge and expiry text chosen by
 * membership level. Each row also holds a nested RecyclerView of family-member avatars. That
 * nested list is fed from AppManager.familyList, observed against the fragment's view lifecycle so
 * updates stop when that view is destroyed. Each emission replaces the nested adapter's list and
 * toggles the empty-list label.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.fragment.BaseFragment
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_consult.R
import timber.log.Timber

class ConcatTwoFloorAdapter(val fragment: BaseFragment ): BaseQuickAdapter<UserInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_consult_two_floor, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserInfo?) {
        if (item != null) {
            holder.setText(R.id.tv_name, item.member.filing.name)
            val iv = holder.getView<ImageView>(R.id.iv_vip_logo)
            val time = holder.getView<TextView>(R.id.tv_time)
            // Level strings are matched exactly. Register clears the expiry time and shows an
            // upgrade prompt. VIP and SVIP show member.expire followed by an expiry suffix, each
            // with its own badge. Any other value only logs and changes no view.
            when(item.member.level){
                "Register"->{
                    time.text = ""
                    iv.setImageDrawable(ContextCompat.getDrawable(iv.context, com.garrifen.feature_base.R.drawable.iv_vip_logo_1))
                    holder.setText(R.id.tv_daoqi,"升级会员可享更多权益")
                }
                "VIP"->{
                    iv.setImageDrawable(ContextCompat.getDrawable(iv.context, com.garrifen.feature_base.R.drawable.iv_vip_logo))
                    time.text = item.member.expire
                    holder.setText(R.id.tv_daoqi, " 到期")
                }
                "SVIP"->{
                    iv.setImageDrawable(ContextCompat.getDrawable(iv.context, com.garrifen.feature_base.R.drawable.iv_svip_logo))
                    time.text = item.member.expire
                    holder.setText(R.id.tv_daoqi, " 到期")
                }
                else->{
                    Timber.i("check fail")
                }

            }

        }



        // This part runs even when item is null, so the family avatars are wired up regardless of
        // the user data.
        val rvFamilay = holder.getView<RecyclerView>(R.id.rv_familay_pople)

        // A new nested adapter is created on each bind and attached to the RecyclerView, replacing
        // any earlier one.
        val familayPopleAdapter = FamilyHeadImageAdapter()
        rvFamilay.adapter = familayPopleAdapter

        AppManager.familyList.observe(fragment.viewLifecycleOwner){
            if (it != null) {
                familayPopleAdapter.submitList(it.filings)
                // tv_zanwu is blanked when filings has entries and set to the empty-list text when
                // filings is null or empty; a null emission changes nothing.
                if (!it.filings.isNullOrEmpty()){
                    holder.setText(R.id.tv_zanwu, "")
                }else{
                    holder.setText(R.id.tv_zanwu, "暂无")
                }
            }


        }

    }


}
