/*
 * Lists the user's assessments for one tab, chosen by the "type" argument, and handles payment for
 * unpaid items. The first lazy load sets up the load-state view and the refresh layout. It then
 * picks one of three init paths by type, and each path sets its adapter, requests the list and
 * observes saveResult. In the unpaid path, a tap stores the item id in paperId and calls paperPay;
 * payResult then opens the answer screen, hands an Alipay order to a background thread whose
 * result returns through mHandler, or sends a WeChat PayReq. payStateResult and refreshResult
 * later query the payment state through paperPayId, which only payResult sets.
 */
package com.garrifen.me.presentation.screen.assessreport

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.H5ReportActivity
import com.garrifen.base.common.ext.loadListData
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.showEmpty
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.fragment.BaseDBFragment
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.feature_base.R as BaseR
import com.garrifen.feature_me.R
import com.garrifen.feature_me.databinding.FragmentMyReportBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * 我的测评列表
 */
class MyAssessReportFragment()  : BaseDBFragment<FragmentMyReportBinding>(R.layout.fragment_my_report) {
    // The state travels in the arguments, so a fragment the system recreates lists the same tab.
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-arg constructor and no arguments were set.
     */
    private val type: Int get() = requireArguments().getInt("type")

    /**
     * Assigned in lazyLoadData before any observer can fire; its retry callback shows loading
     * again and reloads the list with the refresh flag.
     */
    private lateinit var loadSir: LoadService<Any>

    private val mViewModel: MyAssessReportViewModel by viewModel()

    /**
     * Payment id from the latest payResult; stays null until a payment has been created, and
     * mHandler and refreshResult read it to query the payment state.
     */
    var paperPayId: String? = null
    /**
     * Id of the item whose pay button was tapped last; the payment observers pass it to the answer
     * screen once the payment state is 2.
     */
    private var paperId:String = ""

    override fun onBindViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun lazyLoadData(isFirst: Boolean) {
        // Later lazy loads return here, so observers and click listeners are registered only once.
        if (!isFirst) return

        loadSir = loadServiceInit(mDatabind.refreshLayout){
            showLoading(loadSir)
            mViewModel.getMyReportList(type,true)
        }
        showLoading(loadSir)

        initRefreshLayout()

        // Type 2 goes to initJinXing and 3 to initWanCheng; any other value, including 9, goes to
        // initWeiZhiFu.
        when (type) {
            2 -> { initJinXing() }
            3 -> { initWanCheng() }
            else -> { initWeiZhiFu() }
        }
    }

    private fun initWeiZhiFu() {
        val adapter = MyAssessReportWeiZhiFuAdapter()
        mViewModel.getMyReportList(type)
        mDatabind.recyclerView.adapter = adapter

        mViewModel.saveResult.observe(this) {
            // For type 9 the empty state is shown whatever the list holds.
            if(type == 9){
                showEmpty(loadSir, "暂无评测")
            }else{
                loadListData(it,adapter,loadSir,mDatabind.refreshLayout,"暂无评测")
            }
        }
        adapter.addOnItemChildClickListener(R.id.bt_action) { adapter, _, position ->
            val bean = adapter.getItem(position)
            // Kept in a field because the payResult and payStateResult observers need it after the
            // asynchronous payment returns.
            paperId = bean?.id ?: ""
            DialogSheet.showDialogSheet("付款方式", mActivity,
                object : DialogSheet.OnSheetClickListener {
                    // Sheet positions follow the item order passed below, and each option sends
                    // paperPay its own method code: 31, 21 or 99.
                    override fun onItemClick(position: Int) {
                        //0支付宝 1微信 2兑换券
                        when(position){
                            0-> {
                                // Set before paperPay, because the payResult observer reads this
                                // flag to choose between the Alipay and WeChat branches.
                                isPayWX = false
                                mViewModel.paperPay(paperId,31,"")
                            }
                            1-> {
                                isPayWX = true
                                mViewModel.paperPay(paperId,21,"")
                            }
                            else-> {
                                MaterialAlertDialogBuilder(mActivity)
                                    .setView(BaseR.layout.dialog_input)
                                    .setTitle("兑换券支付")
                                    .setPositiveButton(BaseR.string.action_confirm){ dialog, _ ->
                                        val dialog = dialog as AlertDialog
                                        val et = dialog.findViewById<EditText>(BaseR.id.et_duihuanma)
                                        val duihuanma = et?.text.toString().trim()
                                        // A blank code, after trimming, shows a toast and returns
                                        // from the click handler without calling paperPay.
                                        if (duihuanma.isEmpty()) {
                                            ToastUtil.showToast("请输入兑换码")
                                            return@setPositiveButton
                                        }
                                        mViewModel.paperPay(paperId,99,duihuanma)
                                    }.show()
                            }
                        }
                    }
                }, "支付宝", "微信", "兑换券")
        }

        mViewModel.payResult.observe(viewLifecycleOwner) { it ->
            parseState(it, {
                paperPayId = it?.payment?.id
                // State 2 skips both SDKs: the list is reloaded and the answer screen opens right
                // away.
                if(it?.payment?.state == 2){
                    mViewModel.getMyReportList(type)
                    ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                        .withString("paperId",paperId)
                        .navigation()
                }
                else if(!isPayWX){
                    //支付宝支付
                    val orderInfo = it?.payment?.aliapp?.orderInfo
                    // The map returned by payV2 is posted with ALIPAY_PAY_FLAG, so mHandler parses
                    // it on the main looper instead of this worker thread.
                    val payRunnable = Runnable {
                        val alipay = PayTask(mActivity)
                        val result: Map<String, String> = alipay.payV2(orderInfo,true)
                        val msg = Message()
                        msg.what = ALIPAY_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    // 必须异步调用
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }else if (!SMSUtil.isWxAppInstalledAndSupported(mActivity)) {
                    ToastUtil.showToast("请安装微信最新版本")
                    return@parseState
                }
                //微信支付
                else{
                    // This message is posted from the main thread, so mHandler handles it only
                    // after this block returns, and the confirmation dialog appears after sendReq.
                    mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                    val api = WXAPIFactory.createWXAPI(mActivity, null)
                    api.registerApp("YOUR_WX_APP_ID")
                    // Every field comes from payment.wxapp; if wxapp is null, the fields are null.
                    val request = PayReq()
                    request.appId = it?.payment?.wxapp?.appId
                    request.partnerId = it?.payment?.wxapp?.partnerId
                    request.prepayId = it?.payment?.wxapp?.prepayId
                    request.packageValue = it?.payment?.wxapp?.packageValue
                    request.nonceStr = it?.payment?.wxapp?.nonceStr
                    request.timeStamp = it?.payment?.wxapp?.timeStamp
                    request.sign = it?.payment?.wxapp?.sign
                    api.sendReq(request)
                }
        },{

            })
        }

        // An item with a null or empty id only gets a toast. Otherwise a confirm dialog calls
        // cancelAssess, and the cacelResult success reloads the list.
        adapter.addOnItemChildClickListener(R.id.bt_cancel) { adapter, _, position ->
            val bean = adapter.getItem(position)
            bean?.let {
                if( bean.id.isNullOrEmpty()){
                    ToastUtil.showToast("未找到对应测评数据")
                    return@addOnItemChildClickListener
                }
                DialogUtils.show(
                    context = mActivity,
                    title = "取消测评",
                    message = "请确认是否取消此测评",
                    listener = { dialog, _ ->
                        mViewModel.cancelAssess(bean.id)
                    }
                )
            }
        }
        mViewModel.cacelResult.observe(this@MyAssessReportFragment) {
            parseState(it, {
                mViewModel.getMyReportList(type)
            }, {

            })
        }
        mViewModel.payStateResult.observe(this) { it ->
            parseState(it, {
                // State 1 is pending, 3 failed and 9 cancelled, and each only shows a toast; 2
                // reloads the list with the refresh flag and opens the answer screen for paperId.
                // Any other state does nothing.
                when (it?.state) {
                    1 -> { ToastUtil.showToast("支付中，请重试") }
                    2 -> {
                        mViewModel.getMyReportList(type,true)
                        ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                            .withString("paperId",paperId)
                            .navigation()
                    }
                    3 -> { ToastUtil.showToast("支付失败，请重试") }
                    9 -> { ToastUtil.showToast("支付取消，请重试") }
                }
            })
        }

        mViewModel.refreshResult.observe(this){
            // On success, the payment state is queried only when payResult has already set
            // paperPayId; otherwise a toast reports the error.
            parseState(it,success = {
                if(paperPayId.isNullOrEmpty()){
                    ToastUtil.showToast("支付出错了...")
                }else{
                    mViewModel.getPayState(paperPayId!!)
                }
            })
        }
    }

    /**
     * No payment step: the button opens the answer screen with the tapped item's own id.
     */
    private fun initJinXing() {
        val adapter = MyAssessReportJinXingAdapter()
        mViewModel.getMyReportList(type)
        mDatabind.recyclerView.adapter = adapter

        mViewModel.saveResult.observe(this) {
            loadListData(it,adapter,loadSir,mDatabind.refreshLayout,"暂无评测")
        }

        adapter.addOnItemChildClickListener(R.id.bt_action) { adapter, _, position ->
            val bean = adapter.getItem(position)
            ARouter.getInstance().build("/assessanswer/AssessAnswerActivity")
                .withString("paperId",bean?.id)
                .navigation()
        }
    }
    /**
     * The button opens H5ReportActivity with the report's H5 URL and PDF path; either extra is
     * null when the item has no report.
     */
    private fun initWanCheng() {
        val adapter = MyAssessReportAdapter()
        mViewModel.getMyReportList(type)
        mDatabind.recyclerView.adapter = adapter

        mViewModel.saveResult.observe(this) {
            loadListData(it,adapter,loadSir,mDatabind.refreshLayout,"暂无评测")
        }

        adapter.addOnItemChildClickListener(R.id.bt_action) { adapter, _, position ->
            val bean = adapter.getItem(position)
            val intent = Intent(mActivity, H5ReportActivity::class.java)
            intent.putExtra("h5Url", bean?.report?.h5)
            intent.putExtra("pdfPath", bean?.report?.pdf)
            startActivity(intent)
        }
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh passes true and load-more passes false to getMyReportList.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getMyReportList(type,true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getMyReportList(type,false)
        }
    }

    /**
     * Message code for the Alipay result; it must differ from WXPAY_PAY_FLAG so handleMessage can
     * tell the two apart.
     */
    private val ALIPAY_PAY_FLAG= 1

    private val WXPAY_PAY_FLAG = 9999

    /**
     * Starts true; only the Alipay and WeChat sheet options change it, and a coupon payment leaves
     * the previous value.
     */
    private var isPayWX = true

    /**
     * Bound to the main looper, so messages sent from the Alipay worker thread are handled where
     * dialogs and toasts can run.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                // The result map is turned into JSON and then into ZFBPay. Any resultStatus other
                // than "9000" shows its memo as a toast; "9000" queries the state when paperPayId
                // is set.
                val jsonObject = GsonUtil.anyToJson(msg.obj)
                Timber.d(jsonObject.toString())
                val resultInfo = GsonUtil.strToBean(jsonObject, ZFBPay::class.java)
                if (resultInfo?.resultStatus != "9000") {
                    ToastUtil.showToast(resultInfo?.memo)
                } else {
                    paperPayId?.let { mViewModel.getPayState(it) }
                }
            }else if (msg.what == WXPAY_PAY_FLAG){
                // Tapping the "paid" button queries the payment state with paperPayId; the other
                // button only closes the dialog.
                x.showConfirmDialog(
                    mActivity,
                    "正在进行支付", "是否已完成支付?", "我已支付", "取消支付",
                    { dialog, _ ->
                        dialog.cancel()
                        mViewModel.getPayState(paperPayId!!)
                    },
                    { dialog, _ -> dialog.cancel() }
                )
            }
        }
    }

}
