/*
 * Sends the shop's analytics events to two services. The trackEvent overloads pass a name and
 * optional parameters to AppsFlyer, but only once the application instance exists. Every function
 * in the nested objects, except those of FireBase2AppFireEvent, ends in the private logEvent,
 * which turns the given values into a Bundle and logs it through FirebaseAnalyticsAssist. Many of
 * these functions take a context argument that never reaches the bundle. The object keeps no state
 * between calls.
 */
package com.vv.bodylib.vbody.pointout.appsflyer

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist

/**
 * The app's named behaviour events. trackEvent sends an event to AppsFlyer; the named events of the
 * screens below go to Firebase under their own names, with the values they are given as parameters.
 */
object AnalyticsAssistUtil {

    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventName: String?, params: Map<String, Any?>? = null) {
        // The application instance is the context AppsFlyer receives. It is checked before the
        // name, and while it is null every trackEvent call, including each in
        // FireBase2AppFireEvent, is dropped without an error.
        val context = BodyApplication.instance ?: return
        if (eventName.isNullOrBlank()) return
        // filterValues builds a new map, so the caller's map keeps its null entries.
        AppsFlyerLib.getInstance().logEvent(context, eventName, params?.filterValues { it != null })
    }

    /**
     * The context is ignored: the event goes out through the application instance with no
     * parameters, exactly as trackEvent(eventName).
     */
    @JvmStatic
    fun trackEvent(context: Context?, eventName: String?) = trackEvent(eventName)

    /**
     * Builds the Firebase payload: each pair becomes one bundle entry under its key, in the order
     * given, so a key passed twice keeps the later value.
     */
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            // Numbers of any type are stored as double, so 3 becomes 3.0 and 1.5f becomes 1.5. An
            // enum is stored as its name, and anything else, including Boolean and String, is
            // stored as toString(), so true becomes "true".
            when (value) {
                // A null value or a Context leaves its key out of the bundle entirely, rather than
                // storing an empty or text value.
                null, is Context -> {}
                is Number -> bundle.putDouble(key, value.toDouble())
                is Enum<*> -> bundle.putString(key, value.name)
                else -> bundle.putString(key, value.toString())
            }
        }
        // Names over 40 characters are cut to their first 40 by take(40); a name of exactly 40
        // passes unchanged.
        FirebaseAnalyticsAssist.logEvent(name.take(40), bundle)
    }
    /**
     * Address form and address book events. Functions with addressType, input, value or seconds
     * log those under the same keys; the rest log a bare name with an empty bundle.
     */
    object Address {
        /**
         * When one of these constants is passed as addressType, logEvent stores its name, so
         * ADDRESS_BILLING arrives as the string "ADDRESS_BILLING".
         */
        enum class AddressTypeEnum { ADDRESS_ADD, ADDRESS_EDIT, ADDRESS_BILLING }

        @JvmStatic @JvmOverloads fun addAddress_checkFail(addressType: Any? = null, input: Any? = null) = logEvent("addAddress_checkFail", "addressType" to addressType, "input" to input)
        /**
         * seconds keeps its type's conversion: the Int 12 is sent as 12.0, while the String "12"
         * is sent as the text "12".
         */
        @JvmStatic @JvmOverloads fun addAddress_complete_time(seconds: Any? = null) = logEvent("addAddress_complete_time", "seconds" to seconds)
        @JvmStatic @JvmOverloads fun addAddress_selectionBox_qty(addressType: Any? = null) = logEvent("addAddress_selectionBox_qty", "addressType" to addressType)
        /**
         * The name is exactly 40 characters, the longest that logEvent keeps unchanged.
         */
        @JvmStatic @JvmOverloads fun addAddress_selectionBox_search_noResults(addressType: Any? = null) = logEvent("addAddress_selectionBox_search_noResults", "addressType" to addressType)
        @JvmStatic fun addressVerification_close_click() = logEvent("addressVerification_close_click")
        @JvmStatic fun addressVerification_edit_click() = logEvent("addressVerification_edit_click")
        @JvmStatic fun addressVerification_qty() = logEvent("addressVerification_qty")
        @JvmStatic @JvmOverloads fun address_Fulfill(addressType: Any? = null, input: Any? = null) = logEvent("address_Fulfill", "addressType" to addressType, "input" to input)
        @JvmStatic @JvmOverloads fun address_locate_clear_click(addressType: Any? = null) = logEvent("address_locate_clear_click", "addressType" to addressType)
        @JvmStatic @JvmOverloads fun address_locate_click(addressType: Any? = null) = logEvent("address_locate_click", "addressType" to addressType)
        @JvmStatic @JvmOverloads fun address_qty(addressType: Any? = null) = logEvent("address_qty", "addressType" to addressType)
        @JvmStatic @JvmOverloads fun address_save_click(value: Any? = null) = logEvent("address_save_click", "value" to value)
        /**
         * isBillingAddress is sent as text when a Boolean is passed ("true" or "false") and as a
         * double when a number such as 1 is passed (1.0).
         */
        @JvmStatic @JvmOverloads fun address_save_success(isBillingAddress: Any? = null) = logEvent("address_save_success", "isBillingAddress" to isBillingAddress)
        @JvmStatic @JvmOverloads fun address_selectionBox_clear_click(addressType: Any? = null) = logEvent("address_selectionBox_clear_click", "addressType" to addressType)
        @JvmStatic @JvmOverloads fun address_selectionBox_option_click(addressType: Any? = null) = logEvent("address_selectionBox_option_click", "addressType" to addressType)
        @JvmStatic @JvmOverloads fun address_selectionBox_search_fulfill(addressType: Any? = null) = logEvent("address_selectionBox_search_fulfill", "addressType" to addressType)
        @JvmStatic fun click_address_autolocal_clear() = logEvent("click_address_autolocal_clear")
        @JvmStatic fun click_address_autolocate() = logEvent("click_address_autolocate")
        /**
         * A null value is left out, so the event is logged with no parameters.
         */
        @JvmStatic @JvmOverloads fun click_address_geoerror(value: Any? = null) = logEvent("click_address_geoerror", "value" to value)
        @JvmStatic fun confirmAddress_foundAMistake_click() = logEvent("confirmAddress_foundAMistake_click")
        @JvmStatic fun confirmAddress_qty() = logEvent("confirmAddress_qty")
        @JvmStatic fun confirmAddress_return_click() = logEvent("confirmAddress_return_click")
        /**
         * Logs under its own name, separate from address_selectionBox_option_click, but with the
         * same addressType key.
         */
        @JvmStatic @JvmOverloads fun selectionBox_option_click(addressType: Any? = null) = logEvent("selectionBox_option_click", "addressType" to addressType)
        /**
         * Exactly 40 characters, so it passes take(40) intact; one more character would be cut
         * off.
         */
        @JvmStatic fun shippingAddress_addShippingAddress_click() = logEvent("shippingAddress_addShippingAddress_click")
        @JvmStatic fun shippingAddress_addresses_qty() = logEvent("shippingAddress_addresses_qty")
        @JvmStatic fun shippingAddress_anAddress_click() = logEvent("shippingAddress_anAddress_click")
        @JvmStatic fun shippingAddress_delete_click() = logEvent("shippingAddress_delete_click")
        @JvmStatic fun shippingAddress_delete_success() = logEvent("shippingAddress_delete_success")
        /**
         * Like every shippingAddress_ event, this logs a bare name; no address data is sent.
         */
        @JvmStatic fun shippingAddress_edit_click() = logEvent("shippingAddress_edit_click")
        @JvmStatic fun shippingAddress_more_click() = logEvent("shippingAddress_more_click")
        @JvmStatic fun shippingAddress_noAddress_qty() = logEvent("shippingAddress_noAddress_qty")
    }
    /**
     * Page view events. trackEventParams lets the caller choose both the name and the keys, while
     * the named functions below log fixed names without parameters.
     */
    object BounceRate {
        /** A page view with its properties, sent to Firebase under the page's own event name. */
        @JvmStatic
        fun trackEventParams(eventName: String, params: Map<String, Any?>?) =
            logEvent(eventName, *(params ?: emptyMap()).toList().toTypedArray())

        /**
         * The context is dropped. A null params map logs the event with an empty bundle, and an
         * entry such as "count" to 2 becomes the double 2.0.
         */
        @JvmStatic
        fun trackEventParams(context: Context?, eventName: String, params: Map<String, Any?>?) =
            trackEventParams(eventName, params)

        /**
         * These five names take no parameters, so each call logs an empty bundle.
         */
        @JvmStatic fun aboutUsShow() = logEvent("aboutUsShow")
        @JvmStatic fun conditionShow() = logEvent("conditionShow")
        @JvmStatic fun couponCountdownShow() = logEvent("couponCountdownShow")
        @JvmStatic fun privacyPolicyShow() = logEvent("privacyPolicyShow")
        @JvmStatic fun trackPageviewCart() = logEvent("trackPageviewCart")
    }
    /**
     * Cart page events. None of them sends parameters: the context argument some accept is not
     * passed to logEvent.
     */
    object Cart {
        @JvmStatic @JvmOverloads fun buy_address_fill_success(context: Any? = null) = logEvent("buy_address_fill_success")
        @JvmStatic @JvmOverloads fun buy_address_unfill(context: Any? = null) = logEvent("buy_address_unfill")
        @JvmStatic fun cart_InvalidProduct_select_icon_click() = logEvent("cart_InvalidProduct_select_icon_click")
        @JvmStatic fun cart_bottombar_buy_click() = logEvent("cart_bottombar_buy_click")
        @JvmStatic fun cart_channel_add2Bag() = logEvent("cart_channel_add2Bag")
        @JvmStatic @JvmOverloads fun cart_channel_bottomnav_cart(context: Any? = null) = logEvent("cart_channel_bottomnav_cart")
        @JvmStatic fun cart_channel_catelist_topnav() = logEvent("cart_channel_catelist_topnav")
        @JvmStatic fun cart_channel_product_bottom() = logEvent("cart_channel_product_bottom")
        @JvmStatic fun cart_channel_promolist_topnav() = logEvent("cart_channel_promolist_topnav")
        @JvmStatic fun cart_channel_saved_page() = logEvent("cart_channel_saved_page")
        @JvmStatic fun cart_couponBar_click() = logEvent("cart_couponBar_click")
        @JvmStatic fun cart_couponWindow_coupon_click() = logEvent("cart_couponWindow_coupon_click")
        @JvmStatic fun cart_couponWindow_donotUse_click() = logEvent("cart_couponWindow_donotUse_click")
        @JvmStatic fun cart_deleteWindow_close_click() = logEvent("cart_deleteWindow_close_click")
        /**
         * The log and unlog variants are two separate event names; the caller picks one, since
         * nothing here looks at sign-in state.
         */
        @JvmStatic fun cart_deleteWindow_log_move2save_click() = logEvent("cart_deleteWindow_log_move2save_click")
        @JvmStatic fun cart_deleteWindow_remove_click() = logEvent("cart_deleteWindow_remove_click")
        @JvmStatic fun cart_deleteWindow_showTimeCount() = logEvent("cart_deleteWindow_showTimeCount")
        @JvmStatic fun cart_deleteWindow_unlog_move2save_click() = logEvent("cart_deleteWindow_unlog_move2save_click")
        @JvmStatic fun cart_empty_YMLgoods_click() = logEvent("cart_empty_YMLgoods_click")
        @JvmStatic fun cart_empty_back_click() = logEvent("cart_empty_back_click")
        /**
         * cart_empty_qty and cart_full_qty are separate names; each call logs one of them, and
         * neither carries a count.
         */
        @JvmStatic @JvmOverloads fun cart_empty_qty(context: Any? = null) = logEvent("cart_empty_qty")
        @JvmStatic fun cart_empty_shopNow_click() = logEvent("cart_empty_shopNow_click")
        @JvmStatic fun cart_full_back_click() = logEvent("cart_full_back_click")
        @JvmStatic @JvmOverloads fun cart_full_qty(context: Any? = null) = logEvent("cart_full_qty")
        @JvmStatic fun cart_global_edit_minus_click() = logEvent("cart_global_edit_minus_click")
        @JvmStatic fun cart_global_edit_plus_click() = logEvent("cart_global_edit_plus_click")
        @JvmStatic fun cart_invalidProduct_style_click() = logEvent("cart_invalidProduct_style_click")
        @JvmStatic fun cart_product1_numberMinus_click() = logEvent("cart_product1_numberMinus_click")
        @JvmStatic fun cart_product999_numberAdd_click() = logEvent("cart_product999_numberAdd_click")
        @JvmStatic fun cart_product_cancelSelect_icon_click() = logEvent("cart_product_cancelSelect_icon_click")
        @JvmStatic fun cart_product_numberAdd_click() = logEvent("cart_product_numberAdd_click")
        @JvmStatic fun cart_product_numberMinus_click() = logEvent("cart_product_numberMinus_click")
        @JvmStatic fun cart_product_select_icon_click() = logEvent("cart_product_select_icon_click")
        @JvmStatic fun cart_product_style_click() = logEvent("cart_product_style_click")
        @JvmStatic fun cart_tabbar_all_cancel_click() = logEvent("cart_tabbar_all_cancel_click")
        @JvmStatic fun cart_tabbar_all_select_click() = logEvent("cart_tabbar_all_select_click")
    }
    /**
     * Category screen events. The argument is stored under the key "event", so
     * categoryClick("Dresses") gives a bundle with event = "Dresses".
     */
    object CatePage {
        /**
         * A null event logs the name with an empty bundle.
         */
        @JvmStatic @JvmOverloads fun category1LevleClick(event: Any? = null) = logEvent("category1LevleClick", "event" to event)
        @JvmStatic @JvmOverloads fun categoryClick(event: Any? = null) = logEvent("categoryClick", "event" to event)
    }
    /**
     * Checkout events without parameters; each payment method has its own event name instead of a
     * method key.
     */
    object CheckOut {
        /**
         * The optional context is accepted and dropped.
         */
        @JvmStatic @JvmOverloads fun checkout_boleto(context: Any? = null) = logEvent("checkout_boleto")
        @JvmStatic fun checkout_boleto_hint() = logEvent("checkout_boleto_hint")
        @JvmStatic @JvmOverloads fun checkout_dotpay(context: Any? = null) = logEvent("checkout_dotpay")
        @JvmStatic @JvmOverloads fun checkout_ideal(context: Any? = null) = logEvent("checkout_ideal")
        @JvmStatic @JvmOverloads fun checkout_ideal_adyen(context: Any? = null) = logEvent("checkout_ideal_adyen")
        @JvmStatic @JvmOverloads fun checkout_pay_card(context: Any? = null) = logEvent("checkout_pay_card")
        @JvmStatic @JvmOverloads fun checkout_pay_paypal(context: Any? = null) = logEvent("checkout_pay_paypal")
        /**
         * checkout_qty carries no number: each call logs one event, so any total comes only from
         * the number of calls.
         */
        @JvmStatic @JvmOverloads fun checkout_qty(context: Any? = null) = logEvent("checkout_qty")
        @JvmStatic fun click_button_checkoutAddress_save() = logEvent("click_button_checkoutAddress_save")
        @JvmStatic fun click_button_checkoutPayment_pay() = logEvent("click_button_checkoutPayment_pay")
        @JvmStatic @JvmOverloads fun click_button_checkout_placeOrder(context: Any? = null) = logEvent("click_button_checkout_placeOrder")
        @JvmStatic @JvmOverloads fun payment_edit_order_address_click(context: Any? = null) = logEvent("payment_edit_order_address_click")
        @JvmStatic @JvmOverloads fun payment_edit_order_back_click(context: Any? = null) = logEvent("payment_edit_order_back_click")
        @JvmStatic @JvmOverloads fun payment_edit_order_fail(context: Any? = null) = logEvent("payment_edit_order_fail")
        @JvmStatic @JvmOverloads fun payment_edit_order_qty(context: Any? = null) = logEvent("payment_edit_order_qty")
        @JvmStatic @JvmOverloads fun payment_edit_order_success(context: Any? = null) = logEvent("payment_edit_order_success")
    }
    /**
     * Card entry and card payment events, all logged as bare names with an empty bundle.
     */
    object CreditCard {
        @JvmStatic fun addNewCard_qty() = logEvent("addNewCard_qty")
        @JvmStatic fun cardnumber_haveContent_judge() = logEvent("cardnumber_haveContent_judge")
        @JvmStatic fun chooseACreditCard_paymentSuccess() = logEvent("chooseACreditCard_paymentSuccess")
        @JvmStatic fun chooseACreditCard_purchase_click() = logEvent("chooseACreditCard_purchase_click")
        @JvmStatic fun cvv_haveContent_judge() = logEvent("cvv_haveContent_judge")
        @JvmStatic fun cvv_questionMarkPopup_click() = logEvent("cvv_questionMarkPopup_click")
        @JvmStatic fun expiryDate_click() = logEvent("expiryDate_click")
        @JvmStatic fun expiryDate_confirm_click() = logEvent("expiryDate_confirm_click")
        @JvmStatic fun fillInTheCreditCard_paymentSuccess() = logEvent("fillInTheCreditCard_paymentSuccess")
        @JvmStatic fun fillInTheCreditCard_purchase_click() = logEvent("fillInTheCreditCard_purchase_click")
        @JvmStatic fun noCreditCard_payment_aty() = logEvent("noCreditCard_payment_aty")
        @JvmStatic fun placeorder_click() = logEvent("placeorder_click")
    }
    /**
     * One event with no parameters.
     */
    object DailySignIn {
        @JvmStatic fun dailySignInClick() = logEvent("dailySignInClick")
    }
    /**
     * Unlike the other groups, these go through trackEvent, so they reach AppsFlyer with no
     * parameters and nothing is sent to Firebase.
     */
    object FireBase2AppFireEvent {
        // The store's key events, sent to AppsFlyer under its standard in-app event names.
        @JvmStatic
        fun CartEvent() = trackEvent("af_add_to_cart")

        @JvmStatic
        fun CheckoutEvent() = trackEvent("af_initiated_checkout")

        /**
         * Only the name is sent; no order amount or currency is attached, because trackEvent is
         * called without params.
         */
        @JvmStatic
        fun PurchaseEventWithNOFireBase() = trackEvent("af_purchase")

        @JvmStatic
        fun RegisterEvent() = trackEvent("af_complete_registration")

        /**
         * Sends no user identifier, and it has no effect until BodyApplication.instance exists.
         */
        @JvmStatic
        fun SigninEvent() = trackEvent("af_login")
    }
    /**
     * Flash sale and low-price list events. Only the _fragment_show and _category_click functions
     * carry values; the rest log bare names.
     */
    object Flashsale {
        @JvmStatic @JvmOverloads fun flashsale_click_fsDropDownButton(context: Any? = null) = logEvent("flashsale_click_fsDropDownButton")
        @JvmStatic fun flashsale_entrance_productDetails_click() = logEvent("flashsale_entrance_productDetails_click")
        @JvmStatic fun flashsale_entrance_topofWishlist_click() = logEvent("flashsale_entrance_topofWishlist_click")
        @JvmStatic @JvmOverloads fun flashsale_fragment_show(context: Any? = null, route_sn: Any? = null, position: Any? = null) = logEvent("flashsale_fragment_show", "route_sn" to route_sn, "position" to position)
        @JvmStatic @JvmOverloads fun flashsale_onsale_category_click(context: Any? = null, event: Any? = null) = logEvent("flashsale_onsale_category_click", "event" to event)
        @JvmStatic @JvmOverloads fun flashsale_onsale_click(context: Any? = null) = logEvent("flashsale_onsale_click")
        @JvmStatic fun flashsale_productDetails_showTimeCount() = logEvent("flashsale_productDetails_showTimeCount")
        /**
         * Same shape as flashsale_onsale_category_click: the context is dropped and the event
         * value goes under the key "event".
         */
        @JvmStatic @JvmOverloads fun flashsale_upcoming_category_click(context: Any? = null, event: Any? = null) = logEvent("flashsale_upcoming_category_click", "event" to event)
        @JvmStatic @JvmOverloads fun flashsale_upcoming_click(context: Any? = null) = logEvent("flashsale_upcoming_click")
        @JvmStatic @JvmOverloads fun under_amount_click_1d99DropDownButton(context: Any? = null) = logEvent("under_amount_click_1d99DropDownButton")
        /**
         * value is stored by its type like any logEvent value, so the Double 1.99 stays 1.99 and
         * the String "1.99" stays text.
         */
        @JvmStatic @JvmOverloads fun under_amount_fragment_show(context: Any? = null, route_sn: Any? = null, value: Any? = null) = logEvent("under_amount_fragment_show", "route_sn" to route_sn, "value" to value)
    }
    /**
     * Events of the free-gift flow, most under a freebies_ prefix; none carries parameters.
     */
    object FreeBies {
        /**
         * This name is 47 characters, so take(40) logs it as
         * "freebies_click_toMyCoins_productDetail_u".
         */
        @JvmStatic fun freebies_click_toMyCoins_productDetail_upWindow() = logEvent("freebies_click_toMyCoins_productDetail_upWindow")
        @JvmStatic fun freebies_pageview_checkout() = logEvent("freebies_pageview_checkout")
        @JvmStatic @JvmOverloads fun freebies_pageview_payment_success(context: Any? = null) = logEvent("freebies_pageview_payment_success")
        @JvmStatic @JvmOverloads fun freebies_pay_success_shop_click(context: Any? = null) = logEvent("freebies_pay_success_shop_click")
        @JvmStatic @JvmOverloads fun freebies_payment_edit_order_success(context: Any? = null) = logEvent("freebies_payment_edit_order_success")
        @JvmStatic @JvmOverloads fun freebies_payment_success_card(context: Any? = null) = logEvent("freebies_payment_success_card")
        @JvmStatic @JvmOverloads fun freebies_payment_success_dotpay(context: Any? = null) = logEvent("freebies_payment_success_dotpay")
        @JvmStatic @JvmOverloads fun freebies_payment_success_paypal(context: Any? = null) = logEvent("freebies_payment_success_paypal")
        @JvmStatic fun freebies_products_RRbar_click() = logEvent("freebies_products_RRbar_click")
        @JvmStatic fun freebies_products_Rating_click() = logEvent("freebies_products_Rating_click")
        @JvmStatic fun freebies_products_Reviewnum_click() = logEvent("freebies_products_Reviewnum_click")
        @JvmStatic fun freebies_products_backward_click() = logEvent("freebies_products_backward_click")
        @JvmStatic fun freebies_products_description_click() = logEvent("freebies_products_description_click")
        @JvmStatic fun freebies_products_flashsale_click() = logEvent("freebies_products_flashsale_click")
        @JvmStatic fun freebies_products_gotobag_click() = logEvent("freebies_products_gotobag_click")
        @JvmStatic fun freebies_products_picture_click() = logEvent("freebies_products_picture_click")
        @JvmStatic fun freebies_products_returnpolicy_click() = logEvent("freebies_products_returnpolicy_click")
        @JvmStatic fun freebies_products_reviews_click() = logEvent("freebies_products_reviews_click")
        @JvmStatic fun freebies_products_reviews_picture_click() = logEvent("freebies_products_reviews_picture_click")
        /**
         * Exactly 40 characters, so the name is kept whole.
         */
        @JvmStatic fun freebies_products_reviews_showMore_click() = logEvent("freebies_products_reviews_showMore_click")
        @JvmStatic fun freebies_products_save_click() = logEvent("freebies_products_save_click")
        @JvmStatic fun freebies_products_saved_click() = logEvent("freebies_products_saved_click")
        @JvmStatic fun freebies_products_sizechart_click() = logEvent("freebies_products_sizechart_click")
        @JvmStatic fun freebies_products_visitstore_click() = logEvent("freebies_products_visitstore_click")
        /**
         * Logs the same event name as Payment.payment_success_ideal, so the two calls produce
         * identical events.
         */
        @JvmStatic @JvmOverloads fun payment_success_ideal(context: Any? = null) = logEvent("payment_success_ideal")
    }
    /**
     * Product page events. Only productsChannelCategory, products_cancel__style_click and
     * products_choose__style_click carry a value; the rest log bare names.
     */
    object GoodsDetail {
        @JvmStatic fun clickCoins() = logEvent("clickCoins")
        @JvmStatic fun flashSaleClick() = logEvent("flashSaleClick")
        @JvmStatic fun go2AllCommentFromItem() = logEvent("go2AllCommentFromItem")
        @JvmStatic fun go2AllCommentFromShowMoreClick() = logEvent("go2AllCommentFromShowMoreClick")
        @JvmStatic fun productsAddFailed() = logEvent("productsAddFailed")
        @JvmStatic fun productsAddSuccess() = logEvent("productsAddSuccess")
        @JvmStatic fun productsChannelCartProductClick() = logEvent("productsChannelCartProductClick")
        /**
         * The value goes under the bundle key "eventName"; it does not change the name of the
         * logged event.
         */
        @JvmStatic @JvmOverloads fun productsChannelCategory(eventName: Any? = null) = logEvent("productsChannelCategory", "eventName" to eventName)
        @JvmStatic fun productsChannelHomepage() = logEvent("productsChannelHomepage")
        @JvmStatic fun productsChannelSaved() = logEvent("productsChannelSaved")
        @JvmStatic fun productsDescriptionClick() = logEvent("productsDescriptionClick")
        @JvmStatic fun productsReturnpolicyClick() = logEvent("productsReturnpolicyClick")
        @JvmStatic fun productsSizechartClick() = logEvent("productsSizechartClick")
        @JvmStatic fun productsVisitstoreClick() = logEvent("productsVisitstoreClick")
        @JvmStatic fun products_RRbar_click() = logEvent("products_RRbar_click")
        @JvmStatic fun products_Rating_click() = logEvent("products_Rating_click")
        @JvmStatic fun products_Reviewnum_click() = logEvent("products_Reviewnum_click")
        @JvmStatic fun products_backward_click() = logEvent("products_backward_click")
        @JvmStatic fun products_bottombar_BUY_click() = logEvent("products_bottombar_BUY_click")
        @JvmStatic fun products_bottombar_BUY_click_to_confirm() = logEvent("products_bottombar_BUY_click_to_confirm")
        @JvmStatic fun products_bottombar_BUY_desc_ck_confirm() = logEvent("products_bottombar_BUY_desc_ck_confirm")
        @JvmStatic fun products_bottombar_BUY_desc_click() = logEvent("products_bottombar_BUY_desc_click")
        @JvmStatic fun products_bottombar_BUY_retu_ck_confirm() = logEvent("products_bottombar_BUY_retu_ck_confirm")
        @JvmStatic fun products_bottombar_BUY_retu_click() = logEvent("products_bottombar_BUY_retu_click")
        @JvmStatic fun products_bottombar_BUY_size_ck_confirm() = logEvent("products_bottombar_BUY_size_ck_confirm")
        @JvmStatic @JvmOverloads fun products_cancel__style_click(value: Any? = null) = logEvent("products_cancel__style_click", "value" to value)
        @JvmStatic fun products_channel_store() = logEvent("products_channel_store")
        /**
         * A null value logs the event with no parameters; a style such as "Red / M" arrives as
         * that text.
         */
        @JvmStatic @JvmOverloads fun products_choose__style_click(value: Any? = null) = logEvent("products_choose__style_click", "value" to value)
        @JvmStatic fun products_confirm_BUY_click() = logEvent("products_confirm_BUY_click")
        @JvmStatic fun products_folder_click() = logEvent("products_folder_click")
        @JvmStatic fun products_gotobag_click() = logEvent("products_gotobag_click")
        @JvmStatic fun products_picture_click() = logEvent("products_picture_click")
        @JvmStatic fun products_quantity_minus_click() = logEvent("products_quantity_minus_click")
        @JvmStatic fun products_quantity_plus_click() = logEvent("products_quantity_plus_click")
        @JvmStatic fun products_save_click() = logEvent("products_save_click")
        @JvmStatic fun products_saved_click() = logEvent("products_saved_click")
        /**
         * regSaveEndNo, regSaveEndQty and regSaveEndYes are three separate events; each call logs
         * one of them.
         */
        @JvmStatic fun regSaveEndNo() = logEvent("regSaveEndNo")
        @JvmStatic fun regSaveEndQty() = logEvent("regSaveEndQty")
        @JvmStatic fun regSaveEndYes() = logEvent("regSaveEndYes")
        @JvmStatic fun showGalleryFromDeatil() = logEvent("showGalleryFromDeatil")
        @JvmStatic fun storeDiscountClick() = logEvent("storeDiscountClick")
    }
    /**
     * Home page events. homeCategoryImpreClick lets the caller choose the event name and
     * parameters, while the other functions use fixed names.
     */
    object HomePage {
        /**
         * Forwards to BounceRate.trackEventParams, so the name is cut to 40 characters, null and
         * Context values are left out, and numbers become doubles.
         */
        @JvmStatic
        fun homeCategoryImpreClick(eventName: String, extra: Map<String, Any?>?) =
            BounceRate.trackEventParams(eventName, extra)

        @JvmStatic fun homePageShow() = logEvent("homePageShow")
        /**
         * Only event is logged; the context is dropped.
         */
        @JvmStatic @JvmOverloads fun homePageTabClick(context: Any? = null, event: Any? = null) = logEvent("homePageTabClick", "event" to event)
        @JvmStatic @JvmOverloads fun homePageTabShow(context: Any? = null, event: Any? = null) = logEvent("homePageTabShow", "event" to event)
        @JvmStatic @JvmOverloads fun homePageTabSwipe(context: Any? = null, event: Any? = null) = logEvent("homePageTabSwipe", "event" to event)
        /**
         * params is stored by toString unless it is null, a number, an enum or a Context, so a map
         * of "id" to 7 is logged as the text "{id=7}".
         */
        @JvmStatic @JvmOverloads fun homeWebviewJsClick(context: Any? = null, element_name: Any? = null, params: Any? = null) = logEvent("homeWebviewJsClick", "element_name" to element_name, "params" to params)
        @JvmStatic @JvmOverloads fun homepageListGoodClick(value: Any? = null) = logEvent("homepageListGoodClick", "value" to value)
    }
    /**
     * Sign-in, registration and password-reset events, all bare names.
     */
    object Login {
        @JvmStatic fun forgotpwResendClick() = logEvent("forgotpwResendClick")
        @JvmStatic fun forgotpwSendClick() = logEvent("forgotpwSendClick")
        @JvmStatic fun registerMailboxSubmit() = logEvent("registerMailboxSubmit")
        @JvmStatic fun registerNeedBindMailbox() = logEvent("registerNeedBindMailbox")
        @JvmStatic fun registerUsersuccessApp() = logEvent("registerUsersuccessApp")
        @JvmStatic fun signForgotpasswordClick() = logEvent("signForgotpasswordClick")
        @JvmStatic fun signInOrupFailureFacebook() = logEvent("signInOrupFailureFacebook")
    }
    /**
     * Order detail events. have_received1 and have_received2 are separate event names, and each
     * call logs one of them with no parameters.
     */
    object OrderDetail {
        @JvmStatic fun order_details_add_fail() = logEvent("order_details_add_fail")
        @JvmStatic fun order_details_add_success() = logEvent("order_details_add_success")
        @JvmStatic fun order_details_buy_again() = logEvent("order_details_buy_again")
        @JvmStatic fun order_details_have_received1() = logEvent("order_details_have_received1")
        @JvmStatic fun order_details_have_received2() = logEvent("order_details_have_received2")
        @JvmStatic fun order_details_received_cancel() = logEvent("order_details_received_cancel")
        @JvmStatic fun order_details_received_ok() = logEvent("order_details_received_ok")
        @JvmStatic fun order_details_received_success() = logEvent("order_details_received_success")
        @JvmStatic fun order_details_show() = logEvent("order_details_show")
    }
    /**
     * My-orders list events, logged without parameters.
     */
    object OrderList {
        @JvmStatic fun my_orders_buyA_succ_viewCart_click() = logEvent("my_orders_buyA_succ_viewCart_click")
        @JvmStatic fun my_orders_buyAgain_click() = logEvent("my_orders_buyAgain_click")
        @JvmStatic fun my_orders_buyAgain_fail_close_click() = logEvent("my_orders_buyAgain_fail_close_click")
        @JvmStatic fun my_orders_buyAgain_fail_ok_click() = logEvent("my_orders_buyAgain_fail_ok_click")
        @JvmStatic fun my_orders_buyAgain_success_close_click() = logEvent("my_orders_buyAgain_success_close_click")
        @JvmStatic fun my_orders_pay_click() = logEvent("my_orders_pay_click")
    }
    /**
     * Events for cancelling, refunding, reviewing and tracking an order, all without parameters.
     */
    object OrderSecondPage {
        @JvmStatic fun order_cancel_show() = logEvent("order_cancel_show")
        @JvmStatic fun order_cancel_submit_click() = logEvent("order_cancel_submit_click")
        @JvmStatic fun order_cancel_submit_fail() = logEvent("order_cancel_submit_fail")
        @JvmStatic fun order_cancel_submit_success() = logEvent("order_cancel_submit_success")
        @JvmStatic fun order_request_refund_click() = logEvent("order_request_refund_click")
        @JvmStatic fun order_request_refund_fail() = logEvent("order_request_refund_fail")
        @JvmStatic fun order_request_refund_show() = logEvent("order_request_refund_show")
        @JvmStatic fun order_request_refund_success() = logEvent("order_request_refund_success")
        @JvmStatic fun order_review_click() = logEvent("order_review_click")
        @JvmStatic fun order_review_fail() = logEvent("order_review_fail")
        @JvmStatic fun order_review_show() = logEvent("order_review_show")
        /**
         * The only function in this group with a context parameter; it is dropped as elsewhere.
         */
        @JvmStatic @JvmOverloads fun order_tracking_show(context: Any? = null) = logEvent("order_tracking_show")
    }
    /**
     * Payment result events per method; only pageview_payment_success carries values.
     */
    object Payment {
        /**
         * isHasShow and value keep their types' conversions: true becomes "true" and the Int 1
         * becomes 1.0, while a null leaves the key out.
         */
        @JvmStatic @JvmOverloads fun pageview_payment_success(context: Any? = null, isHasShow: Any? = null, value: Any? = null) = logEvent("pageview_payment_success", "isHasShow" to isHasShow, "value" to value)
        @JvmStatic @JvmOverloads fun pay_fail_check_click(context: Any? = null) = logEvent("pay_fail_check_click")
        @JvmStatic @JvmOverloads fun pay_fail_try_again_click(context: Any? = null) = logEvent("pay_fail_try_again_click")
        @JvmStatic @JvmOverloads fun pay_success_check_click(context: Any? = null) = logEvent("pay_success_check_click")
        @JvmStatic @JvmOverloads fun pay_success_shop_click(context: Any? = null) = logEvent("pay_success_shop_click")
        @JvmStatic fun payment_card_checkout_now_click() = logEvent("payment_card_checkout_now_click")
        @JvmStatic @JvmOverloads fun payment_failure_all(context: Any? = null) = logEvent("payment_failure_all")
        @JvmStatic @JvmOverloads fun payment_failure_card(context: Any? = null) = logEvent("payment_failure_card")
        @JvmStatic @JvmOverloads fun payment_failure_dotpay(context: Any? = null) = logEvent("payment_failure_dotpay")
        /**
         * Takes no context, unlike most failure events near it, so Java calls it with no arguments
         * only.
         */
        @JvmStatic fun payment_failure_ideal() = logEvent("payment_failure_ideal")
        @JvmStatic @JvmOverloads fun payment_failure_paypal(context: Any? = null) = logEvent("payment_failure_paypal")
        @JvmStatic fun payment_failure_paypal_braintree() = logEvent("payment_failure_paypal_braintree")
        @JvmStatic fun payment_get_ideal_failure() = logEvent("payment_get_ideal_failure")
        @JvmStatic fun payment_get_ideal_success() = logEvent("payment_get_ideal_success")
        @JvmStatic fun payment_get_paypal_failure() = logEvent("payment_get_paypal_failure")
        @JvmStatic fun payment_get_paypal_failure_braintree() = logEvent("payment_get_paypal_failure_braintree")
        @JvmStatic fun payment_get_paypal_success() = logEvent("payment_get_paypal_success")
        @JvmStatic fun payment_get_paypal_success_braintree() = logEvent("payment_get_paypal_success_braintree")
        @JvmStatic fun payment_ideal_qty() = logEvent("payment_ideal_qty")
        @JvmStatic fun payment_paypal_qty() = logEvent("payment_paypal_qty")
        @JvmStatic @JvmOverloads fun payment_success_all(context: Any? = null) = logEvent("payment_success_all")
        @JvmStatic @JvmOverloads fun payment_success_card(context: Any? = null) = logEvent("payment_success_card")
        @JvmStatic @JvmOverloads fun payment_success_dotpay(context: Any? = null) = logEvent("payment_success_dotpay")
        @JvmStatic @JvmOverloads fun payment_success_ideal(context: Any? = null) = logEvent("payment_success_ideal")
        @JvmStatic @JvmOverloads fun payment_success_paypal(context: Any? = null) = logEvent("payment_success_paypal")
        @JvmStatic fun payment_success_paypal_braintree() = logEvent("payment_success_paypal_braintree")
        /**
         * The three temp_dialog events differ only by their name suffix; none carries parameters.
         */
        @JvmStatic @JvmOverloads fun payment_success_temp_dialog(context: Any? = null) = logEvent("payment_success_temp_dialog")
        @JvmStatic @JvmOverloads fun payment_success_temp_dialog_close(context: Any? = null) = logEvent("payment_success_temp_dialog_close")
        @JvmStatic @JvmOverloads fun payment_success_temp_dialog_sure(context: Any? = null) = logEvent("payment_success_temp_dialog_sure")
    }
    /**
     * Three bare events with an optional, ignored context.
     */
    object RedPack {
        @JvmStatic @JvmOverloads fun red_pack_close(context: Any? = null) = logEvent("red_pack_close")
        @JvmStatic @JvmOverloads fun red_pack_shop_now(context: Any? = null) = logEvent("red_pack_shop_now")
        @JvmStatic @JvmOverloads fun red_pack_show(context: Any? = null) = logEvent("red_pack_show")
    }
    /**
     * Two bare events, told apart by name for the cart and checkout cases.
     */
    object RetainCoupon {
        @JvmStatic @JvmOverloads fun click_quitCoupon_CheckoutPopup_submit(context: Any? = null) = logEvent("click_quitCoupon_CheckoutPopup_submit")
        @JvmStatic @JvmOverloads fun click_quitCoupon_cartPopup_submit(context: Any? = null) = logEvent("click_quitCoupon_cartPopup_submit")
    }
    /**
     * Profile picture events, all without parameters.
     */
    object Setting {
        @JvmStatic fun myPicture_save_success() = logEvent("myPicture_save_success")
        @JvmStatic fun profile_cancel_click() = logEvent("profile_cancel_click")
        @JvmStatic fun profile_chooseFromPhotos_click() = logEvent("profile_chooseFromPhotos_click")
        @JvmStatic fun profile_myPicture_click() = logEvent("profile_myPicture_click")
        @JvmStatic fun profile_takePhoto_click() = logEvent("profile_takePhoto_click")
    }
    /**
     * One bare event; the optional context is not logged.
     */
    object Splash {
        @JvmStatic @JvmOverloads fun app_start(context: Any? = null) = logEvent("app_start")
    }
    /**
     * Eight bare events with short generic names such as bannerClick and pageOnCreate; the bundle
     * carries nothing that identifies the sending page.
     */
    object ThemeActivityPoint {
        @JvmStatic fun bannerClick() = logEvent("bannerClick")
        @JvmStatic fun click_themeEvents_product_ac() = logEvent("click_themeEvents_product_ac")
        @JvmStatic fun click_themeEvents_title_ac() = logEvent("click_themeEvents_title_ac")
        @JvmStatic fun finishEvent() = logEvent("finishEvent")
        @JvmStatic fun pageOnCreate() = logEvent("pageOnCreate")
        @JvmStatic fun titleClick() = logEvent("titleClick")
        @JvmStatic fun toGoodsDetailEvent() = logEvent("toGoodsDetailEvent")
        @JvmStatic fun toShopCartEvent() = logEvent("toShopCartEvent")
    }
    /**
     * Four bare events; the optional context is dropped.
     */
    object Welcome {
        @JvmStatic @JvmOverloads fun welcomeClick(context: Any? = null) = logEvent("welcomeClick")
        @JvmStatic @JvmOverloads fun welcomeManClick(context: Any? = null) = logEvent("welcomeManClick")
        @JvmStatic @JvmOverloads fun welcomeScreenView(context: Any? = null) = logEvent("welcomeScreenView")
        @JvmStatic @JvmOverloads fun welcomeWomanClick(context: Any? = null) = logEvent("welcomeWomanClick")
    }
    /**
     * A pass-through to BounceRate.trackEventParams, so the caller's name and map are logged to
     * Firebase with the same value conversions and 40-character cut.
     */
    object WishListNotification {
        @JvmStatic
        fun wishlistEvent(eventName: String, params: Map<String, Any?>?) =
            BounceRate.trackEventParams(eventName, params)
    }
}
