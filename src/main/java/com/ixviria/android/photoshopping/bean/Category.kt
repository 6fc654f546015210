package com.ixviria.android.photoshopping.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Description: 类型的元素bean
 */
@Parcelize
data class Category(
    val title: String?,
    val route_sn: String?,
    val cat_id: String?
) : Parcelable
