/*
 * Carries a payment response read through Gson and passed between Android components as a
 * Parcelable. Two getters flatten nested objects: one into a non-null string, one into a nullable
 * id.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.luckystar.RetainingDialogData
import kotlinx.android.parcel.Parcelize

/**
 * The luckyStarRetainCopy field accepts any of three JSON key spellings.
 */
@Parcelize
data class PaymentInfoData(
    @SerializedName("payment_info") val paymentResultInfo: PaymentResultInfo?,
    val order_sn: String? = "",
    val redirectUrl: String? = "",
    val adyen_3ds: AdyenPaymentInfo? = null,
    val dlocal3D: String? = "",
    val payment_doku_form: String? = "",
    @SerializedName(
        value = "luckystar_retain_copy",
        alternate = ["luckyStarRetainCopy", "lucky_star_retain_copy"]
    )
    val luckyStarRetainCopy: RetainingDialogData? = null,
    val boleto_url_info : BoletoUrlInfo? = null,
    val is_paid: Boolean? = null,
    val out_of_stock_list: MutableList<DisplayStorageShortGoods>? = null,
    val pop_up: PaymentPopUpInfo? = null
):Parcelable{
    
    val boletoUrl : String
        get() {
            // Returns an empty string when either boleto_url_info or its payment_url is null.
            return boleto_url_info?.payment_url ?:""
        }
    
    val paymentId: String?
        get() {
            // Unlike boletoUrl, this stays null when paymentResultInfo is missing.
            return paymentResultInfo?.payment_id
        }
}
