/*
 * Two flash sale page kinds, each carrying a request string and a numeric code.
 */
package com.ixviria.android.module.flashSaleV2.page

enum class FlashSalePageType(val fromPageStr: String, val fromPageInt: Int) {
    OnSale("onSale", 1),
    Upcoming("upcoming", 2)
}
