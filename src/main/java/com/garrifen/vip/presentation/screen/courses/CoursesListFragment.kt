/*
 * Shows one tab's paged course list, set up only on the fragment's first lazy load. It wraps the
 * refresh layout in a load-state view whose retry reloads page one, attaches pull-to-refresh and
 * load-more listeners, and requests the first page. Every request goes through
 * CoursesListFragmentViewModel.getAssessList with the tag from the arguments. Results come back
 * through backResult, where loadListData fills the adapter and updates the load state and refresh
 * layout. Tapping an item opens CourseDetailActivity with that course's id.
 */
package com.garrifen.vip.presentation.screen.courses

import android.content.Intent
import androidx.core.os.bundleOf
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseCourseInfo
import com.garrifen.base.view.itemadapter.CommonListCourseAdapter
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.FragmentCoursesListBinding
import com.garrifen.vip.presentation.screen.course_detial.CourseDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoursesListFragment() :
    BaseDBFragment<FragmentCoursesListBinding>(R.layout.fragment_courses_list) {
    // The tag travels in the arguments, so a fragment the system recreates lists the same tab.
    constructor(tag: String) : this() { arguments = bundleOf("tag" to tag) }
    // Its getter's JVM name differs, so it does not clash with Fragment.getTag().
    private val tag: String @JvmName("listTag") get() = requireArguments().getString("tag", "")

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val mViewModel by viewModel<CoursesListFragmentViewModel>()

    override fun onBindViewModel(): BaseViewModel = mViewModel
    /**
     * Assigned in lazyLoadData before use; the retry callback reads it only after that assignment.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun lazyLoadData(isFirst: Boolean) {
        // Later calls return at once, so the adapter, listeners and observer are set up only once
        // and the list is not reloaded each time the tab comes back.
        if(!isFirst){
            return
        }
        // This lambda is the retry action of the load-state view: it shows loading again and
        // restarts from page one.
        loadSir = loadServiceInit(mDatabind.refreshLayout) {
            showLoading(loadSir)
            mViewModel.getAssessList(tag, true)
        }
        //显示loading
        showLoading(loadSir)
        initRefreshLayout()
        mViewModel.getAssessList(tag, true)
        val mAdapter = CommonListCourseAdapter()
        mDatabind.recyclerView.adapter = mAdapter
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        mViewModel.backResult.observe(viewLifecycleOwner) {
            it.loadListData(mAdapter, loadSir, mDatabind.refreshLayout)
        }
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val resourcesInfo = adapter.getItem(i) as ResponseCourseInfo.Resource?
            val intent = Intent(mActivity, CourseDetailActivity::class.java)
            // A null item still sends an extra, with an empty id.
            intent.putExtra("strId", resourcesInfo?.id ?: "")
            startActivity(intent)
        }

    }

    /**
     * 初始化 SmartRefreshLayout
     */
    private fun initRefreshLayout() {
        mDatabind.refreshLayout.apply {
            setOnRefreshListener {
                /**
                 * 下拉刷新回调监听
                 */
               mViewModel.getAssessList(this@CoursesListFragment.tag,true)

            }
            setOnLoadMoreListener {
                /**
                 * 上拉加载回调监听
                 */
                mViewModel.getAssessList(this@CoursesListFragment.tag,false)
            }
        }
    }

}
