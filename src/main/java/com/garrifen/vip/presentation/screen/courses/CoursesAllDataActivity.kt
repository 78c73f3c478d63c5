/*
 * Builds the course centre's tabs from a dictionary the view model loads for LABEL_COURSE, inside
 * a LoadSir state view. The pager and indicator are set up with empty fragment and title lists.
 * The mTitles observer refills both lists and tells each to redraw.
 */
package com.garrifen.vip.presentation.screen.courses

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.bindViewPager2
import com.garrifen.base.common.ext.init
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityCoursesAlldataBinding
import com.kingja.loadsir.core.LoadService
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The course centre: a first tab "全部" (tag "") and one tab per course category from the
 * dictionary, each hosting a CoursesListFragment.
 */
@Route(path = GlobalConstants.ACTIVITY_COURSES_ALL)
class CoursesAllDataActivity : BaseDBActivity<ActivityCoursesAlldataBinding>(R.layout.activity_courses_alldata) {

    private val mViewModel: CoursesAllDataViewModel by viewModel()
    /**
     * Assigned in initData. The retry lambda uses it only later, when a retry fires.
     */
    private lateinit var loadSir: LoadService<Any>
    private val fragments = arrayListOf<Fragment>()
    private val mTitleList = arrayListOf<String>()

    override fun onBindViewModel(): BaseViewModel = mViewModel

    override fun initData() {
        mDatabind.included.tvTitle.text = "课程中心"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.included.tvRightStr.text = "搜索"
        mDatabind.included.tvRightStr.visibility = View.VISIBLE
        mDatabind.included.rlRightAction.setOnClickListener {
            ARouter.getInstance().build("/coursesearch/SearchCourseActivity").navigation()
        }
        // A retry from the state view shows loading again and repeats the same title request.
        loadSir = mDatabind.llRoot.loadServiceInit {
            loadSir.showLoading()
            mViewModel.getAllTitle(GlobalConstants.LABEL_COURSE)
        }
        loadSir.showLoading()
        mViewModel.getAllTitle(GlobalConstants.LABEL_COURSE)
        // Set up before any titles arrive, using the still-empty lists the observer fills.
        mDatabind.viewPager.init(this, fragments)
        mDatabind.magicIndicator.bindViewPager2(this, mDatabind.viewPager, mTitleList)
        mViewModel.mTitles.observe(this) {
            // Clearing first means a repeated emission rebuilds the tabs instead of appending
            // duplicates.
            fragments.clear()
            mTitleList.clear()
            // The empty tag stands for all courses, so it is always the first tab.
            fragments.add(CoursesListFragment(""))
            mTitleList.add("全部")
            it.dictionary.values.forEach { title ->
                fragments.add(CoursesListFragment(title.tag))
                mTitleList.add(title.name)
            }
            // Every page stays alive once created; with 5 categories the limit is 6.
            mDatabind.viewPager.offscreenPageLimit = fragments.size
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.viewPager.adapter?.notifyDataSetChanged()
            // Only this path hides the loading view.
            loadSir.showSuccess()
        }
    }
}
