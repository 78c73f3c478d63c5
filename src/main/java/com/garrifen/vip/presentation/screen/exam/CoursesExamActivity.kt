/*
 * Runs a course exam: it reads an exam id from the intent, asks the view model for the paper, and
 * shows one question per ViewPager2 page. Swiping is off, so the page changes only through the
 * next and previous buttons or an index returned by the answer sheet. Option taps change the
 * question objects held by the adapter in place, and submission reads those same objects.
 * Submitting sends answers for flagged questions. The server's answer count then decides whether
 * to ask the user to continue or to confirm finishing. Confirming calls finishExam, whose success
 * closes the screen.
 */
package com.garrifen.vip.presentation.screen.exam

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.DoubleClickUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityCoursesExamBinding
import com.garrifen.vip.data.api.response.ResponseExamDetailInfo
import com.garrifen.vip.domain.model.RequestSubmitExam
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.Serializable
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The suppression covers the deprecated onBackPressed override below.
 */
@Suppress("DEPRECATION")
@Route(path = GlobalConstants.ACTIVITY_COURSES_EXAM)
class CoursesExamActivity :
    BaseDBActivity<ActivityCoursesExamBinding>(R.layout.activity_courses_exam) {
    override fun onBindViewModel(): BaseViewModel = mViewModel

    /**
     * Koin-provided view model; its response, subMitExam and finishExam LiveData drive the three
     * observers set up in initData.
     */
    private val mViewModel: CoursesExamViewModel by viewModel()

    /**
     * The shown question as a 1-based number; onPageSelected keeps it at position + 1, so on page
     * index 2 it is 3.
     */
    var currentLocation = 1
    /**
     * Non-null once initData gets past the empty check, which is what the later examId!! calls
     * rely on.
     */
    var examId: String? = null

    override fun initData() {
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.included.tvTitle.text = "结课考试"
        // The seek bar only displays progress and cannot be dragged.
        mDatabind.sbNumber.isEnabled = false
        mDatabind.sbNumber.isClickable = false

        examId = intent.getStringExtra("examId")
        // 判断一下数据有没有
        if (examId.isNullOrEmpty()) {
            ToastUtil.showToast("未获取到试卷信息,请重试")
            // Returning right after finish keeps the request and the observers from being set up
            // for a screen that is closing.
            finish()
            return
        }

        // 请求试卷详情
        mViewModel.requestExamDetail(examId!!)
        // 创建适配器
        val answerAdapter = CoursesExamAdapter()
        mDatabind.viewpager2.adapter = answerAdapter
        // Captured by the closures below; it stays null until the paper loads, and the
        // answer-sheet button checks for that.
        var paperDetail: ResponseExamDetailInfo? = null

        // 观监试卷接口返回
        mViewModel.response.observe(this) {
            // The error block is empty, so a failed load leaves the pager empty with no message.
            parseState(it, { it ->
                paperDetail = it
                val questions = it?.paper?.questions
                if (questions.isNullOrEmpty()) {
                    ToastUtil.showToast("暂未有试题")
                    finish()
                    return@parseState
                }
                // 选择一个当前的结果
                for (question in questions) {
                    // 有数据,分析答案
                    if (question.answer.flag && question.type == 1) {
                        val split = question.answer.result.split(",")
                        for (option in question.options) {
                            if (split.contains(option.id)) {
                                option.isSelect = true
                            }
                        }
                    }
                }
                // The adapter keeps these same question objects, which the tap handlers change and
                // submission reads.
                answerAdapter.submitList(questions)
                mDatabind.allCount.text = "${questions.size}"
                mDatabind.sbNumber.max = questions.size
                // currentLocation is 1 on the first load, matching page index 0.
                mDatabind.sbNumber.progress = currentLocation
                mDatabind.currentPage.text = "$currentLocation"
                // Keeps every question page created rather than recycling pages off screen.
                mDatabind.viewpager2.offscreenPageLimit = questions.size
            }, {})
        }

        // 观监交卷接口返回
        mViewModel.subMitExam.observe(this) {
            parseState(it, successBlock = { response ->
                if (response == null || response.count != answerAdapter.items.size) {
                    ToastUtil.showToast("答案保存成功，请继续完成未答的题")
                    return@parseState
                }
                DialogUtils.show(this, "温馨提醒", "请确认不再修改习题，进行交卷") { dialogInterface, i ->
                    mViewModel.finishExam(examId!!)
                }
            }, errorBlock = {
                ToastUtil.showToast(it.errorMsg)
            })
        }
        // 观监交卷接口完成
        mViewModel.finishExam.observe(this) {
            // Success shows a message and closes the exam.
            parseState(it, successBlock = {
                ToastUtil.showToast("已完成")
                finish()
            }, errorBlock = {
                ToastUtil.showToast(it.errorMsg)
            })
        }

        // 答题卡
        mDatabind.btDatika.setOnClickListener {
            // The sheet needs the paper; before it has loaded there is nothing to show.
            if (paperDetail == null) return@setOnClickListener
            val intent = Intent(this, AnswerSheetActivity::class.java)
            // The sheet receives the whole paper; the page index it sends back is handled by
            // requestDataOneLauncher.
            intent.putExtra("paperDetail", paperDetail as Serializable?)
            requestDataOneLauncher.launch(intent)

        }
        // With swiping off, page changes come only from setCurrentItem calls.
        mDatabind.viewpager2.isUserInputEnabled = false
        var selectResult = ArrayList<String>()
        mDatabind.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentLocation = position + 1
                mDatabind.currentPage.text = "$currentLocation"
                mDatabind.sbNumber.progress = currentLocation
                // Records when the current page was shown.
                currentTime = System.currentTimeMillis()
                val item = answerAdapter.getItem(position)
                // Hiding Next on the last page and Up on the first keeps the button arithmetic
                // inside the page range.
                if (position == (answerAdapter.items.size) - 1) {
                    mDatabind.btNext.visibility = View.INVISIBLE
                } else {
                    mDatabind.btNext.visibility = View.VISIBLE
                }

                if (position == 0) {
                    mDatabind.btUp.visibility = View.INVISIBLE
                } else {
                    mDatabind.btUp.visibility = View.VISIBLE
                }
            }
        })

        // Handlers for ll_item_1 to ll_item_4 each toggle one option, at indexes 0 to 3. Tapping a
        // selected option clears the answer text; the flag stays set while another option is selected.
        answerAdapter.addOnDebouncedChildClick(R.id.ll_item_1) { adapter, view, position ->
            adapter.getItem(position)?.let { it ->
                if (DoubleClickUtil.isFastClick()) {
                    ToastUtil.showToast("点击过快，请认真阅题")
                } else {
                    // 取消
                    if (it.options[0].isSelect) {
                        it.options[0].isSelect = false
                        it.answer.result = ""
                        it.answer.flag = it.options.any { option -> option.isSelect }
                    } else {
                        // A max of 0 means no limit. Otherwise, with max 1 and one option already
                        // selected, the count 1 >= 1 refuses the tap, so the first choice must be
                        // cleared before another is picked.
                        if (it.max != 0) {
                            val filter = it.options.filter { it.isSelect }
                            if (filter.size >= it.max) {
                                // 超过最大数量
                                ToastUtil.showToast("超过选择最大数量")
                                return@addOnDebouncedChildClick
                            }
                        }
                        it.options[0].isSelect = true
                        // result keeps only the last tapped id; when options exist, submission
                        // rebuilds the full choice from isSelect instead.
                        it.answer.result = it.options[0].id
                        it.answer.flag = true
                    }
                    selectResult.add(it.options[0].id)
                    // Redraws only this question's page so the new selection shows.
                    answerAdapter.notifyItemChanged(position)
                }
            }
        }
        // Same as the first handler, for the option at index 1.
        answerAdapter.addOnDebouncedChildClick(R.id.ll_item_2) { adapter, view, position ->
            adapter.getItem(position)?.let { it ->
                if (DoubleClickUtil.isFastClick()) {
                    ToastUtil.showToast("点击过快，请认真阅题")
                } else {
                    if (it.options[1].isSelect) {
                        it.options[1].isSelect = false
                        it.answer.result = ""
                        it.answer.flag = it.options.any { option -> option.isSelect }
                    } else {
                        if (it.max != 0) {

                            val filter = it.options.count { it.isSelect }
                            if (filter >= it.max) {
                                // 超过最大数量
                                ToastUtil.showToast("超过选择最大数量")
                                return@addOnDebouncedChildClick
                            }
                        }
                        it.options[1].isSelect = true
                        it.answer.result = it.options[1].id
                        it.answer.flag = true
                    }
                    selectResult.add(it.options[1].id)
                    answerAdapter.notifyItemChanged(position)
                }
            }
        }
        // Same as the first handler, for the option at index 2.
        answerAdapter.addOnDebouncedChildClick(R.id.ll_item_3) { adapter, view, position ->
            adapter.getItem(position)?.let { it ->
                if (DoubleClickUtil.isFastClick()) {
                    ToastUtil.showToast("点击过快，请认真阅题")
                } else {
                    if (it.options[2].isSelect) {
                        it.options[2].isSelect = false
                        it.answer.result = ""
                        it.answer.flag = it.options.any { option -> option.isSelect }
                    } else {
                        if (it.max != 0) {

                            val filter = it.options.count { it.isSelect }
                            if (filter >= it.max) {
                                // 超过最大数量
                                ToastUtil.showToast("超过选择最大数量")
                                return@addOnDebouncedChildClick
                            }
                        }
                        it.options[2].isSelect = true
                        it.answer.result = it.options[2].id
                        it.answer.flag = true
                    }
                    selectResult.add(it.options[2].id)
                    answerAdapter.notifyItemChanged(position)
                }
            }
        }
        // Same as the first handler, for the option at index 3.
        answerAdapter.addOnDebouncedChildClick(R.id.ll_item_4) { adapter, view, position ->
            adapter.getItem(position)?.let { it ->
                if (DoubleClickUtil.isFastClick()) {
                    ToastUtil.showToast("点击过快，请认真阅题")
                } else {
                    if (it.options[3].isSelect) {
                        it.options[3].isSelect = false
                        it.answer.result = ""
                        it.answer.flag = it.options.any { option -> option.isSelect }
                    } else {
                        if (it.max != 0) {
                            val filter = it.options.count { it.isSelect }
                            if (filter >= it.max) {
                                // 超过最大数量
                                ToastUtil.showToast("超过选择最大数量")
                                return@addOnDebouncedChildClick
                            }
                        }
                        it.options[3].isSelect = true
                        it.answer.result = it.options[3].id
                        it.answer.flag = true
                    }
                    selectResult.add(it.options[3].id)
                    answerAdapter.notifyItemChanged(position)
                }
            }
        }

        // 下一题
        mDatabind.btNext.setOnClickListener {
            val entity = answerAdapter.getItem(currentLocation - 1)
            // Because currentLocation is 1-based, passing it unchanged selects the next index:
            // from the number 3 (index 2) this moves to index 3.
            mDatabind.viewpager2.setCurrentItem(currentLocation, false)
        }
        // 上一题
        mDatabind.btUp.setOnClickListener {
            // Subtracting 2 turns the 1-based number into the previous index: from the number 3
            // this moves to index 1.
            mDatabind.viewpager2.setCurrentItem(currentLocation - 2, false)
        }
        // 交卷
        mDatabind.btSubmit.setOnClickListener {
            // 至少答一题才能交卷,然后组装已答试题的答案
            val filter = answerAdapter.items.count { it.answer.flag }
            // At least one question must be answered before anything is sent.
            if (filter <= 0) {
                ToastUtil.showToast("请先回答问题")
                return@setOnClickListener
            }
            val values = ArrayList<RequestSubmitExam.Form.Answer>()
            for (question in answerAdapter.items) {
                if (question.answer.flag) {
                    // With options, the answer is the selected ids joined by commas in option
                    // order, so A and C selected out of A, B, C sends "A,C". Without options, the
                    // stored result text is sent.
                    if (question.options.isNotEmpty()) {
                        val arr = ArrayList<String>()
                        for (option in question.options) {
                            if (option.isSelect) {
                                arr.add(option.id)
                            }
                        }
                        val join = arr.joinToString(",")
                        values.add(
                            RequestSubmitExam.Form.Answer(
                                answer = join,
                                id = question.id
                            )
                        )
                    } else {
                        values.add(
                            RequestSubmitExam.Form.Answer(
                                answer = question.answer.result,
                                id = question.id
                            )
                        )
                    }
                }
            }

            // Unanswered questions are left out, so the request may cover fewer questions than the
            // paper.
            val data = RequestSubmitExam.Form(answers = values, id = examId!!)
            mViewModel.submitExam(subParams = RequestSubmitExam(data))
        }
        mDatabind.included.rlRightAction.setOnClickListener {
            val filter = answerAdapter.items.count { it.answer.flag }
            // The header action shows a message unless every question is flagged as answered.
            if (answerAdapter.items.size != filter) {
                ToastUtil.showToast("请提交答案后再提交")
                return@setOnClickListener
            }

        }
    }

    // 去往下一题
    private fun toNextPaper(items: List<ResponseExamDetailInfo.Paper.Question>?) {
        // On the last page (items.size equals the 1-based number), this builds an answer entry
        // from result for every question; otherwise it moves to the next index.
        if (items != null && items.size == currentLocation) {
            // 最后一页,完成答案组合
            val values = ArrayList<RequestSubmitExam.Form.Answer>()
            for (question in items) {
                values.add(
                    RequestSubmitExam.Form.Answer(
                        answer = question.answer.result,
                        id = question.id
                    )
                )
            }
        } else {
            mDatabind.viewpager2.setCurrentItem(currentLocation, false)
        }
    }

    override fun onBackPressed() {
        // Returns true when it leaves a full-screen video, and the back press is then used up by
        // that.
        if (GSYVideoManager.backFromWindowFull(this)) {
            // 视频全屏时先退出全屏
            return
        }
        super.onBackPressed()
    }


    fun checkMaxNum() {

    }

    // 开始时间
    var currentTime: Long = 0

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the activity is started.
     */
    private val requestDataOneLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or missing data gives -1, which leaves the page unchanged.
                val index = result.data?.getIntExtra("index", -1) ?: -1
                if (index != -1) {
                    // Jumping pages runs onPageSelected, which updates the counter, the seek bar
                    // and the button visibility.
                    mDatabind.viewpager2.setCurrentItem(index, false)
                }
            }
        }
}
