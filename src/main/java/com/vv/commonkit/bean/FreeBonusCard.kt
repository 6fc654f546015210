/*
 * Parcelable flag with optional tip text; the flag defaults to false yet may still be null.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FreeBonusCard(
    val can_get_free_bonus_card: Boolean? = false,
    val tips: String? = null,
) : Parcelable
