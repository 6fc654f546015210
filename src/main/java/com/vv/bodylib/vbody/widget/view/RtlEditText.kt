/*
 * Keeps an EditText's text direction in step with the system: under a system RTL layout it forces
 * TEXT_DIRECTION_RTL, otherwise it reapplies android:textDirection from the XML, with LTR as the
 * fallback when absent. Every constructor calls applyAttributes after the base constructor, so
 * this value overrides the one set during inflation.
 */
package com.vv.bodylib.vbody.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import com.vv.rootlib.utils.VovaUIUtil

/**
 * FileName: RtlEditText
 * Description: 系统为RTL时强制使用RTL文本方向的EditText
 */
class RtlEditText : EditText {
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
        // The code-only constructor passes null attrs, so nothing is changed for views built that
        // way.
        if (attrs != null) {
            val textDirection = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android",
                "textDirection",
                TEXT_DIRECTION_LTR
            )
            if (VovaUIUtil.isSystemRtl()) {
                setTextDirection(TEXT_DIRECTION_RTL)
            } else {
                super.setTextDirection(textDirection)
            }
        }
    }
}
