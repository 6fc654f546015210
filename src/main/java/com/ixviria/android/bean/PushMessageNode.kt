/*
 * Holds the fields of a push message, which Gson fills from JSON using each SerializedName key or
 * its listed alternates. Parcelize makes it a Parcelable so it can travel inside Android bundles
 * and intents.
 */
package com.ixviria.android.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushMessageNode(
        @SerializedName(value = "message_id", alternate = ["push_msg_id"])
        var message_id: String?,
        var event_type: String?,
        @SerializedName(value = "order_sn", alternate = ["orderSn"])
        var order_sn: String?,
        @SerializedName(value = "user_id", alternate = ["userid", "userId"])
        var user_id: String?,
        var goods_ids: String?,
        var virtual_goods_id: String?,
        var route_sn: String?,
        var image: String?,
        var website: String?,
        var freebie_title: String?,
        var freebie_msg: String?,
        var freebie_button: String?,
        var freebies_image: String?,
        var freebie_right_type: String?,
        var link: String?,
        var isInApp: Boolean = false,
        var push_type: String? = "",
        var is_coupon: String? = "0",
        var notify_code: Int = 0,

        var title: String? = null,
        var body: String? = null,
        var msg_config_id: String? = null,


        ) : Parcelable
