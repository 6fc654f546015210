/*
 * Wraps a nullable list of DotpayBankItem so the whole set can travel as one Parcelable.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DotpayBankInfo(val items: List<DotpayBankItem>?) : Parcelable
