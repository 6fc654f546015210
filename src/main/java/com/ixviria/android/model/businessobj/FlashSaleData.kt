package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.ixviria.android.model.domain.CountdownTimestamp
import com.ixviria.android.model.domain.Goods
import kotlinx.android.parcel.Parcelize

/** The home page's flash sale module: its round (time and link), its teaser texts and its goods. */
@Parcelize
data class FlashSaleData(
    var vova_link: String? = null,
    var flash_sale_time: FlashSaleTime? = null,
    var flash_sale_interest: FlashSaleInterest? = null,
    var flash_sale_plist: List<Goods>? = null
) : Parcelable

/** The running round: its link and count-down (epoch seconds). */
@Parcelize
data class FlashSaleTime(
    var vova_link: String? = null,
    var countdown_timestamp: CountdownTimestamp? = null
) : Parcelable

/** Teasers beside the count-down: 1 a text button, 2 an image carousel, 3 a text carousel; carousel_time in ms. */
@Parcelize
data class FlashSaleInterest(
    var display_type: Int? = null,
    var carousel_time: Int? = null,
    var display_things: List<String>? = null
) : Parcelable
