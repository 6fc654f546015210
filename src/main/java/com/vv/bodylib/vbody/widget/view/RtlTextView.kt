/*
 * Under a system RTL layout, replaces a TextView's XML background with a bitmap from
 * GlideBitmapLoader and forces RTL text direction; otherwise it reapplies the XML background
 * resource and android:textDirection, which falls back to LTR when absent. Each constructor runs
 * applyAttributes after the base constructor, and views built without attrs keep what the base
 * class set.
 */
package com.vv.bodylib.vbody.widget.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.TextView

import com.vv.bodylib.vbody.glide.util.GlideBitmapLoader
import com.vv.rootlib.utils.VovaUIUtil

/**
 * FileName: RtlTextView
 * Description: 系统为RTL时以位图方式设置背景并强制使用RTL文本方向的TextView
 */
class RtlTextView : TextView {
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val backgroundResource = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "background", 0
            )
            val textDirection = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android",
                "textDirection", TEXT_DIRECTION_LTR
            )
            if (VovaUIUtil.isSystemRtl()) {
                // A null bitmap leaves the background set during inflation unchanged.
                val bitmap = GlideBitmapLoader.loadBitmap(this.context, backgroundResource)
                if (bitmap != null) {
                    // This BitmapDrawable constructor takes its density from the resources'
                    // display metrics.
                    background = BitmapDrawable(context.resources, bitmap)
                }
                setTextDirection(TEXT_DIRECTION_RTL)
            } else {
                // With no XML background resource, the background set during inflation stays in place.
                if (backgroundResource != 0) {
                    super.setBackgroundResource(backgroundResource)
                }
                // For example, android:textDirection="rtl" on an LTR system still gives RTL, and
                // without the attribute the text is LTR.
                setTextDirection(textDirection)
            }
        }
    }
}
