/*
 * Turns the class name of the activity on top of the stack into the page code sent as the refer
 * value of tracking events. A fixed table maps known screen class names to page codes, and refer()
 * reads the top name from ActivityStackManager.TopActivityTracker and looks it up. MainActivity is
 * the one exception: its page code comes from the suffix on BodyApplication.instance, so it can
 * change at run time. A name the table does not know is returned as it is.
 */
package com.vv.bodylib.vbody.pointout.sp

import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.manager.ActivityStackManager

object ClassName2PageCodeUtil {//全局refer
    /**
     * Several class names share one code, such as MainActivity and HomePageFragment, which both
     * give "homepage". "CartFragment" appears twice; hashMapOf keeps the later pair, and both
     * pairs give "cart". Two entries take their value from SnowPlowPageCode so that they match the
     * constants used elsewhere.
     */
    private val className2PageCodeMap = hashMapOf<String, String>("MainActivity" to "homepage",
            "CategoryFragment" to "category",
            "GoodsListActivity" to "product_list",
            "MerchantActivity" to "merchant_store",
            "FlashActivity" to "flashsale",
            "SearchTagsActivity" to "search_begin",
            "SearchActivity" to "search_result",
            "GoodsDetailActivity" to SnowPlowPageCode.GoodsDetail.PRODUCT_DETAIL,
            "GoodsCommentActivity" to "product_reviews",
            "LoginActivity" to "login_and_register",
            "LoginForgetPassActivity" to "forgot_password",
            "CartFragment" to "cart",
            "CheckoutActivity" to "checkout",
            "AddressEditActivity" to "checkout_address_edit",
            "AddressListActivity" to "checkout_address_list",
            "CheckoutGoodsListActivity" to "checkout_items",
            "CreditCardAddActivity" to "checkout_credit_card",
            "PayConfirmSuccessActivity" to "payment_success",
            "PayConfirmFailActivity" to "payment_fail",
            "AccountFragment" to SnowPlowPageCode.MAIN_ME,
            "SettingsActivity" to "account_settings",
            "LanguageCurrencyActivity_0" to "change_language",
            "LanguageCurrencyActivity_1" to "change_currency",
            "ChangePassActivity" to "change_password",
            "ProfileActivity" to "my_profile",
            "OrderListAty" to "my_orders",
            "CouponActivity" to "my_coupons",
            "FavoriteActivity" to "my_favorites",
            "AddressEditAty_1" to "my_address_list",
            "AddressAddAty_1" to "my_address_edit",
            "SupportActivity" to "my_support",

            "FlashActivity2" to "flashsale",
            "FreeBuyActivity" to "freebies_popup_pd_invite",
            "LoginRegisterActivity" to "login_and_register",
            "HomePageFragment" to "homepage",
            "Category1and2Fragment" to "category",
            "CartActivity" to "cart",
            "CartFragment" to "cart",

            "MyBalanceActivity" to "distribution_wallet_balance",
            "WelcomeActivity" to "launch_gender_select",
            "SplashUI" to "splash",

            //钱包
            "BalanceWithdrawActivity" to "distribution_wallet_balance_withdraw",
            "WalletActivity" to "my_wallet_homepage",
            //语言
            "LanguageActivity" to "change_language", //修改语言
            "CurrencyActivity" to "change_currency",
            //国家
            "CountryActivity" to "change_country",

            //交易记录
            "TransactionActivity" to "my_wallet_transactions_distribution_wallet_transaction",
            //关系
            "RelationshipActivity" to "distribution_wallet_relationship",

            //收货人
            "AddressConfirmActivity" to "my_address_confirm_checkout_address_confirm",
            //皮肤管理
            "ThemeActivity" to "theme_activity",
            //推荐
            "RecommendationActivity" to "recommend_push",
            "PromotionsActivity" to "promo_product_list",
            "CODVerificationActivity" to "payment_cod_verify",
            "WriteReviewAty" to "write_review",
            "RequestRefundAty" to "request_refund",
            "OrderDetailAty" to "order_detail",
            "CodReturnAty" to "return_details",
            "OrderCancelAty" to "cancel_order",
            "LoginResendActivity" to "login_resend",
            "PaySuccessActivity" to "payment_success",
            "ConfigOperationActivity" to "theme_activity",
            "GoodsDetailV5Activity" to "product_detail"

    )

    /**
     * Returns "" when the tracker reports no top activity, so callers always get a non-null
     * string.
     */
    fun refer(): String {
        var result = ""
        val className: String? = ActivityStackManager.TopActivityTracker.getInstance().getTopActivityName()
        // For MainActivity the table entry is never read, and the application's suffix is returned
        // instead, or "" if that suffix is null. BodyApplication.instance must already be set
        // here, because the !! throws if it is null.
        if ("MainActivity" == className) {
            result = BodyApplication.instance!!.suffix ?: ""
        } else {
            if (className != null) {
                // For example, "SearchActivity" gives "search_result", while an unlisted
                // "FooActivity" gives "FooActivity" itself.
                result = className2PageCodeMap[className] ?: className
            }
        }
        return result
    }
}
