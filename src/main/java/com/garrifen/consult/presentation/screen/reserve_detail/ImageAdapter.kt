/*
 * Shows image URLs as rounded thumbnails and, on tap, opens a full-screen XPopup image viewer that
 * pages through certs, starting at the tapped position. The bound items come from the adapter's
 * own list, but the viewer pages through certs, so both lists must hold the same URLs in the same
 * order for a tap to open the matching image. As the user swipes, the viewer callback finds the
 * RecyclerView holder at the new page so the viewer's source view follows along.
 */
package com.garrifen.consult.presentation.screen.reserve_detail

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.feature_consult.R

/**
 * 图片
 */
class ImageAdapter(val certs: List<String>) : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.getView<ImageView>(R.id.imageview).apply {
            // Loads the URL into this ImageView through GlideUtil, with a rounding value of 10.
            GlideUtil.loadImageRounded(
                this,
                item,
                10
            )
            setOnClickListener {
                // The viewer uses a dark background colour and a SmartGlideImageLoader with the
                // shared placeholder drawable. The callback casts itemView's parent to
                // RecyclerView, so it relies on the holder still being attached when the page
                // changes.
                XPopup.Builder(holder.itemView.context)
                    .isTouchThrough(true)
                    .asImageViewer(
                        this, position, certs,
                        false, true, -1, -1, 10, true,
                        Color.rgb(32, 36, 46), { imageViewerPopupView, pos ->
                            imageViewerPopupView.updateSrcView(
                                holder.itemView.parent
                                    .let { it as RecyclerView }.findViewHolderForAdapterPosition(pos)?.itemView
                                    ?.let {
                                        // The viewer retargets its source view as pages change;
                                        // no holder is found for positions not laid out, and
                                        // null is then passed on.
                                        it.findViewById<ImageView>(R.id.imageview)
                                    })
                        }, SmartGlideImageLoader(true, com.garrifen.feature_base.R.drawable.iv_image_occupy), null
                    )
                    .show()
            }
        }
    }

    /**
     * The item_image layout must contain R.id.imageview, because both binding and the viewer
     * callback look it up.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_image, parent)
    }
}
