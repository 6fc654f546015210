/*
 * Parcelable tab entry whose strings default to empty, so showMiddleBar is false when it is built
 * with no arguments.
 */
package com.ixviria.android.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainMiddleTabBarData(
    val title: String? = "",
    val url: String? = "",
    val vova_link: String? = "",
    val event: String? = "",
    var iconLocalUri: Uri? = null
) : Parcelable {
    /**
     * Both url and vova_link must hold non-blank text, and null counts as blank.
     */
    fun showMiddleBar() = !url.isNullOrBlank() && !vova_link.isNullOrBlank()
}
