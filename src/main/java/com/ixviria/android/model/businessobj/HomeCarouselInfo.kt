/*
 * Holds mutable carousel fields; carousel_list defaults to null, the others need values.
 */
package com.ixviria.android.model.businessobj

data class HomeCarouselInfo(
    var activity_code: String?,
    var login_copy: String?,
    var carousel_list: List<CarouselInfo>? = null
)
