/*
 * Parcelable link and URL strings, all nullable except add_color, which must always be supplied.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThemeActivityInfo(
  val tag_url_left: String?,
  val tag_url_right: String?,
  val tag_vova_link: String?,
  val entrance_url: String?,
  val vova_link: String?,
  val add_color: String
):Parcelable
