/*
 * Parcelable pop-up content: title, message, reward coin count and a list of MissionListBean
 * entries, all nullable.
 */
package com.vv.bodylib.vbody.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopUpInfoBean(
    val mission_list: ArrayList<MissionListBean>? = ArrayList(),
    val pop_up_title: String? = "",
    val pop_up_message: String? = "",
    val reward_coins: Int? = 0,
) : Parcelable
