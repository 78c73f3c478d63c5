/*
 * Fills the order-detail tab from the ResponseOrderDetail kept in the fragment's arguments, with
 * no view model of its own. All of the work happens on the first lazyLoadData call. Delivery rows
 * appear only for express orders, and the courier and tracking number rows appear only once the
 * order has shipped. After that, the order id, pay time, price and validity text are written.
 */
package com.garrifen.vip.presentation.screen.order_detail

import android.view.View
import androidx.core.os.bundleOf
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.FragmentTabCourseOrderBindingImpl
import com.garrifen.vip.data.api.response.ResponseOrderDetail

//订单详情
class TabCourseOrderFragment() :
    BaseDBFragment<FragmentTabCourseOrderBindingImpl>(R.layout.fragment_tab_course_order) {
    // The order travels in the arguments, so a fragment the system recreates shows the same order.
    constructor(orderDetail: ResponseOrderDetail) : this() { arguments = bundleOf("orderDetail" to orderDetail) }
    /**
     * This is a getter, not a stored field, so each access reads the arguments again. It throws if
     * no arguments were set or the key is missing.
     */
    val orderDetail get() = requireArguments().getSerializable("orderDetail") as ResponseOrderDetail


    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyLoadData(isFirst: Boolean) {
        // Only the first call fills the views, and any later call leaves them unchanged.
        if (!isFirst) return
        if (orderDetail.order.express) {
            mDatabind.llPeisong.visibility = View.VISIBLE
            mDatabind.llPeisong2.visibility = View.VISIBLE
            // When the order has shipped, llPeisong2 stays visible with the carrier name and sno.
            // Otherwise it is hidden and only the state row shows.
            if (orderDetail.order.deliver.flag) {
                mDatabind.tvState.text = "已发货"
                mDatabind.tvKuaidi.text = orderDetail.order.deliver.name
                mDatabind.tvDanhao.text = orderDetail.order.deliver.sno
            } else {
                mDatabind.tvState.text = "未发货"
                mDatabind.llPeisong2.visibility = View.GONE
            }
        } else {
            mDatabind.llPeisong.visibility = View.GONE
            mDatabind.llPeisong2.visibility = View.GONE
        }
        mDatabind.tvDingdan.text = "订 单 号：" + orderDetail.order.id
        mDatabind.tvTime.text = "支付时间：" + orderDetail.order.create
        mDatabind.tvMoney.text = "支付金额：" + "￥" + orderDetail.order.price
        // A null or blank expiry shows the long-term-validity text instead of an empty date.
        if (orderDetail.order.expire.isNullOrBlank()) {
            mDatabind.tvYouxiaoqi.text = "有效日期：" + "长期有效"
        } else {
            mDatabind.tvYouxiaoqi.text = "有效日期：" + orderDetail.order.expire
        }
    }


}
