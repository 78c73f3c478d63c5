/*
 * Lets a member pick VIP or SVIP with a yearly or monthly term, fetch the price, confirm it in a
 * payment sheet and pay through Alipay or WeChat. The view model holds the isSVIP and isNianKa
 * flags. Every click handler and observer reads them to build the level name and the "SVIP"/"VIP"
 * and "Year"/"Month" request values. Control runs from btnCommit to getMoneyConfig, then the
 * resultUpdateMoney observer and pay sheet, then toUpdateAction, and finally the payResult
 * observer that starts the chosen SDK. Alipay results come back on a background thread and reach
 * the main thread through mHandler, while WeChat completion is confirmed by the user in a dialog.
 */
package com.garrifen.vip.presentation.screen.updata

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityVipUpdateBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * VIP升级
 */
@Route(path = GlobalConstants.ACTIVITY_VIP_UPDATE)
class VipUpdateActivity : BaseDBActivity<ActivityVipUpdateBinding>(R.layout.activity_vip_update) {

    private val mViewModel: VipUpdateViewModel by viewModel()

    /**
     * Router injection runs before super.onCreate, so injected fields are filled before the base
     * class setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Defaults the selection to SVIP with a yearly card and copies both flags into the binding
     * variables, so the layout starts in the same state as the view model.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        mViewModel.isNianKa.value = true
        mViewModel.isSVIP.value = true

        mDatabind.nianKaCheck = mViewModel.isNianKa.value == true
        mDatabind.isSVIP = mViewModel.isSVIP.value == true
        return mViewModel
    }

    override fun initData() {
        mViewModel.getLevelConfig()

        // Matches the yearly default set in onBindViewModel.
        mDatabind.llNianka.isSelected = true

        mDatabind.actionBack.setOnClickListener {
            finish()
        }

        // Each user-info emission rewrites the greeting and title and requests the benefit page
        // for the member's current level; a level other than the three listed leaves the title and
        // web view unchanged.
        AppManager.userInfo.observe(this) {
            it?.let { it1 ->
                mDatabind.tvTitleName.text = "HI ${it1.member.filing.name}"
                when (it1.member.level) {
                    "Register" -> {
                        mViewModel.getBasePage("BENEFIT_Register")
                        mDatabind.tvTitle.text = "目前您是普通会员，升级可享更多权益"
                    }
                    "VIP" -> {
                        mViewModel.getBasePage("BENEFIT_VIP")
                        mDatabind.tvTitle.text = "目前您是VIP会员，${it1.member.expire}日到期"
                    }
                    "SVIP" -> {
                        mViewModel.getBasePage("BENEFIT_SVIP")
                        mDatabind.tvTitle.text = "目前您是SVIP会员，${it1.member.expire}日到期"

                    }
                }
            }
        }

        // Every img tag in the benefit HTML gets an inline max-width of 100% and auto height
        // before loading, which keeps images within the web view width; a missing spage or content
        // skips loading entirely.
        mViewModel.webViewData.observe(this) {
            parseState(it, {
                it?.spage?.let { it ->
                    it.content?.let {
                        val data = it.replace("<img", "<img style=\"max-width:100%;height:auto")
                        mDatabind.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                    }
                }
                mDatabind.webView.settings.javaScriptEnabled = true
            })
        }

        //点击年卡
        mDatabind.llNianka.setOnClickListener {
            // Both rows are set explicitly so only one card row shows as selected; the view model
            // flag feeds the price request and the binding copy drives the layout.
            mDatabind.llNianka.isSelected = true
            mDatabind.llYueka.isSelected = false
            mViewModel.isNianKa.value = true
            mDatabind.nianKaCheck = mViewModel.isNianKa.value == true
        }

        //点击月卡
        mDatabind.llYueka.setOnClickListener {
            mDatabind.llNianka.isSelected = false
            mDatabind.llYueka.isSelected = true
            mViewModel.isNianKa.value = false

            mDatabind.nianKaCheck = mViewModel.isNianKa.value == true
        }

        //选择会员
        mDatabind.radiagroup.setOnCheckedChangeListener { _, index ->
            mViewModel.isSVIP.value = index == R.id.radio_button_svip
            mDatabind.isSVIP = index != R.id.radio_button_vip
        }

        // A response with flag false stops here with a toast; otherwise the sheet title comes from
        // the two flags, e.g. isSVIP true and isNianKa false gives "SVIP月卡会员".
        mViewModel.resultUpdateMoney.observe(this) {
            parseState(it, { updateMoney ->
                if (updateMoney?.flag == false) {
                    ToastUtil.showToast("暂时不允许升级到此会员")
                    return@parseState
                }
                val levelName = if (mViewModel.isSVIP.value == true) {//svip
                    if (mViewModel.isNianKa.value == true) {
                        "SVIP年卡会员"
                    } else {
                        "SVIP月卡会员"
                    }
                } else {//vip
                    if (mViewModel.isNianKa.value == true) {
                        "VIP年卡会员"
                    } else {
                        "VIP月卡会员"
                    }
                }
                updateMoney?.let { updateMoney ->
                    DialogSheet.showPayMony(levelName,updateMoney.amount,updateMoney.expire,this,
                        object : DialogSheet.OnMoneyPayClickListener{
                            // The sheet's choice is passed on as the payment-method argument, and
                            // level and term are reread from the view model when the item is
                            // clicked rather than captured earlier.
                            override fun onItemClick(alipay: Int) {
                                val level = if (mViewModel.isSVIP.value == true){
                                    "SVIP"
                                }else{
                                    "VIP"
                                }
                                val time = if (mViewModel.isNianKa.value == true){
                                    "Year"
                                }else{
                                    "Month"
                                }
                                mViewModel.toUpdateAction(level,time,alipay)
                            }
                        })
                }
            })
        }

        //点击确定按钮
        mDatabind.btnCommit.setOnClickListener {

            val level = if (mViewModel.isSVIP.value == true) {
                "SVIP"
            } else {
                "VIP"
            }
            val time = if (mViewModel.isNianKa.value == true) {
                "Year"
            } else {
                "Month"
            }
            // Without the agreement box ticked, the price request waits for the dialog's confirm
            // callback, which also ticks the box so the next tap goes straight to getMoneyConfig.
            if (!mDatabind.checkbox.isChecked) {//未勾选协议
                //显示隐私协议
                DialogUtils.show(
                    this,
                    "提示：",
                    "是否已经认真阅读并同意用户协议与隐私政策"
                ) { _, _ ->
                    mDatabind.checkbox.isChecked = true
                    //获取金额
                    mViewModel.getMoneyConfig(level, time)
                }
            } else {
                mViewModel.getMoneyConfig(level, time)
            }
        }

        //支付后返回的数据

        var paperPayId: String? = null
        // paperPayId is a local captured by both this observer and the refreshResult observer; it
        // holds the last payment id, and a null or empty value makes the refresh observer show an
        // error instead of success.
        mViewModel.payResult.observe(this) {
            parseState(it, onSuccess = { data ->
                paperPayId = data?.payment?.id
                if (data?.payment?.state == 2) {
                    // Reached when the returned payment has state 2: no SDK is started and the
                    // screen closes.
                    ToastUtil.showToast("已支付")
                    finish()
                    return@parseState
                }
                if (data != null && data.payment?.mode == 31) {
                    // Mode 31 takes the Alipay route: the aliapp order string goes to
                    // PayTask.payV2 on a new thread because that call blocks until the Alipay flow
                    // ends, and the raw result is posted to mHandler under ALIPAY_PAY_FLAG.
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
                } else if (data != null && data.payment?.mode == 21) {
                    
                    // Mode 21 takes the WeChat route. It stops with a toast when WeChat is not
                    // installed or supported. Otherwise it first posts WXPAY_PAY_FLAG so the
                    // confirmation dialog is queued, then registers the API and sends a PayReq
                    // filled field by field from the wxapp block.
                    if (!SMSUtil.isWxAppInstalledAndSupported(this@VipUpdateActivity)) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return@parseState
                    }
                    mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                    val api = WXAPIFactory.createWXAPI(this, null)
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    val req = PayReq()
                    req.appId = data.payment?.wxapp?.appId
                    req.partnerId = data.payment?.wxapp?.partnerId
                    req.prepayId = data.payment?.wxapp?.prepayId
                    req.packageValue = data.payment?.wxapp?.packageValue
                    req.nonceStr = data.payment?.wxapp?.nonceStr
                    req.timeStamp = data.payment?.wxapp?.timeStamp
                    req.sign = data.payment?.wxapp?.sign
                    api.sendReq(req)
                }
            }, onError = { _ ->
            })
        }

        // Success sets the user-info refresh flag and finishes only when the payResult observer
        // recorded a payment id.
        mViewModel.refreshResult.observe(this){
            parseState(it, onSuccess = {
                if (paperPayId .isNullOrEmpty() ) {
                    ToastUtil.showToast("支付出错了...")
                } else {
                    showLoading("支付成功")
                    AppManager.isRefreshUserInfo.value = true
                    finish()
                }
            })
        }

    }

    /**
     * Message codes that tell mHandler which payment outcome it is handling.
     */
    private val ALIPAY_PAY_FLAG = 1
    private val WXPAY_PAY_FLAG = 9999

    /**
     * Bound to the main looper so the result from the Alipay thread is handled where toasts,
     * loading views and finish may be called.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                val alipay_data = msg.obj
                // The payV2 result is turned into JSON and parsed back into ZFBPay. Any
                // resultStatus other than "9000", including a failed parse, shows the memo; "9000"
                // shows the success loading, flags user info for refresh and closes the screen.
                val data = GsonUtil.anyToJson(alipay_data)
                Timber.d("$data")
                val aliYj: ZFBPay? = GsonUtil.strToBean(data, ZFBPay::class.java)
                if (aliYj?.resultStatus != "9000") {
                    ToastUtil.showToast(aliYj?.memo)
                } else {
                    showLoading("支付成功")
                    AppManager.isRefreshUserInfo.value = true
                    finish()
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // The confirm callback cancels the dialog, flags user info for refresh and
                // finishes the activity; the cancel callback only dismisses the dialog, leaving
                // the screen open for another attempt.
                x.showConfirmDialog(this@VipUpdateActivity,"正在进行支付","是否已完成支付?","我已支付","取消支付",
                    { dialog, _ ->
                        dialog.cancel()
                        AppManager.isRefreshUserInfo.value = true
                        finish() }
                ) { dialog, _ ->
                    dialog.cancel()

                }
            }
        }
    }

}
