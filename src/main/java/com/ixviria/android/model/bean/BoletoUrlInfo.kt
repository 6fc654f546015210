/*
 * Holds a payment URL and a barcode, both nullable, as a Parcelable.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoletoUrlInfo(
    val payment_url: String?,
    val payment_barcode :String?
):Parcelable
