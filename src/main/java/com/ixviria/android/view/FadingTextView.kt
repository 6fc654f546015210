package com.ixviria.android.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text whose last line fades out towards its end instead of being cut. */
class FadingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val fadeStart = w * 0.8f
        paint.shader = LinearGradient(fadeStart, 0f, w.toFloat(), 0f, currentTextColor, 0, Shader.TileMode.CLAMP)
    }
}
