/*
 * Shows a course's files in a RecyclerView using two row kinds: section headers and file items. In
 * init, one listener is registered for each kind to inflate and bind its view binding, and
 * onItemViewType picks the kind at each position from titleStr. Both kinds therefore live in one
 * data list. The constructor's type and isShow are read only by the item binder: when isShow is
 * true, type sets the icon and label on every item row. Header rows show only titleStr and claim
 * the full span.
 */
package com.garrifen.vip.presentation.screen.course_detial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.AcoursesHeadBinding
import com.garrifen.feature_vip.databinding.AcoursesItemBinding
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo

/**
 * type and isShow apply to the whole adapter, so every item row in one adapter gets the same icon
 * and label; isShow defaults to false.
 */
class CourseListAdapter(
    data: MutableList<ResponseResourceDetailInfo.File>, type: String, isShow: Boolean = false,
) : BaseMultiItemAdapter<ResponseResourceDetailInfo.File>(data) {

    companion object {
        /**
         * onItemViewType returns only these two ids, and each one matches a listener registered in
         * init.
         */
        private const val ITEM_TYPE = 10
        private const val SECTION_TYPE = 11
    }

    class ItemVH(val viewBinding: AcoursesItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: AcoursesHeadBinding) : RecyclerView.ViewHolder(viewBinding.root)

    init {
        /**
         * Each registration returns an object that accepts the next one, so both item types and
         * onItemViewType are set in one chained expression.
         */
        addItemType(ITEM_TYPE,
            object : OnMultiItemAdapterListener<ResponseResourceDetailInfo.File, ItemVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int,
                ): ItemVH {
                    // Passing false for attachToParent leaves adding the view to the parent to the
                    // RecyclerView, while parent still supplies the layout params.
                    return ItemVH(AcoursesItemBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                override fun onBind(
                    holder: ItemVH, position: Int,
                    item: ResponseResourceDetailInfo.File?,
                ) {
                    // A null item is skipped without touching any view in the holder.
                    item ?: return
                    holder.viewBinding.tvTitle.text = item.name
                    // With isShow false, neither ivIcon nor tvAction is ever set, so they keep the
                    // layout's own values.
                    if (isShow) {
                        // The strings are matched exactly and case-sensitively, and any other
                        // value falls to the video branch: for example, a type of "audio" shows
                        // icon_shipin and the 视频 label.
                        when (type) {
                            "CAI" -> {
                                /** 课件 */
                                holder.viewBinding.ivIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context, R.drawable.icon_kejian
                                    )
                                )
                                holder.viewBinding.tvAction.text = "课件"
                            }
                            "Audio" -> {
                                /** 音频 */
                                holder.viewBinding.ivIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context, R.drawable.icon_yinpin
                                    )
                                )
                                holder.viewBinding.tvAction.text = "音频"
                            }
                            "EBook" -> {
                                /** 电子书 */
                                holder.viewBinding.ivIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context, R.drawable.icon_dianzishu
                                    )
                                )
                                holder.viewBinding.tvAction.text = "电子书"
                            }

                            "Article" -> {
                                /** 图文 */
                                holder.viewBinding.ivIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context, R.drawable.icon_dianzishu
                                    )
                                )
                                // Article rows reuse the EBook icon and differ from EBook rows
                                // only in this label.
                                holder.viewBinding.tvAction.text = "图文"
                            }
                            else -> {
                                /** 视频 */
                                holder.viewBinding.ivIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        holder.itemView.context, R.drawable.icon_shipin
                                    )
                                )
                                holder.viewBinding.tvAction.text = "视频"
                            }
                        }
                    }
                }
            })
            .addItemType(SECTION_TYPE,
                object : OnMultiItemAdapterListener<ResponseResourceDetailInfo.File, HeaderVH> {
                    override fun onCreate(
                        context: Context, parent: ViewGroup, viewType: Int,
                    ): HeaderVH {
                        return HeaderVH(
                            AcoursesHeadBinding.inflate(
                                LayoutInflater.from(context), parent, false
                            )
                        )
                    }

                    override fun onBind(
                        holder: HeaderVH, position: Int,
                        item: ResponseResourceDetailInfo.File?,
                    ) {
                        item ?: return
                        // onItemViewType sends only rows with a non-blank titleStr here, so this
                        // text is never null or blank.
                        holder.viewBinding.tvTitle.text = item.titleStr
                    }

                    // Returning true makes headers span every column when the list is laid out in
                    // a grid; item rows don't override this.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }
                })
            .onItemViewType { i: Int, list: List<ResponseResourceDetailInfo.File> ->
                when (list[i].titleStr.isNullOrBlank()) {
                    // A non-blank titleStr marks a header: a titleStr of "Chapter 1" gives
                    // SECTION_TYPE, while null or only spaces gives ITEM_TYPE, which shows name
                    // instead.
                    false -> SECTION_TYPE
                    true -> ITEM_TYPE
                }
            }
    }
}
