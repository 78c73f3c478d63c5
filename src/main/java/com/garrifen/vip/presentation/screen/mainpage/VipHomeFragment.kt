/*
 * Builds the VIP home screen as one scrolling list made of several section adapters joined by a
 * ConcatAdapter, each fed from the view model, a cached menu flag or the shared user info.
 * lazyLoadData wires everything on the first load, and setRefresh then starts the course request
 * and ties pull-to-refresh to it. Course data from hotAssessInfo fills the course section and ends
 * the refresh as successful, while courseListError ends it as failed. Clicks route to other
 * screens through ARouter paths or explicit intents.
 */
package com.garrifen.vip.presentation.screen.mainpage

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.FragmentVipBinding
import com.garrifen.vip.presentation.screen.course_detial.CourseDetailActivity
import com.garrifen.vip.presentation.screen.mainpage.adpter.ConcatHeadAdapter
import com.garrifen.vip.presentation.screen.mainpage.adpter.ConcatHeadCourseAdapter
import com.garrifen.vip.presentation.screen.mainpage.adpter.ConcatVIPHeadAdapter
import com.garrifen.vip.presentation.screen.mainpage.adpter.ConcatVipCourseAdapter
import com.garrifen.vip.presentation.screen.mainpage.adpter.ConcatVipNavigationAdapter
import com.garrifen.vip.presentation.screen.updata.VipUpdateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = GlobalConstants.FRAGMENT_VIP)
class VipHomeFragment : BaseDBFragment<FragmentVipBinding>(R.layout.fragment_vip) {


    private val mViewModel: VipHomeViewModel by viewModel()

    override fun onBindViewModel(): BaseViewModel = mViewModel


    override fun lazyLoadData(isFirst: Boolean) {
        // Later calls return at once, so adapters and observers are created and registered only
        // once.
        if (!isFirst) {
            return
        }
        val vipOrderAdapter = ConcatVIPHeadAdapter()
        val vipHeadAdapter = ConcatHeadAdapter()
        val vipHeadCourseAdapter = ConcatHeadCourseAdapter()
        val vipCourseAdapter = ConcatVipCourseAdapter()
        mViewModel.getFuncsList("TRAIN")

        val vipNavigationAdapter = ConcatVipNavigationAdapter()
        // The flag defaults to false, so when nothing is cached only the first three sections are
        // attached.
        val hasMenuList = CacheUtil.getBooleanData("all_menus", false)
        val concatAdapter = ConcatAdapter()


        // The tool and navigation sections are only shown when all menus are enabled
        if (hasMenuList) {
            // The order of addAdapter calls is the order of sections on screen: order header,
            // course header, courses, then tool header and navigation.
            concatAdapter.addAdapter(vipOrderAdapter)
            concatAdapter.addAdapter(vipHeadCourseAdapter)
            concatAdapter.addAdapter(vipCourseAdapter)
            concatAdapter.addAdapter(vipHeadAdapter)
            concatAdapter.addAdapter(vipNavigationAdapter)
        } else {
            concatAdapter.addAdapter(vipOrderAdapter)
            concatAdapter.addAdapter(vipHeadCourseAdapter)
            concatAdapter.addAdapter(vipCourseAdapter)
        }
        mDatabind.mainRecycleView.adapter = concatAdapter
        // A single empty-string item makes each header section render exactly one row.
        vipHeadAdapter.submitList(listOf(""))
        vipHeadCourseAdapter.submitList(listOf(""))
        vipHeadCourseAdapter.setOnItemClickListener { _, view, _ ->
            ARouter.getInstance().build("/courses/CoursesAllDataActivity").navigation()
        }


        mViewModel.hotAssessInfo.observe(this) {
            vipCourseAdapter.submitList(listOf(it))
            mDatabind.refreshLayout.finishRefresh(true)
            // This listener is set again on every emission. It opens course detail with the tapped
            // item's id, or an empty string when the item is null.
            vipCourseAdapter.itemAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
                val value = baseQuickAdapter.getItem(i)
                val intent = Intent(view.context, CourseDetailActivity::class.java)
                intent.putExtra("strId", value?.id ?: "")
                startActivity(intent)
            }
        }



        mViewModel.courseListError.observe(this) {
            mDatabind.refreshLayout.finishRefresh(false)
        }

        vipHeadAdapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/toolpage/ToolPageActivity").navigation()

        }

        // A null user emission is skipped, so the order section keeps showing its last user.
        AppManager.getUserInfo().observe(viewLifecycleOwner) { on ->
            if (on != null) {
                vipOrderAdapter.submitList(listOf(on))

            }
        }

        mViewModel.navigationInfo.observe(this@VipHomeFragment) {
            // Only the success callback is passed here. Non-null data is shown as a single
            // navigation item.
            parseState(it, { data ->
                if (data != null) {
                    vipNavigationAdapter.submitList(listOf(data))
                }
            })
        }

        vipOrderAdapter.addOnItemChildClickListener(R.id.tv_update) { _, view, _ ->
            startActivity(Intent(mActivity, VipUpdateActivity::class.java))
        }
        setRefresh()
    }

    private fun setRefresh() {
        // The list loads immediately, and each pull-to-refresh repeats the same
        // getCourseList(true) call.
        mViewModel.getCourseList(true)
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getCourseList(true)
        }
    }

}
