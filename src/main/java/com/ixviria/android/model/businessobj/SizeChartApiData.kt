/*
 * Parcelable size chart data for one category, with tips, size rows, unit settings and pictures.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SizeChartApiData(
    val cat_id: Int,
    val size_tips: String?,
    val size_unit_button: Boolean? = false,
    val is_show: Boolean? = false,
    val size_list: ArrayList<SizeChartSize>?,
    val default_unit: String? = null,
    //尺码图表图片数据
    val size_pic: List<UrlSize>? = null
) : Parcelable
