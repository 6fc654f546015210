package com.ixviria.android.view

import android.content.Context
import android.util.AttributeSet

/** The vertical ViewPager of [com.ixviria.android.view.mutiplypage.VerticalViewPager], under this package too. */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.ixviria.android.view.mutiplypage.VerticalViewPager(context, attrs)
