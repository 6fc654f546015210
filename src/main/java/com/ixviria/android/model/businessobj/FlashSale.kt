/*
 * Parcelable flash-sale data with parcel code generated by Parcelize; every field is nullable, and
 * only reminded can change after construction.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize data class FlashSale(
        val upcoming_shop_price: Float?,

        //提醒的人数
        val remind_number: Int? = 0,
        //兴趣的点文案
        val interest_text: List<String>?,
        val type: String?,
        //活动链接
        val next_round_link: String?,


        val sales_volume: String? = "0",
        val progress: Float? = 0.0f,
        var reminded :Int ?






) : Parcelable
