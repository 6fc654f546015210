/*
 * Holds a nullable list of ConfigObj entries as a plain data class that is not Parcelable.
 */
package com.ixviria.android.model.bean

data class FamilySuspensionBall(val config_list: List<ConfigObj>?)
