/*
 * Draws a gauge shaped as a circular arc segment, sized from a chord width and a height read from
 * XML, with a gradient progress arc over a plain track and a round anchor marking the end of the
 * progress. init reads the attributes and builds the paints. onMeasure derives the circle's
 * radius, the start and sweep angles and the bounding square in mRectF, which onDraw, getAngleX
 * and getAngleY all depend on, so a measure pass must come before them. setProgress starts
 * CircleBarAnim, whose per-frame callback grows progressSweepAngle, redraws the view and, when a
 * TextView and listener are both set, rewrites the text.
 */
package com.garrifen.base.view.circlebarview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

import com.garrifen.feature_base.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircleBarView : View {
    private var circleWidth = 0f
    private var circleHeight = 0f
    private lateinit var progressColors: IntArray
    private var mRectF: RectF? = null
    /**
     * Start of the arc in Canvas degrees, which are 0 at three o'clock and grow clockwise; 180
     * puts the start at the left side of the circle.
     */
    private var startAngle = 0
    private var rPaint: Paint? = null

    private var progressPaint: Paint? = null
    private var bgPaint: Paint? = null

    private var anchorPaint: Paint? = null
    private var anchorBgPaint: Paint? = null
    private var anchorRadius = 0f
    private var anchorBgRadius = 0f
    private var anchorColor = 0
    private var anchorBgColor = 0


    /**
     * Horizontal shift between the circle's left edge and the left edge of the arc's chord; it is
     * zero when the arc is a half circle and positive when it is less than half.
     */
    private var xDiff = 0f
    private var textView: TextView? = null

    /**
     * Full angle of the arc, while progressSweepAngle is the animated part of it drawn in the
     * progress colours.
     */
    private var sweepAngle = 0f
    private var progressSweepAngle = 0f
    private var progress = 0f
    private var maxProgress = 0f
    private var defaultSize = 0

    private var bgColor = 0
    private var barWidth = 0f
    private var linearGradient: LinearGradient? = null
    private var sweepGradient: SweepGradient? = null

    private var anim: CircleBarAnim? = null
    private var onAnimationListener: OnAnimationListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(
                context, attrs
        )
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView)
        val progressColor1 =
                array.getColor(R.styleable.CircleBarView_progress_color1, Color.RED)
        // The SweepGradient needs one colour per stop, and onDraw uses four stops, so the first
        // colour is listed twice; colour3 falls back to colour2, which falls back to colour1.
        progressColors = intArrayOf(
                progressColor1,
                progressColor1,
                array.getColor(
                        R.styleable.CircleBarView_progress_color2,
                        progressColor1
                ),
                array.getColor(
                        R.styleable.CircleBarView_progress_color3,
                        array.getColor(
                                R.styleable.CircleBarView_progress_color2,
                                progressColor1
                        )
                )
        )
        bgColor = array.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY)
        circleWidth =
                array.getDimension(R.styleable.CircleBarView_circle_width, dip2px(context, 200f).toFloat())
        circleHeight =
                array.getDimension(R.styleable.CircleBarView_circle_height, dip2px(context, 100f).toFloat())
        barWidth = array.getDimension(R.styleable.CircleBarView_bar_width, dip2px(context, 10f).toFloat())
        anchorRadius =
                array.getDimension(R.styleable.CircleBarView_anchor_radius, dip2px(context, 5f).toFloat())
        anchorBgRadius =
                array.getDimension(R.styleable.CircleBarView_anchor_bg_radius, dip2px(context, 8.5f).toFloat())
        anchorColor = array.getColor(R.styleable.CircleBarView_anchor_color, Color.RED)
        anchorBgColor = array.getColor(R.styleable.CircleBarView_anchor_bg_color, Color.GREEN)
        // Read as an Int but stored as a Float because it divides progress; a value of 0 makes
        // that division give NaN or Infinity.
        maxProgress = array.getInt(R.styleable.CircleBarView_progress_max, 100).toFloat()
        array.recycle()
        rPaint = Paint()
        rPaint!!.style = Paint.Style.STROKE
        rPaint!!.color = Color.RED

        progressPaint = Paint()
        progressPaint!!.style = Paint.Style.STROKE
        progressPaint!!.strokeWidth = barWidth
        progressPaint!!.isAntiAlias = true
        progressPaint!!.strokeCap = Paint.Cap.ROUND

        anchorPaint = Paint()
        anchorPaint!!.isAntiAlias = true
        anchorPaint!!.color = anchorColor

        anchorBgPaint = Paint()
        anchorBgPaint!!.isAntiAlias = true
        val alpha = Color.alpha(anchorBgColor)
        val red = Color.red(anchorBgColor)
        val green = Color.green(anchorBgColor)
        val blue = Color.blue(anchorBgColor)
        anchorBgPaint!!.color = Color.rgb(red, green, blue)
        anchorBgPaint!!.alpha = alpha
        // A single animation instance is reused by every setProgress call, which only changes its
        // duration.
        anim = CircleBarAnim()
        bgPaint = Paint()
        bgPaint!!.style = Paint.Style.STROKE
        bgPaint!!.color = bgColor
        bgPaint!!.strokeWidth = barWidth
        bgPaint!!.isAntiAlias = true
        bgPaint!!.strokeCap = Paint.Cap.ROUND
        mRectF = RectF()
        defaultSize = dip2px(context, 200f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track always covers the whole arc, and the progress arc is drawn over it.
        canvas.drawArc(mRectF!!, startAngle.toFloat(), sweepAngle, false, bgPaint!!)
        val radius = mRectF!!.width() / 2
        // The gradient is built once, on the first draw, from the progress value at that time, and
        // is cached in sweepGradient.
        if (sweepGradient == null) {
            val x: Float = (mRectF!!.left + mRectF!!.right) / 2
            val y: Float = (mRectF!!.top + mRectF!!.bottom) / 2
            val offDegree: Int = startAngle - 30
            val addDegree = 30f
            val lenDegree = sweepAngle * progress / maxProgress * 1f
            // Stops run from the rotated origin 30° before the arc start. With startAngle 180,
            // sweepAngle 180 and progress 50 of 100, lenDegree is 90 and the stops are 0, 0.083,
            // 0.333 and 1. So colour1 fills 150° to 180°, blends to colour2 by 270° and then to
            // colour3 until the seam comes back around. The 30° lead keeps the seam and the round
            // start cap away from the arc's first point.
            val angle = floatArrayOf(
                    0f, addDegree * 1f / 360,
                    (addDegree + lenDegree) / 360, 1f
            )
            sweepGradient =
                    SweepGradient(
                            x, y,
                            progressColors, angle
                    )
            val matrix = Matrix()
            matrix.setRotate(offDegree.toFloat(), x, y)
            sweepGradient!!.setLocalMatrix(matrix)
            progressPaint!!.shader = sweepGradient
        }
        canvas.drawArc(
                mRectF!!,
                startAngle.toFloat(),
                progressSweepAngle,
                false,
                progressPaint!!
        )
        // Anchor sits at the current end of the progress arc
        val degree = Math.toRadians(
                ((startAngle
                        - 180
                        + progressSweepAngle).toDouble())
        )
        val cosDegree = Math.cos(degree)
        val sinDegree = Math.sin(degree)
        // The circle's centre is (anchorBgRadius + r - xDiff, anchorBgRadius + r), and cos(θ -
        // 180) equals -cos θ. For example, with progressSweepAngle 0 and startAngle 180, the
        // degree is 0 and endX is anchorBgRadius - xDiff, which is the arc's left end.
        val endX = (radius.toDouble() - radius.toDouble() * cosDegree + anchorBgRadius).toFloat()
        val endY = (radius.toDouble() - radius.toDouble() * sinDegree + anchorBgRadius).toFloat()
        // The halo goes under the anchor, so an opaque halo colour leaves the anchor showing.
        canvas.drawCircle(endX - xDiff, endY, anchorBgRadius, anchorBgPaint!!)
        canvas.drawCircle(endX - xDiff, endY, anchorRadius, anchorPaint!!)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Radius of the circle whose arc spans circleWidth as chord and circleHeight as height
        val r_2 = (circleWidth * circleWidth - 4 * circleHeight * circleHeight) / (8 * circleHeight)
        // This is the chord-and-sagitta radius. For example, a width of 200 and a height of 100
        // give r_2 = 0 and r = 100, so ang = asin(1) = 90°, which yields startAngle 180 and
        // sweepAngle 180, a half circle.
        val r = r_2 + circleHeight
        val ang = Math.toDegrees(Math.asin((circleWidth / 2 / r).toDouble())).toInt()
        startAngle = 90 - ang + 180
        sweepAngle = (ang * 2).toFloat()
        Math.sqrt(Math.pow((r + anchorBgRadius).toDouble(), 2.0) - Math.pow(r_2.toDouble(), 2.0))
        // The size is the chord plus the halo radius on each side, and the arc height plus the
        // halo radius above and below, with 0.5 added so that the result rounds when it is cast to
        // Int.
        val width: Int = ((circleWidth / 2 + anchorBgRadius) * 2 + 0.5f).toInt()
        val height: Int = (anchorBgRadius + circleHeight + 0.5f + anchorBgRadius).toInt()
        xDiff = r - circleWidth / 2
        setMeasuredDimension(width, height)
        val wh: Int = Math.min(width, height)
        // When the view is smaller than twice the bar width, mRectF keeps its earlier value, which
        // is empty after init.
        if (wh >= barWidth * 2) {
            val left = anchorBgRadius - barWidth / 2
            // This sets a 2r square whose top is at anchorBgRadius and whose centre x is
            // anchorBgRadius + circleWidth / 2, which is the middle of the measured width.
            mRectF!![left + barWidth / 2 - xDiff, barWidth / 2 + left, left + barWidth / 2 + 2 * r - xDiff] = left + barWidth / 2 + 2 * r
        }
    }

    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = defaultSize
            MeasureSpec.AT_MOST -> result = min(defaultSize, specSize)
            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    fun setTextView(textView: TextView?) {
        this.textView = textView
    }

    /**
     * progress is assigned after startAnimation, but the transformation runs on later frames, so
     * the animation still sees the new value.
     */
    fun setProgress(progress: Float, time: Int) {
        anim!!.duration = time.toLong()
        startAnimation(anim)
        this.progress = progress
    }

    /**
     * Returns the x of the point at the given fraction of the arc's sweep, pushed extraDistance dp
     * beyond the outer edge of the bar; the radius here is r + barWidth / 2, and the first term
     * equals the circle's centre x before xDiff is taken away.
     */
    fun getAngleX(sweepAnglePercent: Float, extraDistance: Int): Float {
        val radius = mRectF!!.width() / 2 + barWidth / 2
        return ((anchorBgRadius - barWidth / 2 + radius).toDouble() - cos(
                Math.toRadians(
                        (startAngle
                                - 180
                                + sweepAnglePercent * sweepAngle).toDouble()
                )
        ) * (radius + dip2px(context, extraDistance.toFloat())) -
                xDiff).toFloat()
    }

    /**
     * Mirrors getAngleX for y, with the centre at anchorBgRadius + r; both need onMeasure to have
     * filled mRectF.
     */
    fun getAngleY(sweepAnglePercent: Float, extraDistance: Int): Float {
        val radius = mRectF!!.width() / 2 + barWidth / 2
        return radius + (anchorBgRadius - barWidth / 2) - sin(
                Math.toRadians(
                        (startAngle
                                - 180
                                + sweepAnglePercent * sweepAngle).toDouble()
                )
        ).toFloat() * (dip2px(context, extraDistance.toFloat()) + radius)
    }

    inner class CircleBarAnim : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // For example, with sweepAngle 180, progress 50 of 100 and interpolatedTime 0.5, the
            // progress arc is 45°; progress above maxProgress is not clamped, so the arc can run
            // past the track.
            progressSweepAngle = sweepAngle * interpolatedTime * progress / maxProgress
            postInvalidate()
            // The text changes only when both a TextView and a listener are present; otherwise
            // only the arc animates.
            if (textView != null && onAnimationListener != null) {
                textView!!.text = onAnimationListener!!.howToChangeText(
                        interpolatedTime,
                        progress,
                        maxProgress
                )
            }
        }
    }

    interface OnAnimationListener {
        /**
         * Builds the label for each animation frame from the interpolated time and the target and
         * maximum progress.
         */
        fun howToChangeText(interpolatedTime: Float, progressNum: Float, maxNum: Float): String?
    }

    companion object {
        private const val TAG = "circle_bar"
        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 10 dp at
         * density 2.75 is 27.5 plus 0.5, which gives 28 px.
         */
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * This is the inverse conversion with the same rounding; for example, 28 px at density
         * 2.75 is 10.18 plus 0.5, which gives 10 dp.
         */
        fun px2dip(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }
    }
}
