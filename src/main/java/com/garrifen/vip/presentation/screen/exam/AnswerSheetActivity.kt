/*
 * Shows the questions of an exam paper passed in through the intent as a grid of numbered cells.
 * When one is tapped, it returns that question's position to the calling screen as an activity
 * result and closes. No view model is used.
 */
package com.garrifen.vip.presentation.screen.exam

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityAnswerSheetBinding
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo

@Route(path = "/exam/AnswerSheetActivity")
class AnswerSheetActivity : BaseDBActivity<ActivityAnswerSheetBinding>(
    R.layout.activity_answer_sheet
) {
    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.included.tvTitle.text = "答题卡"
        // The cast is to a non-null type, so the screen fails to open if the "paperDetail" extra
        // is absent or is not a ResponseExamDetailInfo.
        val paper = intent.getSerializableExtra("paperDetail") as ResponseExamDetailInfo
        val adapter = AnswerSheetAdapter()
        mDatabind.contentRecyclerView.adapter = adapter
        adapter.submitList(paper.paper?.questions)
        // index is the zero-based position in paper.questions, because the adapter holds that list
        // in the same order.
        adapter.setOnItemClickListener { baseQuickAdapter, view, index ->
            val intent = Intent()
            intent.putExtra("index",index)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
