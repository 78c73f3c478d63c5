/*
 * Shows a scale's confirmation screen before an assessment starts. It reads the
 * ResponseHotAssessDetail passed in the intent, fills in cover, price and free labels, and lets
 * the user pick a family member and, when the price card is shown, a payment mode. The action
 * button calls assessStart on AssessSelectViewModel, and the saveResult observer then opens
 * AssessAnswerActivity, starts Alipay or WeChat payment, or offers to resume or cancel a pending
 * paper. Payment outcomes return through mHandler and the payResult, refreshResult and
 * payStateResult observers, which share paperId, paperPayId, subMode and isPayWX as mutable state.
 * refreshUI must run before observerData, because observerData reads the price card's visibility
 * to decide whether to wire payment selection.
 */
package com.garrifen.main.presentation.screen.assessselect

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.GridAverageGapItemDecoration
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ResponseHotAssessDetail
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x as ConfirmDialogHelper
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_base.R
import com.garrifen.feature_main.databinding.ActivityAssessSelectBinding
import com.garrifen.main.presentation.screen.assessanswer.AssessAnswerActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

//确认测试信息
class AssessSelectActivity : BaseDBActivity<ActivityAssessSelectBinding>(com.garrifen.feature_main.R.layout.activity_assess_select) {

    private val mViewModel by viewModel<AssessSelectViewModel>()
    /**
     * Set only in initData; null when the extra is absent or of another type, in which case the
     * screen is left unfilled.
     */
    private var assessDetail: ResponseHotAssessDetail? = null
    /**
     * Id of the chosen family filing sent to assessStart; reset to the first filing on each
     * familyList emission and changed by item clicks, so it stays null until a non-empty list
     * arrives.
     */
    private var subFiling: String? = null
    /**
     * Scale id taken from the detail in initData; it stays empty if initData returns early.
     */
    private var subScaleId: String = ""
    override fun onBindViewModel(): BaseViewModel? {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    // 支付相关状态
    var isPayWX = true
    /**
     * Paper id from the latest saveResult, or empty when the response has none; read by the
     * pending-payment sheet and when opening the answer screen after payment state 2.
     */
    var paperId: String = ""
    /**
     * Payment record id that getPayState polls; written from saveResult when payment is needed and
     * again from payResult.
     */
    var paperPayId: String? = null
    /**
     * The two flags are the Message.what values mHandler switches on, so they must stay distinct.
     */
    val ALIPAY_PAY_FLAG = 1
    val WXPAY_PAY_FLAG = 9999
    /**
     * Mode code sent to assessStart, using the codes listed below; it stays 10 when the price card
     * is hidden, so free runs are started with 10.
     */
    var subMode = 10

    /**
     * Fills the screen from the intent extra, then calls refreshUI before observerData so the pay
     * card's visibility is settled when observerData checks it.
     */
    override fun initData() {
        //接收传来的数据
        try {
            // A missing extra makes the cast to a non-null type throw, so both absence and a wrong
            // type end in the catch with null.
            assessDetail = intent.getSerializableExtra("assessDetail") as ResponseHotAssessDetail
        } catch (e: Exception) {
            assessDetail = null
        }

        if (assessDetail == null) {
            ToastUtil.showToast("未获取到数据，请重试")
            return
        }
        mDatabind.included.tvTitle.text = "确认测评信息"
        assessDetail?.let {
            //封面图
            if (it.scale.covers.isNotEmpty()) {
                GlideUtil.loadImageRounded(mDatabind.ivImage, it.scale.covers[0], 20)
            }
            when {
                it.scale.frees.contains("Register") -> {
                    mDatabind.tvVipMaker.text = "限时免费"
                }
                it.scale.frees.contains("VIP") -> {
                    mDatabind.tvVipMaker.text = "VIP免费"
                    mDatabind.tvUpdateDes.text = "升级VIP会员可免费测评"
                }
                it.scale.frees.contains("SVIP") -> {
                    mDatabind.tvVipMaker.text = "SVIP免费"
                    mDatabind.tvUpdateDes.text = "升级SVIP会员可免费测评"
                }
                else -> {
                    mDatabind.tvVipMaker.text = "限时免费"
                }
            }
            subScaleId = it.scale.id
            refreshUI()
            observerData()
            mDatabind.included.actionBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun observerData() {

        // Each call builds a fresh adapter; the decoration guard below keeps repeated calls from
        // stacking extra gaps.
        val familyListAdapter = FamilyListSelectAdapter()
        mDatabind.ryvAssessPeople.adapter = familyListAdapter
        if (mDatabind.ryvAssessPeople.itemDecorationCount == 0) {
            val decoration = GridAverageGapItemDecoration(20f, 20f, 0f)
            mDatabind.ryvAssessPeople.addItemDecoration(decoration)
        }
        // Every emission clears all flags and selects the first filing, so an earlier manual pick
        // is replaced whenever the list is emitted again; an empty list leaves subFiling
        // unchanged.
        AppManager.familyList.observe(this, {
            it?.let {
                // 默认选中第0人
                if (it.filings.isNotEmpty()) {
                    it.filings.forEach { m ->
                        m.isSelect = false
                    }
                    it.filings[0].isSelect = true
                    subFiling = it.filings[0].id
                }
                familyListAdapter.submitList(it.filings)
            }
        })
        familyListAdapter.setOnItemClickListener { adapter, _, position ->
            val dataList = adapter.items
            // Tapping the already selected member does nothing; otherwise exactly one item ends up
            // selected and the whole list is redrawn.
            if (dataList[position].isSelect == false) {
                dataList.forEach { it.isSelect = false }
                dataList[position].isSelect = true
                subFiling = dataList[position].id
                familyListAdapter.notifyDataSetChanged()
            }

        }

        // Payment options are wired only when refreshUI left the card visible; a hidden card means
        // no listeners and subMode keeps its default.
        if (mDatabind.cardPay.visibility != View.GONE) {
            //选择支付模式
            //支付宝(31)，微信(21)，兑换码(99)
            var checkboxWx = mDatabind.checkboxWx
            var checkboxDhm = mDatabind.checkboxDhm
            var checkboxZfb = mDatabind.checkboxZfb

            // Whenever the card is visible the mode starts at WeChat (21), whatever the checkboxes
            // show.
            subMode = 21

            mDatabind.llWxSelect.setOnClickListener {
                if (!checkboxWx.isChecked) {
                    checkboxWx.isChecked = true
                    checkboxZfb.isChecked = false
                    checkboxDhm.isChecked = false
                    subMode = 21
                }
                mDatabind.etText.clearFocus()
                mDatabind.llInput.visibility = View.GONE
                mDatabind.tvDuihuanmaDes.visibility = View.VISIBLE
            }
            mDatabind.llZfbSelect.setOnClickListener {
                if (!checkboxZfb.isChecked) {
                    checkboxZfb.isChecked = true
                    checkboxWx.isChecked = false
                    checkboxDhm.isChecked = false
                    subMode = 31
                }
                mDatabind.etText.clearFocus()
                mDatabind.llInput.visibility = View.GONE
                mDatabind.tvDuihuanmaDes.visibility = View.VISIBLE
            }
            // Unlike the other two rows, a second tap on the already checked code row does
            // nothing; choosing it reveals the input field and hides the code description.
            mDatabind.llDhmSelect.setOnClickListener {
                if (!checkboxDhm.isChecked) {
                    checkboxZfb.isChecked = false
                    checkboxWx.isChecked = false
                    checkboxDhm.isChecked = true
                    subMode = 99
                    mDatabind.llInput.visibility = View.VISIBLE
                    mDatabind.etText.requestFocus()
                    mDatabind.tvDuihuanmaDes.visibility = View.GONE
                }
            }
        }

        mDatabind.btAction.setOnClickListener {
            var family = AppManager.familyList.value
            var selectFamily = family?.filings?.firstOrNull {
                it.id == subFiling
            }
            // selectFamily is null when subFiling is unset or absent from the current list, and a
            // null birth counts as empty, so that case also shows the prompt to complete member
            // info.
            if (selectFamily?.birth.isNullOrEmpty()) {
                DialogUtils.show(this, "温馨提醒", "该评测需要补充性别和年龄信息。", { _, _ ->
                    ARouter.getInstance().build("/membermodify/MemberModifyActivity").withBoolean("isMe", true).navigation()
                })
            } else {
                // With mode 99 and input "  ", trimming leaves an empty string, so only the toast
                // appears and no request is sent.
                if (subMode == 99 && mDatabind.etText.text.toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入兑换码")
                } else {
                    mViewModel.assessStart(subScaleId, subFiling, subMode, mDatabind.etText.text.toString().trim())
                }
            }
        }

        mViewModel.saveResult.observe(this, {
            /***
             * 如果成功，就进入测评界面
             *
             * 可能有2个失败情况：
             * 1、有未完成的测评，可以继续
             * 2、有未支付的测评，可以继续
             * 可以根据返回的标志进行判断，是否需要继续之前的操作。
             */

            parseState(it, { response ->
                val data = response?.data
                // Stored before the error check so the pending-payment sheet further down can pay
                // for this paper.
                paperId = response?.data?.paper ?: ""

                if (response?.stat?.err == 0) {
                    // When payment is required only modes 31 and 21 act; with 99 or 10 nothing
                    // else happens in this branch.
                    if (data?.paying == true) {

                        paperPayId = data.payment.id
                        //需要支付，根据支付方式调起支付
                        if(subMode == 31){
                            val orderInfo = data.payment.aliapp.orderInfo
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and hands its result map back to the main looper through mHandler.
                            val payRunnable = Runnable {
                                val alipay = PayTask(this)
                                //支付宝调用
                                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                                val msg = Message()
                                msg.what = ALIPAY_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }else if (subMode == 21){
                            // check wx support
                            if (!SMSUtil.isWxAppInstalledAndSupported(this)) {
                                ToastUtil.showToast("请安装微信最新版本")
                                return@parseState
                            }else {
                                // Queued before sendReq; the handler then shows the "did you pay"
                                // dialog on the main thread, and confirming it polls getPayState
                                // with paperPayId.
                                mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                                val  api  = WXAPIFactory.createWXAPI(this, null);
                                api.registerApp("YOUR_WECHAT_APP_ID")
                                val request = PayReq()
                                request.appId = data.payment.wxapp.appId
                                request.partnerId = data.payment.wxapp.partnerId
                                request.prepayId = data.payment.wxapp.prepayId
                                request.packageValue = data.payment.wxapp.packageValue
                                request.nonceStr = data.payment.wxapp.nonceStr
                                request.timeStamp = data.payment.wxapp.timeStamp
                                request.sign = data.payment.wxapp.sign
                                api.sendReq(request)
                            }
                        }

                    } else {
                        val intent = Intent(this, AssessAnswerActivity::class.java)
                        intent.putExtra("paperId", response?.data?.paper)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // Error 98 means a pending paper exists; whether it still needs payment
                    // decides between the pay-and-continue dialog and the resume dialog.
                    if (response?.stat?.err == 98) {
                        //2、有未支付的问卷，可以默认继续
                        if (response?.data?.paying == true) {
                            // The first listener cancels the pending paper; the second opens a
                            // sheet where position 0 pays by Alipay (31), 1 by WeChat (21) and any
                            // other by code (99), each through paperPay with the stored paperId.
                            DialogUtils.show(this, "温馨提示:", "有未支付的测评，是否继续支付并进行测评?", DialogInterface.OnClickListener { _, _ ->
                                //3、弹窗直接取消并调用取消接口
                                if (response?.data?.paper != null) {
                                    mViewModel.cancelAssess(response?.data?.paper!!)
                                }

                            }, { _, _ ->
                                DialogSheet.showDialogSheet("付款方式", this, object : DialogSheet.OnSheetClickListener {
                                    override fun onItemClick(position: Int) {
                                        when (position) {
                                            0 -> {
                                                // Setting isPayWX here is what steers the payResult
                                                // observer to Alipay or WeChat once paperPay
                                                // answers.
                                                isPayWX = false
                                                this@AssessSelectActivity.paperId?.let {
                                                    mViewModel.paperPay(it, 31, "")
                                                }

                                            }
                                            1 -> {
                                                isPayWX = true
                                                this@AssessSelectActivity.paperId?.let {
                                                    mViewModel.paperPay(it, 21, "")
                                                }

                                            }
                                            else -> {
                                                MaterialAlertDialogBuilder(this@AssessSelectActivity)
                                                    .setView(R.layout.dialog_input)
                                                    .setTitle("兑换券支付")
                                                    .setPositiveButton(R.string.action_confirm, DialogInterface.OnClickListener { dialoga, _ ->
                                                        var dui = (dialoga as AlertDialog).findViewById<EditText>(R.id.et_duihuanma)?.text.toString().trim()
                                                        if (dui.isEmpty()) {
                                                            ToastUtil.showToast("请输入兑换码")
                                                        } else {
                                                            mViewModel.paperPay(paperId!!, 99, dui)
                                                        }

                                                    }).show()
                                            }
                                        }
                                    }

                                },"支付宝","微信","兑换券")
                            })

                        } else {

                            // The first listener cancels the unfinished paper; the second reopens
                            // it in AssessAnswerActivity and closes this screen.
                            DialogUtils.show(this, "温馨提示", "有未完成的测评，是否继续之前的测评?", DialogInterface.OnClickListener { _, _ ->
                                //3、弹窗直接取消并调用取消接口
                                if (response?.data?.paper != null) {
                                    mViewModel.cancelAssess(response?.data?.paper!!)
                                }
                            }, { _, _ ->
                                val intent = Intent(this, AssessAnswerActivity::class.java)
                                intent.putExtra("paperId", response?.data?.paper)
                                startActivity(intent)
                                finish()
                            })
                        }
                    } else {
                        // Any other nonzero error code just shows the server's message.
                        ToastUtil.showToast(response?.stat?.message)
                    }
                }
            }, {
                // Request failures show the error text carried in parseState's error object.
                ToastUtil.showToast(it.errorMsg)
            })
        })

        mViewModel.payStateResult.observe(this, {
            // State 1 keeps the loading indicator up; only 2, 3 and 9 dismiss it, and other values
            // are ignored.
            parseState(it, { data ->
                when (data?.state) {
                    1 -> {
                        ToastUtil.showToast("支付中，请重试")

                    }
                    2 -> {
                        dismissLoading()
                        val intent = Intent(this, AssessAnswerActivity::class.java)
                        // Uses paperId stored from saveResult, so the answer screen opens the
                        // paper this payment belongs to.
                        intent.putExtra("paperId", paperId)
                        startActivity(intent)
                        finish()
                    }
                    3 -> {
                        dismissLoading()
                        ToastUtil.showToast("支付失败，请重试")
                    }
                    9 -> {
                        dismissLoading()
                        ToastUtil.showToast("支付取消，请重试")
                    }
                }
            })
        })
        // After a refresh succeeds, payment status is polled with the stored paperPayId; without
        // one only the error toast appears.
        mViewModel.refreshResult.observe(this, {
            parseState(it, {
                if (paperPayId.isNullOrEmpty()) {
                    ToastUtil.showToast("支付出错了...")
                } else {
                    mViewModel.getPayState(paperPayId!!)
                }
            })
        })
        // Unlike saveResult, the WeChat branch here posts no WXPAY_PAY_FLAG message, so no confirm
        // dialog follows the request.
        mViewModel.payResult.observe(this, {
            parseState(it, { data ->
                paperPayId = data?.payment?.id
                when (data?.payment?.state) {
                    // State 2 opens the answer screen through ARouter without finishing this
                    // activity.
                    2 -> {
                        //已支付，直接进入测评
                        ARouter.getInstance().build("/assessanswer/AssessAnswerActivity").withString("paperId", paperId).navigation()
                    }
                    else -> {
                        //非微信则使用支付宝支付
                        if (!isPayWX) {
                            // Alipay order info and WeChat fields are read with safe calls, so a
                            // missing payment block passes nulls to the SDK calls.
                            val orderInfo = data?.payment?.aliapp?.orderInfo
                            val payRunnable = Runnable {
                                val alipay = PayTask(this)
                                //支付宝调用
                                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                                val msg = Message()
                                msg.what = ALIPAY_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        } else {
                            // check wx support
                            if (!SMSUtil.isWxAppInstalledAndSupported(this)) {
                                ToastUtil.showToast("请安装微信最新版本")
                                return@parseState
                            } else {
                                val  api  = WXAPIFactory.createWXAPI(this, null);
                                api.registerApp("YOUR_WECHAT_APP_ID")
                                val request = PayReq()
                                request.appId = data?.payment?.wxapp?.appId
                                request.partnerId = data?.payment?.wxapp?.partnerId
                                request.prepayId = data?.payment?.wxapp?.prepayId
                                request.packageValue = data?.payment?.wxapp?.packageValue
                                request.nonceStr = data?.payment?.wxapp?.nonceStr
                                request.timeStamp = data?.payment?.wxapp?.timeStamp
                                request.sign = data?.payment?.wxapp?.sign
                                api.sendReq(request)
                            }
                        }
                    }
                }
            }, {
            })
        })

        // observeForever is not tied to the activity lifecycle, so the removal in onDestroy is
        // what stops refreshUI after this screen is gone.
        AppManager.userInfo.observeForever (userInfoObserver)
    }

    /**
     * Bound to the main looper so results posted from the Alipay thread update UI and call the
     * view model on the main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                val payResult = msg.obj
                // The result map is turned into JSON and parsed back so its keys land in ZFBPay
                // fields.
                val test = GsonUtil.anyToJson(payResult)
                Timber.d(test.toString())
                val zfb = GsonUtil.strToBean<ZFBPay>(test, ZFBPay::class.java)
                // Only resultStatus "9000" leads to a payment state poll; any other status just
                // shows the memo text.
                if (zfb?.resultStatus == "9000") {
                    mViewModel.getPayState(paperPayId!!)
                } else {
                    ToastUtil.showToast(zfb?.memo)
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // Both buttons close the dialog; only "我已支付" then polls getPayState, and
                // cancelling leaves the payment unchecked.
                ConfirmDialogHelper.showConfirmDialog(this@AssessSelectActivity, "正在进行支付", "是否已完成支付?", "我已支付", "取消支付", { dialog, _ ->
                    dialog.cancel()
                    mViewModel.getPayState(paperPayId!!)
                }, { dialog, _ -> dialog.cancel() })
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observeForever call in observerData.
        AppManager.userInfo.removeObserver(userInfoObserver)
    }
    /**
     * 监听修改之后刷新信息
     */
    private val userInfoObserver: Observer<UserInfo?> = Observer<UserInfo?> {
        // Null user info is ignored; any non-null update reruns refreshUI so price, VIP and
        // people-card visibility follow the new member level.
        it?.let {
            refreshUI()
        }
    }

    /**
     * 刷新界面变化
     */
    private fun refreshUI() {
        var user = AppManager.userInfo.value
        // Null when there is no user or member, and that null is what the frees check below is
        // given.
        val memberLevel = user?.member?.level
        //免费  / 不免费

        assessDetail?.let {
            val assessAccept = it.scale.price.real
            // Example: a real price of "0.00" parses to 0f and hides the pay card; "12.00" hides
            // it only when frees contains the user's member level.
            if (assessAccept.isNullOrEmpty() || assessAccept.toFloat() == 0f || it.scale.frees.contains(memberLevel)) {
                mDatabind.cardPay.visibility = View.GONE
                mDatabind.llVipDes.visibility = View.GONE
            } else {

                mDatabind.cardPay.visibility = View.VISIBLE
                mDatabind.llVipDes.visibility = View.VISIBLE
            }
            // family == 0 时，仅在有多名成员时显示人员选择
            if (user?.member?.family == 0) {
                val familyInfo = AppManager.familyList.value
                val familySize = familyInfo?.filings?.size ?: 0
                if (familySize <= 1) {
                    mDatabind.cardPeople.visibility = View.GONE
                } else {
                    mDatabind.cardPeople.visibility = View.VISIBLE
                }
            } else {
                mDatabind.cardPeople.visibility = View.VISIBLE
            }

            mDatabind.tvTitle.text = it.scale.title

            // This label check compares the exact text "0.00", unlike the numeric check above, so
            // a price written "0" shows the price text and the original-price line.
            if (it.scale.price.real == "0.00") {
                mDatabind.tvYouhui.text = "限时免费"
                mDatabind.tvYuanjia.visibility = View.GONE
            } else {
                mDatabind.tvYuanjia.visibility = View.VISIBLE
                //价格
                mDatabind.tvYouhui.text = it.scale.price.real
                // The displayed price is shown as the real price followed by "/" and the disp
                // value.
                mDatabind.tvYuanjia.text = "/" + it.scale.price.disp
            }

            // Rebinding the listener on each refresh just replaces the previous one, so repeated
            // calls leave a single handler.
            mDatabind.tvUpdate.setOnClickListener {
                ARouter.getInstance().build("/updata/VipUpdateActivity").navigation()
            }

        }

    }
}
