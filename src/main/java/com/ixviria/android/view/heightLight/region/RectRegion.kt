package com.ixviria.android.view.heightLight.region

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlinx.android.parcel.Parcelize

/** A rectangle left clear in the mask, in the guide's window coordinates. */
@Parcelize
class RectRegion(val rectF: RectF) : HighLightRegion {
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawRect(rectF, paint)
    }
}
