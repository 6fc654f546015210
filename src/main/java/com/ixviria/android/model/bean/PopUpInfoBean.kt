/*
 * Carries a pop-up's title, message, mission list and coin reward as a parcelable value.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Each field has a default, so omitted values become an empty list, empty strings or zero.
 */
@Parcelize
data class PopUpInfoBean(
        val mission_list: ArrayList<MissionListBean>? = arrayListOf(),
        val pop_up_title: String? = "",
        val pop_up_message: String? = "",
        val reward_coins: Int? = 0
) : Parcelable
