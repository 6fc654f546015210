/*
 * Wraps one non-null pop-up info object in a Parcelable value class.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoinsTaskBean constructor(val pop_up_info:PopUpInfoBean):Parcelable
