/*
 * Draws its children and then a translucent white gradient band over them, moved by an endlessly
 * repeating 1.2 s animator. progress, from 0 to 1, sets the band's position, and -1 after
 * stopShimmer hides it. Attaching starts the animator when progress is not negative, and detaching
 * cancels it.
 */
package com.vv.bodylib.vbody.ui.view.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/** A loading placeholder: a band of light sweeps across its children until stopShimmer. */
class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var progress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { progress = it.animatedValue as Float; invalidate() }
    }

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is half the view wide, transparent to 0x66 white and back, and CLAMP
        // extends the transparent ends, so only that band shows.
        paint.shader = LinearGradient(0f, 0f, w / 2f, 0f, intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After stopShimmer progress is -1, so reattaching does not restart the sweep.
        if (progress >= 0) startShimmer()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    fun startShimmer() {
        // isStarted keeps a running sweep from being restarted midway.
        if (!animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        progress = -1f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (progress < 0 || paint.shader == null) return
        // The band moves from -width/2 to +width: for a 400 px view, progress 0 puts its start at
        // -200 and progress 1 puts it at 400, past the right edge.
        shaderMatrix.setTranslate(-width / 2f + progress * width * 1.5f, 0f)
        paint.shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
