/*
 * Lists the user's course orders. The back button, LoadSir retry, pull-to-refresh and load-more
 * all call MyCoursesViewModel.getOrderList. Each saveResult value is handed to loadListData, with
 * "暂无课程" as the empty text. Tapping a row opens OrderDetailActivity with the order id, course id
 * and course title as extras.
 */
package com.garrifen.vip.presentation.screen.my_courses

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityMyCoursesBinding
import com.garrifen.vip.data.api.response.ResponseOrderList
import com.garrifen.vip.presentation.screen.order_detail.OrderDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = GlobalConstants.ACTIVITY_COURSES)
class MyCoursesActivity : BaseDBActivity<ActivityMyCoursesBinding>(R.layout.activity_my_courses) {

  private val mViewModel: MyCoursesViewModel by viewModel()
  /**
   * Assigned in initData. The retry lambda reads it only when it later runs, not while
   * loadServiceInit is being set up.
   */
  lateinit var loadSir: LoadService<Any>

  override fun onBindViewModel(): BaseViewModel = mViewModel

  override fun initData() {
    mDatabind.included.tvTitle.text = "我的课程"
    mDatabind.included.actionBack.setOnClickListener {
      finish()
    }
    // Retry shows the loading state again and reloads from page 1.
    loadSir = mDatabind.refreshLayout.loadServiceInit {
      loadSir.showLoading()
      mViewModel.getOrderList(true)
    }
    loadSir.showLoading()
    mViewModel.getOrderList()
    initRefreshLayout()
    val adapter = MyCourseListAdapter()
    mDatabind.mainRecycleView.adapter = adapter
    // The first request starts before this observer is added. LiveData still delivers the latest
    // value to the new observer once the activity is started.
    mViewModel.saveResult.observe(this) {
      it.loadListData(adapter, loadSir, mDatabind.refreshLayout, "暂无课程")
    }

    adapter.setOnItemClickListener { adapter, _, position ->
      val item: ResponseOrderList.Order? = adapter.getItem(position)
      val intent = Intent(this, OrderDetailActivity::class.java)
      // If the item is null, these extras are put as null.
      intent.putExtra("orderId", item?.id)
      intent.putExtra("courseId", item?.course?.id)
      intent.putExtra("title", item?.course?.name)
      startActivity(intent)

    }

  }

  private fun initRefreshLayout() {
    mDatabind.refreshLayout.setOnRefreshListener {
      // true resets the view model to page 1 and clears the time cursor.
      mViewModel.getOrderList(true)
    }
    mDatabind.refreshLayout.setOnLoadMoreListener {
      // false keeps the current pageNo and requestTime, so the next page is requested.
      mViewModel.getOrderList(false)
    }
  }
}
