/*
 * Shows the details of one order. It reads the order id, course id and title from the launching
 * intent, asks the view model to load the order, and shows a loading, success or error state
 * through LoadSir. When the order arrives, it fills in the score, answer progress and cover image,
 * then builds the tab titles and fragments. The ViewPager2 and the MagicIndicator are rebuilt from
 * those two lists, and a page-change callback keeps the indicator in step with swipes.
 */
package com.garrifen.vip.presentation.screen.order_detail

import com.garrifen.base.common.GlobalConstants
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kingja.loadsir.core.LoadService
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.loadServiceInit
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.ext.showError
import com.garrifen.base.common.ext.showLoading
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.common.utils.LogUtils
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.view.ScaleTransitionPagerTitleView
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityOrderDetailBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = GlobalConstants.ACTIVITY_ORDER_DETAIL)
class OrderDetailActivity : BaseDBActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {
    /**
     * Koin supplies this view model. Its orderDetail LiveData is the only source that drives the
     * success and error UI in this screen.
     */
    private val mViewModel: OrderDetailViewModel by viewModel()
    /**
     * This is set only from the intent in initData. If it is missing or blank, the activity
     * finishes before any request is made, so the retry callback's let only runs with a real id.
     */
    private var orderId: String? = null
    var courseId: String? = null
    private var title: String? = null

    //    标题List
    val mTitles: MutableList<String> = ArrayList()

    //    ViewPager2的Fragment数据List
    val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * This is assigned in onCreate and used later by the retry callback and by both branches of
     * the orderDetail observer.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retry callback shows loading again and repeats the request.
        loadSir = mDatabind.llRoot.loadServiceInit {
            loadSir.showLoading()
            orderId?.let { mViewModel.getOrderDetail(it) }
        }
        loadSir.showLoading()
    }

    override fun onBindViewModel() = mViewModel
    /**
     * The steps run in this order: read the extras, validate the id, start the load, clear any
     * restored fragments, wire the back button and title, and then observe. Because observe comes
     * after the request, the result is delivered even if it arrives before the observer is
     * attached, since LiveData replays its latest value.
     */
    override fun initData() {
        try {
            //通过Intent获取Bundle数据
            orderId = intent.getStringExtra("orderId")
            courseId = intent.getStringExtra("courseId")
            title = intent.getStringExtra("title")

        } catch (e: Exception) {
            ToastUtil.showToast(e.toString())
            LogUtils.debugInfo(e.toString())
            finish()
            return
        }
        // isNullOrBlank rejects both a missing extra and an empty or whitespace-only id. It shows
        // a toast and closes the screen instead of requesting an order with no key.
        if (orderId.isNullOrBlank()) {
            ToastUtil.showToast("未获取到订单id，请重试")
            finish()
            return
        }
        orderId?.let { mViewModel.getOrderDetail(it) }
        // The tabs are built again from the order loaded here, so those the system restores go,
        // and the pager keeps no state of them.
        mDatabind.viewPager2.isSaveEnabled = false
        // commitNow removes the fragments synchronously. Old fragment instances are therefore gone
        // before a new FragmentStateAdapter is attached.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        mDatabind.included.actionBack.setOnClickListener { finish() }
        mDatabind.tvTitle.text = title
        // parseState sends a successful load to the first lambda and a failure to the second. The
        // second lambda switches LoadSir to its error view with the server message, and that
        // view's retry goes back through the onCreate callback.
        mViewModel.orderDetail.observe(this) { state ->
            parseState(state, {
                loadSir.showSuccess()
                val exam = it?.order?.exam
                val paper = it?.order?.paper
                mDatabind.tvChengji.text = paper?.score
                // Titles and fragments are appended in the same order, so mTitles[i] labels
                // mFragmentList[i]. The score tab only exists when exam is true, which makes three
                // tabs instead of two. A later load, such as after a rotation, replaces the tabs.
                mTitles.clear()
                mFragmentList.clear()
                if (exam == true) {
                    mTitles.add("课程")
                    mTitles.add("成绩")
                    mTitles.add("订单")

                    mFragmentList.add(TabCourseFragment(courseId!!))
                    mFragmentList.add(TabCourseScoreFragment(it!!))
                    mFragmentList.add(TabCourseOrderFragment(it))
                } else {
                    mTitles.add("课程")
                    mTitles.add("订单")

                    mFragmentList.add(TabCourseFragment(courseId!!))
                    mFragmentList.add(TabCourseOrderFragment(it!!))

                    mDatabind.llKaoshi.visibility = View.GONE
                }

                // The score text depends on paper.state. State 1 shows the not-started text, state
                // 2 shows the score, and any other state shows the score or "--" when it is null.
                when (paper?.state) {
                    1 -> {
                        mDatabind.tvChengji.text = "未开始"
                    }
                    2 -> {
                        mDatabind.tvChengji.text = paper?.score
                    }
                    else -> {
                        mDatabind.tvChengji.text = paper?.score ?: "--"
                    }
                }

                // This check runs after the state branch, so it overrides it. For example, a paper
                // with state 2 and id "0" shows the not-examined text, not a score.
                if (paper?.id == "0") {
                    mDatabind.tvChengji.text = "未考试"
                }

                val questions = it.order?.paper?.questions
                if (questions != null) {
                    // hasAnswer counts the questions whose answer.flag is true. With 3 flagged out
                    // of 4 questions, the share is 3 / 4 * 100 = 75.0, which is formatted as
                    // "75%".
                    val hasAnswer = questions.filter { question -> question.answer.flag }.size
                    val str = String.format(
                        "%.0f%%",
                        if (questions.isEmpty()) 0f else hasAnswer.toFloat() / questions.size * 100
                    )
                    mDatabind.tvYixue.text = str
                }

                val covers = it.order?.course?.covers
                // Only the first cover URL is used, loaded with rounded corners of radius 15.
                if (!covers.isNullOrEmpty()) {
                    GlideUtil.loadImageRounded(mDatabind.ivImage, covers[0], 15)
                }

//                初始化ViewPager2
                mDatabind.viewPager2.offscreenPageLimit = mTitles.size

                mDatabind.viewPager2.offscreenPageLimit = mFragmentList.size
                // The adapter hands back the instances already built in mFragmentList, by
                // position. Its item count and the indicator's title count both come from lists
                // that were filled together, so they match.
                mDatabind.viewPager2.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount(): Int {
                        return mFragmentList.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return mFragmentList[position]
                    }
                }
                // The navigator reads mTitles when it is built, so it is rebuilt after every load
                // to pick up a change between two and three tabs.
                initMagicIndicator()
                // After the tabs are rebuilt, the first tab (course) is selected.
                mDatabind.viewPager2.currentItem = 0

            }, { showError(loadSir, it.errorMsg) })
        }

    }


    /**
     * This builds a CommonNavigator whose titles come from mTitles, attaches it to magicIndicator,
     * and then links it to the pager.
     */
    fun initMagicIndicator() {
        mDatabind.magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator's width. scrollPivotX sets
        // how far across the bar the selected title is scrolled to.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#9e9e9e")
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.garrifen.feature_base.R.color.base_color)
                // Tapping title i selects page i. This relies on mTitles and mFragmentList having
                // the same order.
                simplePagerTitleView.setOnClickListener { view ->
                    mDatabind.viewPager2.setCurrentItem(
                        index
                    )
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line is always 20dp wide, whatever the title width. It is
                // 4dp tall with 6dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                // The two interpolators move the line's leading and trailing edges at different
                // rates during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    resources
                        .getColor(com.garrifen.feature_base.R.color.base_color)
                )
                return indicator
            }

        }
        mDatabind.magicIndicator.navigator = commonNavigator
        bind(
            mDatabind.magicIndicator,
            mDatabind.viewPager2
        )
    }

    /**
     * Without this callback the indicator would not follow the pager. It forwards each scroll
     * offset, selection and scroll-state change from ViewPager2 to magicIndicator.
     */
    private fun bind(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

}
