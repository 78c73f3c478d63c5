/*
 * Entry screen of the tree-hole feature, reachable by router path, that titles its shared header
 * and wires four taps: back finishes it, and three image buttons each start the list, hall or
 * compose screen with a plain explicit Intent. All wiring lives in initData, and no view model is
 * used.
 */
package com.garrifen.consult.presentation.screen.treehole

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.presentation.screen.treehole.my_confide.MyConfideActivity
import com.garrifen.consult.presentation.screen.treehole.my_confide_hall.MyConfideHallActivity
import com.garrifen.consult.presentation.screen.treehole.my_confide_list.MyConfideListActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityTreeHomeBinding

/**
 * ARouter resolves this screen only by this exact path string, so callers must use the same text.
 */
@Route(path = "/treehole/TreeHoleConfideActivity")
class TreeHoleConfideActivity :
    BaseDBActivity<ActivityTreeHomeBinding>(R.layout.activity_tree_home) {

    override fun initData() {
        mDatabind.included.tvTitle.text = "树洞倾诉"

        mDatabind.included.actionBack.setOnClickListener {
            finish()
        }

        mDatabind.ivMyConsult.setOnClickListener {
            startActivity(Intent(this,MyConfideListActivity::class.java))
        }

        mDatabind.ivConsultHome.setOnClickListener {
            startActivity(Intent(this,MyConfideHallActivity::class.java))
        }

        mDatabind.ivSubmit.setOnClickListener {
            startActivity(Intent(this,MyConfideActivity::class.java))
        }
    }

    /**
     * Null is returned because this screen only navigates and keeps no state of its own.
     */
    override fun onBindViewModel(): BaseViewModel? = null
}
