package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.vv.bodylib.vbody.ui.glide.util.PictureUtil

import unnamed.ScreenUtils

class RtlConstraintLayout : ConstraintLayout {
    /**
     * Constructor for [RtlConstraintLayout].
     *
     * @param context The context of the activity hosting the view.
     * @param attrs Attributes defined in XML.
     * @param defStyleAttr The default style resource for this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This runs after super, so the background from XML is already set and can be mirrored.
        applyRtlBackground(context)
    }

    /**
     * Constructor for [RtlConstraintLayout].
     *
     * @param context The context of the activity hosting the view.
     * @param attrs Attributes defined in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyRtlBackground(context)
    }

    /**
     * Constructor for [RtlConstraintLayout].
     *
     * @param context The context of the activity hosting the view.
     */
    constructor(context: Context) : super(context) {
        applyRtlBackground(context)
    }

    /**
     * Applies an RTL background if the layout direction is set to RTL.
     *
     * @param context The context of the activity hosting the view.
     */
    fun applyRtlBackground(context: Context?) {
        // The mirroring happens once, at construction. A background set later stays unflipped.
        if (context != null && ScreenUtils.isRtl()) {
            val originalBackground: Drawable? = background

            // Only bitmap backgrounds are mirrored. Other drawable types, or a null result from
            // flipDrawable, keep the original background.
            if (originalBackground is BitmapDrawable) {
                val flippedBitmap: Bitmap? = PictureUtil
                    .flipDrawable(originalBackground)
                flippedBitmap?.let {
                    val rtlBackground = BitmapDrawable(context.resources, it)
                    background = rtlBackground
                }
            }
        }
    }
}
