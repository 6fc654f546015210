/*
 * Holds an authentication response as a Parcelable data class; Gson maps JSON keys to fields by
 * name, so most property names mirror the keys, while pop_up_info is renamed to coinsPopupInfo.
 */
package com.vv.bodylib.vbody.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and the CREATOR from the constructor properties only, so
 * any new field must go in the constructor to survive being passed between components.
 */
@Parcelize
data class Authentication(
    var code: Int? = null,
    var msg: String? = null,
    var access_token: String? = "",
    var add_cart_result:Boolean? = false,
    var email: String? = "",
    var s: String? = "",
    var uid: Int? = 0,
    var user_unique_id: String? = "",
    var first_register:Boolean? = null,
    var has_avatar:Boolean? = null,
   
    @SerializedName("pop_up_info")
    val coinsPopupInfo: PopUpInfoBean? = null,
    var coupon_code:String? = null,
    var is_new_user: Boolean?=null,
    var affiliate_info: AffiliateInfo? = null
) : Parcelable
