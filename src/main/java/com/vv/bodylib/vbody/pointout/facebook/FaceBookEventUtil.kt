/*
 * Sends e-commerce events (view, add to cart, add to wishlist, initiated checkout, purchase) to
 * the Facebook App Events SDK. Each public method builds a fresh Bundle, tags it with the shared
 * content type, and encodes goods ids through concatGoodId so they carry the selected country and
 * language. It then logs through a new AppEventsLogger for the application. Cart, checkout and
 * purchase amounts go through CurrencyUtil.getCurrencyValueWithDollarUSD, and every event except
 * the wishlist one is labelled USD. Every method catches all exceptions, so an analytics failure
 * never reaches the caller.
 */
package com.vv.bodylib.vbody.pointout.facebook

import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil

import java.util.Currency

import unnamed.AppUtils
import unnamed.JsonSerializer
import unnamed.ThrowableLogger

object FaceBookEventUtil {
    /**
     * Public and mutable, and read at call time as the content type of every event here, so
     * reassigning it changes all later events.
     */
    var EVENT_PARAM_CONTENT_PRODUCT = "product"

    /**
     * Builds the id as "VOc" + country code + "l" + language value + "g" + goods id; e.g. country
     * "US", language "en" and id "42" give "VOcUSleng42". A null id is concatenated as the text
     * "null".
     */
    private fun concatGoodId(goods_id : String?) : String {
        val selectedLanguageValue = LanguageUtil.getSelectedLanguageValue()
        return  "VOc" + CountryUtil.getSelectedCountryCode() + "l" + selectedLanguageValue + "g" + goods_id
    }

    fun logAddedToCartEvent(goods_id: String? = "", price: String?) {
        try {
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, concatGoodId(goods_id))
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            AppEventsLogger.newLogger(AppUtils.getApplication()).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                    price?.let { CurrencyUtil.getCurrencyValueWithDollarUSD(it)?.toDouble() } ?: 0.00, parameters)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }

    }

    /**
     * Logs the price as given, with no currency conversion and no currency parameter.
     */
    fun logAddedToWishlistEvent(goods_id: String?, price : Double = 0.00) {
        try {
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, concatGoodId(goods_id))
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            AppEventsLogger.newLogger(AppUtils.getApplication()).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
                    price, parameters)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }

    }

    /**
     * numItems and goods_ids are independent inputs; nothing checks that their counts match.
     */
    fun logInitiatedCheckoutEvent(numItems: Int = 0, totalPrice: Double = 0.00, goods_ids: MutableList<String>?) {
        try {
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
            // Payment info is always reported as unavailable (0).
            parameters.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            // With a null list the content id is left out; otherwise it holds the JSON text of the
            // list of encoded ids.
            goods_ids?.let {
                parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,  JsonSerializer.toJson(
                        goods_ids.map { goods_id -> concatGoodId(goods_id) }))
            }

            // totalPrice is turned into text for conversion; if the conversion yields null, !!
            // throws and the catch drops the event.
            AppEventsLogger.newLogger(AppUtils.getApplication()).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                    CurrencyUtil.getCurrencyValueWithDollarUSD(totalPrice.toString())?.toDouble()!!, parameters)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }
    }

    fun logPurchasedEvent(goods_id_list: MutableList<Int>?, price : String = "0.00") {
        try {
            // A null or empty id list returns before anything is logged.
            if (goods_id_list.isNullOrEmpty()) return
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, JsonSerializer.toJson(
                    goods_id_list.map { goods_id -> concatGoodId(goods_id.toString()) }))
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            val logger = AppEventsLogger.newLogger(AppUtils.getApplication())
            val amount_string = CurrencyUtil.getCurrencyValueWithDollarUSD(price)
            // Uses logPurchase rather than logEvent, so the amount goes as a BigDecimal with a USD
            // Currency. A null or non-numeric converted amount throws and is absorbed by the catch
            // below.
            logger.logPurchase(amount_string!!.toBigDecimal(), Currency.getInstance("USD"), parameters)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }

    }

    fun logViewContentEvent(goods_id: String?) {
        try {
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,  concatGoodId(goods_id))
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            // Viewing carries no monetary value, so 0.00 is logged.
            AppEventsLogger.newLogger(AppUtils.getApplication()).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                    0.00, parameters)
        } catch (ex: Exception) {
            ThrowableLogger.printIfDebug(ex)
        }

    }
}
