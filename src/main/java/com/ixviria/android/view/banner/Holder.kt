package com.ixviria.android.view.banner

import android.view.View

/** A page of a ConvenientBanner: finds its views once (initView) and shows each item (updateUI). */
abstract class Holder<T>(val itemView: View?) {

    abstract fun initView(itemView: View)

    abstract fun updateUI(data: T)
}
