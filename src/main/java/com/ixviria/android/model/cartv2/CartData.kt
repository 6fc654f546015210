package com.ixviria.android.model.cartv2

/** The cart page's data with its summary, as in model.businessobj. */
typealias CartData = com.ixviria.android.model.businessobj.CartData
