/*
 * Holds the fields of one push message as a Gson-mapped, Serializable bean; every field is mutable
 * and nullable except isInApp, so readers must null-check each value they use.
 */
package com.vv.bodylib.vbody.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the id fields under any listed alternate name but writes only the first name; if
 * several names appear, the last one read wins.
 */
data class PushMessageNode(

    @SerializedName("message_id", alternate = ["push_msg_id"])
    var message_id: String?,
    var event_type: String?,
    @SerializedName("order_sn", alternate = ["orderSn"])
    var order_sn: String?,
    @SerializedName("user_id", alternate = ["userid", "userId"])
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
    var is_coupon: String? = "0"

) : Serializable
