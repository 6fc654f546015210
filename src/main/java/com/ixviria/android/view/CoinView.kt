/*
 * Draws a gold coin: a transparent square box, an outer and inner filled circle, and a single bold
 * symbol character centered on them. The whole view spins around its Y axis with an endlessly
 * repeating linear animator. Every constructor goes through initView, which reads the symbol,
 * auto-start flag and rotation duration from XML, builds the paints and creates the first
 * animator. The animator is cancelled and dropped on detach and rebuilt on the next attach; it
 * restarts on each size change when auto-start is set. Right-to-left layouts spin in the negative
 * direction.
 */
package com.ixviria.android.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.ixviria.android.R
import unnamed.ScreenUtils
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class CoinView : View {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * Attributes are read by raw index: 0 is auto-start, 1 is the symbol and 2 is the duration.
     * Only the first character of the symbol is kept, so "USD" shows "U". Without attrs, as with
     * the one-argument constructor, the symbol stays empty and no text is drawn.
     */
    private fun initView(context: Context?, attrs: AttributeSet? = null) {
        attrs?.apply {
            val array = context?.obtainStyledAttributes(this, R.styleable.CoinView)
            symbol = array?.getString(1) ?: "$"
            symbol = symbol.firstOrNull()?.toString() ?: ""
            autoStart = array?.getBoolean(0, true) ?: false
            rotateDuration = array?.getInt(2, 800) ?: 800
            array?.recycle()
        }

        rectPaint = Paint().apply {
            color = Color.TRANSPARENT
        }

        outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#fecc3b")
            strokeWidth = dpToPx(2f)
        }

        innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#febc28")
            strokeWidth = dpToPx(2f)
        }

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#ee9d1e")
        }

        coinsRect = Rect()

        // Built last so it picks up the rotateDuration just read. This instance is not started
        // here, and on the first attach onAttachedToWindow skips it because it is non-null, so the
        // first start comes from onSizeChanged.
        rotateAnimator = createRotateAnimator()
    }

    private fun createRotateAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            this, "rotationY", 0f,
            if (ScreenUtils.isRtl()) -360f else 360f
        ).apply {
            duration = rotateDuration.toLong()
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    private fun dpToPx(dpValue: Float?): Float {
        // Density is rounded to a whole number before multiplying, so on a 2.75 screen 2dp gives 2
        // × 3 = 6px.
        return (dpValue ?: 0f) * Resources.getSystem().displayMetrics.density.roundToInt()
    }

    private lateinit var rectPaint: Paint
    private lateinit var outerPaint: Paint
    private lateinit var innerPaint: Paint
    private lateinit var textPaint: TextPaint

    private lateinit var coinsRect: Rect
    private var rotateAnimator: ObjectAnimator? = null

    private var symbol = ""
    private var autoStart = true
    private var rotateDuration = 800

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (rotateAnimator == null) {
            rotateAnimator = createRotateAnimator()
            if (autoStart) {
                rotateAnimator?.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After this the animator is null until the view is attached to a window again.
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //容器
        val smallLength = min(width, height)
        val cx = width / 2f
        val cy = height / 2f
        // Worked example for a 100px square at density 2: r = (100 - 2) / 2 = 49 and minusCenter =
        // (100 - 4 - 20) / 2 = 38.
        val r = (smallLength - dpToPx(1f)) / 2f
        val minusCenter = (smallLength - dpToPx(2f) - smallLength / 5f) / 2f
        coinsRect.set(
            width / 2 - smallLength / 2,
            height / 2 - smallLength / 2,
            width / 2 + smallLength / 2,
            height / 2 + smallLength / 2
        )
        canvas?.drawRect(coinsRect, rectPaint)

        //外圆
        canvas?.drawCircle(cx, cy, r, outerPaint)

        //内圆
        canvas?.drawCircle(cx, cy, minusCenter, innerPaint)

        // Half the side of the square inscribed in the inner circle: 38 / √2 ≈ 26.9, giving a text
        // size of about 53.7.
        val innerSlide = minusCenter / sqrt(2f)
        textPaint.textSize = innerSlide * 2

        //文字
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        val fontMetrics = textPaint.fontMetrics
        val fontMetricsTop = fontMetrics?.top ?: 0f
        val fontMetricsBottom = fontMetrics?.bottom ?: 0f
        //计算文字基线位置
        val textY = coinsRect.centerY() - fontMetricsTop / 2 - fontMetricsBottom / 2
        canvas?.drawText(symbol, coinsRect.centerX().toFloat(), textY, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cancel followed by start restarts the spin from 0 degrees after every resize.
        rotateAnimator?.cancel()
        if (autoStart) {
            rotateAnimator?.start()
        }
    }
}
