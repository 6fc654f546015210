/*
 * A Parcelable pair of non-null img_url and keywords strings, written to a Parcel through
 * @Parcelize.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Item(
        val img_url: String,
        val keywords: String
) : Parcelable
