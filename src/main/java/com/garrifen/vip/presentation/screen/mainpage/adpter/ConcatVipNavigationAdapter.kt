/*
 * Shows the navigation functions in a nested grid. Each bind builds a fresh item adapter from the
 * item's funcs and wires clicks so that a function's action is passed to LinkUtil.checkAction.
 */
package com.garrifen.vip.presentation.screen.mainpage.adpter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.LinkUtil
import com.garrifen.base.common.view.GridAverageGapItemDecoration
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_vip.R

import timber.log.Timber

/**
 * 主页的导航栏下一级的展示
 */
class ConcatVipNavigationAdapter : BaseQuickAdapter<ResponseHomeNavigationInfo, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseHomeNavigationInfo?) {

        val recyclerViewSub = holder.getView<RecyclerView>(R.id.content_vip_recyclerView)

        // Holders are recycled, so the gap decoration is added only the first time; adding it on
        // every bind would stack the spacing.
        if (recyclerViewSub.itemDecorationCount == 0) {
            recyclerViewSub.addItemDecoration(GridAverageGapItemDecoration(10f, 25f, 0f))
        }

        // A new adapter per bind replaces the old one, so the click listener has to be attached
        // again each time.
        val adapterSub = NavigationVipNavigationItemAdapter()
        recyclerViewSub.adapter = adapterSub
        adapterSub.submitList(item?.funcs)
        adapterSub.setOnItemClickListener { adapter, _, clickPosition ->
            val func = adapter.getItem(clickPosition)
            Timber.i("action =" + func?.action)
            // Functions with a null action are logged and otherwise ignored.
            func?.action?.let { LinkUtil.checkAction(it) }
        }

    }



    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_vip_recyclerview, parent)
    }

}
