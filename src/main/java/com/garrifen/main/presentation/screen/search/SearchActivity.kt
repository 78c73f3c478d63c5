/*
 * Runs a search screen: a typed or tapped saved keyword is stored by the view model and used to
 * load matching results into a paged list, and tapping a result opens AssessDetailActivity. The
 * view model's searchKey, bound to the layout, is the shared state every handler reads.
 */
package com.garrifen.main.presentation.screen.search

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.inputmethod.EditorInfo
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHotAssessInfo
import com.garrifen.base.view.itemadapter.CommonListAdapter
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivitySearchBinding
import com.garrifen.main.presentation.screen.assessdetail.AssessDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/search/SearchActivity")
class SearchActivity : BaseDBActivity<ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * Assigned first in initData, before the list observer passes it to loadListData.
     */
    lateinit var loadSir: LoadService<Any>

    private val mViewModel by viewModel<SearchViewModel>()
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        // 初始化加载白屏
        loadSir = mDatabind.refreshLayout.loadServiceInit {
            // 点击重试逻辑
            showLoading(loadSir)
            // The retry path passes an empty keyword when searchKey is null, like refresh.
            mViewModel.getHotAssessInfo(true, mViewModel.searchKey.value.orEmpty())
        }

        mDatabind.actionBack.setOnClickListener {
            finish()
        }
        mDatabind.ivClear.setOnClickListener {
            // Clearing only empties the keyword; the current list is not reloaded.
            mViewModel.searchKey.value = ""
        }

        mDatabind.actionSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null or empty keyword returns false, so nothing is saved or loaded and the key
                // event is left unconsumed.
                if (!mViewModel.searchKey.value.isNullOrEmpty()) {
                    mViewModel.saveSearchKey(mViewModel.searchKey.value)
                    mViewModel.getHotAssessInfo(true, mViewModel.searchKey.value.toString())
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        mDatabind.tvClear.setOnClickListener {
            mViewModel.clearSearchKeys()
        }

        // Each emission of saved keywords redraws the labels, showing each content or an empty
        // string when it is null.
        mViewModel.searchKes.observe(this) {
            mDatabind.labels.setLabels(it) { _, _, data -> data?.content ?: "" }
        }

        // Tapping a label fills the keyword, saves it and reloads as if it had been typed.
        mDatabind.labels.setOnLabelClickListener { label, _, _ ->
            mViewModel.searchKey.value = label.text.toString()
            mViewModel.saveSearchKey(mViewModel.searchKey.value)
            mViewModel.getHotAssessInfo(true, mViewModel.searchKey.value.toString())
        }

        // 初始化数据列表
        val adapter = CommonListAdapter()
        mDatabind.mainRecycleView.adapter = adapter
        mViewModel.hotAssessInfoList.observe(this) {
            // The current keyword, or empty, is copied into the adapter before the new data is
            // loaded into it.
            adapter.searchKey = mViewModel.searchKey.value.orEmpty()
            // 1主adapter,2 加载白屏，3下拉刷新布局，4 空数据提示
            it.loadListData(adapter, loadSir, mDatabind.refreshLayout, "暂无数据")
            // Because it is set inside the observer, the listener is reassigned on every emission.
            // The item's id goes out as extra "id", or an empty string when the item is null.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ResponseHotAssessInfo.Scale?
                val intent = Intent(view.context, AssessDetailActivity::class.java)
                intent.putExtra("id", item?.id ?: "")
                startActivity(intent)
            }
        }

        // Pull-to-refresh passes true, the same flag search uses.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getHotAssessInfo(true, mViewModel.searchKey.value.orEmpty())
        }
        // Load-more passes false with the same keyword.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getHotAssessInfo(false, mViewModel.searchKey.value.orEmpty())
        }
    }
}
