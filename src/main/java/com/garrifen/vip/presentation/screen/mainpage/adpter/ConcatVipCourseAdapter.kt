/*
 * Hosts the course list as one outer item whose nested RecyclerView always uses the same
 * itemAdapter. Binding attaches that adapter and replaces its contents with the item's resources.
 * Later pages are appended through loadNextPageData without rebinding.
 */
package com.garrifen.vip.presentation.screen.mainpage.adpter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.view.itemadapter.CommonListCourseAdapter
import com.garrifen.feature_vip.R

class ConcatVipCourseAdapter :
    BaseQuickAdapter< ResponseCourseInfo, QuickViewHolder>() {
    private var itemRecyclerView: RecyclerView? = null

    /**
     * One instance for the adapter's lifetime, so appended pages and the bound list share the same
     * inner state.
     */
    var itemAdapter: CommonListCourseAdapter? = CommonListCourseAdapter()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item:  ResponseCourseInfo?) {

        itemRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_assess)
        itemRecyclerView?.adapter = itemAdapter
        // Rebinding the outer item resets the inner list to this item's resources, dropping any
        // pages appended since.
        itemAdapter?.submitList(item?.resources)

    }


    //加载下一页数据，追加到 itemAdapter 中。
    fun loadNextPageData(moreData: List<ResponseCourseInfo.Resource>) {
        itemAdapter?.addAll(moreData)
    }



    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_vip_course, parent)
    }

}
