package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/** The web page of WebAty, which can also save what it shows as a picture. */
class BottomWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** Draws in software from now on, so that the drawing cache holds the page's content. */
    fun prepareForCapture() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        invalidate()
    }
}
