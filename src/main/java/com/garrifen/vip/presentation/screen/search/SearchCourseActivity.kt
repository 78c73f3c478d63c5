/*
 * Runs the course search screen. Searches start from the keyboard search key, a tapped history
 * label, pull-to-refresh or the load-state retry, and each one calls the view model's
 * getAllResourceList with the current searchKey. The view model publishes results in backResult,
 * and the observer hands them to loadListData to fill the adapter and set the refresh and load
 * states. searchKes holds the search history that is shown as labels.
 */
package com.garrifen.vip.presentation.screen.search

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.inputmethod.EditorInfo
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.view.itemadapter.CommonListCourseAdapter
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityCourseSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/coursesearch/SearchCourseActivity")
class SearchCourseActivity:BaseDBActivity<ActivityCourseSearchBinding>(R.layout.activity_course_search) {
    private val mViewModel: SearchCourseViewModel by viewModel()
    /**
     * Assigned at the top of initData, before the backResult observer that passes it to
     * loadListData is registered.
     */
    private lateinit var loadSir: LoadService<Any>
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        // Callback given to loadServiceInit: it shows the loading state first, then repeats the
        // search with the current key, or with an empty key if it is null.
        loadSir = mDatabind.refreshLayout.loadServiceInit {
            showLoading(loadSir)
            mViewModel.getAllResourceList(true,mViewModel.searchKey.value.orEmpty())
        }
        //返回
        mDatabind.actionBack.setOnClickListener {
            finish()
        }
        //清除搜索内容
        mDatabind.ivClear.setOnClickListener {
            mViewModel.searchKey.value = ""
        }
        //软键盘的搜索键，触发搜索
        mDatabind.actionSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only a non-null, non-empty key is saved and searched, and the action is
                // consumed. Otherwise false is returned so the editor handles the key itself.
                if (mViewModel.searchKey.value?.isNotEmpty() == true) {
                    mViewModel.saveSearchKey(mViewModel.searchKey.value)
                    mViewModel.getAllResourceList(true,mViewModel.searchKey.value.toString())
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        mDatabind.tvClear.setOnClickListener {
            mViewModel.clearSearchKeys()
        }
        // 监听搜索记录，设置标签
        mViewModel.searchKes.observe(this) {
            // A history entry with null content becomes an empty label.
            mDatabind.labels.setLabels(it) { _, _, data -> data?.content ?: "" }
        }
        //点击标签
        mDatabind.labels.setOnLabelClickListener { v, _, _ ->
            mViewModel.searchKey.value = v.text.toString()
            //搜索接口请求
            mViewModel.saveSearchKey(mViewModel.searchKey.value)
            mViewModel.getAllResourceList(true,mViewModel.searchKey.value.orEmpty())
        }
        //数据列表
        val commonAdapter = CommonListCourseAdapter()
        mDatabind.mainRecycleView.adapter = commonAdapter

        // 监听数据
        mViewModel.backResult.observe(this) { it ->
            commonAdapter.searchKey = mViewModel.searchKey.value.toString();
            // "暂无数据" is the empty-list text passed to loadListData.
            loadListData(it, commonAdapter, loadSir,mDatabind.refreshLayout,"暂无数据")
            commonAdapter?.setOnItemClickListener { adapter, view, position ->
            }
        }
        //刷新监听
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getAllResourceList(true,mViewModel.searchKey.value.orEmpty())
        }
        //加载更多监听
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more is the only caller that passes false; every other search trigger passes
            // true.
            mViewModel.getAllResourceList(false,mViewModel.searchKey.value.orEmpty())
        }
    }
}
