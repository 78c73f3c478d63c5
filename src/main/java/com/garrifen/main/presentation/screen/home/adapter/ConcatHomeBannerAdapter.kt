/*
 * Renders the home banner row. The ResponseHomeBannerInfo goes into the binding's vm, and its
 * banners go into a BannerViewPager whose pages come from BannerItemAdapter. A page click finds
 * the banner at that position, parses its action string into a BannerAction with Gson and hands
 * param to LinkUtil.checkAction. Any exception on that path becomes a toast instead of
 * propagating. The pager is registered against the fragment's lifecycle.
 */
package com.garrifen.main.presentation.screen.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.garrifen.base.common.utils.LinkUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.feature_main.databinding.ConcatHomeBannerBinding
import com.garrifen.main.data.datasource.api.response.ResponseHomeBannerInfo
import com.zhpan.bannerview.BannerViewPager

/**
 * 这个adapter的ui 就是banner的ui 【点击 会触发 点击事件】
 */
class ConcatHomeBannerAdapter(
    private val homeFragment: Fragment
) : BaseQuickAdapter<ResponseHomeBannerInfo, ConcatHomeBannerAdapter.VH>() {

    /**
     * When no binding is passed, one is inflated from the parent's context without being attached
     * to the parent.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: ConcatHomeBannerBinding =
            ConcatHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ResponseHomeBannerInfo?
    ) {
        holder.mBinding.vm = item
        val mBannerViewPager =
            holder.mBinding.bannerViewPager as BannerViewPager<ResponseHomeBannerInfo.Banner>
        /**
         * Every bind sets up the pager again with a new adapter, a click listener and a lifecycle
         * registration. These settings come before create(), and refreshData then supplies the
         * pages.
         */
        mBannerViewPager.also {
            it.setAdapter(BannerItemAdapter())
            it.setScrollDuration(500) //设置切换页面的动画时间
            //设置圆角
            it.setRoundCorner(18)
            //设置相关生命周期
            it.registerLifecycleObserver(homeFragment.lifecycle)

            //设置滑动item的监听事件
            it.setOnPageClickListener { clickView: View?, position: Int ->
                try {
                    //点击banner的逻辑 调转
                    item?.banners?.get(position)?.let {
                        // A null or malformed action makes this or the next line throw, and so
                        // does a position beyond banners; the catch below handles all of these.
                        val bannerAction = Gson().fromJson(it.action, BannerAction::class.java)
                        LinkUtil.checkAction(bannerAction.param)
                    }
                } catch (e: Exception) {
                    // The toast text is the exception's toString.
                    ToastUtil.showToast("banner $e")
                }
            }
            it.create()
            // A null banners list is passed through unchanged.
            it.refreshData(item?.banners)//刷新数据【相当于设置数据源了】
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


}
