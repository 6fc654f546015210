/*
 * Carries one subtitle's message with its alignment, color, size and link as strings, plus an
 * event map; every field is optional, defaulting to empty or null.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Subtitle(
    val event: HashMap<String, String>? = null,
    val message: String? = "",
    val msg_alignment: String? = "",
    val msg_color: String? = "",
    val msg_size: String? = "",
    val vova_link: String? = ""
) : Parcelable
