/*
 * Shows the order's exam result on a circular progress view. Like the order tab, it reads the
 * order from its arguments on the first lazyLoadData call and binds no view model.
 */
package com.garrifen.vip.presentation.screen.order_detail

import androidx.core.os.bundleOf
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.FragmentTabCourseScoreBinding
import com.garrifen.vip.data.api.response.ResponseOrderDetail

class TabCourseScoreFragment() :
    BaseDBFragment<FragmentTabCourseScoreBinding>(R.layout.fragment_tab_course_score) {
    // The order travels in the arguments, so a fragment the system recreates shows the same score.
    constructor(orderDetail: ResponseOrderDetail) : this() { arguments = bundleOf("orderDetail" to orderDetail) }
    val orderDetail get() = requireArguments().getSerializable("orderDetail") as ResponseOrderDetail


    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyLoadData(isFirst: Boolean) {
        if (!isFirst) return
        // A paper id of "0" means no paper is bound, so the view shows a not-yet-examined label at
        // 0. Any other id shows the total-score label with the score as a Float.
        if (orderDetail.order.paper.id == "0") {//没绑定试卷显示未考了
            mDatabind.circleProgress.setUnit("暂未考试")
            mDatabind.circleProgress.value = 0f
        } else {
            mDatabind.circleProgress.setUnit("总成绩")
            mDatabind.circleProgress.value = orderDetail.order.paper.score.toFloat()
        }
    }
}
