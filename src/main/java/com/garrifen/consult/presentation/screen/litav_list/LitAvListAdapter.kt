/*
 * Binds each ResponseAllTeacherList.Topic into a FragmentItemLitAvBinding row for a
 * BaseQuickAdapter list. The item goes to the layout as its vm variable. ivMaker shows a video
 * icon for video topics and a voice icon for everything else. Holders come from VH, which inflates
 * a new binding for each holder.
 */
package com.garrifen.consult.presentation.screen.litav_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.garrifen.consult.data.datasource.api.response.ResponseAllTeacherList
import com.garrifen.feature_base.R
import com.garrifen.feature_consult.databinding.FragmentItemLitAvBinding

class LitAvListAdapter : BaseQuickAdapter<ResponseAllTeacherList.Topic,LitAvListAdapter.VH>() {
    override fun onBindViewHolder(
        holder: LitAvListAdapter.VH,
        position: Int,
        item: ResponseAllTeacherList.Topic?
    ) {
        holder.mBinding.vm = item
        // A null item and one whose isVideo is false both get the voice icon, so ivMaker is set
        // again on every bind and never keeps the icon of a recycled row.
        if (item != null && item.isVideo) {

            holder.mBinding.ivMaker.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.mBinding.ivMaker.context,
                    R.drawable.icon_video_99
                )
            )
        } else {
            holder.mBinding.ivMaker.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.mBinding.ivMaker.context,
                    R.drawable.icon_voice_99
                )
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LitAvListAdapter.VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val mBinding: FragmentItemLitAvBinding = FragmentItemLitAvBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
