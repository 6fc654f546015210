/*
 * Parcelable name and value pair; only value_id may be null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ShowStyle(
    val name: String,
    val value: String,
    val value_id: String?
) : Parcelable
