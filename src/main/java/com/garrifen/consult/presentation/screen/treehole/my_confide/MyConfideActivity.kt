/*
 * Compose screen: it titles its header, closes on back, and fills a label view with six fixed
 * topic tags. It registers a selection listener whose four arguments are all ignored.
 */
package com.garrifen.consult.presentation.screen.treehole.my_confide

import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityMyConfideBinding

class MyConfideActivity:BaseDBActivity<ActivityMyConfideBinding>(R.layout.activity_my_confide) {
    //标签类型
    val tagsType: List<String> =
        listOf("学习", "工作", "家庭", "情感", "社交", "其他")

    override fun initData() {
        mDatabind.include.tvTitle.text = "我要倾诉"
        mDatabind.include.actionBack.setOnClickListener {
            finish()
        }

        // The tags are set before the listener is attached.
        mDatabind.labels.setLabels(tagsType)
        mDatabind.labels.setOnLabelSelectChangeListener{_,_,_,_->
        }


    }

    /**
     * No view model is bound here.
     */
    override fun onBindViewModel(): BaseViewModel? =null
}
