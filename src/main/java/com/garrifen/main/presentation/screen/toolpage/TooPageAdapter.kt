/*
 * Binds each navigation group row: it inflates a row layout, fills the row's nested RecyclerView
 * with a new NavigationItemAdapter holding the item's funcs, and sends a clicked func's action to
 * LinkUtil.checkAction. The group label and last-row flag come from the constructor, so every row
 * bound by one instance shows the same groupName and, when isLastItem is true, gets the same 40
 * bottom margin.
 */
package com.garrifen.main.presentation.screen.toolpage

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.LinkUtil
import com.garrifen.base.common.view.GridAverageGapItemDecoration
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_main.R
import com.garrifen.main.presentation.screen.home.adapter.NavigationItemAdapter

import timber.log.Timber

class TooPageAdapter(private val groupName: String, private val isLastItem: Boolean) :
    BaseQuickAdapter<ResponseHomeNavigationInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_tool_page, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseHomeNavigationInfo?
    ) {
        Timber.d("groupName = $groupName,,,$isLastItem")
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Row holders are recycled, so the gap decoration is added only when none exists yet;
        // adding it on every bind would stack the gaps.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridAverageGapItemDecoration(
                    5f,
                    25f,
                    0f,
                )
            )
        }


        holder.setText(R.id.tv_group, groupName)
        // A new inner adapter on each bind replaces whatever a recycled holder showed before, and
        // the click listener below is attached to that new adapter.
        val adapter = NavigationItemAdapter()
        recyclerView.adapter = adapter
        val navigationItemList: MutableList<ResponseHomeNavigationInfo.Func> = mutableListOf()
        // A null item or null funcs leaves the list empty, so the grid shows no entries.
        item?.funcs?.let {
            navigationItemList.addAll(it)
        }

        adapter.submitList(navigationItemList)

        // The margin is changed on the row's existing LayoutParams, and 40 is the pixel value that
        // setMargins takes.
        if (isLastItem) {
            val itemRoot = holder.getView<LinearLayout>(R.id.item_root)
            val layoutParams = itemRoot.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                40
            )
        }

        // Here position indexes the inner adapter; if getItem or its action is null, nothing is
        // dispatched.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            Timber.i("action =" + data?.action)
            data?.action?.let {
                LinkUtil.checkAction(it)
            }
        }

    }

}
