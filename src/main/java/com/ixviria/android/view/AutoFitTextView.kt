package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet

/** A one-line text whose font shrinks to fit, as AutoScaleTextView. */
class AutoFitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AutoScaleTextView(context, attrs)
