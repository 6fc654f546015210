/*
 * Merchant coupon stock, parceled between screens, with a formatted remaining-stock label and a
 * fill percentage.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable
import com.ixviria.android.R
import com.vv.bodylib.vbody.ui.style.SpanUtils
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
 data class MerchantCoupon(val storage_total: String?,
                           val storage: String?,
                           val storage_desc: String?) : Parcelable {

     fun getDisplayStorage(): CharSequence {
         return SpanUtils.fromStringRes(R.string.store_available, storage)
     }

     fun getStorageProgress(): Float {
         return try {
             // Percent of stock left, e.g. storage "30" over total "120" gives 25.0; a null or
             // non-numeric field or a zero total throws and yields 0.
             BigDecimal(storage!!).divide(BigDecimal(storage_total!!), 50, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(100)).toFloat()
         } catch (e: Exception) {
             0.toFloat()
         }
     }
 }
