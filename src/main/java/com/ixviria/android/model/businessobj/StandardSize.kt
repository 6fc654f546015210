/*
 * Pairs a nullable attribute name with a non-null StandardValue, and both parcel together.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StandardSize(val attr_name: String?, val attr_value: StandardValue) : Parcelable
