package com.vv.bodylib.vbody.pointout.sp

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 内部曝光参数
 */
@Parcelize
data class ImpressionBusinessParam(
    var list_type:String? = "",
    var list_uri:String? = "",
    var absolute_position:Int? = 0,
    var page_code:String? = "",
    var param:String? = "",
    var landing_page:String? = "",
    var cat_id:String? = "",
    var viewCreateTime:Long? = 0L,
    var getDataTime:Long = 0L,
    var element_type:String = "",
    var betaV2Point:Boolean? = false
) : Parcelable
