/*
 * Runs the assessment home screen: a ConcatAdapter stacks a chart row, navigation, an ad row, a
 * header and a paged hot-assessment list, all filled from view-model LiveData and reloaded by
 * pull-to-refresh and load-more. Starting an assessment goes through the saveResult observer,
 * which either opens the answer screen, launches an Alipay payment on a worker thread, or sends a
 * WeChat PayReq. payResult is turned back into a saveResult value so both paths share the same
 * branching. Alipay results and the WeChat confirm dialog both end in getPayState, whose observer
 * opens answering. paperId, paperPayId and subMode are set by the saveResult observer and read by
 * the later payment steps, so those steps depend on a start result having arrived first.
 */
package com.garrifen.assess.presentation.screen.home

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.assess.presentation.screen.home.adapter.ConcatADAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatChoiceAssessAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatHeadAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatHeadChartAdapter
import com.garrifen.assess.presentation.screen.home.adapter.ConcatNavigationAdapter
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.network.x as ConfirmDialogHelper
import com.garrifen.feature_assess.databinding.FragmentAssessHomeBinding
import com.garrifen.feature_base.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@Route(path = GlobalConstants.FRAGMENT_ASSESS)
class AssessHomeFragment :
    BaseDBFragment<FragmentAssessHomeBinding>(com.garrifen.feature_assess.R.layout.fragment_assess_home) {
    /**
     * Binds the view model into the layout before handing it to the base class; the delegated
     * property below is only resolved at this first access, so declaring it after this method is
     * fine.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    private val mViewModel: AssessHomeViewModel by viewModel()

    /**
     * Replaced by the server's payment mode on each paying result; only 31 and 21 lead to a
     * payment launch.
     */
    private var subMode = 10
    /**
     * Empty until a start result arrives; the payment dialogs and answer-screen navigation reuse
     * it.
     */
    private var paperId = ""
    /**
     * Set only when the server reports a pending payment; the handler's pay-state checks read it.
     */
    var paperPayId: String? = null

    /**
     * The handler tells its two message kinds apart by these `what` codes only.
     */
    private val ALIPAY_PAY_FLAG = 1
    private val WXPAY_PAY_FLAG = 9999

    private var isPayWX = true

    /**
     * Bound to the main looper so the Alipay result posted from the worker thread is handled on
     * the UI thread, where toasts, dialogs and view-model calls run.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                // The result is serialized to JSON and parsed back into ZFBPay to get typed
                // fields.
                val payResult = GsonUtil.anyToJson(msg.obj)
                Timber.d(payResult.toString())

                val pay = GsonUtil.strToBean(payResult, ZFBPay::class.java)
                // Any status other than "9000", including a null parse, only shows the memo; the
                // server is asked for the payment state only on "9000".
                if (pay?.resultStatus != "9000") {
                    ToastUtil.showToast(pay?.memo)
                } else {
                    mViewModel.getPayState(paperPayId!!)
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // This message is posted just before sendReq in the same observer call, so it is
                // handled after the WeChat request has gone out; the dialog is waiting when the
                // user returns, and confirming it queries the server.
                ConfirmDialogHelper.showConfirmDialog(
                    mActivity,
                    "正在进行支付",
                    "是否已完成支付?",
                    "我已支付",
                    "取消支付",
                    { dialog, _ ->
                        dialog.cancel()
                        mViewModel.getPayState(paperPayId!!)
                    },
                    { dialog, _ ->
                        dialog.cancel()
                    }
                )
            }
        }
    }

    /**
     * Listeners and observers are registered only on the first lazy load, so they are never
     * attached twice.
     */
    override fun lazyLoadData(isFirst: Boolean) {
        if (!isFirst) return
        mDatabind.actionSearch.setOnClickListener {
            // The tapped view becomes the shared element under the name "shareSearchView" for the
            // search screen transition.
            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                    mActivity,
                    it,
                    "shareSearchView"
                )
            ARouter.getInstance().build("/search/SearchActivity").withOptionsCompat(options).navigation(mActivity)
        }
        // Its result arrives through the linChatInfo observer further down.
        mViewModel.getLineChartInfo()

        val chartAd = ConcatHeadChartAdapter()
        // The start button in the chart row is the entry point that triggers assessStart.
        chartAd.addOnItemChildClickListener(com.garrifen.feature_assess.R.id.tv_action_start,
        { adapter, view, position ->
            val item = adapter.getItem(position)

            // A chart item with a today value only shows a toast; otherwise assessStart runs, and
            // its response reaches the saveResult observer.
            if (item?.today != null) {
                ToastUtil.showToast("今日已检")
            } else {
                mViewModel.assessStart()
            }

        })

        mDatabind.tvBaogao.setOnClickListener {
            ARouter.getInstance().build("/assessreport/MyAssessReportActivity").navigation()
        }


        // Central dispatcher for starting an assessment; the payResult observer also writes here,
        // so this logic handles both fresh starts and payments chosen later.
        mViewModel.saveResult.observe(this) { uiState ->
            parseState(uiState, { result ->
                val data = result?.data
                // Taken from every result, even error ones, and falls back to an empty string when
                // the response has no paper.
                paperId = data?.paper ?: ""
                if (result?.stat?.err == 0) {
                    if (data != null && data.paying) {

                        paperPayId = data.payment.id
                        // 按服务器给出的支付方式（31 支付宝 / 21 微信）拉起支付
                        subMode = data.payment.mode
                        //支付宝支付
                        if (subMode == 31) {
                            val orderInfo = data.payment.aliapp.orderInfo
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and returns its result to mHandler as a message.
                            val payRunnable =
                                Runnable {
                                    val alipay = PayTask(mActivity)
                                    val result = alipay.payV2(orderInfo, true)

                                    val msg = Message()
                                    msg.what = ALIPAY_PAY_FLAG
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                            // Returning here skips the WeChat branch.
                            return@parseState
                        }
                        if (subMode == 21) {
                            // The check comes before the handler message, so no confirm dialog
                            // appears when WeChat is unavailable.
                            if (!SMSUtil.isWxAppInstalledAndSupported(mActivity)) {
                                ToastUtil.showToast("请安装微信最新版本")
                                return@parseState
                            }
                            mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)

                            // The WeChat API is registered before the request, and every PayReq
                            // field is copied straight from the server's wxapp block.
                            val msgApi = WXAPIFactory.createWXAPI(mActivity, null)
                            msgApi.registerApp("YOUR_WX_APP_ID")
                            val req = PayReq()
                            req.appId = data.payment.wxapp.appId
                            req.partnerId = data.payment.wxapp.partnerId
                            req.prepayId = data.payment.wxapp.prepayId
                            req.packageValue = data.payment.wxapp.packageValue
                            req.nonceStr = data.payment.wxapp.nonceStr
                            req.timeStamp = data.payment.wxapp.timeStamp
                            req.sign = data.payment.wxapp.sign
                            msgApi.sendReq(req)
                        }
                    } else {
                        // No payment is pending, so answering starts at once with the paper id.
                        ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                            .withString("paperId", paperId).navigation()

                    }
                } else if (result?.stat?.err == 98 || result?.stat?.err == 97) {
                    //有未支付的/未完成的测评
                    if (data != null && data.paying) {
                        // The listener passed first cancels the pending paper; the outcome is
                        // reported through cacelResult.
                        val aliListener =
                            DialogInterface.OnClickListener { _, _ ->
                                data.paper?.let { mViewModel.cancelAssess(it) }
                            }
                        DialogUtils.show(
                            mActivity, "温馨提示:",
                            "有未支付的测评，是否继续支付并进行测评?",

                            aliListener,
                            { _, _ ->

                                DialogSheet.showDialogSheet(
                                    "付款方式",
                                    mActivity,
                                    object :
                                        DialogSheet.OnSheetClickListener {
                                        override fun onItemClick(position: Int) {

                                            // Positions follow the labels passed at the end of the
                                            // call: 0 pays with mode 31, 1 with mode 21, and any
                                            // other position opens the code input dialog. Each
                                            // paperPay result comes back through payResult.
                                            when (position) {
                                                0 -> {
                                                    isPayWX = false
                                                    paperId?.let {
                                                        mViewModel.paperPay(
                                                            it,
                                                            31,
                                                            ""
                                                        )
                                                    }

                                                }
                                                1 -> {
                                                    isPayWX = true
                                                    paperId?.let {
                                                        mViewModel.paperPay(
                                                            it,
                                                            21,
                                                            ""
                                                        )
                                                    }
                                                }
                                                else -> {
                                                    // The input field comes from dialog_input and is
                                                    // read when the positive button is pressed; the
                                                    // typed code is trimmed and sent with mode 99.
                                                    MaterialAlertDialogBuilder(mActivity)
                                                        .setView(R.layout.dialog_input)
                                                        .setTitle("兑换券支付")
                                                        .setPositiveButton(R.string.action_confirm) { dialog, _ ->
                                                            val tvDuihuanma: EditText? =
                                                                (dialog as AlertDialog).findViewById<EditText?>(
                                                                    R.id.et_duihuanma
                                                                )
                                                            val tvDuihuanma2 =
                                                                (tvDuihuanma?.text.toString()).trim()

                                                            // Whitespace-only input counts as empty, so "  "
                                                            // shows a toast and sends no request.
                                                            if (tvDuihuanma2.isEmpty())
                                                                ToastUtil.showToast("请输入兑换码")
                                                            else
                                                                mViewModel.paperPay(
                                                                    paperId,
                                                                    99,
                                                                    tvDuihuanma2
                                                                )
                                                        }
                                                        .show()
                                                }
                                            }


                                        }
                                    },
                                    "支付宝", "微信", "兑换券"
                                )
                            }
                        )
                    } else {
                        // No payment is pending here: the first listener cancels the paper, the
                        // second reopens answering with the current paperId.
                        val aliListener =
                            DialogInterface.OnClickListener { _, _ ->
                                data?.paper?.let { mViewModel.cancelAssess(it) }
                            }
                        DialogUtils.show(
                            mActivity, "温馨提示",
                            "有未完成的测评，是否继续之前的测评?", aliListener,
                            { _, _ ->
                                ARouter.getInstance()
                                    .build("/assessanswer/AssessAnswerActivity")
                                    .withString("paperId", paperId).navigation()
                            }
                        )

                    }
                } else {
                    // Any other error code only shows the server's message.
                    ToastUtil.showToast(result?.stat?.message)
                }

            }, { error ->
                ToastUtil.showToast(error.errorMsg)
            })
        }


        // 支付结果走开始评估的同一流程：已支付（兑换券）进入答题，待支付按支付方式拉起支付宝/微信
        mViewModel.payResult.observe(this) { uiState ->
            parseState(uiState, { pay ->
                val payment = GsonUtil.strToBean(GsonUtil.anyToJson(pay.payment), ResponseAssessStart.Payment::class.java)!!
                // Wraps the pay response as a successful start with err 0 and the current paperId,
                // so the saveResult observer takes the err-0 path. For example, choosing WeChat
                // calls paperPay(paperId, 21, ""); a reply with paying true and mode 21 then
                // reaches the WeChat branch, while paying false opens answering. The payment is
                // converted into ResponseAssessStart.Payment by a JSON round trip.
                mViewModel.saveResult.value = ResultState.Success(ApiResponse(ResponseAssessStart(paperId, pay.paying, payment), ApiResponse.Stat("", 0, null, 0)))
            }, { ToastUtil.showToast(it.errorMsg) })
        }
        mViewModel.payStateResult.observe(this) { uiState ->
            parseState(uiState, {
                // Only state 2 opens the answer screen; any other state shows a toast and leaves
                // the user here.
                if (it.state == 2) ARouter.getInstance().build("/assessanswer/AssessAnswerActivity").withString("paperId", paperId).navigation()
                else ToastUtil.showToast("支付未完成")
            }, { ToastUtil.showToast(it.errorMsg) })
        }
        // A cancellation only shows a toast; nothing in the list is reloaded.
        mViewModel.cacelResult.observe(this) { uiState ->
            parseState(uiState, { ToastUtil.showToast("已取消该测评") }, { ToastUtil.showToast(it.errorMsg) })
        }

        // Asks for the navigation functions under the key "TESTING"; they arrive through
        // navigationInfo.
        mViewModel.getFuncsList("TESTING")

        val nAd = ConcatNavigationAdapter()

        val adAd = ConcatADAdapter()

        val headAd = ConcatHeadAdapter()

        val choiceAd = ConcatChoiceAssessAdapter()

        // The order of the adapters here sets the order of the sections from top to bottom.
        val concatAd = ConcatAdapter(
            chartAd, nAd, adAd, headAd, choiceAd
        )

        mDatabind.mainRecycleView.adapter = concatAd


        mViewModel.linChatInfo.observe(viewLifecycleOwner) { uiState ->
            parseState(uiState, { t ->
                if (t != null) {
                    // The chart section always holds exactly one item; a null value leaves the
                    // previous one shown.
                    chartAd.submitList(listOf(t))
                }
            })

        }

        // One empty-string item gives the header section exactly one row, which opens the full
        // assessment list when tapped.
        headAd.submitList(listOf(""))

        mViewModel.navigationInfo.observe(this) { uiState ->
            parseState(uiState, { t ->
                if (t != null) {
                    nAd.submitList(listOf(t))
                }
            })
        }



        headAd.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/allassess/AssessAllDataActivity").navigation()
        }


        // The ad section likewise gets a single empty-string item, so it shows one row.
        adAd.submitList(listOf(""))

        // A refresh replaces the section with the single value in hotAssessInfo; a later page is
        // appended from listData.
        mViewModel.hotAssessInfoList.observe(this) { uiState ->
            if (uiState.isRefresh) {
                mViewModel.hotAssessInfo.value?.let { choiceAd.submitList(listOf(it)) }
            } else {
                choiceAd.loadNextPageData(uiState.listData)
            }
            // 结束下拉刷新
            mDatabind.refreshLayout.finishRefresh(true)
            //是否有更多
            if (uiState.hasMore) {
                mDatabind.refreshLayout.finishLoadMore(true)
            } else {
                // Ends loading after a 100 ms delay and marks that there is no more data, which
                // stops further load-more calls.
                mDatabind.refreshLayout.finishLoadMore(100, true, true)
            }
            // Re-set on every emission because itemAdapter may only exist once data has been
            // submitted; a null itemAdapter is skipped.
            choiceAd.itemAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // An item without an id sends an empty strId.
                ARouter.getInstance().build("/assessdetail/AssessDetailActivity")
                    .withString("strId", item?.id ?: "")
                    .navigation()
            }
        }

        // Loads the first page as a refresh; later pages come from the load-more listener.
        mViewModel.getHotAssessInfo(true)


        // Pull-to-refresh reloads both the first list page and the chart.
        mDatabind.refreshLayout.setOnRefreshListener {
            // 刷新
            mViewModel.getHotAssessInfo(true)
            mViewModel.getLineChartInfo()
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            //加载更多
            mViewModel.getHotAssessInfo(false)
        }


    }


    /**
     * Repeats the Alipay launch from the saveResult observer for a given start response, but only
     * when subMode is already 31.
     */
    private fun alipayOnConfirm(
        start: ResponseAssessStart,
        dialog: DialogInterface,
        which: Int
    ) {
        if (subMode == 31) {
            val orderInfo = start.payment.aliapp.orderInfo
            val payRunnable =
                Runnable {
                    val alipay = PayTask(mActivity)
                    val result = alipay.payV2(orderInfo, true)

                    val msg = Message()
                    msg.what = ALIPAY_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    private fun testFinishOnConfirm(
        start: ResponseAssessStart,
        dialog: DialogInterface,
        which: Int
    ) {
        // Hands the payment id of the given start response to testFinishPay.
        mViewModel.testFinishPay(start.payment.id)
    }


}
