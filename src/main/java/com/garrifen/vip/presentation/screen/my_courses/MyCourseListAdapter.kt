/*
 * Shows one course order per row in item_my_course_list. Each bind fills in the HTML expiry text,
 * the course type label and its type-specific background, the order number and the exam state. It
 * shows the course title, with the search key highlighted when one is set, and loads the first
 * cover image. The search key is kept in searchStr by setSearchKey and is read again on every
 * bind.
 */
package com.garrifen.vip.presentation.screen.my_courses

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.StringUtils
import com.garrifen.feature_vip.R
import com.garrifen.vip.data.api.response.ResponseOrderList

class MyCourseListAdapter : BaseQuickAdapter<ResponseOrderList.Order, QuickViewHolder>() {

  /**
   * Empty means plain titles. Any other value is passed to StringUtils.matchSearchText for
   * highlighting.
   */
  private var searchStr = ""
  override fun onBindViewHolder(
    holder: QuickViewHolder,
    position: Int,
    item: ResponseOrderList.Order?
  ) {
    // A null item skips all of these setters, so only the label hiding below runs for that row.
    item?.let { itemInfo ->
      val dataBean = itemInfo.course
      holder.setText(
        com.garrifen.feature_base.R.id.tv_content,
        GlideUtil.getHtmlText(itemInfo.getExpireDes())
      ).setText(com.garrifen.feature_base.R.id.tv_type, dataBean.getTypeDes(dataBean.type))
        .setText(R.id.tv_order_num, "订单号：${itemInfo.id}")
        .setText(R.id.tv_order_des, "考试状态：${itemInfo.paper.getPaperState()}")
      holder.getView<TextView>(com.garrifen.feature_base.R.id.tv_type)
        .setBackgroundResource(dataBean.getBackgroundDrawable(dataBean.type))
      // Highlight the search key in the title while a search is active
      if (searchStr.isNullOrEmpty()) {
        holder.setText(com.garrifen.feature_base.R.id.tv_title, dataBean.name)
      } else {
        holder.setText(
          com.garrifen.feature_base.R.id.tv_title,
          StringUtils.matchSearchText(dataBean.name, searchStr)
        )
      }
      val iv = holder.getView<ShapeableImageView>(com.garrifen.feature_base.R.id.iv_image)
      // Only covers[0] is loaded, with corner radius 15. With no covers, no load is started for
      // this view.
      if (dataBean.covers.isNotEmpty()) {
        GlideUtil.loadImageRounded(iv, dataBean.covers[0], 15)
      }
    }
    // This runs for every row, null item or not, so tv_label is never visible in this list.
    holder.getView<TextView>(com.garrifen.feature_base.R.id.tv_label).visibility = View.GONE
  }


  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): QuickViewHolder {
    return QuickViewHolder(R.layout.item_my_course_list, parent)
  }

  /**
   * Only stores the key. Rows already on screen change only when they are bound again.
   */
  fun setSearchKey(value: String) {
    searchStr = value
  }
}
