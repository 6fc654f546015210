/*
 * Builds a text view that, in RTL mode, mirrors its XML background bitmap and forces right-to-left
 * text. Outside RTL mode, it reapplies the background and text direction given in XML.
 */
package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.vv.bodylib.vbody.ui.glide.util.PictureUtil

import unnamed.ScreenUtils

class RtlTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyRtlAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyRtlAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyRtlAttributes(context, attrs)
    }

    private fun applyRtlAttributes(context: Context, attrs: AttributeSet?) {
        // Views created in code, without attributes, are left entirely untouched.
        if (attrs != null) {
            val attrTextDirection = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android",
                "textDirection",
                TEXT_DIRECTION_LTR
            )
            // This gives 0 when the background attribute is missing or is not a resource
            // reference.
            val attrBackground = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "background",
                0
            )
            if (ScreenUtils.isRtl()) {
                // If flipping yields null, the background that super applied from XML stays in
                // place.
                val rtlBackground =
                    PictureUtil.flipBitmapResource(getContext(), attrBackground)
                if (rtlBackground != null) {
                    val drawable = BitmapDrawable(context.resources, rtlBackground)
                    background = drawable
                }
                setTextDirection(TEXT_DIRECTION_RTL)
            } else {
                // When no resource is given, the background that super set is kept.
                if (attrBackground != 0) {
                    super.setBackgroundResource(attrBackground)
                }
                super.setTextDirection(attrTextDirection)
            }
        }
    }
}
