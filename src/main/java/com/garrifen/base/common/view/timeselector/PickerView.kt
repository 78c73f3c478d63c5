/*
 * Renders a vertical wheel of strings centred on mSelectedIndex that the user can drag, fling and
 * settle to pick one. Every movement, from touch or from an animator, goes through moveBy, which
 * adds pixels to mScrollOffset and shifts mSelectedIndex whenever the offset passes half an item.
 * onDraw then paints the neighbouring items displaced by that offset. On release the gesture goes
 * to fling or straight to settle, and fling finishes in settle, which animates the offset back to
 * zero before calling notifySelected. mDownIndex holds the selection a gesture started from, so
 * the listener fires only when the settled item differs.
 */
package com.garrifen.base.common.view.timeselector

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.garrifen.feature_base.R
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 滚轮选择控件：选中项居中、字号最大、颜色最深；越往上下两侧字号越小、越透明。
 * 手指上下拖动切换选中项，松手后自动对齐到最近的一项，停稳后回调 [OnSelectListener]。
 */
class PickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSelectListener {
        /**
         * 滚动停止后选中项发生变化时回调
         *
         * @param view     当前 PickerView
         * @param selected 选中的文字
         */
        fun onSelect(view: View?, selected: String?)
    }

    /**
     * Private copy of the items; setSelected range-checks and moveBy wraps, so mSelectedIndex
     * stays inside it while it is non-empty, and getSelectedItem falls back to null through
     * getOrNull when it is empty.
     */
    private val mDataList: MutableList<String> = ArrayList()
    private var mSelectedIndex = 0

    private var mCanScroll = true //能否滚动
    private var mCanScrollLoop = true //能否循环滚动
    private var mCanShowAnim = true //能否显示动画

    private var mOnSelectListener: OnSelectListener? = null

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSelectedColor: Int = context.getColor(R.color.color_3333)
    private val mNormalColor: Int = context.getColor(R.color.color_9999)

    // 尺寸均在 onSizeChanged 中按控件高度计算
    private var mItemSpacing = 0f //相邻两项中心的间距
    private var mMaxTextSize = 0f
    private var mMinTextSize = 0f
    private var mHalfHeight = 0f
    private var mHalfWidth = 0f

    /**
     * 当前的拖动偏移：正数表示内容整体下移（上面一项正在靠近中间）
     */
    private var mScrollOffset = 0f
    /**
     * Y of the last event applied to the wheel; it stays at the ACTION_DOWN position until the
     * drag crosses the touch slop, so the first applied move includes the slop distance and the
     * content does not lag behind the finger.
     */
    private var mLastTouchY = 0f
    /**
     * Also updated by notifySelected, and left unchanged when a touch interrupts a running
     * animation, so it spans the whole drag, fling and settle sequence.
     */
    private var mDownIndex = 0 //按下时的选中项，用于判断是否需要回调
    private var mIsDragging = false
    /**
     * A move must exceed this many pixels to count as a drag; a gesture that never does is treated
     * as a click on release.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Fling velocities are in pixels per second: a release below the minimum goes to settle, and
     * the maximum caps computeCurrentVelocity.
     */
    private val mMinFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val mMaxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var mVelocityTracker: VelocityTracker? = null

    /**
     * Drives both fling and settle; only one runs at a time because runScrollAnimator stops the
     * previous one first.
     */
    private var mScrollAnimator: ValueAnimator? = null
    /**
     * Alpha and scale pulse started by startAnim, separate from scrolling.
     */
    private var mStartAnimator: ObjectAnimator? = null

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.textAlign = Paint.Align.CENTER
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        mOnSelectListener = listener
    }

    /**
     * 设置数据，选中项重置为第一项
     */
    fun setDataList(dataList: List<String>) {
        // Stopping first keeps a running fling from calling moveBy on the new list with an index
        // taken from the old one.
        stopScrollAnimator()
        // 先复制，调用方之后修改原列表不会影响这里
        val copy = ArrayList(dataList)
        mDataList.clear()
        mDataList.addAll(copy)
        // mDownIndex is reset together with the selection so a later settle on item 0 does not
        // report a change.
        mSelectedIndex = 0
        mDownIndex = 0
        mScrollOffset = 0f
        invalidate()
    }

    /**
     * 设置选中项，不回调监听器；越界时忽略
     */
    fun setSelected(index: Int) {
        // Also filters out the -1 that indexOf returns for text that is not in the list.
        if (index < 0 || index >= mDataList.size) {
            return
        }
        stopScrollAnimator()
        mSelectedIndex = index
        mDownIndex = index
        mScrollOffset = 0f
        invalidate()
    }

    /**
     * 按文字设置选中项，找不到时忽略
     */
    fun setSelected(selected: String?) {
        // The elvis return leaves the method on null text without touching the selection.
        setSelected(mDataList.indexOf(selected ?: return))
    }

    fun getSelectedIndex(): Int = mSelectedIndex

    fun getSelectedItem(): String? = mDataList.getOrNull(mSelectedIndex)

    fun setCanScroll(canScroll: Boolean) {
        mCanScroll = canScroll
    }

    /**
     * 设置能否循环滚动（到最后一项后接着显示第一项）
     */
    fun setCanScrollLoop(canLoop: Boolean) {
        mCanScrollLoop = canLoop
        invalidate()
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        mCanShowAnim = canShowAnim
    }

    /**
     * 数据变化后的提示动画：先淡出放大再恢复
     */
    fun startAnim() {
        if (!mCanShowAnim) {
            return
        }
        // Cancelling the previous pulse keeps two animators from writing alpha and scale at the
        // same time.
        mStartAnimator?.cancel()
        // Each property goes out and back to its start value, so after 200 ms the view is left
        // fully opaque at normal scale.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        mStartAnimator = ObjectAnimator.ofPropertyValuesHolder(this, alpha, scaleX, scaleY).apply {
            duration = START_ANIM_DURATION
            start()
        }
    }

    /**
     * 销毁：停止动画，释放监听器
     */
    fun onDestroy() {
        // Goes further than onDetachedFromWindow: it also drops the listener and recycles any
        // velocity tracker.
        mOnSelectListener = null
        stopScrollAnimator()
        mStartAnimator?.cancel()
        mStartAnimator = null
        mVelocityTracker?.recycle()
        mVelocityTracker = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The cancel path in runScrollAnimator skips onEnd, so the wheel keeps whatever offset it
        // had and no selection is reported.
        stopScrollAnimator()
        mStartAnimator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // With wrap_content the view asks for 80 x 200 dp, e.g. 160 x 400 px at density 2; an
        // exact or smaller parent limit wins through resolveSize.
        val width = resolveSize((DEFAULT_WIDTH_DP * density).toInt(), widthMeasureSpec)
        val height = resolveSize((DEFAULT_HEIGHT_DP * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHalfWidth = w / 2f
        mHalfHeight = h / 2f
        // 一屏大约显示 VISIBLE_COUNT 项
        mItemSpacing = h.toFloat() / VISIBLE_COUNT
        // Example: a 500 px tall view gives 100 px per item, 55 px text at the centre and 38.5 px
        // at the edges.
        mMaxTextSize = mItemSpacing * 0.55f
        mMinTextSize = mMaxTextSize * 0.7f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = mDataList.size
        // Before the first onSizeChanged mItemSpacing is 0, and the loop bound below divides by
        // it.
        if (size == 0 || mItemSpacing <= 0f) {
            return
        }
        // 上下各多画一项，拖动时边缘不会出现空白
        val half = ceil(mHalfHeight / mItemSpacing).toInt() + 1
        // With half height 250 and spacing 100, half is ceil(2.5) + 1 = 4, so nine slots k = -4..4
        // are tried.
        for (k in -half..half) {
            var index = mSelectedIndex + k
            if (mCanScrollLoop) {
                // Double modulo maps negatives into range: with 10 items, index -2 becomes ((-2 %
                // 10) + 10) % 10 = 8.
                index = ((index % size) + size) % size
            } else if (index < 0 || index >= size) {
                continue
            }
            // Only slot k == 0 gets the selected colour; because moveBy switches the selection
            // once the offset reaches half a spacing, that slot is the one nearest the centre.
            drawItem(canvas, mDataList[index], k * mItemSpacing + mScrollOffset, k == 0)
        }
    }

    /**
     * @param distance 该项中心相对控件中心的竖直距离
     */
    private fun drawItem(canvas: Canvas, text: String, distance: Float, isSelected: Boolean) {
        // 距中心越远比例越小：中心为 1，到控件上下边缘为 0
        val fraction = max(0f, 1f - abs(distance) / mHalfHeight)
        // Example with half height 250 and text 38.5 to 55 px: an item 125 px away has fraction
        // 0.5, giving 46.75 px text and alpha 80 + 175 * 0.5 = 167; from 250 px outwards it stays
        // at the minimum size and alpha 80.
        mPaint.textSize = mMinTextSize + (mMaxTextSize - mMinTextSize) * fraction
        mPaint.color = if (isSelected) mSelectedColor else mNormalColor
        // Alpha is set after color because assigning a colour also overwrites the paint's alpha
        // with the colour's own.
        mPaint.alpha = (MIN_ALPHA + (255 - MIN_ALPHA) * fraction).toInt()
        // ascent is negative and descent positive, so subtracting their average moves the baseline
        // down by half the glyph box and centres the text on mHalfHeight + distance.
        val fm = mPaint.fontMetrics
        // 让文字竖直方向居中于该项的中心
        val baseline = mHalfHeight + distance - (fm.ascent + fm.descent) / 2
        canvas.drawText(text, mHalfWidth, baseline, mPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mCanScroll || mDataList.isEmpty()) {
            return super.onTouchEvent(event)
        }
        // The tracker is created lazily per gesture and recycled on UP or CANCEL.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 打断正在进行的惯性滚动/回弹，从当前位置继续拖
                if (mScrollAnimator?.isRunning != true) {
                    // When a fling or settle is running, mDownIndex is kept from before it, so a
                    // drag that interrupts it is compared against the selection the whole sequence
                    // began with.
                    mDownIndex = mSelectedIndex
                }
                stopScrollAnimator()
                mLastTouchY = event.y
                mIsDragging = false
                // Stops a scrolling parent from intercepting the vertical drag for the rest of
                // this gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - mLastTouchY
                // dy is measured from the down position until dragging starts, then from the
                // previous applied move.
                if (!mIsDragging && abs(dy) > mTouchSlop) {
                    mIsDragging = true
                }
                if (mIsDragging) {
                    mLastTouchY = event.y
                    moveBy(dy)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = mVelocityTracker!!
                // Units of 1000 give pixels per second; positive values mean the finger moved
                // down.
                tracker.computeCurrentVelocity(1000, mMaxFlingVelocity.toFloat())
                val velocityY = tracker.yVelocity
                tracker.recycle()
                mVelocityTracker = null
                // A tap that never crossed the slop still falls through to settle, which recentres
                // a wheel stopped mid-animation by ACTION_DOWN.
                if (event.actionMasked == MotionEvent.ACTION_UP && !mIsDragging) {
                    performClick()
                }
                if (mIsDragging && abs(velocityY) > mMinFlingVelocity) {
                    fling(velocityY)
                } else {
                    settle()
                }
                mIsDragging = false
            }
        }
        // Consumes every event once scrolling is enabled and there is data, so the later events of
        // the gesture keep arriving here.
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * 按像素移动内容，越过半项时切换选中项；不循环时首尾只允许少量越界
     */
    private fun moveBy(dy: Float) {
        if (mItemSpacing <= 0f) {
            return
        }
        val size = mDataList.size
        // Example with spacing 100: offset 60 passes 50, so the selection moves one item up and
        // the offset becomes -40, keeping the same content on screen.
        mScrollOffset += dy
        // 内容下移：上一项靠近中间
        while (mScrollOffset >= mItemSpacing / 2) {
            // Without this break the loop could not exit at the first item, because the offset is
            // not reduced.
            if (!mCanScrollLoop && mSelectedIndex <= 0) {
                break
            }
            // Wraps from the first item to the last; only reachable in loop mode because of the
            // break above.
            mSelectedIndex = if (mSelectedIndex <= 0) size - 1 else mSelectedIndex - 1
            mScrollOffset -= mItemSpacing
        }
        // 内容上移：下一项靠近中间
        while (mScrollOffset <= -mItemSpacing / 2) {
            if (!mCanScrollLoop && mSelectedIndex >= size - 1) {
                break
            }
            mSelectedIndex = if (mSelectedIndex >= size - 1) 0 else mSelectedIndex + 1
            mScrollOffset += mItemSpacing
        }
        // Limits overscroll past the ends to a third of a spacing, e.g. 33.3 px at spacing 100,
        // which settle then animates back.
        if (!mCanScrollLoop) {
            val overScroll = mItemSpacing / 3
            if (mSelectedIndex <= 0) {
                mScrollOffset = min(mScrollOffset, overScroll)
            }
            if (mSelectedIndex >= size - 1) {
                mScrollOffset = max(mScrollOffset, -overScroll)
            }
        }
        invalidate()
    }

    /**
     * 惯性滚动：滚动距离按速度估算并取整到整项，结束后再对齐
     */
    private fun fling(velocityY: Float) {
        // Example with spacing 100: 2000 px/s * 0.15 = 300 px, i.e. 3 items; a positive velocity
        // moves content down towards earlier items.
        val items = (velocityY * FLING_FACTOR / mItemSpacing).roundToInt()
        if (items == 0) {
            settle()
            return
        }
        // Subtracting the current offset makes the wheel land exactly on an item boundary instead
        // of 3 spacings from where it now is.
        val distance = items * mItemSpacing - mScrollOffset
        // 3 items take 300 + 3 * 40 = 420 ms; 18 or more items are capped at 1000 ms.
        val duration = min(FLING_MAX_DURATION, FLING_BASE_DURATION + abs(items) * 40L)
        // moveBy may clamp the offset at the ends in non-loop mode, so settle runs afterwards to
        // recentre and to report.
        runScrollAnimator(distance, duration, DecelerateInterpolator(2f)) { settle() }
    }

    /**
     * 回弹到最近一项的中心，停稳后回调
     */
    private fun settle() {
        // Sub-pixel offsets are snapped without an animation, so notifySelected runs immediately.
        if (abs(mScrollOffset) < 0.5f) {
            mScrollOffset = 0f
            invalidate()
            notifySelected()
            return
        }
        // A 30 px offset at spacing 100 takes 200 * 30 / 100 = 60 ms; anything under 25 px uses
        // the 50 ms floor.
        val duration = max(50L, (SETTLE_MAX_DURATION * abs(mScrollOffset) / mItemSpacing).toLong())
        runScrollAnimator(-mScrollOffset, duration, DecelerateInterpolator()) {
            mScrollOffset = 0f
            invalidate()
            notifySelected()
        }
    }

    private fun runScrollAnimator(
        distance: Float,
        duration: Long,
        interpolator: DecelerateInterpolator,
        onEnd: () -> Unit
    ) {
        stopScrollAnimator()
        var last = 0f
        // The animator yields the total distance so far, and only the difference since the
        // previous frame goes to moveBy, so index switching and end clamping work exactly as
        // during a drag.
        val animator = ValueAnimator.ofFloat(0f, distance)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener {
            val current = it.animatedValue as Float
            moveBy(current - last)
            last = current
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // cancel() on an animator calls onAnimationCancel and then onAnimationEnd, so this
            // flag is how onAnimationEnd tells an interruption from a normal finish.
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // stopScrollAnimator clears the field before cancelling, and a newer animator may
                // already be stored, so only an animator that is still current clears it.
                if (mScrollAnimator === animation) {
                    mScrollAnimator = null
                }
                // 被新的触摸或 setSelected 打断时不再继续
                if (!canceled) {
                    onEnd()
                }
            }
        })
        mScrollAnimator = animator
        animator.start()
    }

    private fun stopScrollAnimator() {
        val animator = mScrollAnimator ?: return
        // Clearing before cancel means the end callback's identity check finds the field already
        // released.
        mScrollAnimator = null
        animator.cancel()
    }

    private fun notifySelected() {
        // Skips when the wheel settled on the item the gesture began with, even if it passed
        // others on the way.
        if (mSelectedIndex == mDownIndex) {
            return
        }
        // Updated before the callback so a second settle without movement does not report the same
        // item again.
        mDownIndex = mSelectedIndex
        mOnSelectListener?.onSelect(this, mDataList.getOrNull(mSelectedIndex))
    }

    companion object {
        private const val VISIBLE_COUNT = 5 //一屏显示的项数
        private const val MIN_ALPHA = 80 //最外侧文字的透明度
        private const val DEFAULT_WIDTH_DP = 80
        private const val DEFAULT_HEIGHT_DP = 200

        private const val START_ANIM_DURATION = 200L
        private const val SETTLE_MAX_DURATION = 200L
        private const val FLING_BASE_DURATION = 300L
        private const val FLING_MAX_DURATION = 1000L
        private const val FLING_FACTOR = 0.15f //惯性距离(px) = 速度(px/s) * 系数
    }
}
