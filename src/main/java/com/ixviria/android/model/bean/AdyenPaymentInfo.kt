/*
 * Wraps one optional AdyenAction in a Parcelable value; action defaults to null.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdyenPaymentInfo(
    val action: AdyenAction? = null
) : Parcelable
