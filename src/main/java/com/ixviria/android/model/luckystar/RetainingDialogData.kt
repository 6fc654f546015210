/*
 * Carries the title, body, button labels, colours, image and bubble messages for a payment or
 * checkout retaining dialog. @Parcelize generates the Parcelable code, so an instance can travel
 * in a Bundle or Intent. All string fields default to an empty string, and the bubble list
 * defaults to null.
 */
package com.ixviria.android.model.luckystar

import android.os.Parcelable
import com.ixviria.android.model.businessobj.BubbleMessage
import kotlinx.android.parcel.Parcelize

/**
 *@Description: 支付/下单预留弹窗数据
 */
@Parcelize
data class RetainingDialogData(
        val copy_title: String? = "",
        val copy_body: String? = "",
        val left_button: String? = "",
        val right_button: String? = "",
        @Deprecated("新版本已废弃,新版本优先取new_bg_color")
        val bg_color: String? = "",
        val new_bg_color: String? = "",
        var retainingType: String? = "",
        var bubble_user_info: List<BubbleMessage>? = null,
        val copy_image: String? = ""

) : Parcelable {
    /**
     * These constants give the two retainingType values, which callers can set or compare against.
     */
    companion object {
        const val retaining_type_payment = "payment"
        const val retaining_type_checkout = "checkout"
    }
}
