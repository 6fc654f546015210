/*
 * A non-Parcelable holder of a nullable string list and a mutable flag that defaults to false.
 */
package com.ixviria.android.model.businessobj

data class KeyWords(
    val items: List<String>?,
    var isPointOut: Boolean? = false
)
