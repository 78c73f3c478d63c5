/*
 * Shows a consult records screen of five tabs over a ViewPager2, with one LitAvListFragment per
 * state code and a magic indicator labelled from titles. A text view at the top picks a family
 * member from AppManager.familyList. Choosing one pushes that member's id into each
 * LitAvListFragment the fragment manager holds, so every tab is given the same member.
 */
package com.garrifen.consult.presentation.screen.litav_list

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.bindViewPager2
import com.garrifen.base.common.ext.init
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityLitavListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 咨询记录: one tab per topic state ("" = all), and a family member picker that every tab lists
 * the records of.
 */
@Route(path = GlobalConstants.ACTIVITY_LITAV)
class LitAvListActivity : BaseDBActivity<ActivityLitavListBinding>(R.layout.activity_litav_list) {

    private val mViewModel: LitAvListViewModel by viewModel()

    /**
     * titles and states pair by index, so the second tab "待确认" lists state "Wait". The two lists
     * must keep the same length and order.
     */
    private val titles = listOf("全部", "待确认", "进行中", "已拒绝", "已结束")
    private val states = listOf("", "Wait", "Run", "Reject", "End")
    private val fragments = states.map { LitAvListFragment(it) }

    override fun onBindViewModel(): BaseViewModel = mViewModel

    override fun initData() {
        mDatabind.included.tvTitle.text = "咨询记录"
        mDatabind.included.actionBack.setOnClickListener { finish() }

        mDatabind.viewPager2.init(this, ArrayList<Fragment>(fragments))
        // With the limit at five, ViewPager2 keeps every page created, so the picker's loop can
        // reach each tab and not only the visible one.
        mDatabind.viewPager2.offscreenPageLimit = fragments.size
        mDatabind.magicIndicator.bindViewPager2(this, mDatabind.viewPager2, titles)

        // The first member is the default, as the fragments fall back to it.
        val filings = AppManager.familyList.value?.filings.orEmpty()
        filings.firstOrNull()?.let { mDatabind.tvPople.text = it.name.ifBlank { "自己" } }
        mDatabind.tvPople.setOnClickListener {
            val members = AppManager.familyList.value?.filings.orEmpty()
            DialogSheet.showDialogSheet("请选择", this, object : DialogSheet.OnSheetClickListener {
                override fun onItemClick(position: Int) {
                    // A position outside the members read at click time leaves the label and the
                    // tabs unchanged.
                    val selected = members.getOrNull(position) ?: return
                    mDatabind.tvPople.text = selected.name.ifBlank { "自己" }
                    // The pages on screen, which after a restore are not the ones in fragments.
                    supportFragmentManager.fragments.filterIsInstance<LitAvListFragment>().forEach { it.setFilingId = selected.id }
                }
            }, members.map { it.name.ifBlank { "自己" } })
        }
    }
}
