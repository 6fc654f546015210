package com.ixviria.android.view.heightLight.region

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable

/** A shape left clear in the guide's dimmed mask. */
interface HighLightRegion : Parcelable {
    fun draw(canvas: Canvas, paint: Paint)
}
