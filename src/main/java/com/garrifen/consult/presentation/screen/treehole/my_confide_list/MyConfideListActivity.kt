/*
 * Personal list screen that gets its view model from Koin and returns it from onBindViewModel.
 * initData only sets the header title and a back action that finishes the activity.
 */
package com.garrifen.consult.presentation.screen.treehole.my_confide_list

import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityMyConfideListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyConfideListActivity:BaseDBActivity<ActivityMyConfideListBinding>(R.layout.activity_my_confide_list) {
    /**
     * This is resolved lazily by Koin and scoped to this activity.
     */
    private val mViewModel by viewModel<MyConfideListViewModel>()

    override fun onBindViewModel(): BaseViewModel? = mViewModel
    override fun initData() {
        mDatabind.included.tvTitle.text = "我的倾诉"
        mDatabind.included.actionBack.setOnClickListener {
            finish()
        }
    }


}
