package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/** The parts of a deep link URI (host, query, path, scheme) that the app routes on. */
@Parcelize
data class DeepLinkNode(
    val host: String? = null,
    val query: String? = null,
    val path: String? = null,
    val protocol: String? = null
) : Parcelable, Serializable
