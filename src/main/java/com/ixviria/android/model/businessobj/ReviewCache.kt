package com.ixviria.android.model.businessobj

/** A review draft kept while writing: the star ratings (goods, service, shipping), the chosen tag and the text. */
data class ReviewCache(
    val rating: Int? = null,
    val tagIndex: Int? = null,
    val notice: String? = null,
    val customer_star_level: Int? = null,
    val tran_star_level: Int? = null
)
