/*
 * Paints a translucent black mask over the whole view in an offscreen layer. It then erases each
 * region's shape from the mask with a CLEAR paint before the layer is merged back, leaving holes
 * through which what lies beneath shows. setRegions replaces the list and triggers a redraw.
 */
package com.ixviria.android.view.heightLight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixviria.android.view.heightLight.region.HighLightRegion

/** A guide overlay: dims the screen except for the regions, and draws its children on top. */
class HighLightLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val regions = ArrayList<HighLightRegion>()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // FrameLayout skips onDraw by default, so without this the mask would never be drawn.
        setWillNotDraw(false)
    }

    fun setRegions(list: List<HighLightRegion>) {
        regions.clear()
        regions.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The saved layer keeps the CLEAR erasing inside the mask alone, so the holes reveal what
        // lies beneath instead of wiping other drawing.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(MASK_COLOR)
        regions.forEach { it.draw(canvas, clearPaint) }
        canvas.restoreToCount(layer)
    }

    companion object {
        private val MASK_COLOR = Color.argb(178, 0, 0, 0)
    }
}
