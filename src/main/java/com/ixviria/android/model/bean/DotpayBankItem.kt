/*
 * Holds one parcelable bank entry, in which any field, including the icon link, may be null.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DotpayBankItem(val id: String?, val name: String?, val icon_link : String?) : Parcelable
