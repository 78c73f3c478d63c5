/*
 * Shows a list of strings as a video header row followed by option rows, with each row type
 * inflated from its own view binding. Two listeners are registered on the adapter by type key, and
 * the type lambda picks the key for each position. Neither onBind writes to its views, so every
 * row shows its layout as inflated and the strings only set the row count.
 */
package com.garrifen.main.presentation.screen.assessanswer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.garrifen.feature_main.databinding.ItemAnswerSelectBinding
import com.garrifen.feature_main.databinding.ItemAnswerVideoBinding

/**
 * A two-type list of strings. Position 0 always uses the video header layout, and every other
 * position uses the option layout.
 */
class AssessAnswerVideoAdapter(data: MutableList<String>) : BaseMultiItemAdapter<String>(data) {

    class ItemVH(val viewBinding: ItemAnswerSelectBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemAnswerVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        private const val ITEM_TYPE = 0
        /**
         * These keys link each addItemType registration to the value returned by the type lambda.
         */
        private const val SECTION_TYPE = 1
    }

    /**
     * Worked example: with four strings, position 0 is the header and positions 1 to 3 are
     * options, so n strings give n-1 option rows.
     */
    init {
        addItemType(ITEM_TYPE,
            object : OnMultiItemAdapterListener<String, ItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    val viewBinding =
                        ItemAnswerSelectBinding.inflate(LayoutInflater.from(context), parent, false)
                    return ItemVH(viewBinding)
                }

                // The option text is not applied, and item is unused.
                override fun onBind(holder: ItemVH, position: Int, item: String?) {

                }
            }
        ).addItemType(
            SECTION_TYPE,
            object : OnMultiItemAdapterListener<String, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    val viewBinding = ItemAnswerVideoBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return HeaderVH(viewBinding)
                }

                // The header spans the full row, for when the list uses a multi-column layout.
                override fun isFullSpanItem(itemType: Int) = true

                override fun onBind(holder: HeaderVH, position: Int, item: String?) {
                    //视频
                }
            }
        ).onItemViewType { position, list ->
            if (position == 0) SECTION_TYPE else ITEM_TYPE
        }
    }
}
