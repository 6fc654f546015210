/*
 * Plain data class pairing a nullable config type with a nullable element name; it is not
 * Parcelable.
 */
package com.ixviria.android.model.bean

data class ConfigObj(
        val config_type:String?,
        val element_name:String?
)
