package com.ixviria.android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A daily sign-in prize pop-up: its title, message and the prize. */
@Parcelize
data class PrizePopupInfo(
    val pop_up_title: String? = null,
    val pop_up_message: String? = null,
    val pop_up_data: PopUpData? = null
) : Parcelable
