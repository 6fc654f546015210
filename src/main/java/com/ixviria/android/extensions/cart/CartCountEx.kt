package com.ixviria.android.extensions.cart

import android.view.View
import android.widget.TextView
import com.ixviria.android.module.main.cartv2.CartInfoManager

/** Shows the cart's goods count on view, or hides it when the cart is empty. */
fun cartRefresh(view: TextView?) {
    view ?: return
    val count = CartInfoManager.cartCount.get()
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
    view.text = count.toString()
}

fun TextView.bindCartCount() = cartRefresh(this)
