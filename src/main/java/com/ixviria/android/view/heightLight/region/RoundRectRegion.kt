package com.ixviria.android.view.heightLight.region

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlinx.android.parcel.Parcelize

/** A rectangle with corners of radii rx, ry left clear in the mask. */
@Parcelize
class RoundRectRegion(val rect: RectF, val rx: Float, val ry: Float) : HighLightRegion {
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
