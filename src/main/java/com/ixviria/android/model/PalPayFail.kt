/*
 * Parcelable holder of an order number, an optional retention dialog payload and an optional
 * original pay status.
 */
package com.ixviria.android.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.luckystar.RetainingDialogData

import kotlinx.android.parcel.Parcelize

/**
 * Gson reads the dialog payload from any of three JSON key spellings.
 */
@Parcelize
data class PalPayFail(
    var order_sn: String,
    @SerializedName(
        value = "luckystarRetainCopy",
        alternate = ["luckystar_retain_copy", "lucky_star_retain_copy"]
    )
    val retainingDialogData: RetainingDialogData?,
    val origin_pay_status: Int?
) : Parcelable
