/*
 * Handles a paper payment response. It first stores the payment id in paperPayId. State 2 goes
 * straight to the assessment answer screen for paperId. Any other state uses isPayWX to pick the
 * payment app: WeChat posts WXPAY_PAY_FLAG to mHandler, then builds a PayReq from the wxapp fields
 * and sends it. Alipay runs PayTask on a new thread and posts its result to mHandler as an
 * ALIPAY_PAY_FLAG message.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.commonmodel.response.ResponsePaperPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun ChatDetailActivity.withPayResultHandler() =
    object : (ResponsePaperPay?) -> Unit {
        override fun invoke(pay: ResponsePaperPay?) {
            // paperPayId is overwritten on every response and becomes null when the response or
            // its payment is missing.
            paperPayId = pay?.payment?.id
            val state = pay?.payment?.state
            if (state == 2) {
                LogUtils.debugInfo("xxxxxxxxxxxxxxxxxxxxxxxxxxxx 333 $paperId")

                //跳转填写量表界面
                ARouter.getInstance()
                    .build("/assessanswer/AssessAnswerActivity")
                    .withString("paperId", paperId)
                    .navigation()
            } else {
                if (isPayWX) {
                    // Returns before any handler message or pay request goes out when WeChat is
                    // missing or unsupported.
                    if (!SMSUtil.isWxAppInstalledAndSupported(this@withPayResultHandler)) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return
                    }

                    //支付wx
                    mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                    val api = WXAPIFactory.createWXAPI(this@withPayResultHandler, null)
                    // 将该app注册到微信
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    val req = PayReq()
                    req.appId = pay?.payment?.wxapp?.appId
                    req.partnerId = pay?.payment?.wxapp?.partnerId
                    req.prepayId = pay?.payment?.wxapp?.prepayId
                    req.packageValue = pay?.payment?.wxapp?.packageValue
                    req.nonceStr = pay?.payment?.wxapp?.nonceStr
                    req.timeStamp = pay?.payment?.wxapp?.timeStamp
                    req.sign = pay?.payment?.wxapp?.sign
                    api.sendReq(req)
                } else {
                    //支付宝
                    val orderInfo = pay?.payment?.aliapp?.orderInfo
                    // 支付宝支付需在子线程调用，结果通过mHandler回传
                    Thread {
                        // payV2 blocks until the user leaves the Alipay flow, and its raw result
                        // is only delivered once mHandler processes the message.
                        val result = PayTask(this@withPayResultHandler).payV2(orderInfo, true)
                        val msg = Message()
                        msg.what = ALIPAY_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }.start()
                }
            }
        }

        private fun onAlipayConfirm(pay: ResponsePaperPay?) {
            if (!isPayWX) {
                val orderInfo = pay?.payment?.aliapp?.orderInfo
                Thread {
                    val result = PayTask(this@withPayResultHandler).payV2(orderInfo, true)
                    val msg = Message()
                    msg.what = ALIPAY_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }.start()
            }
        }

        private fun onFinishPayConfirm(pay: ResponsePaperPay?) {
            pay?.payment?.id?.let { mViewModel.testFinishPay(it) }
        }


    }
