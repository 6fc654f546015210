/*
 * Pairs an optional review with an image URL that defaults to an empty string; parcelable.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuyerAlbumBean(val data: ReviewBean?, val img_url: String? = "") : Parcelable
