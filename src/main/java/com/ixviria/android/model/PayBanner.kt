/*
 * Payment banner data whose derived URI shows a bundled first-order image for the
 * first_order_coupons activity, else the first check-in banner's URL, else null.
 */
package com.ixviria.android.model

import android.net.Uri
import android.view.View

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.AbnormalAddressInfo

import unnamed.UriHelper

data class PayBanner(
    val banner: List<BannerBean>? = null,
    val check_in_banner: List<BannerBean>? = null,
    val coins_pay_success_msg: String? = null,
    val activity: String? = null,
    val abnormal_address_info: AbnormalAddressInfo? = null,
    val goods_id_list: List<Int>? = null,
    val order_type: Int? = -1

) {
    val bannerUri: Uri?
        get() = if (isFirstOrder) {
            UriHelper.instance.drawableUri(R.drawable.first_order_banner)
        } else {
            val checkInUri = check_in_banner?.firstOrNull()?.url
            // A null or blank URL yields no URI instead of being parsed.
            if (!checkInUri.isNullOrBlank()) {
                UriHelper.instance.parseUrl(checkInUri)
            } else {
                null
            }
        }

    /**
     * The match ignores case, so FIRST_ORDER_COUPONS also counts; a null activity gives false.
     */
    val isFirstOrder: Boolean get() = "first_order_coupons".equals(activity, ignoreCase = true)

    fun checkInBannerClick(clickView: View?) {
        // Only the first check-in banner handles clicks; a null or empty list does nothing.
        check_in_banner?.firstOrNull()?.vovaLinkClick(clickView)
    }
}
