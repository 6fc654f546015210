/*
 * Pairs a nullable code with a nullable value, and implements neither Parcelable nor Serializable.
 */
package com.ixviria.android.model.businessobj

data class ReportInfo(
    val code: String?,
    val value: String?
)
