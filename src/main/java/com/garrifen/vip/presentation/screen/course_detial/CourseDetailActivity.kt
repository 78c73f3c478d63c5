/*
 * Shows a resource's detail page and lets the user view, claim or pay for it. The view model
 * reloads the detail each time the shared user info changes. Each load redraws the header image,
 * the free-tier badge, the action button label and a file list grouped by section. A tap on the
 * button then acts on its current label: it opens an existing order, goes to order confirmation,
 * opens the payment sheet or claims for free. Purchase results from payResult go to the Alipay SDK
 * on a worker thread, whose answer returns through the main-thread handler, or to the WeChat SDK,
 * followed by a confirmation prompt.
 */
package com.garrifen.vip.presentation.screen.course_detial

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.common.utils.SMSUtil
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.CourseAssessDetailBinding
import com.garrifen.vip.data.api.response.ResponseResourceDetailInfo
import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderActivity
import com.garrifen.vip.presentation.screen.order_detail.OrderDetailActivity
import com.garrifen.vip.presentation.screen.player.SimplePlayerActivity
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.garrifen.feature_base.R as BaseR

@Route(path = GlobalConstants.ACTIVITY_COURSE_DETAIL)
class CourseDetailActivity : BaseDBActivity<CourseAssessDetailBinding>(R.layout.course_assess_detail) {
    /**
     * ARouter fills this from the route's extras during inject; initData falls back to the plain
     * "strId" intent extra when injection left it null or empty.
     */
    @Autowired
    @JvmField
    var strId:String?=null
    private val mViewModel: CourseDetailViewModel by viewModel()

    /**
     * Injection runs before super.onCreate, so strId is already set when the base class starts its
     * own creation work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {//注入路由参数
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Binding the view model to the layout lets data-bound views read it; returning it hands it to
     * the base activity.
     */
    override fun onBindViewModel(): BaseViewModel? {
        mDatabind.vm=mViewModel
        return mViewModel
    }
    /**
     * These are the message "what" codes that mHandler uses to tell the Alipay result apart from
     * the WeChat prompt.
     */
    val ALIPAY_PAY_FLAG=1
    val WXPAY_PAY_FLAG=9999//微信
    /**
     * The handler is bound to the main looper, so a message posted from the Alipay worker thread
     * is handled on the UI thread, where toasts, dialogs and finish() are allowed.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                val result=msg.obj
                // The SDK result goes through JSON and is parsed back as ZFBPay, so its fields can
                // be read by name.
                val str=GsonUtil.anyToJson(result)
                Timber.d(str.toString())
                val zfbPay: ZFBPay? =GsonUtil.strToBean(str,ZFBPay::class.java)
                // If parsing gave null, resultStatus is null and the equals check is false, so the
                // error branch runs and toasts a null memo. Any status other than "9000" also
                // shows the memo.
                if (!zfbPay?.resultStatus.equals("9000")) {
                    ToastUtil.showToast(zfbPay?.memo)//显示错误提示
                }else{
                    showLoading("支付成功")
                    // Raising this shared flag asks observers elsewhere to reload user info after
                    // a successful payment.
                    AppManager.isRefreshUserInfo.value=true
                    finish()
                }
            }else if(msg.what==WXPAY_PAY_FLAG){
                // The first callback, for the "paid" answer, cancels the dialog, raises the
                // refresh flag and closes the page. The second callback only cancels.
                x.showConfirmDialog(this@CourseDetailActivity,"正在进行支付","是否已完成支付?",
                    "我已支付","取消支付",{dialog,_->
                        dialog.cancel()
                        AppManager.isRefreshUserInfo.value=true
                        finish()
                    },{dialog,_->
                        dialog.cancel()
                    })
            }
        }
    }

    /**
     * observeForever delivers the current value at once if one is set, so this observer also does
     * the first detail load. strId is non-null here because initData returns before registering it
     * when the id is missing.
     */
    private val userInfoObserver=Observer<UserInfo?>{
        mViewModel.getAssessDetailInfo(strId!!)
    }
    /**
     * Removal is needed because an observeForever registration is not tied to the lifecycle.
     * Without it, the finished activity would stay referenced and keep reloading.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppManager.userInfo.removeObserver(userInfoObserver)
    }
    override fun initData() {
        if(strId.isNullOrEmpty()){
            strId=intent.getStringExtra("strId")
        }
        // The toast and finish() cover the case where neither the route nor the intent supplied an
        // id.
        if(strId.isNullOrEmpty()){
            ToastUtil.showToast("未获取正确的id,请重试")
            finish()
            return
        }
        AppManager.userInfo.observeForever(userInfoObserver)
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.tvUpdate.setOnClickListener {
            ARouter.getInstance().build("/updata/VipUpdateActivity").navigation()
        }
        // This lifecycle-bound observer runs on every detail load, including each reload triggered
        // by user info changes.
        mViewModel.response.observe(this,{
            if(it.resource.covers.isNotEmpty()){
                GlideUtil.loadImage(mDatabind.ivHeadView,it.resource.covers[0])
            }
            mDatabind.tvVipMaker.visibility=View.VISIBLE
            // The checks are ordered, so a resource listing several tiers shows the first match in
            // the order Register, VIP, SVIP.
            if(it.resource.frees.contains("Register")) {
                mDatabind.tvVipMaker.text="限时免费"
            }else if(it.resource.frees.contains("VIP")){
                mDatabind.tvVipMaker.text="VIP免费"
                mDatabind.tvUpdateDes.text="升级VIP会员可免费测评"
            }else if(it.resource.frees.contains("SVIP")){
                mDatabind.tvVipMaker.text="SVIP免费"
                mDatabind.tvUpdateDes.text="升级SVIP会员可免费测评"
            }else{
                mDatabind.tvVipMaker.visibility=View.GONE
            }
            val userinfo= AppManager.userInfo.value
            // The button label set here is the state the click listener reads later. A non-blank
            // order means the resource is already bought.
            if(it.resource.order.isNotBlank()){
                mDatabind.mcVipUpdate.visibility=View.GONE
                mDatabind.btStartAction.text= "已订购，立即查看"
            }else{
                // This is matched against the user's membership level. When userinfo is null the
                // level is null, so this branch is normally skipped.
                if(it.resource.frees.contains(userinfo?.member?.level)){
                    mDatabind.mcVipUpdate.visibility=View.GONE
                    mDatabind.btStartAction.text= "您已经是${userinfo?.member?.level}，立即领取"
                }else if(it.resource.getCutPrice()=="限时免费"){
                    mDatabind.mcVipUpdate.visibility=View.VISIBLE
                    mDatabind.btStartAction.text= "立即领取"
                }else{
                    // With no free tiers there is nothing to upgrade for, so the upgrade card is
                    // hidden. Otherwise it stays visible beside the buy button.
                    if(it.resource.frees.isNullOrEmpty()){
                        mDatabind.mcVipUpdate.visibility=View.GONE
                        mDatabind.btStartAction.text= "立即购买"
                    }else{
                        mDatabind.mcVipUpdate.visibility=View.VISIBLE
                        mDatabind.btStartAction.text= "立即购买"
                    }
                }
            }
            if(it.resource.info!=null){
                // The info field is HTML, loaded with no base URL, so it can only reach absolute
                // resource paths.
                mDatabind.webView.loadDataWithBaseURL(null,it.resource.info!!,"text/html","utf-8",null)
            }
            initRecyclerView(it)
        })
        // The label decides the action, so this listener must match the exact strings written by
        // the response observer above.
        mDatabind.btStartAction.setOnClickListener {
            val response=mViewModel.response.value
            if(response!=null&&response.resource!=null&& !response.resource.id.isNullOrEmpty()){
                if(response.resource.order.isNotBlank()){
                    val intent= Intent(this,OrderDetailActivity::class.java)
                    intent.putExtra("orderId",response.resource.order)
                    intent.putExtra("courseId",strId)
                    intent.putExtra("title",response.resource.name)
                    startActivity(intent)
                }else if(mDatabind.btStartAction.text.equals("立即购买")) {
                    // Resources flagged express need a delivery address, so the whole response
                    // goes to ConfirmOrderActivity instead of the pay sheet.
                    if (response.resource.express) {//需要快递地址
                        val intent = Intent(this, ConfirmOrderActivity::class.java)
                        intent.putExtra("resourcedetailinfo", response as Serializable)
                        startActivity(intent)
                    } else//走的测评购买
                        showPayMony(response.resource.name, response.resource.getCutPrice(),this,response.resource.id)
                }else{
                    val btStartActionText = mDatabind.btStartAction.text
                    // A contains check also matches the member label "您已经是…，立即领取". Both labels
                    // claim through courseBuy with mode 10 and an empty code.
                    if (btStartActionText.contains("立即领取")) {//领取
                        mViewModel.courseBuy(response.resource.id,10,"")
                    }
                }
            }else
                ToastUtil.showToast("未获取到数据，请重试")
        }

    }

    /**
     * Runs on every detail load. It shows the trial button, rebuilds the list adapter and, on the
     * first call only, registers the payment observers.
     */
    private fun initRecyclerView(data: ResponseResourceDetailInfo)
    {
        //根据sectionID 展示数据当前section和section下面item的文件
        val result=data.files
        val trial=data.resource.trial
        // The trial button appears only when a trial exists with a non-blank file, and the click
        // listener reads that same trial.
        if (trial!=null&&trial.file.isNotBlank()) {
            mDatabind.btShiting.visibility = View.VISIBLE
        } else
            mDatabind.btShiting.visibility = View.GONE
        mDatabind.btShiting.setOnClickListener {
            val intent=Intent(this,SimplePlayerActivity::class.java)
            intent.putExtra("title","试听资源")
            intent.putExtra("player_source",trial!!.file)
            startActivity(intent)
        }
        if (result.isNotEmpty()) {
            // mutableMapOf keeps insertion order, so groups appear in the order their first file
            // appears. Files without a section share the null key.
            val groupedData: MutableMap<String?, ArrayList<ResponseResourceDetailInfo.File>> = mutableMapOf()

            for (item in result) {
                val group = item.section
                val list = groupedData.getOrPut(group) { ArrayList() }
                list.add(item)
            }
            // Convert the grouped data to the required format
            val newList=ArrayList<ResponseResourceDetailInfo.File>()
            val sections: List<ResponseResourceDetailInfo.Section> =data.sections

            // Example: files with sections A, B, A and null become [header A, f1, f3, header B,
            // f2, header 目录1, f4].
            for ((name, items) in groupedData) {
                // The header title is the matching section's non-blank name. It falls back to the
                // raw section id, or to the default label for a null or blank id.
                val sectionInfo=sections.find { it.id==name }?.name ?.ifBlank {null }
                //在加一个目录头
                val item1= ResponseResourceDetailInfo.File(false,"",0,
                    if (name.isNullOrBlank()) "目录1" else name,null,"",0,
                    0,"", sectionInfo ?: if (name.isNullOrBlank()) "目录1" else name)
                //一个新的类型，加一个新的title
                //每个title下面的内容
                newList.add(item1)
                newList.addAll(items)
            }
            // The resource type is passed so the adapter can render rows by type. Header rows are
            // File objects built with placeholder fields.
            val adapter=CourseListAdapter(newList, data.resource.type)
            mDatabind.mainRecycleView.adapter=adapter
            // Disabling nested scrolling makes the list move with its parent instead of scrolling
            // on its own.
            mDatabind.mainRecycleView.isNestedScrollingEnabled = false
            mDatabind.tvMuluContetn.visibility=View.VISIBLE
            mDatabind.tvMuluTitle.visibility=View.VISIBLE
            mDatabind.viewMulu.visibility=View.VISIBLE
        }else{
            mDatabind.tvMuluContetn.visibility=View.GONE
            mDatabind.viewMulu.visibility=View.GONE
            mDatabind.tvMuluTitle.visibility=View.GONE
        }
        // Registered once: initRecyclerView runs on every detail reload.
        if (mViewModel.payResult.hasObservers()) return
        //支付下单返回的订单id，供刷新结果使用
        var paperPayId: String? = null
        // The early return above covers both observers, so payResult and refreshResult each get
        // exactly one registration per activity.
        mViewModel.payResult.observe(this) { resultState ->

            parseState(resultState, { payInfo ->
                paperPayId = payInfo.payment.id
                // A paid mode goes on to the payment SDK, as ConfirmOrderActivity does.
                if (payInfo.paying && payInfo.payment.state != 2) {
                    if (payInfo.payment.mode == 31) {
                        Thread {
                            // payV2 blocks until the Alipay flow ends, so it runs off the main
                            // thread. Its result map is posted back to the handler.
                            val result = PayTask(this).payV2(payInfo.payment.aliapp.orderInfo, true)
                            mHandler.sendMessage(Message.obtain(mHandler, ALIPAY_PAY_FLAG, result))
                        }.start()
                    } else if (payInfo.payment.mode == 21) {
                        if (!SMSUtil.isWxAppInstalledAndSupported(this)) {
                            ToastUtil.showToast("请安装微信最新版本")
                        } else {
                            // This message is queued on the main looper, so the confirmation
                            // dialog is handled after this callback returns, which is after
                            // sendReq has launched WeChat.
                            mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                            val msgApi = WXAPIFactory.createWXAPI(this, null)
                            msgApi.registerApp("WECHAT_APP_ID")
                            val req = PayReq()
                            req.appId = payInfo.payment.wxapp.appId
                            req.partnerId = payInfo.payment.wxapp.partnerId
                            req.prepayId = payInfo.payment.wxapp.prepayId
                            req.packageValue = payInfo.payment.wxapp.packageValue
                            req.nonceStr = payInfo.payment.wxapp.nonceStr
                            req.timeStamp = payInfo.payment.wxapp.timeStamp
                            req.sign = payInfo.payment.wxapp.sign
                            msgApi.sendReq(req)
                        }
                    }
                }
                // The flag is raised for every successful result, whatever the mode, so user info
                // such as the membership level is reloaded.
                AppManager.isRefreshUserInfo.value = true
            }, {
                // Failed states show the server's error message and do nothing else.
                ToastUtil.showToast(it.errorMsg)
            })
        }
        mViewModel.refreshResult.observe(this){
            parseState(it, {
                val intent = Intent(this, OrderDetailActivity::class.java)
                // paperPayId is null if no payResult succeeded before this refresh result arrived.
                intent.putExtra("orderId", paperPayId)
                intent.putExtra("courseId", strId)
                startActivity(intent)
            })
        }
    }


    /**
     * Opens a bottom sheet to pick WeChat, Alipay or a redemption code. The chosen mode and the
     * trimmed code text are sent to courseBuy when the user confirms.
     */
    fun showPayMony(title: String,money: String, context: Context,id:String){
        // The default mode matches the WeChat row, so confirming without tapping a row buys
        // through WeChat.
        var payMode=21
        val dialog = Dialog(context,BaseR.style.DialogBottom)
        val inflate = LayoutInflater.from(context).inflate(BaseR.layout.dialog_bottom_pay2, null)
        //初始化视图
        val tvTitle = inflate.findViewById<TextView>(BaseR.id.tv_title)
        val tvMoney = inflate.findViewById<TextView>(BaseR.id.tv_money)
        val tvPayMoney = inflate.findViewById<TextView>(BaseR.id.tv_pay_money)
        val llWxSelect = inflate.findViewById<LinearLayout>(BaseR.id.ll_wx_select)
        val llZfbSelect = inflate.findViewById<LinearLayout>(BaseR.id.ll_zfb_select)

        val checkBoxZfb = inflate.findViewById<CheckBox>(BaseR.id.checkbox_zfb)
        val checkBoxWx = inflate.findViewById<CheckBox>(BaseR.id.checkbox_wx)
        val checkboxDHM = inflate.findViewById<CheckBox>(BaseR.id.checkbox_dhm)

        val etText = inflate.findViewById<EditText>(BaseR.id.et_text)

        val btAction = inflate.findViewById<MaterialButton>(BaseR.id.bt_action)
        val llInput = inflate.findViewById<TextInputLayout>(BaseR.id.ll_input)
        val tvDuiHuanMaDes= inflate.findViewById<TextView>(BaseR.id.tv_duihuanma_des)
        val llDhmSelect = inflate.findViewById<LinearLayout>(BaseR.id.ll_dhm_select)
        tvTitle.text=title
        tvMoney.text="￥$money"
        tvPayMoney.text="￥$money"
         // Each row's listener clears the other two checkboxes, so at most one stays checked
         // through these taps. Tapping an already checked row changes nothing but the input
         // visibility.
         llWxSelect.setOnClickListener {
             if(!checkBoxWx.isChecked) {
                 checkBoxWx.isChecked=true
                 checkBoxZfb.isChecked=false
                 checkboxDHM.isChecked=false
                 payMode=21
             }
             etText.clearFocus()
             llInput.visibility=View.GONE
             tvDuiHuanMaDes.visibility=View.VISIBLE
         }
        llZfbSelect.setOnClickListener {
            if(!checkBoxZfb.isChecked) {
            checkBoxZfb.isChecked=true
            checkBoxWx.isChecked=false
            checkboxDHM.isChecked=false
                payMode=31
        }
            etText.clearFocus()
            llInput.visibility=View.GONE
            tvDuiHuanMaDes.visibility=View.VISIBLE
    }
        //确认支付的逻辑
        btAction.setOnClickListener {

            dialog.dismiss()
            // The code text is sent for every mode, not only the redemption mode, so text left in
            // a hidden field is still included.
            mViewModel.courseBuy(id,payMode,etText.text.toString().trim())
        }
        llDhmSelect.setOnClickListener {
            if (!checkboxDHM.isChecked) {
                checkBoxZfb.isChecked = false
                checkBoxWx.isChecked = false
                checkboxDHM.isChecked = true

                // Redemption mode shows the code input and focuses it. The WeChat and Alipay rows
                // hide it again.
                payMode = 99
                llInput.visibility = View.VISIBLE
                etText.requestFocus() // 请求焦点

                tvDuiHuanMaDes.visibility = View.GONE
            }
        }
        inflate.findViewById<View>(BaseR.id.rl_close).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(inflate)
        //触摸外面可以关闭
        dialog.setCanceledOnTouchOutside(true)

        //init the window and show in the dialog
        val dialogWindow = dialog.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        dialog.show()
    }
}
