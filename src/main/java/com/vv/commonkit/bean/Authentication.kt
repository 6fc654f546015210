/*
 * Holds an authentication response as one Parcelable value: access token, user identifiers, email,
 * status flags, an optional coupon code and optional nested popup and dialog beans, including a
 * BonusCardPopup.
 */
package com.vv.commonkit.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vv.bodylib.vbody.bean.PopUpInfoBean
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and has a default, so the class can be built with no arguments;
 * pop_up_info is mapped to registerPopupInfo, and every other key matches its property name.
 */
@Parcelize
data class Authentication(
    var code: Int? = null,
    var msg: String?=null,
    var access_token: String? = "",
    var add_cart_result: Boolean? = false,
    var email: String? = "",
    var s: String? = "",
    var uid: Int? = 0,
    var user_unique_id: String? = "",
    val first_register: Boolean? = null,
    /**
     * 	是否有头像
     */
    var has_avatar: Boolean? = null,
    @SerializedName("pop_up_info")
    val registerPopupInfo: PopUpInfoBean? = null,
    var coupon_code : String? = null,
    val is_new_user: Boolean? = null,
    val register_dialog: RegisterDialogBean? = null,
    val bonus_card_popup: BonusCardPopup? = null,
) : Parcelable
