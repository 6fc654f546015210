/*
 * Parcelable video reference: a URL and a duration, both nullable strings.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class VideoData(val video_url: String?,
                      val video_duration: String?) : Parcelable
