package com.vv.bodylib.vbody.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import unnamed.ScreenUtils

class RtlEditText : EditText {
  /**
   * Constructor for [RtlEditText].
   *
   * @param context The context of the activity hosting the view.
   */
  constructor(context: Context) : super(context) {
    applyTextDirection(context, null)
  }

  /**
   * Constructor for [RtlEditText].
   *
   * @param context The context of the activity hosting the view.
   * @param attrs Attributes defined in XML.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    applyTextDirection(context, attrs)
  }

  /**
   * Constructor for [RtlEditText].
   *
   * @param context The context of the activity hosting the view.
   * @param attrs Attributes defined in XML.
   * @param defStyle The default style resource for this view.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    applyTextDirection(context, attrs)
  }

  /**
   * Applies text direction based on the provided attributes and locale.
   *
   * @param attrs Attributes defined in XML.
   */
  private fun applyTextDirection(context: Context?, attrs: AttributeSet?) {
    if (attrs != null) {
      // The current text direction is the fallback when the attribute is not set.
      val attrTextDirection = attrs.getAttributeIntValue(
        "http://schemas.android.com/apk/res/android",
        "textDirection",
        textDirection
      )

      // In RTL this forces RTL and ignores the XML text direction.
      if (ScreenUtils.isRtl()) {
        textDirection = TEXT_DIRECTION_RTL
      } else {
        super.setTextDirection(attrTextDirection)
      }

    }
  }
}
