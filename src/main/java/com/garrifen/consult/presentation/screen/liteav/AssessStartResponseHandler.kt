/*
 * Handles the server's reply to starting an assessment in ChatDetailActivity. On success it either
 * starts a payment or reloads the plan's papers. On error 98 it shows a dialog about an unfinished
 * assessment, which may be unpaid. The payment id is written back to activity.paperPayId. Alipay
 * results reach the activity through mHandler under ALIPAY_PAY_FLAG, so that handler must
 * recognise this code. The private factories below build the listeners for the dialog buttons.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.DialogInterface
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.commonmodel.response.ResponseAssessStart
import com.garrifen.base.commonmodel.result.ApiResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AssessStartResponseHandler(private val activity: ChatDetailActivity):(ApiResponse<ResponseAssessStart>?)->Unit{

    override fun invoke(res: ApiResponse<ResponseAssessStart>?) {

        val data = res?.data
        // Only err 0 counts as success. A null response or null stat fails this test and also the
        // 98 test, so it ends at the final toast with a null message.
        if (res?.stat?.err == 0) {
            if (data?.paying == true) {
                // This is stored before any payment starts. AssessAnswerNavigator checks this
                // field before opening the answer screen.
                activity.paperPayId = data.payment.id
                // subMode 31 takes the Alipay branch and 21 takes the WeChat branch. Any other
                // value stores paperPayId but starts no payment.
                if(activity.subMode == 31){
                    val orderInfo = data.payment.aliapp.orderInfo
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result is then posted to activity.mHandler.
                    val payRunnable = Runnable {
                        val alipay = PayTask(activity)
                        val payResult =
                            alipay.payV2(orderInfo, true)
                        val msg = Message()
                        msg.what = activity.ALIPAY_PAY_FLAG
                        msg.obj = payResult
                        activity.mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                if(activity.subMode == 21){
                    // Returns before registering or sending a request if WeChat is missing or too
                    // old.
                    if(!SMSUtil.isWxAppInstalledAndSupported(activity!!)) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return
                    }
                    val msgApi = WXAPIFactory.createWXAPI(activity, null)
                    // The API is registered before sendReq. Each PayReq field is copied unchanged
                    // from the server's wxapp payment data.
                    msgApi.registerApp("YOUR_WX_APP_ID")

                    val request = PayReq()
                    request.appId = data.payment.wxapp.appId
                    request.partnerId = data.payment.wxapp.partnerId
                    request.prepayId= data.payment.wxapp.prepayId
                    request.packageValue = data.payment.wxapp.packageValue
                    request.nonceStr= data.payment.wxapp.nonceStr
                    request.timeStamp= data.payment.wxapp.timeStamp
                    request.sign= data.payment.wxapp.sign

                    msgApi.sendReq(request)
                }

            } else {
                // Success without payment refreshes the plan's papers, which needs a non-blank
                // planId.
                val planId = activity.planId
                if(!planId.isNullOrBlank())activity.mViewModel.getPlanPapers(planId)
                else ToastUtil.showToast("planId未找到")
            }
        }
        else{
            // Only err 98 gets a dialog. With paying true it offers the payment-method sheet;
            // otherwise it offers to open the answer screen for data.paper.
            if (res?.stat?.err==98) {
                if (data?.paying == true) {
                // The second listener opens a payment sheet handled by PaymentSheetClickListener.
                // Its three options are passed in the order Alipay, WeChat, voucher.
                DialogUtils.show(activity, "温馨提示:", "有未支付的测评，是否继续支付并进行测评?",
                    cancelAssessOnClick(data,activity),
                    DialogInterface.OnClickListener { _, _ ->
                        DialogSheet.showDialogSheet("付款方式", activity, PaymentSheetClickListener(activity),"支付宝", "微信","兑换券")
                    }
                )
                }
                else {
                    DialogUtils.show(activity, "温馨提示", "有未完成的测评，是否继续之前的测评?",
                        resumeAssessOnClick(data,activity),
                        DialogInterface.OnClickListener { _, _ ->
                            LogUtils.debugInfo("xxxxxxxxxxxxxxxxxxxxxxxxxxxx 1111 ${data?.paper}")
                            // If data or data.paper is null, a null paperId is passed to the
                            // route.
                            ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                                .withString("paperId", data?.paper).navigation()
                        })
                }
            } else {
                // Any other error shows the server's own message.
                ToastUtil.showToast(res?.stat?.message)
            }
        }
    }

    /**
     * Builds a listener that runs the same Alipay thread-and-handler flow as the success path. It
     * checks subMode at click time, not when the listener is built.
     */
    private fun payWithAliOnClick(activity:ChatDetailActivity,data:  ResponseAssessStart): DialogInterface.OnClickListener {
        return  DialogInterface.OnClickListener { _, _ ->
            //支付宝付款
            if (activity.subMode == 31) {
                val orderInfo = data.payment.aliapp.orderInfo
                val payRunnable = Runnable {
                    val alipay = PayTask(activity)
                    val payResult =
                            alipay.payV2(orderInfo, true)
                    val msg = Message()
                    msg.what = activity.ALIPAY_PAY_FLAG
                    msg.obj = payResult
                    activity.mHandler.sendMessage(msg)
                }
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        }
    }

    /**
     * Builds a listener that asks the view model to finish the payment with id data.payment.id.
     */
    private fun testFinishPayOnClick(activity:ChatDetailActivity,data:  ResponseAssessStart): DialogInterface.OnClickListener {
        return  DialogInterface.OnClickListener { _, _ ->
            activity.mViewModel.testFinishPay(data.payment.id)
        }
    }

    /**
     * Builds a listener that cancels the assessment data.paper. If data or paper is null, a click
     * does nothing.
     */
    private fun cancelAssessOnClick(data:  ResponseAssessStart?,activity:ChatDetailActivity): DialogInterface.OnClickListener {
        return  DialogInterface.OnClickListener { _, _ ->
            data?.paper?.let { paperId ->
                activity.mViewModel.cancelAssess(paperId)
            }
        }
    }

    /**
     * Calls cancelAssess with data.paper, as cancelAssessOnClick does, and does nothing when
     * data.paper is null.
     */
    private fun resumeAssessOnClick(data:  ResponseAssessStart?,activity:ChatDetailActivity): DialogInterface.OnClickListener {
        return  DialogInterface.OnClickListener { _, _ ->
            data?.paper?.let { paperId ->
                activity.mViewModel.cancelAssess(paperId)
            }
        }
    }
}
