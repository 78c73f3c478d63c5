/*
 * Binds teacher cards from ResponseFamilyTeacherList.Cta items, reading every field from the
 * nested origin object. The card shows a rounded avatar loaded via GlideUtil, plus name, level,
 * tags, years of practice, count, fee and city. When setSearchKey has stored a non-empty key, the
 * name passes through StringUtils.matchSearchText before display.
 */
package com.garrifen.consult.presentation.screen.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.StringUtils
import com.garrifen.consult.data.datasource.api.response.ResponseFamilyTeacherList
import com.garrifen.feature_consult.R

class TeacherListAdapter : BaseQuickAdapter<ResponseFamilyTeacherList.Cta, QuickViewHolder>() {

    /**
     * Current search text; null or empty means names are shown unchanged.
     */
    private var searchStr: String? = ""

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hot_teacher, parent)
    }


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ResponseFamilyTeacherList.Cta?
    ) {
        val iv = holder.getView<ImageView>(R.id.iv_image)
        val origin = item?.origin
        if (origin != null) {
            // Years of practice is currentYear minus origin.year. For example, a current year 8
            // above origin.year gives 从业8年.
            val currentYear = DateFormatUtils.getCurrentYear()
            GlideUtil.loadImageRounded(iv, origin.avatar, 15)
            if (searchStr.isNullOrEmpty()){
                holder.setText(com.garrifen.feature_base.R.id.tv_title, origin.name)
            }else{
                holder.setText(com.garrifen.feature_base.R.id.tv_title, StringUtils.matchSearchText(origin.name, searchStr))
            }
            // Tags are comma-joined, with -- when the list is empty. The count gets a + suffix,
            // and a null city falls back to --.
            holder.setText(R.id.tv_level, origin.level)
                .setText(R.id.tv_shanchang, origin.tags.joinToString(",").ifEmpty { "--" })
                .setText(R.id.tv_des, "从业${currentYear - origin.year}年")
                .setText(R.id.tv_num, "${origin.count}+")
                .setText(R.id.tv_youhui, origin.fee)
                .setText(R.id.tv_address, origin.district.city ?: "--")
        }

    }

    /**
     * Only stores the key; rows already on screen keep their old title until they are rebound.
     */
    fun setSearchKey(value: String?) {
        searchStr = value
    }
}
