/*
 * Describes one coupon with its image, config ids, watermarks, status code and an optional nested
 * CountDown; status, count_down, waterMarks and num can be reassigned.
 */
package com.ixviria.android.model.operation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponItem(
    val image: String?,
    val pic_size: String?,
    val coupon_config_id: String?,
    val coupon_config_ids: String? = null,
    var waterMarks: HashMap<Int?, String>?,
    val event: HashMap<String, String?>? = null,
    var status:Int? = 0,
    var count_down: CountDown? = null,
    var num: String? = ""
): Parcelable{
    // A coupon listing more than one comma-separated config id
    fun isFunctionCoupon(): Boolean{
        // Null ids give false; "a,b" splits into two parts and gives true, and "a," also gives
        // true because of its empty trailing part.
        return coupon_config_ids?.split(",")?.run { size > 1 }?:false
    }

    /**
     * Codes for status; its default of 0 matches none of them.
     */
    companion object{
        const val COUPON_STATUS_CAN_GET = 1
        const val COUPON_STATUS_GOT = 2
        const val COUPON_STATUS_EXPIRED = 3
        const val COUPON_STATUS_NO_START = 4
        const val COUPON_STATUS_NO_STORAGE = 5
    }
}
