/*
 * Shows a paper's questions one per page in a ViewPager2, records the option the user picks on
 * each page along with the time spent on it, and submits all answers after the last question. The
 * view model loads the paper by paperId, and its observer fills the adapter. Page changes restart
 * the timer and update the counter and buttons. Option clicks write into the question's answer and
 * then call toNextPaper, which either moves to the next page or builds and submits the request.
 * currentLocation (1-based) and currentTime are shared by the page callback, the click handlers,
 * the buttons and toNextPaper, and video playback follows the activity lifecycle.
 */
package com.garrifen.main.presentation.screen.assessanswer

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.gyf.immersionbar.ImmersionBar
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DoubleClickUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivityAssessAnswerBinding
import com.garrifen.main.data.datasource.api.response.ResponsePaperDetail
import com.garrifen.main.domain.model.RequestSubmitAnswerParam
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter maps this path to the activity, and inject in onCreate fills paperId from the route
 * arguments.
 */
@Route(path = "/assessanswer/AssessAnswerActivity")
class AssessAnswerActivity : BaseDBActivity<ActivityAssessAnswerBinding>(R.layout.activity_assess_answer) {

    /**
     * 1-based number of the page on screen, set to position + 1 on every page change. Because it
     * is 1-based, it is also the 0-based index of the next page and equals the list size on the
     * last page.
     */
    var currentLocation = 1
    /**
     * Time in milliseconds when the current page was selected, and each answer's duration is
     * measured from it.
     */
    var currentTime: Long = 0

    @JvmField
    var paperId: String? = null

    private val mViewModel: AssessAnswerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so paperId is already populated when setup invoked
        // from super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        // Transparent status bar with light (not dark) icons and text.
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun onBindViewModel(): BaseViewModel {
        // Binds the view model to the layout's vm variable and hands the same instance back to the
        // base class.
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        // A routed value wins, and the intent extra is only read when injection gave nothing.
        if (paperId.isNullOrEmpty()) {
            paperId = intent.getStringExtra("paperId")
        }
        mDatabind.included.tvTitle.text = "心理测试答题页"
        mDatabind.included.actionBack.setOnClickListener { finish() }
        // Without a paper id there is nothing to load, so the screen closes, and the return keeps
        // the later paperId!! from running with an empty value.
        if (paperId.isNullOrEmpty()) {
            ToastUtil.showToast("未获取paperId正确数据，请重试")
            finish()
            return
        }
        // The request starts before the adapter exists, and results only reach the screen through
        // the paperDetailInfo observer below.
        mViewModel.getAnswerInfo(paperId!!)
        val answerAdapter: AssessAnswerAdapter = AssessAnswerAdapter()
        mDatabind.viewpager2.adapter = answerAdapter
        // On success the question list replaces the adapter contents, and the total label shows
        // its size, or 0 when paper or questions are null. Errors are ignored here.
        mViewModel.paperDetailInfo.observe(this) {
            parseState(it, {
                answerAdapter.submitList(it?.paper?.questions)
                mDatabind.allCount.text = "${it?.paper?.questions?.size ?: 0}"
            }, { })
        }
        // Swiping is off, so pages change only through Next, Up and option clicks. Next requires
        // an answered question and an option click answers one, so any page reached going forward
        // has every earlier question answered.
        mDatabind.viewpager2.isUserInputEnabled = false
        mDatabind.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Pauses any playing video, updates the counter, restarts the timer and sets button
            // visibility. For example, position 2 gives currentLocation 3 and label "3". Next
            // shows only for an already answered question, as when returning via Up, and Up hides
            // on the first page.
            override fun onPageSelected(position: Int) {
                GSYVideoManager.onPause()
                currentLocation = position + 1
                mDatabind.currentPage.text = "$currentLocation"
                currentTime = System.currentTimeMillis()
                val item: ResponsePaperDetail.Paper.Question? = answerAdapter.getItem(position)
                if (item?.answer?.flag == true) {
                    mDatabind.btNext.visibility = View.VISIBLE
                } else {
                    mDatabind.btNext.visibility = View.GONE
                }
                if (position == 0) {
                    mDatabind.btUp.visibility = View.GONE
                } else {
                    mDatabind.btUp.visibility = View.VISIBLE
                }
            }
        })

        // Ten handlers for rows ll_item_1 to ll_item_10 differ only in the option index, which is
        // the row number minus one. Each one needs the question's options list to hold that index.
        // For example, tapping ll_item_3 marks options[2] and stores its id.
        answerAdapter.run {
            addOnDebouncedChildClick(R.id.ll_item_1) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    // Taps that DoubleClickUtil reports as too fast are rejected with a toast and
                    // leave the answer untouched.
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    // Clearing every option first keeps exactly one option selected when the user
                    // changes an earlier answer.
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[0].isSelect = true
                    it.answer.result = it.options[0].id
                    it.answer.flag = true
                    // Re-answering overwrites result, and the duration is again measured from when
                    // this page was shown, not from the first answer.
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    // The full list is passed so toNextPaper can compare its size with
                    // currentLocation.
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_2) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[1].isSelect = true
                    it.answer.result = it.options[1].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_3) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[2].isSelect = true
                    it.answer.result = it.options[2].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_4) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[3].isSelect = true
                    it.answer.result = it.options[3].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_5) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[4].isSelect = true
                    it.answer.result = it.options[4].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_6) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[5].isSelect = true
                    it.answer.result = it.options[5].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_7) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[6].isSelect = true
                    it.answer.result = it.options[6].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_8) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[7].isSelect = true
                    it.answer.result = it.options[7].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_9) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[8].isSelect = true
                    it.answer.result = it.options[8].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
            addOnDebouncedChildClick(R.id.ll_item_10) { adapter, _, position ->
                //快速点击
                adapter.getItem(position)?.let {
                    if (DoubleClickUtil.isFastClick()) {
                        ToastUtil.showToast("点击过快，请认真阅题")
                        return@addOnDebouncedChildClick
                    }
                    it.options.forEach { option -> option.isSelect = false }
                    it.options[9].isSelect = true
                    it.answer.result = it.options[9].id
                    it.answer.flag = true
                    it.answer.duration = System.currentTimeMillis() - currentTime
                    answerAdapter.notifyItemChanged(position)
                    toNextPaper(adapter.items)
                }
            }
        }
        mDatabind.btNext.setOnClickListener {
            // currentLocation - 1 is the index of the page on screen, and passing currentLocation
            // moves one page forward. For example, on page 3 the item at index 2 is checked and
            // index 3 is shown.
            val item: ResponsePaperDetail.Paper.Question? = answerAdapter.getItem(currentLocation - 1) //从0开始
            if (item?.answer?.flag == true) {
                mDatabind.viewpager2.setCurrentItem(currentLocation, false)
            } else {
                ToastUtil.showToast("请先回答问题！")
            }
        }
        // currentLocation - 2 is the previous page's index, so page 3 goes back to index 1. The
        // button is hidden on page 1, where this would give -1.
        mDatabind.btUp.setOnClickListener { mDatabind.viewpager2.setCurrentItem(currentLocation - 2, false) }

    }

    /**
     * With 10 questions, answering page 10 makes size equal currentLocation and triggers
     * submission, while answering page 4 shows index 4. Each question becomes one Answer with
     * result, duration and question id, in list order, wrapped in a Form with paperId.
     */
    private fun toNextPaper(items: List<ResponsePaperDetail.Paper.Question>) {
        if (items.size == currentLocation) {
            //当前选完后为最后一题
            val listAnswer: MutableList<RequestSubmitAnswerParam.Form.Answer> = mutableListOf()
            items.forEach {
                listAnswer.add(
                    RequestSubmitAnswerParam.Form.Answer(
                        it.answer.result,
                        it.answer.duration,
                        it.id
                    )
                )
            }
            val form: RequestSubmitAnswerParam.Form = RequestSubmitAnswerParam.Form(listAnswer, paperId!!)
            val param: RequestSubmitAnswerParam = RequestSubmitAnswerParam(form)
            mViewModel.subAction(param)
            // Submission succeeding opens the waiting screen of the report and closes this one. On
            // failure the user stays on the last page.
            mViewModel.subResult.removeObservers(this)
            mViewModel.subResult.observe(this) {
                parseState(it,
                    {
                        // The result screen receives the same paperId as an extra.
                        startActivity(Intent(this, AnswerResultActivity::class.java).putExtra("paperId", paperId))
                        finish()
                    },
                    { }
                )
            }

        } else {
            //当前选完后不是最后一题，翻到下一页
            mDatabind.viewpager2.setCurrentItem(currentLocation, false)
        }
    }

    override fun onBackPressed() {
        // If a video is in full-screen, back only leaves full-screen, and the normal back handling
        // runs only otherwise.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Video playback follows the activity: paused here, resumed in onResume, and every player
        // released in onDestroy.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
