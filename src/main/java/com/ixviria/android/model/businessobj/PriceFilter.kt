package com.ixviria.android.model.businessobj

/** The price range of a goods list filter (texts, "" for open) and whether the filter offers it. */
data class PriceFilter(
    var price_min: String? = "",
    var price_max: String? = "",
    var show_price: Boolean = false
)
