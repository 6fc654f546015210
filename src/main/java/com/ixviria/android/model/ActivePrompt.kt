/*
 * Parcelable prompt state: a check-in flag, free sale count, wallet balance and an optional list
 * of distinct IDs.
 */
package com.ixviria.android.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivePrompt(
    var check_in:Boolean =false,
    var free_sale:Int=0,
    var wallet_balance:Float=0f,
    var notify_distinct_ids: List<String>? = null
) : Parcelable
