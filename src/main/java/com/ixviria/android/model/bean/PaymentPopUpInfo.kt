/*
 * Holds a payment pop-up's content as four non-null strings, made parcelable by @Parcelize.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentPopUpInfo (
    val title : String,

    val msg : String,

    val icon : String,

    val type : String
) : Parcelable
