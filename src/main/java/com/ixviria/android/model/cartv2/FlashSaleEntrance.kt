package com.ixviria.android.model.cartv2

/** The flash sale entrance shown on goods and cart pages, as in model.businessobj. */
typealias FlashSaleEntrance = com.ixviria.android.model.businessobj.FlashSaleEntrance
