/*
 * Shows one tab's paged list of assessments and opens an item's detail screen when it is tapped.
 * On the first lazy load it wraps the refresh layout in a LoadSir service, wires pull-to-refresh
 * and load-more to the view model, and asks for page one. Each ListDataUiState the view model
 * posts on backResult is then drawn into the adapter and refresh layout by loadListData.
 */
package com.garrifen.assess.presentation.screen.allassess

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.view.itemadapter.CommonListAdapter
import com.garrifen.feature_assess.R
import com.garrifen.feature_assess.databinding.FragmentAssessListBinding
import com.kingja.loadsir.core.LoadService
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssessListFragment() : BaseDBFragment<FragmentAssessListBinding>(R.layout.fragment_assess_list) {
    // The tag travels in the arguments, so a fragment the system recreates lists the same tab.
    constructor(tag: String) : this() { arguments = bundleOf("tag" to tag) }
    // Its getter's JVM name differs, so it does not clash with Fragment.getTag().
    private val tag: String @JvmName("listTag") get() = requireArguments().getString("tag", "")
    private val mViewModel: AssessListFragmentViewModel by viewModel()
    override fun onBindViewModel(): BaseViewModel = mViewModel

    lateinit var loadSir: LoadService<Any>

    /**
     * Listeners, the adapter and the observer are set up only on the first call, so later calls
     * add no duplicates.
     */
    override fun lazyLoadData(isFirst: Boolean) {
        if (!isFirst) return
        // The retry callback reads loadSir, so it must run only after this assignment; it shows
        // loading again and reloads from page one.
        loadSir = loadServiceInit(mDatabind.refreshLayout) {
            loadSir.showLoading()
            mViewModel.getAssessList(tag, true)
        }
        loadSir.showLoading()
        initRefreshLayout()
        mViewModel.getAssessList(tag, true)
        val adapter = CommonListAdapter()
        mDatabind.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        mViewModel.backResult.observe(viewLifecycleOwner){
            it.loadListData(adapter, loadSir, mDatabind.refreshLayout)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.getItem(i)
            // A null item sends an empty id to the detail screen.
            ARouter.getInstance()
                .build("/assessdetail/AssessDetailActivity")
                .withString("strId", item?.id ?: "")
                .navigation()
        }
    }

    private fun initRefreshLayout() {
        //触发刷新监听时请求数据
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getAssessList(tag, true)
        }
        // Passing false keeps the view model's page counter, so the next page is appended.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAssessList(tag, false)
        }
    }
}
