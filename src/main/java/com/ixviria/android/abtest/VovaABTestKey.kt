/*
 * Holds the string keys of the app's A/B tests, grouped by source. Firebase collects the remote
 * config keys and can pass the whole set to RemoteConfigReporter.syncRemoteConfig, while VovaAPI
 * holds the keys of the other source. The debug tab reads both objects by reflection to list every
 * key.
 */
package com.ixviria.android.abtest

import unnamed.RemoteConfigReporter

class VovaABTestKey {

    object Firebase {
        const val DETAIL_VIDEO_SUPPORT = "ab_6028_pdvideo"
        const val MONITOR_CATON = "ab_monitor_caton"
        const val MONITOR_CUSTON_DURING = "monitor_custon_during"
        const val LOGIN_REGISTER = "ab_8260_login_register"
        const val CREDITCARD_FAST_PAYMENT = "ab_9091_creditcard_fast_payment"
        const val GOODS_DETAIL_PAY_NOW = "ab_9332_pay_now"
        const val USER_0_VOUCHER_CARD = "ab_9414_voucher_card_tying"
        const val AFTER_DISCOUNT = "ab_9812_new_after_discount"
        const val GOODS_DETAIL_AFTER_COUPON = "ab_9520_after_coupon_price"
        const val NEW_REGISTER_GET_CARD = "ab_9652_new_register_get_card"
        const val FACEBOOK_CATCH = "ab_10038_facebook_catch"
        const val AB_1005_PRODUCT_DETAIL = "ab_1005_product_detail"
        const val ORDER_UNPAID_POPUP = "ab_178_orderUnpaidPopup"
        const val AB_VV1241_GOODSREVIEW_TRANSLATE = "ab_vv1241_goodsreview_translate"

        const val AB_9971_PAYMENT_0_COUPON = "ab_9972_payment_0_coupon"

        /**
         * 同步 remote config 相关 key list
         */
        fun executeRemoteConfigTask() {
            // This list is written out by hand and names all 15 Firebase constants, in an order
            // that differs from the declarations. A key declared above but not added here still
            // appears in the debug tab, yet it is not passed to syncRemoteConfig.
            RemoteConfigReporter().syncRemoteConfig(arrayListOf(
                DETAIL_VIDEO_SUPPORT,
                MONITOR_CATON,
                MONITOR_CUSTON_DURING,
                LOGIN_REGISTER,
                CREDITCARD_FAST_PAYMENT,
                GOODS_DETAIL_PAY_NOW,
                USER_0_VOUCHER_CARD,
                AFTER_DISCOUNT,
                GOODS_DETAIL_AFTER_COUPON,
                NEW_REGISTER_GET_CARD,
                FACEBOOK_CATCH,
                AB_9971_PAYMENT_0_COUPON,
                AB_1005_PRODUCT_DETAIL,
                ORDER_UNPAID_POPUP,
                AB_VV1241_GOODSREVIEW_TRANSLATE
            ))
        }

    }

    /**
     * It holds one key, so the VOVA_API tab shows a single row.
     */
    object VovaAPI {
        const val NEW_USER_ACTIVATION = "new_user_activation"
    }
}
