package com.ixviria.android.model.order.list

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 订单列表tab头实体
 */
@Parcelize
data class OrderTab(
    val tab_code: String,
    val tab_name: String,
    val icon: String,
    val data_api: String
) : Parcelable
