/*
 * Parcelable text item carrying a link string, an event map, and mutable icon, color and size
 * strings.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.HashMap

@Parcelize
data class LooperData(
    val text: String,
    val vova_link: String,
    val event: HashMap<String, String>,
    var text_icon: String,
    var text_color: String,
    var text_size: String,
) : Parcelable
