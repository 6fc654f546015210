package com.ixviria.android.module.affiliate.cart

/** Whether an add to cart made now counts for the affiliate page that set it. */
object AffiliateCartSetting {
    private var effectiveAddCart = false

    fun setEffectiveAddCart(isAdd: Boolean) {
        effectiveAddCart = isAdd
    }

    fun getEffectiveAddCart(): Boolean = effectiveAddCart
}
