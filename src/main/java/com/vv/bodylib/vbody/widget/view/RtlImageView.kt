package com.vv.bodylib.vbody.widget.view

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

import com.vv.bodylib.vbody.glide.util.GlideBitmapLoader
import com.vv.rootlib.utils.VovaUIUtil

/**
 * FileName: RtlImageView
 * Description: 系统为RTL时以位图方式设置图片资源的ImageView
 */
class RtlImageView : AppCompatImageView {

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
        attrs?.apply {
            val id = getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "src", 0
            )
            // This calls the override below, so the XML src also takes the RTL bitmap path. A
            // missing src yields 0.
            setImageResource(id)
        }
    }

    /**
     * Under a system RTL layout the drawable is loaded as a bitmap through GlideBitmapLoader; if
     * that returns null, the current image is left unchanged.
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        if (VovaUIUtil.isSystemRtl()) {
            val bitmap = GlideBitmapLoader.loadBitmap(context, resId)
            if (bitmap != null) {
                setImageBitmap(bitmap)
            }
        } else {
            super.setImageResource(resId)
        }
    }
}
