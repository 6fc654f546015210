package com.ixviria.android.extensions

import android.widget.TextView
import com.ixviria.android.extensions.cart.cartRefresh

/** Brings a cart badge up to date with the cart's count. */
object CartCountUtil {
    fun clearCartCount(view: TextView?) = cartRefresh(view)
}
