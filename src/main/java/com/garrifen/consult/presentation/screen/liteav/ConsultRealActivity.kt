/*
 * Runs the payment step before an audio or video consultation with a counsellor, then opens the
 * call screen. initData reads the counsellor id, the paying flag and the call type from the
 * intent, fills in the default family filing and asks the view model for the counsellor detail.
 * When that detail arrives, the activity either submits straight away or builds a one- or two-tab
 * picker for online or card payment. The pay button sends filingId, subMode and, for card payment,
 * cardId to toPay. The payResult observer then either goes to the call, starts Alipay on a worker
 * thread that reports back through mHandler, or sends a WeChat PayReq.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.ScaleTransitionPagerTitleView
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.consult.presentation.screen.consult_card.ConsultCardListActivity
import com.garrifen.consult.presentation.screen.reserve.SelectCardAdapter
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityConsultRealBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

// 视频通话
class ConsultRealActivity:
    BaseDBActivity<ActivityConsultRealBinding>(R.layout.activity_consult_real) {

    /**
     * Message `what` codes that mHandler checks to tell an Alipay result apart from the WeChat
     * waiting prompt.
     */
    val ALIPAY_PAY_FLAG = 1
    val WXPAY_PAY_FLAG = 9999//微信支付
    /**
     * Payment mode passed to toPay; initZhiFu overwrites it with 21 for WeChat or 31 for Alipay
     * before any payment can be submitted.
     */
    private var subMode = 10
    var isAudio = true
    /**
     * True while the first tab (online payment) is selected; the pay button sends cardId only when
     * this is false.
     */
    private var isNetPay = true
    /**
     * cardId is set from the card list selection; filingId must be non-blank before the pay button
     * calls toPay.
     */
    var cardId: String? = ""
    var filingId: String = ""
    var ctaId: String? = null

    /**
     * Bound to the main looper, so the Alipay result posted from the worker thread is handled on
     * the UI thread, where finish() and the dialogs can run.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {//支付宝支付
                val strRet = msg.obj
                // The Alipay result object is first serialised to JSON and then parsed into ZFBPay
                // to read resultStatus and memo.
                val result = GsonUtil.anyToJson(strRet)
                Timber.d(result.toString())
                val zfb = GsonUtil.strToBean(result, ZFBPay::class.java)
                // The code treats only "9000" as success; it sets the shared refresh flag so other
                // screens reload user info, then closes this screen. Any other status shows the
                // memo as a toast.
                if (zfb?.resultStatus == "9000") { // 支付成功
                    //支付成功回调
                    showLoading("支付成功")
                    AppManager.isRefreshUserInfo.value = true

                    finish()
                } else {//支付失败
                    ToastUtil.showToast(zfb?.memo)
                }
            }
            //微信支付
            else if (msg.what == WXPAY_PAY_FLAG) {//微信支付
                // The app cannot tell when WeChat payment ends, so the user confirms it. "我已支付"
                // flags a user-info refresh and finishes; the cancel button only dismisses the
                // dialog.
                x.showConfirmDialog(
                    this@ConsultRealActivity,
                    "正在进行支付",
                    "是否已完成支付?",
                    "我已支付",
                    "取消支付",
                    { dialog, _ ->
                        dialog.cancel()
                        //支付成功回调
                        AppManager.isRefreshUserInfo.value = true
                        finish()
                    }) { dialog, _ ->
                    dialog.cancel()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so the base class has already run its own setup before the
        // flag changes.
        isHideInput = false
    }

    /**
     * Tab titles for the magic indicator: one entry (online only) or two (online and card),
     * rebuilt on every detail emission.
     */
    val mTitles: MutableList<String> = ArrayList()

    /**
     * 通过koin注入ViewModel对象
     */
    val mViewModel by viewModel<ConsultReserveRealViewModel>()

    /**
     * 绑定ViewModel
     */
    override fun onBindViewModel(): BaseViewModel {
        getMDatabind().vm = mViewModel
        return mViewModel
    }

    /**
     * Reloads the consult cards on every resume, so a card bought in ConsultCardListActivity shows
     * up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMyConsultCards()
    }

    override fun initData() {
        getMDatabind().included.actionBack.setOnClickListener {
            finish()
        }
        // A ctaId that is already set is kept; otherwise it comes from the "zxId" extra. If both
        // are blank, the screen toasts and closes before any request is made.
        if (ctaId.isNullOrEmpty()) {
            ctaId = intent.getStringExtra("zxId")
        }
        //判断显示支付和构造mode
        val paying = intent.getBooleanExtra("paying", true)
        // The paying flag defaults to true. When it is false, only the progress view shows, and
        // the detail observer submits without asking the user.
        if (paying) {
            getMDatabind().llProgress.visibility = View.GONE
            getMDatabind().llContent.visibility = View.VISIBLE
        } else {
            getMDatabind().llProgress.visibility = View.VISIBLE
            getMDatabind().llContent.visibility = View.GONE
        }

        //判断是视频还是语音咨询
        if (intent.getStringExtra("action") == "Audio") {
            isAudio = true
            getMDatabind().included.tvTitle.text = "语音咨询"

        } else {
            isAudio = false
            getMDatabind().included.tvTitle.text = "视频咨询"
        }
        if (ctaId.isNullOrBlank()) {
            ToastUtil.showToast("未获取到咨询师id，请重试")
            finish()
            return
        }
        //获取到默认家庭档案
        val defaultFamilyInfo = AppManager.familyList.value
        // Takes the first filing of the shared family list as the default; a blank name is shown
        // as "自己". With no filings, filingId stays empty and the pay button refuses.
        val first = defaultFamilyInfo?.filings?.firstOrNull()
        if (first != null) {
            if (first.name.isNullOrBlank()) {
                getMDatabind().tvPople.text = "自己"
            } else {
                getMDatabind().tvPople.text = first.name
            }
            filingId = first.id ?: ""
        }

        //获取咨询师详情
        mViewModel.getFamilyTeacherDetail(ctaId!!)

        // Builds a name for each filing in the same order as theFiling, so the sheet's `which`
        // index maps straight back to that filing's id.
        getMDatabind().tvPople.setOnClickListener {
            val theFiling = AppManager.familyList.value?.filings
            val listNames = mutableListOf<String>()
            theFiling?.forEach { itName ->
                if (itName.name.isNullOrBlank()) {
                    listNames.add("自己")
                } else {
                    val iName = itName.name ?: "--"
                    listNames.add(iName)
                }
            }
            DialogSheet.showDialogSheet(
                "请选择",
                this,
                object : DialogSheet.OnSheetClickListener {
                    override fun onItemClick(which: Int) {
                        filingId = theFiling?.get(which)?.id ?: ""
                        getMDatabind().tvPople.text = theFiling?.get(which)?.name
                    }

                },
                listNames.toList()
            )
        }

        //初始化支付
        initZhiFu()

        //观察详情数据
        mViewModel.familyTeacherDetail.observe(this) {
            // In non-paying mode, each detail emission calls toPay with mode 31 and no card; the
            // payResult observer then decides where to go next.
            if (!paying) {
                //直接提交发起咨询
                mViewModel.toPay(filingId, ctaId, isAudio, 31, null)
            } else {
                //修改滑动栏
                mTitles.clear()
                // The card tab is offered only when the counsellor detail says cards are accepted.
                // For example, card=true gives two titles, and tapping index 1 switches to card
                // payment.
                if (it.cta.card) {
                    mTitles.add("在线支付")
                    mTitles.add("咨询卡支付")
                } else {
                    mTitles.add("在线支付")
                }
                //初始化滑动栏
                initMagicIndicator()
            }
        }

        //选择咨询卡
        getMDatabind().llActionPay.setOnClickListener {
            val intent = Intent(this, ConsultCardListActivity::class.java)
            startActivity(intent)
        }
        getMDatabind().llActionAdd.setOnClickListener {
            val intent = Intent(this, ConsultCardListActivity::class.java)
            startActivity(intent)
        }
        //初始化列表
        val adapter = SelectCardAdapter()
        getMDatabind().recyclerView.adapter = adapter
        //获取咨询卡
        mViewModel.mConsultCardList.observe(this) {
            // With a non-empty list, the first card is preselected and its id becomes cardId, so
            // the card payment works without a tap. An empty list shows llEmpty and leaves cardId
            // unchanged.
            parseState(it, { result ->
                val list = result?.cards
                if (!list.isNullOrEmpty()) {
                    getMDatabind().llEmpty.visibility = View.GONE
                    getMDatabind().llEmptyNo.visibility = View.VISIBLE
                    list[0].isSelect = true
                    cardId = list[0].id
                } else {
                    getMDatabind().llEmpty.visibility = View.VISIBLE
                    getMDatabind().llEmptyNo.visibility = View.GONE
                }
                adapter.submitList(list)
                // A tap clears isSelect on every item, marks only the tapped one and redraws,
                // keeping exactly one card selected and in cardId.
                adapter.setOnItemClickListener { list, _, position ->
                    list.items.map { it.isSelect = false }
                    list.getItem(position)?.isSelect = true
                    cardId = list.getItem(position)?.id ?: ""
                    list.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initZhiFu() {

        // The two checkboxes act as a radio pair. Each row's click checks its own box, clears the
        // other and sets subMode, but only when its box was not already checked.
        val checkboxWx = getMDatabind().checkboxWx
        val checkboxZfb = getMDatabind().checkboxZfb
        //默认是微信支付
        subMode = 21
        //微信
        getMDatabind().llWxSelect.setOnClickListener {
            if (!checkboxWx.isChecked) {
                checkboxWx.isChecked = true
                checkboxZfb.isChecked = false
                subMode = 21
            }
        }
        //支付宝
        getMDatabind().llZfbSelect.setOnClickListener {
            if (!checkboxZfb.isChecked) {
                checkboxZfb.isChecked = true
                checkboxWx.isChecked = false
                subMode = 31
            }
        }
        //点击支付
        getMDatabind().btPay.setOnClickListener {
            //判断档案的生日是什么
            val userInfo = AppManager.userInfo.value
            // Only when the account's own filing has gender 3 and no birth date does payment stop
            // and a dialog offer to open the member edit screen.
            val theBirth = userInfo?.member?.filing?.gender == 3

            if (theBirth) {
                val isBirth = userInfo?.member?.filing?.birth
                if (isBirth.isNullOrEmpty()) {
                    DialogUtils.show(this@ConsultRealActivity,
                        "温馨提醒",
                        "为了更好的体验，请完善自己的性别和年龄信息。",
                        { _, _ ->
                            ARouter.getInstance()
                                .build("/membermodify/MemberModifyActivity")
                                .withBoolean("isMe", true)
                                .navigation()
                        })
                    return@setOnClickListener
                }
            }
            if (filingId.isBlank()) {
                ToastUtil.showToast("未获取到正确档案ID，请重新选择")
                return@setOnClickListener
            }
            // Online payment sends the chosen WeChat/Alipay mode; card payment sends the same
            // subMode plus the selected cardId.
            if (isNetPay) {
                mViewModel.toPay(filingId, ctaId, isAudio, subMode, null)
            } else {
                mViewModel.toPay(filingId, ctaId, isAudio, subMode, cardId)
            }
        }

        // Holds the payment id from the latest payResult; the refreshResult observer reads it to
        // decide between an error toast and opening the call.
        var paperPayId: String? = null
        //判断支付
        mViewModel.payResult.observe(this){
            parseState(it, { data ->
                if (data != null) {
                    // paying=false means the server needs no payment, so the user goes straight to
                    // the call and this screen closes.
                    if (!data.paying) {
                        goToVideoActivity()
                        finish()
                        return@parseState
                    }
                }
                paperPayId = data?.payment?.id
                // Payment state 2 is handled like a finished payment: the call opens without
                // starting any payment SDK.
                if (data?.payment?.state != null && data.payment?.state == 2) {
                    //跳转到聊天界面
                    goToVideoActivity()
                    return@parseState
                }
                if (data?.payment?.mode == 31) {//支付宝支付
                    // payV2 blocks until the Alipay flow returns, so it runs on a new thread and
                    // only posts its result map to mHandler.
                    val orderInfo = data.payment?.aliapp?.orderInfo
                    //跳转支付宝支付
                    object : Thread() {
                        override fun run() {
                            // 构造PayTask 对象
                            val alipay = PayTask(this@ConsultRealActivity)
                            // 调用支付接口，获取支付结果
                            val result = alipay.payV2(orderInfo, true)
                            val msg = Message()
                            msg.what = ALIPAY_PAY_FLAG
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }
                    }.start()
                } else if (data?.payment?.mode == 21) {//微信支付
                    // Stops with a toast when WeChat is not installed or not supported, before any
                    // prompt or request is made.
                    if (!SMSUtil.isWxAppInstalledAndSupported(this@ConsultRealActivity)) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return@parseState
                    }
                    // Queues the confirm dialog on the main looper first, so it is waiting when
                    // the user comes back from WeChat.
                    mHandler.sendEmptyMessage(WXPAY_PAY_FLAG) //提示正在进行支付
                    val api = WXAPIFactory.createWXAPI(this@ConsultRealActivity, null)
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    // The PayReq fields are copied one-to-one from the server's wxapp block; the
                    // `!!` assumes a mode-21 payment always carries it.
                    val wxPay = data.payment!!.wxapp!!
                    val mPayReq = PayReq()
                    mPayReq.appId = wxPay.appId
                    mPayReq.partnerId = wxPay.partnerId
                    mPayReq.prepayId = wxPay.prepayId
                    mPayReq.packageValue = wxPay.packageValue
                    mPayReq.nonceStr = wxPay.nonceStr
                    mPayReq.timeStamp = wxPay.timeStamp
                    mPayReq.sign = wxPay.sign
                    api.sendReq(mPayReq)
                }
            }, { })
        }

        mViewModel.refreshResult.observe(this){
            // Opening the call depends only on whether an earlier payResult supplied a payment id,
            // not on the refresh data itself.
            parseState(it, { data ->
                if (paperPayId.isNullOrEmpty()) {
                    ToastUtil.showToast("支付出错了...")
                } else {
                    goToVideoActivity()
                }
            })
        }
    }

    /**
     * 跳转到视频通话界面
     */
    fun goToVideoActivity() {
        // isAudio, set from the "action" extra in initData, picks ChatAudioActivity or
        // ChatVideoActivity.
        var intent: Intent? = null
        if (isAudio) {
            intent = Intent(this, ChatAudioActivity::class.java)
        } else {
            intent = Intent(this, ChatVideoActivity::class.java)
        }
        // The extras come from the last counsellor detail; if it has not loaded yet, the ids are
        // null and the name falls back to "--".
        val detail = mViewModel.familyTeacherDetail.value
        intent.putExtra("Type", "Consult")
        intent.putExtra("ConsultID", detail?.cta?.origin?.id)
        intent.putExtra("topicId", detail?.cta?.id)
        intent.putExtra("filingId", filingId)
        intent.putExtra("isNedRomData", true)
        intent.putExtra("name", detail?.cta?.origin?.name ?: "--")
        intent.putExtra("avatar", detail?.cta?.origin?.avatar)
        startActivity(intent)
        // Finishes here too, so callers that also call finish() end this screen twice.
        finish()
    }

    /**
     * Builds the tab strip from mTitles. Adjust mode spreads the tabs evenly, and each tab's click
     * moves the indicator by hand because no ViewPager is attached.
     */
    private fun initMagicIndicator() {
        val magicIndicator: MagicIndicator = getMDatabind().magicIndicator
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this);
        commonNavigator.isAdjustMode = true;
        commonNavigator.scrollPivotX = 0.65f;
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles.get(index)
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#9e9e9e")
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.garrifen.feature_base.R.color.base_color)
                simplePagerTitleView.setOnClickListener {
                    magicIndicator.onPageSelected(index)
                    magicIndicator.onPageScrolled(index, 0f, 0)

                    // Tab 0 is always online payment; any other index switches to card payment and
                    // swaps which panel is visible.
                    if (index == 0){
                        isNetPay = true
                        getMDatabind().llNetPay.visibility=View.VISIBLE
                        getMDatabind().llCardPay.visibility=View.GONE
                    }else{
                        isNetPay = false
                        getMDatabind().llNetPay.visibility=View.GONE
                        getMDatabind().llCardPay.visibility=View.VISIBLE
                    }
                }
                return simplePagerTitleView
            }

            // The underline is a fixed 20dp by 4dp bar with a 6dp corner radius, drawn in the
            // app's base color.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(com.garrifen.feature_base.R.color.base_color))
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
    }
}
