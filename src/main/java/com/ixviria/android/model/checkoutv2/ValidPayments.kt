/*
 * Describes one payment option as parsed by Gson, plus display fields that are set after parsing.
 * getSelectTip turns the option's id, authorisation status and name into tip text taken from
 * string resources. Only constructor properties take part in the data class's equals, hashCode and
 * copy, so the image and tip fields below are left out of them.
 */
package com.ixviria.android.model.checkoutv2

import com.google.gson.annotations.SerializedName
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ResourceUtils
import java.util.Locale

data class ValidPayments(
    val is_block: Boolean = false,
    var is_selected: Int = 0,
    val payment_id: Int? = null,
    var payment_name: String? = null,
    @SerializedName(value = "paymentTip", alternate = ["payment_tip"])
    val payment_tip: String? = null,
    var authorized_status: String? = null,
    var need_tax_code: Int? = null,
    var tax_code_type: String? = null,
    val installments_enable: Int? = 0
) {
    //默认图片id
    var payment_img_id: Int? = null

    //选中加载数据
    var payment_tip_selected_text: String? = null
    var payment_tip_selected_visible: Boolean = false

    //非选中加载数据
    var payment_tip_text: String? = null
    var payment_tip_visible: Boolean = false

    fun getSelectTip(): String {
        var tip = ""
        // Only ids 97 and 216 get a tip, and any other id, including null, returns an empty
        // string.
        when (this.payment_id) {
            97 -> {
                tip = if (CurrencyUtil.isSupportForPayPal()) {
                    ResourceUtils.getString(R.string.android_key_2804)
                } else {
                    // Builds two numbered lines. payment_name is passed as the format argument, so
                    // it fills a placeholder only if one of the resource strings contains one.
                    String.format(
                        Locale.US,
                        "1." + ResourceUtils.getString(R.string.android_key_2804) + "\n" +
                                "2." + ResourceUtils.getString(R.string.string_key_90),
                        payment_name
                    )
                }
            }

            216 -> {
                // An authorized_status of exactly "2" takes precedence over the Braintree currency
                // check.
                tip = if ("2" == authorized_status) {
                    ResourceUtils.getString(R.string.SHEIN_KEY_APP_2360)
                } else {
                    if (CurrencyUtil.isSupportForBraintree()) {
                        ResourceUtils.getString(R.string.android_key_2804)
                    } else {
                        String.format(
                            Locale.US,
                            "1." + ResourceUtils.getString(R.string.android_key_2804) + "\n" +
                                    "2." + ResourceUtils.getString(R.string.string_key_90),
                            payment_name
                        )
                    }
                }
            }
            else -> {

            }
        }
        return tip
    }
}
