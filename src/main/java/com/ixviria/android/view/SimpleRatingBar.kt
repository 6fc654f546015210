/*
 * Draws numStars five-pointed stars in equal cells. Each star is drawn in emptyColor, then drawn
 * again in starColor, clipped from its left edge to the part that rating covers. Unless the bar is
 * an indicator or disabled, a touch maps its x position to a rating rounded up to the next half
 * star, stores it through the clamping setter and tells the listener only when it changed.
 * Measuring asks for 16dp per star plus padding.
 */
package com.ixviria.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Five stars filled up to rating (fractions fill part of a star). Unless isIndicator, a touch sets
 * the rating in half stars and tells the listener (a layout's android:isIndicator sets it).
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A fun interface, so a listener can be given as a lambda.
     */
    fun interface OnRatingChangedListener {
        fun onRatingChanged(bar: SimpleRatingBar, rating: Float)
    }

    var numStars = 5
    /**
     * Read once from the layout attributes in the android namespace; a missing attribute or no
     * attrs gives false.
     */
    var isIndicator = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "isIndicator", false) == true
    var starColor = Color.parseColor("#FFB400")
    var emptyColor = Color.parseColor("#E0E0E0")
    private var listener: OnRatingChangedListener? = null

    /**
     * The setter clamps to 0 through numStars and redraws; changing numStars later does not clamp
     * the stored rating again.
     */
    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    /** Shows [count] stars. */
    fun setRatingCount(count: Int) {
        // requestLayout, because the measured width depends on the number of stars.
        numStars = count
        requestLayout()
    }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 16dp per star: at a density of 2, that is 32px, so five stars ask for 160px plus
        // padding, and resolveSize then applies the parent's limits.
        val size = (resources.displayMetrics.density * 16).toInt()
        val w = resolveSize(size * numStars + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Cells split the actual content width evenly, and each star's size is the smaller of a
        // cell and the content height, so stars stay square.
        val cell = (width - paddingLeft - paddingRight) / numStars.toFloat()
        val size = min(cell, (height - paddingTop - paddingBottom).toFloat())
        for (i in 0 until numStars) {
            val cx = paddingLeft + cell * i + cell / 2f
            val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
            buildStar(cx, cy, size / 2f)
            paint.color = emptyColor
            canvas.drawPath(star, paint)
            // Example: a rating of 3.5 fills stars 0 to 2 completely, half of star 3, and none of
            // star 4.
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // Clips to the left part of the star's square box, fill times its width, so the
                // second drawing covers only that part.
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f)
                paint.color = starColor
                canvas.drawPath(star, paint)
                canvas.restore()
            }
        }
    }

    /**
     * Ten points 36 degrees apart, starting at the top, alternate between the outer radius and an
     * inner radius of 0.4 times it, tracing the star's points and notches.
     */
    private fun buildStar(cx: Float, cy: Float, outer: Float) {
        star.reset()
        val inner = outer * 0.4f
        for (p in 0 until 10) {
            val r = if (p % 2 == 0) outer else inner
            val a = Math.PI / 5 * p - Math.PI / 2
            val x = cx + (r * cos(a)).toFloat()
            val y = cy + (r * sin(a)).toFloat()
            if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An indicator or a disabled bar leaves the rating alone and gives the touch the default
        // handling.
        if (isIndicator || !isEnabled) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val cell = (width - paddingLeft - paddingRight) / numStars.toFloat()
                // Example: width 160 with no padding gives cells of 32px; x=70 is 2.1875 stars,
                // ceil(4.375)/2 makes 2.5. Touches left of the padding clamp to 0.
                val stars = ((event.x - paddingLeft) / cell).coerceIn(0f, numStars.toFloat())
                val newRating = ceil(stars * 2f) / 2f
                if (newRating != rating) {
                    rating = newRating
                    listener?.onRatingChanged(this, rating)
                }
                // performClick on release lets click listeners and accessibility services see the
                // tap.
                if (event.action == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Returning true keeps the gesture, so the MOVE and UP events that follow reach this view.
        return true
    }
}
