/*
 * Parcelable result pairing an input picture URI with its dimensions, which may be null.
 */
package com.ixviria.android.photoshopping.result

import android.graphics.Point
import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnalysedImage(val inputUri: Uri, val imageSize: Point?) : Parcelable
