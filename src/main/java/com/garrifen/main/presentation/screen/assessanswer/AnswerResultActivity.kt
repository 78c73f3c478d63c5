/*
 * Shows the outcome of a finished assessment by loading the paper details for the intent's
 * "paperId" and switching the screen on whether the report is built. When it is not built, an
 * eleven-step countdown runs and then fetches once more with isFinish set, so a second not-built
 * result shows a return-to-reports button instead of a new countdown. The local h5Url, pdfUrl and
 * build are written by the observer and read by the click listener, so a click always acts on the
 * most recent result. The button's own label decides which action a click takes.
 */
package com.garrifen.main.presentation.screen.assessanswer

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.activity.H5ReportActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_main.R
import com.garrifen.feature_main.databinding.ActivityAnswerResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * 答题结果页面
 */
class AnswerResultActivity :
    BaseDBActivity<ActivityAnswerResultBinding>(R.layout.activity_answer_result) {
    private val mViewModel by viewModel<AnswerResultViewModel>()
    /**
     * Becomes true only when the first countdown ends and is never reset, so at most one countdown
     * runs per activity.
     */
    var isFinish = false

    override fun onBindViewModel(): BaseViewModel? {
        return null
    }

    override fun initData() {
        // With no "paperId" no request is sent, and every later refetch is skipped as well.
        val paperId = intent.getStringExtra("paperId")
        var h5Url : String?= null
        var pdfUrl : String?=null
        var build = false

        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.included.tvTitle.text = "测评结果"
        if (paperId != null) {
            mViewModel.getAnswerInfo(paperId)
        }
        mViewModel.paperDetailInfo.observe(this) {
            parseState(it, { list ->
                h5Url = list?.paper?.report?.h5
                pdfUrl = list?.paper?.report?.pdf
                // A missing report, paper or build flag counts as not built.
                build = list?.paper?.report?.build?:false

                if (build.not()) {
                    mDatabind.llDaojishi.visibility = View.VISIBLE
                    mDatabind.btNext.visibility = View.GONE

                    // This is the result of the refetch after the countdown, so the user is sent
                    // back to the report list rather than kept waiting again.
                    if (isFinish) {
                        mDatabind.btNext.visibility = View.VISIBLE
                        mDatabind.btNext.text = "返回我的报告"
                        mDatabind.llDaojishi.visibility = View.GONE
                        ToastUtil.showToast("当前报告生成较多，请稍后")

                    } else {
                        lifecycleScope.launch {
                            flow {
                                // Emits 11 values, 10 down to 0, each after a one-second delay, so
                                // the label goes from "10秒" to "0秒" over about 11 seconds.
                                for (i in 10 downTo 0) {
                                    delay(1000) // 等待1秒
                                    emit(i) // 发射当前倒计时时间
                                }
                            }.onStart {
                                //开始
                                Timber.i("倒计时开始...")
                            }.onCompletion {
                                //完成
                                Timber.i("倒计时结束...")
                                // onCompletion also runs when the flow fails or is cancelled, so
                                // this flag and the refetch follow any end of the countdown.
                                isFinish = true
                                if (paperId != null) {
                                    mViewModel.getAnswerInfo(paperId)
                                }
                            }.catch {
                                ToastUtil.showToast(it.toString())
                                Timber.e("倒计时错误$it")
                            }.collect {
                                mDatabind.tvResult.text = String.format("%d秒", it)
                            }
                        }
                    }
                } else {
                    mDatabind.llDaojishi.visibility = View.GONE
                    mDatabind.btNext.visibility = View.VISIBLE
                    mDatabind.btNext.text = "查看报告"
                }
            }, {})
        }

        mDatabind.btNext.setOnClickListener {
            //返回我的报告
            if (mDatabind.btNext.text.toString() == "返回我的报告") {
                val intent = ARouter.getInstance().build("/assessreport/MyAssessReportActivity")
                intent.navigation()
                finish()
            } else {
                //跳转报告详情
                if (h5Url.isNullOrEmpty()) {
                    ToastUtil.showToast("请求结果数据出错，请联系管理员")
                    if (paperId != null) {
                        mViewModel.getAnswerInfo(paperId)
                    }
                } else if(!build){
                    ToastUtil.showToast("报告生成中，请稍后再试")
                    if (paperId != null) {
                        mViewModel.getAnswerInfo(paperId)
                    }
                }else {
                    //跳转报告详情
                    val intent = Intent(this, H5ReportActivity::class.java)
                    intent.putExtra("h5Url", h5Url)
                    intent.putExtra("pdfPath", pdfUrl)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }
}
