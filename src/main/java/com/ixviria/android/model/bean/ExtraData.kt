/*
 * Parcelable wrapper holding boleto URL info and payment result info, either of which may be null.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtraData(
    val boleto_url_info: BoletoUrlInfo?,
    val payment_info: PaymentResultInfo?
) : Parcelable
