/*
 * Builds the home navigation grid. Each bind fills a nested RecyclerView with the server's funcs,
 * followed by one locally built entry labelled 更多, so that entry appears even when funcs is null
 * or empty. The gap decoration is added only when none exists, so rebinding does not stack
 * spacing. A fresh NavigationItemAdapter and click listener are created on every bind. Clicking an
 * entry passes its action to LinkUtil.checkAction.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.LinkUtil
import com.garrifen.base.common.view.GridAverageGapItemDecoration
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_main.R
import timber.log.Timber

/**
 * 首页导航栏目
 */
class ConcatHomeNavigationAdapter :
    BaseQuickAdapter<ResponseHomeNavigationInfo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseHomeNavigationInfo?
    ) {
        val itemRecyclerView = holder.getView<RecyclerView>(R.id.content_recyclerView)
        //配置一次item就好了。
        if (itemRecyclerView.itemDecorationCount == 0) {
            itemRecyclerView.addItemDecoration(
                GridAverageGapItemDecoration(
                    5f,
                    25f,
                    0f
                )
            )
        }

        //配置adapter
        val itemAdapter =  NavigationItemAdapter()
        itemRecyclerView.adapter = itemAdapter
        // A new list is built so that the appended entry never modifies item.funcs; for example,
        // three funcs give four grid cells.
        val list = mutableListOf<ResponseHomeNavigationInfo.Func>()
        item?.funcs?.let {
            list.addAll(it)
        }
        //添加更多的模块功能【本地构建的数据】
        list.add(
            ResponseHomeNavigationInfo.Func(
                "ASSESS_ACTION_MORE",
                "",
                "",
                false,
                "MORE",
                "",
                "",
                -1,
                "更多",
                true,
                0
            )
        )

        itemAdapter.submitList(list)

        // The listener reads the item from the adapter it is given, so the local 更多 entry is
        // handled the same way as server entries. A null action is logged and then skipped.
        itemAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.getItem(position)
            Timber.i("action =${itemData?.action}")
            itemData?.action?.let {
                LinkUtil.checkAction(it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses concat_grid_recyclerview, whatever the viewType.
        return QuickViewHolder(R.layout.concat_grid_recyclerview, parent)
    }


}
