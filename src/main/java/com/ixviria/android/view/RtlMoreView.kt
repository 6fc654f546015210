/*
 * Draws a filled chevron pointing toward the end edge and rotates it 180 degrees when ScreenUtils
 * reports a right-to-left layout. Its colour and arm thickness come from the RtlMoreView
 * styleable, and onDraw rebuilds the path on every frame from the current width and height.
 */
package com.ixviria.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.ixviria.android.R
import unnamed.ScreenUtils
import kotlin.math.sqrt

class RtlMoreView : View {
    /**
     * Arm thickness in pixels, read from styleable index 1; it defaults to 1dp.
     */
    private var edgeSize = 0f
    private var lineColor = Color.BLACK
    lateinit var mPaint: Paint
    lateinit var path: Path

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * Rounds density times dp to the nearest pixel, so 1dp at density 2.75 gives 3.
     */
    fun dpToPx(dps: Float): Int {
        return Math.round(resources.displayMetrics.density * dps)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.RtlMoreView).apply {
            lineColor = getColor(0, Color.BLACK)
            // The default goes through dpToPx, so it is a whole number of pixels, while a value
            // set in XML keeps its fraction.
            edgeSize = getDimension(1, dpToPx(1f).toFloat())
            recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        path = Path()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The rotation is chosen only on attach, so a direction change while attached takes effect
        // after the view is attached again.
        rotation = if (ScreenUtils.isRtl()) 180f else 0f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.color = lineColor
        mPaint.strokeWidth = 0.1f
        path.reset()
        // Filled chevron; edgeSize sets the thickness of its two arms
        if (height / 2 >= width) {
            path.moveTo(width.toFloat() * 1.0f - edgeSize * SQRT2, height / 2f)
            path.lineTo(0f, height / 2f - width + edgeSize * SQRT2)
            path.lineTo(SQRT2 * edgeSize / 2, edgeSize * SQRT2 / 2 + height / 2f - width)
            path.lineTo(width.toFloat() * 1.0f, height / 2f)
            path.lineTo(edgeSize * SQRT2 / 2, width + height / 2f - edgeSize * SQRT2 / 2)
            path.lineTo(0f, width - SQRT2 * edgeSize + height / 2f)
        } else {
            // Otherwise the height limits the size: the chevron is height/2 wide and centred
            // horizontally, so width 100 and height 40 give center 60, with the back at x 40 and
            // the tip near 60.
            val center = (width + height / 2f) / 2
            path.moveTo(center - edgeSize * SQRT2 / 2, height / 2f)
            path.lineTo(center - height / 2f, edgeSize * SQRT2 / 2)
            path.lineTo(center - height / 2 + edgeSize * SQRT2 / 2, 0f)
            path.lineTo(edgeSize * SQRT2 / 2 + center, height / 2f)
            path.lineTo(center - height / 2 + edgeSize * SQRT2 / 2, height * 1.0f)
            path.lineTo(center - height / 2f, height - SQRT2 * edgeSize / 2)
        }
        path.close()
        canvas?.drawPath(path, mPaint)
    }

    /**
     * Stores the colour that onDraw applies to the paint on its next pass.
     */
    fun setLineColor(@ColorInt lineColor: Int) {
        this.lineColor = lineColor
    }


    companion object {
        private val SQRT2 = sqrt(2.0).toFloat()
    }

}
