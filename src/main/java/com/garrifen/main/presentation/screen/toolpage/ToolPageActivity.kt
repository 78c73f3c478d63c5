/*
 * Shows the tools returned for one action type, with one list section per group. initData requests
 * the tools using the intent's actionType extra. When the state arrives, each group's functions
 * are wrapped in a one-item list for its own TooPageAdapter. All the sections are joined in one
 * ConcatAdapter.
 */
package com.garrifen.main.presentation.screen.toolpage

import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHomeNavigationInfo
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivityToolPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 全部工具：按 group 分组，每组一行
 */
@Route(path = "/toolpage/ToolPageActivity")
class ToolPageActivity : BaseDBActivity<ActivityToolPageBinding>(R.layout.activity_tool_page) {

    private val mViewModel by viewModel<ToolPageViewModel>()

    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        mDatabind.included.tvTitle.text = "全部工具"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mViewModel.allToolInfo.observe(this) {
            parseState(it, { info ->
                val groups = info?.funcs.orEmpty().groupBy { func -> func.group }
                val adapters = groups.entries.mapIndexed { i, (group, funcs) ->
                    TooPageAdapter(group, i == groups.size - 1).apply {
                        submitList(listOf(ResponseHomeNavigationInfo(funcs)))
                    }
                }
                mDatabind.recyclerView.adapter = ConcatAdapter(adapters)
            })
        }
        // A missing extra is sent as an empty string.
        mViewModel.getAllTools(intent.getStringExtra("actionType") ?: "")
    }
}
