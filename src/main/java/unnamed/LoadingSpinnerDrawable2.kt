/*
 * Draws a twelve-spoke loading spinner that turns in 30° steps. The animator built in init updates
 * angle and invalidates. draw then rotates the canvas by angle and paints twelve capsule-shaped
 * spokes of rising opacity, all scaled by setAlpha. start and stop only drive that animator, so
 * nothing moves until start is called.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class LoadingSpinnerDrawable2 : Drawable(), Animatable {
    private val spokesPath = Path()
    private val paint = Paint()
    private var animator: ValueAnimator? = null
    private var angle = 0
    private var baseAlpha = 255

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = -0x555556
        createAnimator()
    }

    fun createAnimator() {
        // Counts from 30 to 3600 over 10 s, which is ten turns, or one turn per second, and
        // restarts forever.
        val valueAnimator = ValueAnimator.ofInt(360 / 12, 360 * 10)
        valueAnimator.addUpdateListener { animation ->
            val angle = animation.animatedValue as Int
            // Integer math snaps the value to a multiple of 30: animated value 95 gives 95*12/360
            // = 3, then 3*360/12 = 90.
            this.angle = angle * 12 / 360 * 360 / 12
            invalidateSelf()
        }
        valueAnimator.duration = 10000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.RESTART
        animator = valueAnimator
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        canvas.save()
        canvas.rotate(angle.toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
        // Spoke thickness scales with width: bounds 200 px wide give 10, and tiny bounds still
        // give 1.
        val diameter = Math.max(1, width / 20)
        for (i in 0..11) {
            // Every spoke reuses this one path: a bar from width-5d to width-d on the horizontal
            // centre line, rounded by circles of radius d at both ends.
            spokesPath.reset()
            spokesPath.addCircle(
                (width - diameter).toFloat(),
                (height / 2).toFloat(),
                diameter.toFloat(),
                Path.Direction.CW
            )
            spokesPath.addRect(
                (width - diameter * 5).toFloat(),
                (height / 2 - diameter).toFloat(),
                (width - diameter).toFloat(),
                (height / 2 + diameter).toFloat(),
                Path.Direction.CW
            )
            spokesPath.addCircle(
                (width - diameter * 5).toFloat(),
                (height / 2).toFloat(),
                diameter.toFloat(),
                Path.Direction.CW
            )
            // Later spokes are more opaque: at full baseAlpha, i = 0 gives 85 and i = 5 gives 170.
            paint.alpha = (5 + i) * 255 / 15 * baseAlpha / 255
            // Rotations accumulate, so twelve 30° turns spread the spokes around the centre;
            // restore undoes them together with the angle rotation.
            canvas.rotate(30f, (width / 2).toFloat(), (height / 2).toFloat())
            canvas.drawPath(spokesPath, paint)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        // animator is assigned in init, so the null case only skips the call.
        if (animator == null || !animator!!.isRunning) {
            animator?.start()
        }
    }

    override fun stop() {
        if (animator != null && animator!!.isRunning) {
            animator?.cancel()
        }
    }

    override fun isRunning(): Boolean {
        return animator?.isRunning ?: false
    }
}
