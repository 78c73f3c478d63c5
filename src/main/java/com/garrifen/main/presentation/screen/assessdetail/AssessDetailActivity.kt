/*
 * Loads one assessment's detail and a notice page, then fills the screen from the results.
 * initData reads the id from the intent, starts both view-model requests and observes their
 * results. The detail drives the cover, the free-offer labels and up to four tag chips. The start
 * button forwards the loaded detail to AssessSelectActivity.
 */
package com.garrifen.main.presentation.screen.assessdetail

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivityAssessDetailBinding
import com.garrifen.main.presentation.screen.assessselect.AssessSelectActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 测评详情：标题、价格、简介、VIP 标记，开始测评
 */
@Route(path = "/assessdetail/AssessDetailActivity")
class AssessDetailActivity : BaseDBActivity<ActivityAssessDetailBinding>(R.layout.activity_assess_detail) {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val mViewModel by viewModel<AssessDetailViewModel>()

    override fun onBindViewModel(): BaseViewModel {
        // Setting vm before returning lets the layout expressions read the view model.
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        // Home and search pass the id as "id"; links and the assessments tab pass it as "strId".
        val id = intent.getStringExtra("id").takeUnless { it.isNullOrEmpty() } ?: intent.getStringExtra("strId") ?: ""
        mDatabind.included.tvTitle.text = "测评详情"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        // If neither extra holds an id, an empty string is sent.
        mViewModel.getAssessDetailInfo(id)
        mViewModel.getBasePage()

        // Title, price and memo are bound by the layout; the rest is set here.
        mViewModel.response.observe(this) { detail ->
            val scale = detail.scale
            // The first cover is loaded only when one exists, which avoids an index error on an
            // empty list; 20 is passed as the corner value.
            if (scale.covers.isNotEmpty()) {
                GlideUtil.loadImageRounded(mDatabind.ivHeadView, scale.covers[0], 20)
            }
            when {
                // VIP is tested before SVIP, so frees holding both gets the VIP text; the else
                // branch leaves tvUpdateDes unchanged.
                scale.frees.contains("VIP") -> {
                    mDatabind.tvVipMaker.text = "VIP免费"
                    mDatabind.tvUpdateDes.text = "升级VIP会员可免费测评"
                }
                scale.frees.contains("SVIP") -> {
                    mDatabind.tvVipMaker.text = "SVIP免费"
                    mDatabind.tvUpdateDes.text = "升级SVIP会员可免费测评"
                }
                else -> mDatabind.tvVipMaker.text = "限时免费"
            }
            val vipOffer = scale.frees.contains("VIP") || scale.frees.contains("SVIP")
            // Example: with frees empty and showMoney() false, the limited-free label shows; with
            // frees empty and showMoney() true, it is hidden.
            mDatabind.tvVipMaker.visibility = if (vipOffer || !scale.showMoney()) View.VISIBLE else View.GONE
            mDatabind.mcVipUpdate.visibility = if (vipOffer) View.VISIBLE else View.GONE
            // With two tags, tvMark1 and tvMark2 show them, while tvMark3 and tvMark4 get empty
            // text and are hidden.
            listOf(mDatabind.tvMark1, mDatabind.tvMark2, mDatabind.tvMark3, mDatabind.tvMark4).forEachIndexed { i, tv ->
                tv.text = scale.tags.getOrNull(i) ?: ""
                tv.visibility = if (i < scale.tags.size) View.VISIBLE else View.GONE
            }
        }
        mViewModel.webViewData.observe(this) {
            // The notice block hides when the page content is null or empty.
            parseState(it, { page ->
                mDatabind.llZhuyi.visibility = if (page?.spage?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                mDatabind.tvContetn2.text = page?.spage?.memoStr
            })
        }
        mDatabind.tvUpdate.setOnClickListener {
            ARouter.getInstance().build("/updata/VipUpdateActivity").navigation()
        }
        mDatabind.mcVipUpdate.setOnClickListener {
            ARouter.getInstance().build("/updata/VipUpdateActivity").navigation()
        }
        mDatabind.btStartAction.setOnClickListener {
            // Before the detail arrives, the button does nothing.
            val detail = mViewModel.response.value ?: return@setOnClickListener
            startActivity(Intent(this, AssessSelectActivity::class.java).putExtra("assessDetail", detail))
        }
    }
}
