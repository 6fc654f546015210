package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * sign entrance info
 */
@Parcelize
data class GoodsDetailCheckIn(val has_check_in_entrance: Boolean, val check_in_url: String?) : Parcelable
