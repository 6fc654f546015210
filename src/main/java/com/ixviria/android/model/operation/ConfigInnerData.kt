/*
 * Holds a ConfigModule's nested header settings, event map, countdown and data endpoint, and is
 * Parcelable so it can be carried in Android Bundles.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only data_api is declared var, so it alone can be reassigned after construction.
 */
@Parcelize
data class ConfigInnerData(
    val header_bg_img: String? = "",
    val header_vova_link: String? = "",
    val event: HashMap<String, String>? = null,
    val countdown_timestamp: CountdownTimestamp? = null,
    var data_api: String? = "",
    val buy_text: String? = "",
    val header_text: String? = "",
    val header_image_size: String? = ""
) : Parcelable
