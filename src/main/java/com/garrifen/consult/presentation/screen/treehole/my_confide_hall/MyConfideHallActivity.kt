/*
 * Hall screen that obtains its view model from Koin and hands it to the base activity. initData
 * titles the header, closes on back, and opens the personal list screen from tvGo.
 */
package com.garrifen.consult.presentation.screen.treehole.my_confide_hall

import android.content.Intent
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.presentation.screen.treehole.my_confide_list.MyConfideListActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityConfideHallBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyConfideHallActivity: BaseDBActivity<ActivityConfideHallBinding>(R.layout.activity_confide_hall) {
    /**
     * The Koin delegate is lazy, so the view model is created on first access, such as through
     * onBindViewModel below.
     */
    private val mViewModel by viewModel<MyConfideHallViewModel>()

    override fun onBindViewModel(): BaseViewModel? = mViewModel
    override fun initData() {
        mDatabind.included.tvTitle.text = "倾诉大厅"
        mDatabind.included.actionBack.setOnClickListener {
            finish()
        }

        // This opens the same list screen as the main tree-hole screen's my-consult button.
        mDatabind.tvGo.setOnClickListener {
            startActivity(Intent(this,MyConfideListActivity::class.java))
        }
    }
}
