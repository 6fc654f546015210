package com.vv.bodylib.vbody.ui.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet

import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.ScreenUtils

/**
 * FileName: RtlImageView
 * Description: 系统为RTL时以镜像位图设置图片资源的ImageView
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
            // missing src yields 0 and leaves the image already applied.
            if (id != 0) setImageResource(id)
        }
    }

    /**
     * Under an RTL layout the drawable is set as its mirrored bitmap (PictureUtil); if
     * that returns null, the current image is left unchanged.
     */
    override fun setImageResource(@DrawableRes resId: Int) {
        if (ScreenUtils.isRtl()) {
            val bitmap = PictureUtil.flipBitmapResource(context, resId)
            if (bitmap != null) {
                setImageBitmap(bitmap)
            }
        } else {
            super.setImageResource(resId)
        }
    }
}
