/*
 * Parcelable holder for a page code, a URL and string parameters.
 */
package com.ixviria.android.utils

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VovaLink constructor(val pageCode: String?, val url: String?, val params: HashMap<String,String>?) : Parcelable
