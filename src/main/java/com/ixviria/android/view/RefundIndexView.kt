package com.ixviria.android.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixviria.android.R
import unnamed.ScreenUtils
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 售后进展列表中每个条目index展示
 */
class RefundIndexView : View {

    constructor(context: Context?) : this(context, null) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initFromAttributes(context, attrs)
    }

    /**
     * Density is rounded to a whole number before scaling: at density 2.75, 2dp becomes 2 × 3 =
     * 6px; null counts as 0.
     */
    private fun dpToPx(dpValue: Float?): Float {
        val dp = dpValue ?: 0f
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale.roundToInt()).toFloat()
    }

    /**
     * the index stroke with outer circle stroke's color
     */
    private var outerColor: Int = defaultOuterColor

    /**
     * the index stroke with inner circle stroke's color
     */
    private var innerColor: Int = defaultInnerColor

    /**
     * outer circle with stroke
     */
    private var outerRadius: Float = defaultOuterRadius

    /**
     * inner circle with fill color
     */
    private var innerRadius: Float = defaultInnerRadius

    /**
     * top line - index top offset
     */
    var refundTopOffset: Float = 0f
    /**
     * refund process list item index line draw top
     */
    var refundIndexTop: Boolean = true

    /**
     * refund process list item index line draw end(bottom)
     */
    var refundIndexEnd: Boolean = false

    /* the stroke line style paint */
    private lateinit var mLinePaint: Paint
    /* outer paint style */
    private lateinit var mOuterPaint: Paint
    /* inner paint style */
    private lateinit var mInnerPaint: Paint


    /**
     * Without attrs, refundIndexTop stays true, refundIndexEnd stays false and refundTopOffset
     * stays 0.
     */
    private fun initFromAttributes(context: Context?, attrs: AttributeSet?) {
        // Load attributes
        if (attrs != null) {
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.RefundIndexView)
            refundTopOffset = typedArray?.getDimension(R.styleable.RefundIndexView_refundIndexTopOffset, 0f) ?: 0f
            refundIndexTop = typedArray?.getBoolean(R.styleable.RefundIndexView_refundIndexTop, true) ?: false
            refundIndexEnd = typedArray?.getBoolean(R.styleable.RefundIndexView_refundIndexEnd, false) ?: false
            typedArray?.recycle()
        }

        mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            strokeWidth = dpToPx(2f)
            style = Paint.Style.FILL
        }

        mOuterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            strokeWidth = dpToPx(0.1f)
            style = Paint.Style.FILL
        }

        mInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            strokeWidth = dpToPx(0.1f)
            style = Paint.Style.FILL
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Both radius fields hold diameters and are halved when drawn; the outer one is clamped to
        // the view width on every draw.
        outerRadius = min(outerRadius, width.toFloat())
        // The top item gets a 10dp inner dot, every other item the 6dp default.
        innerRadius = if (refundIndexTop) ScreenUtils.dpToPxInt(10f) + 0.0f else defaultInnerRadius

        // Worked example: width 60px and refundTopOffset 8px put the centre at y = 30 + 8 = 38.
        val circleY = (if (outerRadius > 0) {
            width * 1.0f / 2
        } else {
            innerRadius / 2
        }) + refundTopOffset

        // draw line
        mLinePaint.color = innerColor

        // The lower segment runs from the circle to the bottom edge unless this is the last item.
        if (!refundIndexEnd) {
            canvas?.drawLine(width / 2f, circleY, width / 2f, height * 1.0f, mLinePaint)
        }

        // Only non-top items draw the upper segment, from the top edge down to the circle.
        if (!refundIndexTop) {
            canvas?.drawLine(width / 2f, 0f, width / 2f, circleY, mLinePaint)
        }

        // draw outer circle with stroke paint
        if (outerRadius > 0 && refundIndexTop) {
            // The outer ring is drawn only for the top item, so later items show the dot alone.
            val radius = outerRadius / 2 - mOuterPaint.strokeWidth
            mOuterPaint.color = outerColor
            canvas?.drawCircle(width / 2f, circleY, radius, mOuterPaint)
        }

        // draw inner circle with fill paint
        if (innerRadius > 0) {
            // Worked example: 10dp at density 3 is a 30px diameter, giving radius 15 − 0.3 =
            // 14.7px.
            val radius = innerRadius / 2f - mInnerPaint.strokeWidth
            mInnerPaint.color = innerColor
            canvas?.drawCircle(width / 2f, circleY, radius, mInnerPaint)
        }
    }

    companion object {
        /**
         * the default shape diameter
         */
        val defaultInnerRadius = ScreenUtils.dpToPxInt(6f) * 1.0f

        /**
         * the outer stroke diameter
         */
        val defaultOuterRadius = ScreenUtils.dpToPxInt(19f) * 1.0f

        /**
         * the default shape inner filled color
         */
        val defaultInnerColor = Color.rgb(253, 128, 21)

        /**
         * the default shape stroke outer color
         */
        val defaultOuterColor = Color.rgb(254, 180, 116)
    }
}
