/*
 * Draws an arc progress gauge: a background arc, a foreground arc covering drawValue / mMaxValue
 * of sweepAngle, optional tick marks inside it and three centred text lines. Setting value clamps
 * it and starts an animator that moves drawValue from what is currently shown to the target,
 * redrawing each frame. onSizeChanged computes the radius, bounding rect and gradient shader that
 * onDraw relies on; until it runs, onDraw draws nothing. Styling is read from the
 * CircleProgressBar attributes once, in init.
 */
package com.garrifen.base.view.circlebarview

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.garrifen.feature_base.R
import java.util.Locale
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * 圆弧进度：底色圆弧 + 按 value / maxValue 比例绘制的前景圆弧（可渐变），
 * 中间绘制数值，数值上方为 hint、下方为 unit。设置 value 时以动画从旧值过渡到新值。
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var antiAlias = true
    /**
     * Angles are in degrees clockwise from 3 o'clock, as Canvas.drawArc uses them; 135 and 270
     * give a gauge open at the bottom that ends at 45 degrees.
     */
    private var startAngle = 135f
    private var sweepAngle = 270f
    private var animTime = 1000L
    private var mMaxValue = 100f
    /**
     * Number of decimals shown for the value.
     */
    private var precision = 0
    /**
     * Hint and unit are drawn this fraction of the radius above and below the centre.
     */
    private var textOffsetPercentInRadius = 0.33f

    private var mHint: String? = null
    private var mUnit: String? = null

    private var arcWidth = 0f
    private var bgArcWidth = 0f
    private var arcColors: IntArray = intArrayOf()
    private var bgArcColor = 0

    private var dottedLineCount = 0
    private var dottedLineWidth = 0f
    private var lineDistance = 0f

    private val arcPaint = Paint()
    private val bgArcPaint = Paint()
    private val dottedLinePaint = Paint()
    private val valuePaint = Paint()
    private val hintPaint = Paint()
    private val unitPaint = Paint()

    private val arcRect = RectF()
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    /**
     * 当前绘制的值（动画过程中的值）
     */
    private var drawValue = 0f
    private var animator: ValueAnimator? = null

    /**
     * 目标值；赋值时以动画过渡，超出 [0, maxValue] 时取边界
     */
    var value: Float = 0f
        set(newValue) {
            // max(mMaxValue, 0f) keeps the coerceIn range valid when the max is negative, since
            // coerceIn throws when min exceeds max. Example with max 100: 130 becomes 100 and -5
            // becomes 0. setMaxValue does not re-clamp this value; onDraw caps the ratio at 1
            // instead.
            val target = newValue.coerceIn(0f, max(mMaxValue, 0f))
            field = target
            // Starting from drawValue rather than the old target lets a new value take over
            // smoothly from a running animation.
            startAnimator(drawValue, target)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        antiAlias = array.getBoolean(R.styleable.CircleProgressBar_antiAlias, true)
        startAngle = array.getFloat(R.styleable.CircleProgressBar_startAngle, 135f)
        sweepAngle = array.getFloat(R.styleable.CircleProgressBar_sweepAngle, 270f)
        animTime = array.getInt(R.styleable.CircleProgressBar_animTime, 1000).toLong()
        mMaxValue = array.getFloat(R.styleable.CircleProgressBar_maxValue, 100f)
        // Clamped to 0 or more because it is put into the "%.Nf" format string in drawTexts.
        precision = array.getInt(R.styleable.CircleProgressBar_precision, 0).coerceAtLeast(0)
        textOffsetPercentInRadius =
            array.getFloat(R.styleable.CircleProgressBar_textOffsetPercentInRadius, 0.33f)

        mHint = array.getString(R.styleable.CircleProgressBar_hint)
        mUnit = array.getString(R.styleable.CircleProgressBar_unit)

        valuePaint.textSize =
            array.getDimension(R.styleable.CircleProgressBar_valueSize, sp2px(30f))
        valuePaint.color =
            array.getColor(R.styleable.CircleProgressBar_valueColor, context.getColor(R.color.color_3333))
        hintPaint.textSize = array.getDimension(R.styleable.CircleProgressBar_hintSize, sp2px(14f))
        hintPaint.color =
            array.getColor(R.styleable.CircleProgressBar_hintColor, context.getColor(R.color.color_9999))
        unitPaint.textSize = array.getDimension(R.styleable.CircleProgressBar_unitSize, sp2px(14f))
        unitPaint.color =
            array.getColor(R.styleable.CircleProgressBar_unitColor, context.getColor(R.color.color_9999))

        arcWidth = array.getDimension(R.styleable.CircleProgressBar_arcWidth, dp2px(10f))
        // The background stroke defaults to the foreground width.
        bgArcWidth = array.getDimension(R.styleable.CircleProgressBar_bgArcWidth, arcWidth)
        bgArcColor = array.getColor(R.styleable.CircleProgressBar_bgArcColor, context.getColor(R.color.color_f0f0))
        arcColors = readArcColors(array)

        dottedLineCount = array.getInt(R.styleable.CircleProgressBar_dottedLineCount, 0)
        dottedLineWidth = array.getDimension(R.styleable.CircleProgressBar_dottedLineWidth, dp2px(1f))
        lineDistance = array.getDimension(R.styleable.CircleProgressBar_lineDistance, dp2px(6f))

        val initValue = array.getFloat(R.styleable.CircleProgressBar_value, 0f)
        // The initial value is read before recycle, after which the TypedArray must not be used.
        array.recycle()

        initPaints()
        // XML 中的初始值直接显示，不做动画
        value = initValue
        // The setter has already started an animation from 0; cancelling it and copying value
        // shows the initial value at once.
        animator?.cancel()
        drawValue = value
    }

    /**
     * arcColors 可以是单个颜色，也可以引用一个颜色数组；都没有时用 foreStartColor → foreEndColor
     */
    private fun readArcColors(array: TypedArray): IntArray {
        // A reference to a colour array comes back as a resource id; a literal colour gives 0 here
        // and falls through to the next check.
        val resId = array.getResourceId(R.styleable.CircleProgressBar_arcColors, 0)
        if (resId != 0) {
            try {
                // getIntArray throws when the id names a single colour rather than an array, which
                // lands in the catch below.
                val colors = resources.getIntArray(resId)
                if (colors.isNotEmpty()) {
                    return colors
                }
            } catch (e: Exception) {
                // 不是数组，按单个颜色处理
            }
        }
        if (array.hasValue(R.styleable.CircleProgressBar_arcColors)) {
            try {
                return intArrayOf(array.getColor(R.styleable.CircleProgressBar_arcColors, 0))
            } catch (e: Exception) {
            }
        }
        // Each branch returns at least one colour, and this fallback always yields two, even when
        // both are equal, so the gradient path is taken.
        val baseColor = context.getColor(R.color.base_color)
        val startColor = array.getColor(R.styleable.CircleProgressBar_foreStartColor, baseColor)
        val endColor = array.getColor(R.styleable.CircleProgressBar_foreEndColor, startColor)
        return intArrayOf(startColor, endColor)
    }

    private fun initPaints() {
        arcPaint.isAntiAlias = antiAlias
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = arcWidth
        // Round caps extend each end of the arc by half the stroke width beyond its angles.
        arcPaint.strokeCap = Paint.Cap.ROUND

        bgArcPaint.isAntiAlias = antiAlias
        bgArcPaint.style = Paint.Style.STROKE
        bgArcPaint.strokeWidth = bgArcWidth
        bgArcPaint.color = bgArcColor
        bgArcPaint.strokeCap = Paint.Cap.ROUND

        dottedLinePaint.isAntiAlias = antiAlias
        dottedLinePaint.style = Paint.Style.STROKE
        dottedLinePaint.strokeWidth = dottedLineWidth
        // Tick marks share the background arc colour.
        dottedLinePaint.color = bgArcColor

        for (paint in arrayOf(valuePaint, hintPaint, unitPaint)) {
            paint.isAntiAlias = antiAlias
            paint.textAlign = Paint.Align.CENTER
        }
    }

    /**
     * 设置中间数值下方的单位文字
     */
    fun setUnit(unit: String?) {
        mUnit = unit
        invalidate()
    }

    fun getUnit(): String? = mUnit

    fun setHint(hint: String?) {
        mHint = hint
        invalidate()
    }

    fun setMaxValue(maxValue: Float) {
        mMaxValue = maxValue
        invalidate()
    }

    fun getMaxValue(): Float = mMaxValue

    private fun startAnimator(from: Float, to: Float) {
        // Cancelling stops the old animator from writing drawValue while the new one runs.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = animTime
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                drawValue = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A 150 dp square when wrap_content; resolveSize lets an exact or smaller parent limit win
        // on each axis.
        val defaultSize = dp2px(DEFAULT_SIZE_DP).toInt()
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        val maxArcWidth = max(arcWidth, bgArcWidth)
        // Half the thicker stroke is removed so the stroke stays inside the content box. Example:
        // 300 x 300 px, no padding, 20 px strokes gives radius 150 - 10 = 140.
        radius = max(0f, min(contentWidth, contentHeight) / 2f - maxArcWidth / 2)
        centerX = paddingLeft + contentWidth / 2f
        centerY = paddingTop + contentHeight / 2f
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // The gradient depends on the centre and radius, so it is rebuilt on every size change.
        updateArcShader()
    }

    /**
     * 渐变从起始角开始沿扫过的角度铺开；圆头会略微超出起始角，所以整体往回转一点
     */
    private fun updateArcShader() {
        if (radius <= 0f) {
            return
        }
        // One colour needs no shader, and returning here also avoids dividing by size - 1 = 0
        // below.
        if (arcColors.size == 1) {
            arcPaint.shader = null
            arcPaint.color = arcColors[0]
            return
        }
        // Angle covered by half the stroke, i.e. by a round cap: a 20 px stroke at radius 140
        // gives 10 / 140 rad, about 4.1 degrees.
        val capDegree = if (radius > 0f) Math.toDegrees((arcWidth / 2 / radius).toDouble()).toFloat() else 0f
        val colors = IntArray(arcColors.size + 1)
        val positions = FloatArray(arcColors.size + 1)
        // An extra stop at position 0 fills the cap area before the first colour's real position
        // with that same colour.
        colors[0] = arcColors[0]
        positions[0] = 0f
        for (i in arcColors.indices) {
            colors[i + 1] = arcColors[i]
            // Example with two colours, sweep 270 and cap 4.1: stops land at 4.1 / 360 ≈ 0.011 and
            // 274.1 / 360 ≈ 0.761; coerceIn keeps positions non-decreasing and no higher than 1.
            val degree = capDegree + sweepAngle * i / (arcColors.size - 1)
            positions[i + 1] = (degree / 360f).coerceIn(positions[i], 1f)
        }
        val gradient = SweepGradient(centerX, centerY, colors, positions)
        val matrix = Matrix()
        // SweepGradient starts at 3 o'clock, so rotating by startAngle - capDegree puts position 0
        // at the outer edge of the starting cap.
        matrix.setRotate(startAngle - capDegree, centerX, centerY)
        gradient.setLocalMatrix(matrix)
        arcPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0f) {
            return
        }
        drawDottedLine(canvas)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint)
        // Example: drawValue 50 of 100 with sweep 270 draws 135 degrees; the max check keeps the
        // ratio from dividing by 0.
        if (mMaxValue > 0f && drawValue > 0f) {
            val progressSweep = sweepAngle * (drawValue / mMaxValue).coerceIn(0f, 1f)
            canvas.drawArc(arcRect, startAngle, progressSweep, false, arcPaint)
        }
        drawTexts(canvas)
    }

    /**
     * 圆弧内侧的一圈刻度线，dottedLineCount 为 0 时不画
     */
    private fun drawDottedLine(canvas: Canvas) {
        if (dottedLineCount <= 0) {
            return
        }
        // Ticks sit inside the arcs, lineDistance in from the inner edge of the thicker stroke,
        // and each is half the foreground width long; when that leaves no room they are skipped.
        val outer = radius - max(arcWidth, bgArcWidth) / 2 - lineDistance
        val inner = outer - arcWidth / 2
        if (inner <= 0f) {
            return
        }
        // Ticks include both ends of the sweep: 28 ticks over 270 degrees are 10 degrees apart,
        // and a single tick sits at startAngle.
        val step = if (dottedLineCount > 1) sweepAngle / (dottedLineCount - 1) else 0f
        for (i in 0 until dottedLineCount) {
            val radians = Math.toRadians((startAngle + step * i).toDouble())
            val cosValue = cos(radians).toFloat()
            val sinValue = sin(radians).toFloat()
            canvas.drawLine(
                centerX + inner * cosValue, centerY + inner * sinValue,
                centerX + outer * cosValue, centerY + outer * sinValue,
                dottedLinePaint
            )
        }
    }

    private fun drawTexts(canvas: Canvas) {
        val offset = radius * textOffsetPercentInRadius
        // Example: 42.6 with precision 0 shows "43"; with precision above 0 the default locale
        // decides the decimal separator.
        val valueText = String.format(Locale.getDefault(), "%.${precision}f", drawValue)
        // The value is centred on the circle; hint and unit are offset by radius *
        // textOffsetPercentInRadius, e.g. 140 * 0.33 = 46.2 px.
        drawCenteredText(canvas, valueText, centerY, valuePaint)
        mHint?.let {
            if (it.isNotEmpty()) drawCenteredText(canvas, it, centerY - offset, hintPaint)
        }
        mUnit?.let {
            if (it.isNotEmpty()) drawCenteredText(canvas, it, centerY + offset, unitPaint)
        }
    }

    /**
     * 以 y 为文字竖直中心绘制
     */
    private fun drawCenteredText(canvas: Canvas, text: String, y: Float, paint: Paint) {
        val fm = paint.fontMetrics
        // ascent is negative and descent positive, so this shifts the baseline down to centre the
        // glyph box on y.
        canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 动画中途离开窗口时直接显示最终值
        if (animator?.isRunning == true) {
            // Cancelling here also stops the animator from invalidating a view that is no longer
            // attached.
            animator?.cancel()
            drawValue = value
        }
    }

    private fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    private fun sp2px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    companion object {
        private const val DEFAULT_SIZE_DP = 150f
    }
}
