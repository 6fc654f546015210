/*
 * Groups six optional strings into one Parcelable value, so it can be passed through Android
 * Intents and Bundles.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so any subset may be set.
 */
@Parcelize
data class AdyenAction(
    val type: String? = null,
    val paymentData:String? = null,
    val paymentMethodType:String? = null,
    val method: String? = null,
    val url: String? = null,
    val token: String? = null
):Parcelable
