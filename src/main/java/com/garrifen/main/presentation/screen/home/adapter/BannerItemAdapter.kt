/*
 * Supplies the pages of the home banner pager. Each page inflates item_home_banner and loads that
 * banner's image into its banner_image view through GlideUtil.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.widget.ImageView
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.feature_main.R
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 首页banner的数据源
 */
class BannerItemAdapter : BaseBannerAdapter<ResponseHomeBannerInfo.Banner>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<ResponseHomeBannerInfo.Banner>?,
        data: ResponseHomeBannerInfo.Banner?,
        position: Int,
        pageSize: Int
    ) {
        // Both holder and data may be null. With no holder nothing loads, and with no data a null
        // image is passed to GlideUtil.
        holder?.findViewById<ImageView>(R.id.banner_image)?.let {
            GlideUtil.loadImage(it, data?.image)
        }
    }
}
