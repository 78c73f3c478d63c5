/*
 * A booking screen for a consultation with one counselor, routed by ARouter, where the user fills
 * in a form and pays online or with a consult card. initData reads the counselor id, asks the view
 * model for the counselor's detail, bookable times and cards, and wires observers that fill the
 * time picker, the pay-method tabs and the card list. The form state lives in activity fields
 * (filingId, subDateDes, cardId, subMode, isNetPay) that click handlers write and the pay button
 * reads. The booking result either closes the screen or hands off to Alipay or WeChat, whose
 * outcomes return through mHandler on the main thread.
 */
package com.garrifen.consult.presentation.screen.reserve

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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.alibaba.android.arouter.launcher.ARouter
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.base.common.utils.DialogSheet
import com.garrifen.base.common.utils.DialogUtils
import com.garrifen.base.common.utils.GsonUtil
import com.garrifen.base.common.utils.SMSUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.ScaleTransitionPagerTitleView
import com.garrifen.base.common.view.timeselector.CustomTextDatePicker
import com.garrifen.base.commonmodel.response.ZFBPay
import com.garrifen.base.network.x
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.consult.presentation.screen.consult_card.ConsultCardListActivity
import com.garrifen.feature_consult.R
import com.garrifen.feature_consult.databinding.ActivityConsultReserveBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber

/**
 * 预约咨询
 */
@Route(path = "/reserve/ConsultReserveActivity")
class ConsultReserveActivity : BaseDBActivity<ActivityConsultReserveBinding>(R.layout.activity_consult_reserve) {

    /**
     * Filled by ARouter injection in onCreate; initData falls back to the "ctaId" intent extra
     * when injection leaves it null or empty.
     */
    @Autowired
    @JvmField
    var ctaId: String? = null
    /**
     * Message.what code for the Alipay result that the worker thread posts to mHandler.
     */
    val ALIPAY_PAY_FLAG = 1
    /**
     * Message.what code posted just before a WeChat pay request is sent, so mHandler shows the
     * "did you pay" dialog.
     */
    val WXPAY_PAY_FLAG = 9999
    /**
     * Starts at 10 but initZhiFu sets it to 21 before any pay click, and the two pay rows switch
     * it between 21 and 31; the payResult observer branches on those same values in payment.mode.
     */
    private var subMode = 10 // 21=微信,31=支付宝
    /**
     * Recomputed on each pay click: true unless the radio button radio_button_female is the
     * checked one.
     */
    private var isAudio = true//true:男咨询师 false:女咨询师
    /**
     * Set by the pay-method tabs: true for tab 0, false for any other tab, which makes the pay
     * click send cardId.
     */
    private var isNetPay = true    //true:在线支付 false:卡支付
    /**
     * Chosen booking time, the two picker columns joined by one space; a blank value blocks the
     * pay click.
     */
    var subDateDes = ""
    /**
     * Id of the card last tapped in the card list; sent to toPay only when isNetPay is false.
     */
    var cardId = ""
    /**
     * Archive (filing) id sent with the booking; starts as the first filing's id and a blank value
     * blocks the pay click.
     */
    var filingId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so ctaId already holds the routed value for
        // anything super.onCreate starts.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        isHideInput = false
    }

    /**
     * Bound to the main looper, so the Alipay result produced on a worker thread is handled on the
     * UI thread, where toasts, dialogs and finish() run.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ALIPAY_PAY_FLAG) {
                // msg.obj is the result of PayTask.payV2; it is round-tripped through JSON to read
                // it as a ZFBPay bean.
                val jsonobj = GsonUtil.anyToJson(msg.obj)
                Timber.d(jsonobj.toString())
                val zfbPay = GsonUtil.strToBean(jsonobj, ZFBPay::class.java)
                // Any resultStatus other than "9000", including a null bean, only shows memo and
                // keeps the screen open for another try.
                if (zfbPay?.resultStatus != "9000") {
                    ToastUtil.showToast(zfbPay?.memo)
                } else {
                    showLoading("支付成功")
                    // Flags the shared user-info LiveData so other screens reload user data before
                    // this one closes.
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                }
            } else if (msg.what == WXPAY_PAY_FLAG) {
                // The WeChat SDK result does not come back here, so the user confirms by hand;
                // "我已支付" refreshes user info and closes, while the other button only dismisses the
                // dialog.
                x.showConfirmDialog(this@ConsultReserveActivity,
                    "正在进行支付",
                    "是否已完成支付?",
                    "我已支付",
                    "取消支付",
                    { dialog, _ ->
                        dialog.cancel()
                        AppManager.isRefreshUserInfo().value = true
                        finish()
                    }, { dialog, _ ->
                        dialog.cancel()
                    })
            }
        }
    }

    /**
     * Tab titles for the pay-method indicator; index 0 is online pay and index 1, when present, is
     * card pay.
     */
    val mTitles = mutableListOf<String>()


    private val mViewModel: ConsultReserveViewModel by viewModel()

    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel

        return mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so cards bought from ConsultCardListActivity appear
        // in the list without a restart.
        mViewModel.getMyConsultCards()
    }

    override fun initData() {
        mDatabind.included.tvTitle.text = "预约咨询"
        val activity = this
        mDatabind.included.actionBack.setOnClickListener {
            activity.finish()
        }
        if (ctaId.isNullOrEmpty()) {
            ctaId = intent.getStringExtra("ctaId")
        }
        // Without a counselor id nothing can be loaded, so the screen toasts and closes before any
        // request or listener is set up.
        if (ctaId.isNullOrBlank()) {
            ToastUtil.showToast("未获取到咨询师id，请重试")
            finish()
            return
        }
        mViewModel.getFamilyTeacherDetail(ctaId!!)
        // Asks for the bookable times starting from DateFormatUtils.tDay; the familyTeacherConfit
        // observer below fills the picker map from the reply.
        mViewModel.getFamilyTeacherConfig(ctaId!!, DateFormatUtils.tDay)
        // filingId
        val familyListBean = AppManager.familyList.value
        // Preselects the first family archive; with no archive filingId stays blank and the pay
        // click asks the user to choose one.
        val fileBean = familyListBean?.filings?.firstOrNull()
        if (fileBean != null) {
            if (fileBean.name.isNullOrBlank())
                mDatabind.tvPople.text = "自己"
            else
                mDatabind.tvPople.text = fileBean.name
            filingId = fileBean.id ?: ""
        }
        mDatabind.tvPople.setOnClickListener {
            // names is built in the same order as filings, so the sheet position indexes fileBeans
            // directly; a blank name is shown as "自己".
            val names = arrayListOf<String>()
            val familyListBean = AppManager.familyList.value
            val fileBeans = familyListBean?.filings
            if (fileBeans != null) {
                for (fileBean in fileBeans) {
                    if (fileBean.name.isNullOrBlank())
                        names.add("自己")
                    else
                        names.add(fileBean.name ?: "--")
                }
            }
            DialogSheet.showDialogSheet("请选择", activity, object : DialogSheet.OnSheetClickListener {
                override fun onItemClick(position: Int) {
                    // getOrNull returns null and ends the handler when filings is null or the
                    // position is out of range.
                    val selected = fileBeans?.getOrNull(position) ?: return
                    if (selected.name.isNullOrBlank())
                        mDatabind.tvPople.text = "自己"
                    else
                        mDatabind.tvPople.text = selected.name
                    filingId = selected.id ?: ""
                }
            }, names.toList())
        }
        // 预约时间选择器
        val picKerConfigMap =
            mutableMapOf<String, List<Int>>()
        // The map is captured by this listener and filled later by the config observer; a click
        // before data arrives, or when the reply has no dates, only shows a toast.
        mDatabind.tvDatePicker.setOnClickListener {
            if (picKerConfigMap.isEmpty()) {
                ToastUtil.showToast("没有可预约的时间，请重试")
                return@setOnClickListener
            }
            val customDatePicker1 = CustomTextDatePicker(
                activity, object : CustomTextDatePicker.Callback {
                    override fun onTimeSelected(selectFistData: String, selectSecondData: String) {
                        // The two picker columns are joined with one space, e.g. "A" and "B" give
                        // "A B", and that text is both shown and sent as the booking time.
                        val date = "$selectFistData $selectSecondData"
                        subDateDes = date
                        mDatabind.tvDatePicker.text = date
                    }
                },
                picKerConfigMap
            )
            customDatePicker1.setCancelable(true)
            customDatePicker1.setScrollLoop(false)
            customDatePicker1.setCanShowAnim(true)
            customDatePicker1.show()
        }
        mViewModel.familyTeacherConfit.observe(this) { task ->
            parseState(task, { config ->
                picKerConfigMap.clear()
                // Clearing first means each new config reply replaces the bookable times instead
                // of merging with old ones.
                picKerConfigMap.putAll(config.dateMap)
            })
        }
        initZhiFu()
        //初始化指示器
        mViewModel.familyTeacherDetail.observe(
            this
        ) { task ->
            val familyTeacherDetailResp = task
            // cta.card decides whether the card-pay tab exists; without it only the online tab is
            // built and isNetPay stays true.
            if (familyTeacherDetailResp.cta.card) {
                mTitles.add("在线支付")
                mTitles.add("咨询卡支付")
            } else {
                mTitles.add("在线支付")
            }
            initMagicIndicator()
        }

        mDatabind.llActionPay.setOnClickListener {
            startActivity(Intent(this, ConsultCardListActivity::class.java))
        }
        mDatabind.llActionAdd.setOnClickListener {
            startActivity(Intent(this, ConsultCardListActivity::class.java))
        }
        val selectCardAdapter = SelectCardAdapter()
        mDatabind.recyclerView.adapter = selectCardAdapter
        // A tap selects that card for card pay; its id is sent with the booking.
        selectCardAdapter.setOnItemClickListener { adapter, _, position ->
            val card = adapter.getItem(position) ?: return@setOnItemClickListener
            // Clearing every item first keeps at most one card marked as selected.
            adapter.items.forEach { it.isSelect = false }
            card.isSelect = true
            cardId = card.id
            adapter.notifyDataSetChanged()
        }
        mViewModel.mConsultCardList.observe(this) { task ->
            parseState(task, { cardListInfo ->
                selectCardAdapter.setTmpls(cardListInfo.tmpls)
                selectCardAdapter.submitList(cardListInfo.cards)
                // The two views are opposites: llEmpty shows when the card list is null or empty,
                // llEmptyNo shows otherwise.
                mDatabind.llEmpty.visibility = if (cardListInfo.cards.isNullOrEmpty()) View.VISIBLE else View.GONE
                mDatabind.llEmptyNo.visibility = if (cardListInfo.cards.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
        }
    }

    /***
     * 初始化支付事件
     */
    private fun initZhiFu() {

        val checkBoxWx = mDatabind.checkboxWx
        val checkboxZFB = mDatabind.checkboxZfb

        // 默认微信支付
        subMode = 21
        val activity = this

        mDatabind.llWxSelect.setOnClickListener {
            // Acting only when the tapped box is unchecked keeps the two boxes exclusive and makes
            // a repeated tap a no-op.
            if (!checkBoxWx.isChecked) {
                checkBoxWx.isChecked = true
                checkboxZFB.isChecked = false
                activity.subMode = 21
            }
        }

        mDatabind.llZfbSelect.setOnClickListener {
            if (!checkboxZFB.isChecked) {
                checkboxZFB.isChecked = true
                checkBoxWx.isChecked = false
                activity.subMode = 31
            }
        }


        mDatabind.btPay.setOnClickListener {
            val userBean = AppManager.userInfo.value
            // With gender code 3 and no birth date, the booking is halted and the dialog's confirm
            // opens the profile editor for the user's own record.
            if (userBean?.member?.filing?.gender == 3) {
                if (userBean.member.filing.birth.isNullOrEmpty()) {
                    DialogUtils.show(
                        activity,
                        "温馨提醒",
                        "为了更好的体验，请完善自己的性别和年龄信息。"
                    ) { _, _ ->
                        ARouter.getInstance().build("/membermodify/MemberModifyActivity")
                            .withBoolean("isMe", true).navigation()
                    }
                    return@setOnClickListener
                }
            }
            // The checks run in order (archive, topic, time) and the first failure toasts and
            // stops; nothing is sent until all pass.
            if (activity.filingId.isBlank()) {
                ToastUtil.showToast("未获取到正确档案ID，请重新选择")
                return@setOnClickListener
            }
            activity.isAudio =
                activity.mDatabind.radiagroup.checkedRadioButtonId != R.id.radio_button_female
            val objing = activity.mDatabind.etObjiect.text.toString().trim()
            if (objing.isBlank()) {
                ToastUtil.showToast("请输入咨询主题")
                return@setOnClickListener
            }
            if (activity.subDateDes.isBlank()) {
                ToastUtil.showToast("请选择咨询时间")
                return@setOnClickListener
            }
            // Both branches send subMode; only the card branch adds cardId, and the online branch
            // sends null.
            if (activity.isNetPay) {
                activity.mViewModel.toPay(
                    activity.filingId, activity.ctaId, objing, activity.isAudio,
                    activity.subDateDes, activity.subMode, null
                )
            } else {
                activity.mViewModel.toPay(
                    activity.filingId, activity.ctaId, objing, activity.isAudio,
                    activity.subDateDes, activity.subMode, activity.cardId
                )
            }
        }
        // Shared by both observers. refreshResult closes the screen only after payResult has
        // stored a non-blank paperPayId. An error on payResult shows a toast and leaves it
        // unchanged.
        var paperPayId: String? = null
        mViewModel.payResult.observe(this) {
            parseState(it, { consultation ->
                paperPayId = consultation.payment?.id
                // Nothing left to pay (card pay, or a payment already complete): booked.
                if (!consultation.paying || consultation.payment?.state == 2) {
                    ToastUtil.showToast("预约成功")
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                    return@parseState
                }
                // Otherwise pay with the chosen app, as the card purchase does.
                if (consultation.payment?.mode == 31) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and its result goes to mHandler with ALIPAY_PAY_FLAG.
                    val orderInfo = consultation.payment?.aliapp?.orderInfo
                    Thread {
                        val msg = Message()
                        msg.what = ALIPAY_PAY_FLAG
                        msg.obj = PayTask(this).payV2(orderInfo, true)
                        mHandler.sendMessage(msg)
                    }.start()
                }
                if (consultation.payment?.mode == 21) {
                    if (!SMSUtil.isWxAppInstalledAndSupported(this)) {
                        ToastUtil.showToast("请安装微信最新版本")
                        return@parseState
                    }
                    // The dialog message is queued on the main looper, so it is handled after this
                    // observer returns, while the WeChat request below opens.
                    mHandler.sendEmptyMessage(WXPAY_PAY_FLAG)
                    // The PayReq fields are copied one to one from payment.wxapp and the request
                    // is passed to the WeChat app through the SDK.
                    val iwxapi = WXAPIFactory.createWXAPI(this, null)
                    iwxapi.registerApp("WX_APP_ID")
                    val request = PayReq()
                    request.appId = consultation.payment?.wxapp?.appId
                    request.partnerId = consultation.payment?.wxapp?.partnerId
                    request.prepayId = consultation.payment?.wxapp?.prepayId
                    request.packageValue = consultation.payment?.wxapp?.packageValue
                    request.nonceStr = consultation.payment?.wxapp?.nonceStr
                    request.timeStamp = consultation.payment?.wxapp?.timeStamp
                    request.sign = consultation.payment?.wxapp?.sign
                    iwxapi.sendReq(request)
                }
            }, {
                ToastUtil.showToast("预约失败，请重试")
            })
        }
        mViewModel.refreshResult.observe(this) {
            parseState(it, {
                // A refresh alone does not close the screen; it closes only once a payment id has
                // been recorded from payResult.
                if (!paperPayId.isNullOrBlank()) {
                    AppManager.isRefreshUserInfo().value = true
                    finish()
                }
            })
        }
    }


    //初始化指示器
    private fun initMagicIndicator() {
        mDatabind.magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator =
            CommonNavigator(this)
        // Adjust mode spreads the one or two titles across the full width rather than letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Read on each call, so the count follows whatever titles the detail observer has
                // added by the time the navigator is attached.
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#9e9e9e")
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.garrifen.feature_base.R.color.base_color)
                val activity = this@ConsultReserveActivity
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the indicator line itself, since no ViewPager drives
                    // this indicator.
                    activity.mDatabind.magicIndicator.onPageSelected(index)
                    activity.mDatabind.magicIndicator.onPageScrolled(index, 0f, 0)
                    // Tab 0 selects online pay and shows its panel; any other index selects card
                    // pay and shows the card list.
                    if (index == 0) {
                        activity.isNetPay = true
                        activity.mDatabind.llNetPay.visibility = View.VISIBLE
                        activity.mDatabind.llCardPay.visibility = View.GONE
                    } else {
                        activity.isNetPay = false
                        activity.mDatabind.llNetPay.visibility = View.GONE
                        activity.mDatabind.llCardPay.visibility = View.VISIBLE
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed-width line, here 20dp wide and 4dp tall with 6dp
                // corner rounding, instead of one sized to the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    resources.getColor(
                        com.garrifen.feature_base.R.color.base_color
                    )
                )
                return indicator
            }

        }
        // Assigning the navigator builds the title views and indicator from the adapter above.
        mDatabind.magicIndicator.navigator = commonNavigator
    }


}
