/*
 * Shows an order confirmation screen for one resource passed in the launching intent, collects a
 * delivery address and a payment choice, and starts the purchase through ConfirmOrderViewModel.
 * initData must run before anything else: it reads the resource, wires the option rows and the buy
 * button, and observes the view model's results. A purchase result either closes the screen or
 * hands off to the Alipay SDK on a worker thread or to the WeChat SDK. Both payment paths report
 * back through mHandler on the main looper. The local paperPayId links the purchase observer to
 * the later refresh observer.
 */
package com.garrifen.vip.presentation.screen.confirm_order

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.GlobalConstants
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.StringUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityConfirmOrderBinding
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.presentation.screen.confirm_address.ConfirmAddressActivity
import com.garrifen.vip.presentation.screen.my_courses.MyCoursesActivity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@Route(path = "/confirmorder/ConfirmOrderActivity")
class ConfirmOrderActivity : BaseDBActivity<ActivityConfirmOrderBinding>(R.layout.activity_confirm_order) {

    /**
     * Null until initData reads it from the intent; once initData gets past its null check, the
     * later double-bang accesses rely on it being set.
     */
    private var resourceDetail: ResponseResourceDetailInfo? = null

    private val mViewModel: ConfirmOrderViewModel by viewModel()
    private var isPayWX = true
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    /**
     * Payment mode sent to courseBuy. The click listeners set 21 for the WeChat row, 31 for the
     * Alipay row and 99 for the exchange-code row, and initData sets 21 before any row is tapped.
     */
    private var subMode = 10

    val ALIPAY_PAY_FLAG = 1
    val WXPAY_PAY_FLAG = 9999
    /**
     * Runs on the main looper, so the Alipay worker thread can post its result here and the UI
     * changes still happen on the main thread.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if(msg.what == ALIPAY_PAY_FLAG) {
                val json = GsonUtil.anyToJson(msg.obj)
                Timber.d(json.toString())
                // The SDK result object is turned into JSON and parsed back into ZFBPay, so only
                // fields matching that class survive.
                val pay = GsonUtil.strToBean(json, ZFBPay::class.java)
                // Any status other than the exact string 9000, including a failed parse that
                // leaves pay null, shows the memo text instead of closing the screen.
                if (pay?.resultStatus != "9000") {
                    ToastUtil.showToast(pay?.memo)
                } else {
                    showLoading("支付成功")
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                }
            } else if(msg.what == WXPAY_PAY_FLAG) {
                x.showConfirmDialog(this@ConfirmOrderActivity,"正在进行支付","是否已完成支付?","我已支付","取消支付",{dialog, which ->
                    run {
                        dialog.cancel()
                        // On the confirming callback the shared refresh flag is set, then the
                        // screen closes. The other callback only dismisses the dialog and leaves
                        // the screen open.
                        AppManager.isRefreshUserInfo().value = true
                        finish()
                    }
                },{dialog, which ->
                    run {
                        dialog.cancel()
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so an address saved in ConfirmAddressActivity is
        // loaded again when the user comes back.
        mViewModel.getAddress()
    }

    override fun initData() {

        mDatabind.included.tvTitle.setText("确认订单")

        // A missing extra or one of another type makes the cast throw; the catch turns that into
        // null.
        resourceDetail = try {
            intent.getSerializableExtra("resourcedetailinfo") as ResponseResourceDetailInfo
        } catch (e: Exception) {
            null
        }

        resourceDetail?.let {

        } ?: kotlin.run {
            ToastUtil.showToast("获取信息失败，请重试")
            finish()
            return
        }

        mViewModel.userConfig.observe(this) {
            // More than two config entries is taken to mean an address exists: the modify row is
            // shown and the add row hidden. Two or fewer entries does the opposite.
            if (it.configs.size > 2) {
                mDatabind.llAddAddress.visibility = View.GONE
                mDatabind.llModifyAddress.visibility = View.VISIBLE
            } else {
                mDatabind.llAddAddress.visibility = View.VISIBLE
                mDatabind.llModifyAddress.visibility = View.GONE
            }
        }

        mDatabind.llAddAddress.setOnClickListener {
            startActivity(Intent(this, ConfirmAddressActivity::class.java))
        }
        // Opens the address editor pre-filled with the view model's current values, which may be
        // null.
        mDatabind.llFix.setOnClickListener {
            val intent =
                Intent(this, ConfirmAddressActivity::class.java).apply {
                    putExtra("name",mViewModel.name.value)
                    putExtra("phone",mViewModel.phone.value)
                    putExtra("city",mViewModel.city.value)
                    putExtra("address",mViewModel.addressDetail.value)
                }
            startActivity(intent)
        }

        if (resourceDetail!!.resource.covers.isNotEmpty()) {
            GlideUtil.loadImage(
                mDatabind.ivImage,
                resourceDetail!!.resource.covers.get(0)
            )
        }

        val mTvMoneyMark = mDatabind.tvMoneyMark;
        val mTvYuanjia = mDatabind.tvYuanjia
        val mTvYouhui = mDatabind.tvYouhui

        mDatabind.tvTitle.setText(resourceDetail!!.resource.name)

        mDatabind.tvHeij.setText("合计  ${resourceDetail!!.resource.price.real}元")

        // The price is compared as text, so only the exact string 0.00 shows the free label. Any
        // other text, even another zero form, takes the paid layout with the struck-through
        // display price.
        if (resourceDetail!!.resource.price.real == "0.00") {
            mTvMoneyMark.visibility = View.GONE
            mTvYuanjia.visibility = View.GONE
            mTvYouhui.setText("限时免费")
            mTvYouhui.textSize = 14f

        } else {
            mTvMoneyMark.visibility = View.VISIBLE
            mTvYuanjia.visibility = View.VISIBLE
            mTvYuanjia.setText("/￥" + resourceDetail!!.resource.price.disp)
            StringUtils.setCancelLineCustom(mTvYuanjia)
            mTvYouhui.setText(resourceDetail!!.resource.price.real)
            mTvYouhui.textSize = 18f
        }

        val checkboxWx = mDatabind.checkboxWx
        val checkboxZfb = mDatabind.checkboxZfb
        val checkboxDhm = mDatabind.checkboxDhm
        // Makes WeChat the default mode before the user touches any payment row.
        subMode = 21

        mDatabind.llWxSelect.setOnClickListener {

            // Tapping a row that is already checked changes nothing, so subMode keeps its value.
            // The code input is still hidden for the WeChat and Alipay rows.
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

        mDatabind.llDhmSelect.setOnClickListener {

            // Only the exchange-code row reveals the input and focuses it; picking either payment
            // row hides it again.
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

        mDatabind.btAction.setOnClickListener {

            val name = mViewModel.name.value
            val phone = mViewModel.phone.value
            val city = mViewModel.city.value
            val addressDetail = mViewModel.addressDetail.value
            // Joins city and detail with one space, e.g. city "Shanghai" and detail "Road 1" give
            // "Shanghai Road 1". It stays null if either part is blank.
            val address = if (city.isNullOrBlank() || addressDetail.isNullOrBlank()) null else "$city ${addressDetail}"


            val isexpress = resourceDetail!!.resource.express
            // Name, phone and address are required only for resources that are shipped. Otherwise
            // they go to courseBuy as they are, possibly null.
            if (isexpress) {

                if (name.isNullOrBlank()) {
                    ToastUtil.showToast("请输入收货地址")
                    return@setOnClickListener
                }

                if (phone.isNullOrBlank()) {
                    ToastUtil.showToast("请输入收货地址")
                    return@setOnClickListener
                }

                if (address.isNullOrBlank()) {
                    ToastUtil.showToast("请输入收货地址")
                    return@setOnClickListener
                }

            }

            // An empty code is rejected only in exchange-code mode, yet the trimmed text is passed
            // to courseBuy in every mode.
            if (subMode == 99) {
                val duihuanma = mDatabind.etText.text.toString().trim()
                if (duihuanma.isEmpty()) {
                    ToastUtil.showToast("请输入兑换码")
                    return@setOnClickListener
                }
            }

            mViewModel.courseBuy(resourceDetail!!.resource.id, subMode, name, phone, address, mDatabind.etText.text.toString().trim())
        }

        // Holds the payment id from the last purchase result. The refresh observer below reads it
        // to decide between the error toast and the success path.
        var paperPayId:String? = null
        val payResult = mViewModel.payResult
        payResult.observe(this) { resultState ->
            parseState(resultState, {
                paperPayId = it?.payment?.id
                // A result whose paying flag is false, or whose payment state is 2, closes the
                // screen at once. A null result falls through every branch and does nothing.
                if (it != null && it.paying == false) {
                    ToastUtil.showToast("已完成")
                    finish()
                } else {
                    if (it?.payment?.state == 2) {
                        ToastUtil.showToast("已支付")
                        finish()
                    } else if (it != null && it.payment.mode == 31) {
                        val orderInfo = it.payment.aliapp.orderInfo
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // sends its result to mHandler.
                        object : Thread() {
                            override fun run() {
                                val alipay = PayTask(this@ConfirmOrderActivity)
                                val result = alipay.payV2(orderInfo, true)
                                val msg = Message()
                                msg.what = ALIPAY_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                        }.start()
                    } else if (it != null && it.payment.mode == 21) {

                        if (!SMSUtil.isWxAppInstalledAndSupported(this)) {
                            ToastUtil.showToast("请安装微信最新版本")
                        } else {
                            // The message is queued on the main looper while this observer is
                            // already running there, so the dialog appears only after sendReq
                            // below has been called.
                            mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                            val msgApi =
                                WXAPIFactory.createWXAPI(
                                    this,
                                    null
                                )

                            msgApi.registerApp("WECHAT_APP_ID")
                            val req = PayReq()
                            // All signing fields come from the server's wxapp block and are copied
                            // to the request unchanged.
                            req.appId = it.payment.wxapp.appId
                            req.partnerId = it.payment.wxapp.partnerId
                            req.prepayId = it.payment.wxapp.prepayId
                            req.packageValue = it.payment.wxapp.packageValue
                            req.nonceStr = it.payment.wxapp.nonceStr
                            req.timeStamp = it.payment.wxapp.timeStamp
                            req.sign = it.payment.wxapp.sign

                            msgApi.sendReq(req)

                        }

                    }
                }

            }, {
                // Any error state from the purchase call ends in this generic toast, and the
                // screen stays open.
                ToastUtil.showToast("支付出错了...")
            })

        }

        val refreshResult = mViewModel.refreshResult
        refreshResult.observe(this) { resultState ->
            parseState(resultState, {
                // A missing or empty payment id counts as an error even when the refresh call
                // itself succeeded.
                if(paperPayId.isNullOrEmpty()) {
                    ToastUtil.showToast("支付出错了...")
                } else {
                    showLoading("支付成功")
                    // On success the screen opens MyCoursesActivity and closes itself, so pressing
                    // back does not return to this order.
                    startActivity(Intent(this,MyCoursesActivity::class.java))
                    finish()
                }
            })
        }

    }

}
