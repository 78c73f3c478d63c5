/*
 * Shows the user's own consult cards above a list of cards for sale, and lets the user buy a sale
 * card with WeChat Pay or Alipay. Each resume fetches the user's cards, and that result then
 * requests the first page of sale cards, so the two lists load in that order into one
 * ConcatAdapter. A sale card's submit button opens a bottom dialog that picks a pay mode and calls
 * playConsultCard. The payResult observer then either closes the screen or starts the chosen
 * payment. Alipay results come back from a worker thread through mHandler on the main looper,
 * which also raises the WeChat confirm dialog.
 */
package com.garrifen.consult.presentation.screen.consult_card

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.alipay.sdk.app.PayTask
import com.google.android.material.button.MaterialButton
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.consult.data.datasource.api.response.ResponseConsultPlayCard
import com.garrifen.consult.presentation.screen.activation_card.ActivationCardActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityConsultCardBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.garrifen.feature_base.R as BaseR

/**
 * 咨询卡列表
 */
@Route(path = "/consultcard/ConsultCardListActivity")
class ConsultCardListActivity :
    BaseDBActivity<ActivityConsultCardBinding>(R.layout.activity_consult_card) {

    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Koin supplies this view model, and onBindViewModel hands it to the base activity.
     */
    val mViewModel by viewModel<ConsultCardViewModel>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from ActivationCardActivity, so a newly
        // activated card is fetched again; the sale list reload is chained from this result.
        mViewModel.getMyConsultCards()
    }

    private lateinit var loadSir: LoadService<Any>

    override fun initData() {
        mDatabind.included.tvTitle.text = "咨询卡"

        mDatabind.included.actionBack.setOnClickListener { finish() }

        // 激活一张咨询卡
        mDatabind.tvAddConsultCard.setOnClickListener {
            startActivity(Intent(this, ActivationCardActivity::class.java))
        }

        mDatabind.refreshLayout.run {
            // The retry callback reloads only the sale list, from its first page; loadSir is
            // assigned by the time any retry can fire.
            loadSir = loadServiceInit(this) {
                loadSir.showLoading()
                mViewModel.getSalesCards(true)
            }
        }
        // The loading state stays until loadListData handles the first sale-list result.
        loadSir.showLoading()
        initRefreshLayout()

        // 我的咨询卡的adapter
        val activeCardListAdapter = ConsultActiveCardListAdapter()
        // 咨询卡列表的adapter
        val scaleCardListAdapter = ConsultCardListAdapter()

        // 合并两个
        val concatAdapter = ConcatAdapter(activeCardListAdapter, scaleCardListAdapter)
        // ConcatAdapter puts all items of the first adapter before the second, so the user's cards
        // scroll above the sale cards.
        mDatabind.recyclerView.adapter = concatAdapter

        // 我的咨询卡列表
        mViewModel.mConsultCardList.observe(this) {
            // A null entity or an empty card list leaves the active-card adapter with its previous
            // contents.
            parseState(it, { entity ->
                entity?.cards?.run {
                    // sortedBy on the negated flag puts false first, so active cards lead; the
                    // sort is stable, so [inactive A, active B, inactive C] becomes [B, A, C].
                    if (this.isNotEmpty()) {
                        activeCardListAdapter.setTmpls(entity.tmpls)
                        // 已激活的放到前面
                        activeCardListAdapter.submitList(
                            this.sortedBy { card ->
                                !card.active.flag
                            })
                    }
                }
                // The sale list is requested only on the success branch; on error the toast is
                // shown and the sale list is not loaded from here.
                mViewModel.getSalesCards(true)
            }, { error ->
                ToastUtil.showToast(error.message)
            })
        }
        // 我的咨询卡列表的item click，无操作
        activeCardListAdapter.setOnItemClickListener { _, _, _ ->
        }

        // 咨询卡列表
        mViewModel.scaleCardsInfo.observe(this) {
            // loadListData feeds the result into the adapter, load service and refresh layout,
            // with the given text for an empty list.
            loadListData(
                it,
                scaleCardListAdapter,
                loadSir,
                mDatabind.refreshLayout,
                "暂无咨询卡"
            )
        }
        // 咨询卡列表的item child click
        scaleCardListAdapter.addOnItemChildClickListener(R.id.bt_submit) { adapter2, _, position ->
            // 支付，领取咨询卡
            adapter2.getItem(position)?.let {
                // The real price is shown in the dialog, and the card id is what playConsultCard
                // later sends.
                showPayMony(
                    it.name, it.price.real, this, it.id
                )
            }
        }

        // This value is shared by the payResult and refreshResult observers and holds the payment
        // id from the latest purchase response.
        var paperPayId: String? = null
        // 领取咨询卡接口
        mViewModel.payResult.observe(this) {
            // The checks run in order: paying false means the card was granted at once; otherwise
            // the payment id is stored, state 2 finishes, and mode 31 or 21 starts a payment. Any
            // other mode starts nothing.
            parseState(it, { data ->
                if (data?.paying == false) {
                    // 成功
                    ToastUtil.showToast("领取成功")
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                    return@parseState
                }
                paperPayId = data?.payment?.id
                if (data?.payment?.state == 2) {
                    // 支付完成
                    AppManager.isRefreshUserInfo().value = true
                    ToastUtil.showToast("领取成功")
                    finish()
                    return@parseState
                }
                if (data?.payment?.mode == 31) {
                    // 支付宝支付
                    val orderInfo = data.payment?.aliapp?.orderInfo
                    // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and
                    // its result is posted to mHandler to be handled on the main thread.
                    val alipayRunnable = Runnable {
                        val alipay = PayTask(this)

                        val result = alipay.payV2(orderInfo, true)
                        val msg = Message()
                        msg.what = ALIPAY_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    // 必须异步调用
                    val alipayThread = Thread(alipayRunnable)
                    alipayThread.start()
                }
                if (data?.payment?.mode == 21) {
                    // 微信支付
                    val isInstalled = SMSUtil.isWxAppInstalledAndSupported(this)
                    // 判断 微信是否安装
                    if (!isInstalled) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return@parseState
                    } else {
                        // This observer runs on the main thread, so the queued confirm-dialog
                        // message is handled only after this callback returns and the WeChat
                        // request below has been sent.
                        mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                    }
                    val iwxapi = WXAPIFactory.createWXAPI(this, null) //初始化微信api
                    iwxapi.registerApp("WX_APP_ID") // 注册appid
                    val request = PayReq() //调起微信需要的参数
                    // Each field is copied from the server's wxapp block; a missing block leaves
                    // the fields null.
                    request.appId = data.payment?.wxapp?.appId
                    request.partnerId = data.payment?.wxapp?.partnerId
                    request.prepayId = data.payment?.wxapp?.prepayId
                    request.packageValue = data.payment?.wxapp?.packageValue
                    request.nonceStr = data.payment?.wxapp?.nonceStr
                    request.timeStamp = data.payment?.wxapp?.timeStamp
                    request.sign = data.payment?.wxapp?.sign
                    iwxapi.sendReq(request)
                }
            }, { error ->
                ToastUtil.showToast(error.message)
            })
        }
        // 完成支付的结果
        mViewModel.refreshResult.observe(this) {
            // Success here depends on paperPayId having been set by an earlier payResult; without
            // it, only an error toast appears.
            parseState(it, {
                if (paperPayId.isNullOrEmpty()) {
                    ToastUtil.showToast("支付出错了...")
                } else {
                    AppManager.isRefreshUserInfo().value = true
                    ToastUtil.showToast("支付成功")
                    finish()
                }
            })
        }
    }


    /**
     * 底部选择支付方式的对话框
     */
    fun showPayMony(title: String, money: String, context: Context, id: String) {
        // The dialog starts with mode 21; the row listeners below change payModeId, which the
        // submit button reads when tapped.
        val dialogFee = Dialog(context, BaseR.style.DialogBottom)
        var payModeId = 21 // 31 支付宝  21微信
        val dialogView =
            LayoutInflater.from(context).inflate(BaseR.layout.dialog_bottom_pay2, null) as View
        val tvTitle = dialogView.findViewById<TextView>(BaseR.id.tv_title)
        val tvMoney = dialogView.findViewById<TextView>(BaseR.id.tv_money)
        val tvPayMoney = dialogView.findViewById<TextView>(BaseR.id.tv_pay_money)
        val llWxSelect = dialogView.findViewById<LinearLayout>(BaseR.id.ll_wx_select)
        val llZfbSelect = dialogView.findViewById<LinearLayout>(BaseR.id.ll_zfb_select)
        val checkZfb = dialogView.findViewById<CheckBox>(BaseR.id.checkbox_zfb)
        val checkWx = dialogView.findViewById<CheckBox>(BaseR.id.checkbox_wx)
        val btAction = dialogView.findViewById<MaterialButton>(BaseR.id.bt_action)
        tvTitle.text = title
        tvMoney.text = "￥${money}"
        tvPayMoney.text = "￥${money}"

        // Tapping the row that is already selected does nothing; otherwise it checks its own box,
        // clears the other and switches the mode, so the two checkboxes behave as a radio pair.
        llWxSelect.setOnClickListener {
            if (!checkWx.isChecked) {
                checkWx.isChecked = !checkWx.isChecked
                checkZfb.isChecked = false
                payModeId = 21
            }
        }
        llZfbSelect.setOnClickListener {
            if (!checkZfb.isChecked) {
                checkZfb.isChecked = !checkZfb.isChecked
                checkWx.isChecked = false
                payModeId = 31
            }
        }
        // The dialog is dismissed first, then the purchase is requested with the selected mode;
        // the payResult observer handles the answer.
        btAction.setOnClickListener {
            dialogFee.dismiss()
            mViewModel.playConsultCard(id, payModeId)
        }
        dialogView.findViewById<View>(BaseR.id.rl_close).setOnClickListener {
            dialogFee.dismiss()
        }
        dialogFee.setContentView(dialogView)
        dialogFee.setCanceledOnTouchOutside(true) // 点击外部取消
        // The bottom gravity and full width are written back to the window before show, so the
        // dialog opens as a bottom sheet.
        val window = dialogFee.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM // 底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 横向全屏
        window.attributes = params
        dialogFee.show()
    }


    /**
     * These codes let handleMessage tell an Alipay result from a WeChat confirm request.
     */
    private val ALIPAY_PAY_FLAG = 0x01
    private val WXPAY_PAY_FLAG = 9999
    /**
     * Bound to the main looper, so the Alipay thread can post results here and the toasts, dialogs
     * and finish run on the main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                //支付宝
                val payResult = GsonUtil.anyToJson(msg.obj)
                Timber.d(payResult.toString())
                val result: ZFBPay? = GsonUtil.strToBean(payResult, ZFBPay::class.java)
                // Only the status "9000" finishes the screen; any other status shows the returned
                // memo as a toast.
                if (result?.resultStatus == "9000") {
                    showLoading("支付成功")
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                } else {
                    ToastUtil.showToast(result?.memo)
                    //其他状态值则为支付失败
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // 微信支付确认弹框
                x.showConfirmDialog(
                    this@ConsultCardListActivity,
                    "正在进行支付",
                    "是否已完成支付?",
                    "我已支付",
                    "取消支付",
                    { dialog, which ->
                        dialog.cancel()
                        AppManager.isRefreshUserInfo().value = true
                        finish()
                    },
                    { dialog, which ->
                        dialog.cancel()
                    }
                )
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun payWithAlipay(
        data: ResponseConsultPlayCard?,
        dialog: DialogInterface,
        which: Int
    ) {
        // This runs the same Alipay thread-and-handler flow as the payResult observer and acts
        // only when the mode is 31.
        if (data?.payment?.mode == 31) {
            // 支付宝支付
            val orderInfo = data.payment?.aliapp?.orderInfo
            val alipayRunnable = Runnable {
                val alipay = PayTask(this)

                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = ALIPAY_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 必须异步调用
            val alipayThread = Thread(alipayRunnable)
            alipayThread.start()
        }
    }

    private fun finishPayConfirm(
        data: ResponseConsultPlayCard?,
        dialog: DialogInterface,
        which: Int
    ) {
        // The payment id is handed to testFinishPay; nothing happens when the response carries no
        // payment id.
        data?.payment?.id?.let {
            mViewModel.testFinishPay(it)
        }
    }

    /**
     * 刷新相关操作
     */
    private fun initRefreshLayout() {
        // Pull to refresh reloads the first page (true), while load more asks for the next page
        // (false).
        mDatabind.refreshLayout.setOnRefreshListener {
            // 下拉刷新操作
            mViewModel.getSalesCards(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // 上拉加载更多操作
            mViewModel.getSalesCards(false)
        }
    }
}
