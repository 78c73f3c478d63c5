/*
 * Shows the hot-scale row. One CommonListAdapter, held by this outer adapter, is attached to the
 * row's nested RecyclerView on every bind. A new ResponseHotAssessInfo instance replaces the list
 * with its scales. loadNextPageData appends later pages to that same adapter.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.view.itemadapter.CommonListAdapter
import com.garrifen.feature_main.R

/**
 * 热门的量表
 */
class ConcatHotAssessAdapter : BaseQuickAdapter<ResponseHotAssessInfo, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseHotAssessInfo?
    ) {
        itemRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_assess).apply {
            adapter = itemAdapter
        }
        // Only a new first page replaces the list; a redraw of the same row keeps the pages
        // appended by loadNextPageData.
        if (boundItem !== item) {
            boundItem = item
            itemAdapter?.submitList(item?.scales)
        }
    }

    private var itemRecyclerView: RecyclerView? = null
    /**
     * Compared by reference, so an equal but new object still resets the list to its first page.
     */
    private var boundItem: ResponseHotAssessInfo? = null
    /**
     * Shared by every holder this adapter binds.
     */
    var itemAdapter: CommonListAdapter? = CommonListAdapter()


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_home_assess, parent)
    }

    /**
     * Nothing here removes duplicates, so appending the same page twice lists its scales twice.
     */
    fun loadNextPageData(moreData: List<ResponseHotAssessInfo.Scale>) {
        // 添加新数据到当前Adapter(在尾部追加数据)
        itemAdapter?.addAll(moreData)
    }


}
