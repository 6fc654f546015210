/*
 * Nested as the non-null attr_value of StandardSize, where each of its four fields may still be
 * null.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize //尺码
data class StandardValue(val eu: String?, val us: String?, val uk: String?, val cn: String?) :
    Parcelable
