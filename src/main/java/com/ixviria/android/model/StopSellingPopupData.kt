package com.ixviria.android.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 停售弹窗 model
 */
@Parcelize
data class StopSellingPopupData(val pop_up_info: StopSellingPopupInfo?) : Parcelable
