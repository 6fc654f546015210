/*
 * Sends screen and e-commerce events to Firebase Analytics. The object's init block runs on first
 * access: it gets the FirebaseAnalytics instance for the application, sets network type, user
 * agent and carrier as user properties, and keeps the instance for later calls. Every event helper
 * builds a Bundle with bundleOf and passes through logEvent. logEvent does nothing when Google
 * services are unsupported, drops null or blank event names, and may reject names longer than 40
 * characters. Goods ids use the same country-and-language encoding as the Facebook helper, and
 * item names are cut to 40 characters.
 */
package com.vv.bodylib.vbody.pointout.firebase

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil

import java.util.Locale

import unnamed.AppUtils
import unnamed.runIfEnabled
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.NumberUtil

object FirebaseAnalyticsAssist {
    /**
     * Assigned in init before any method can run, and read only through safe calls.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics?

    /**
     * 截取前40个字符，不足40个字符时原样返回
     */
    fun String.underForty(): String {
        // Relies on the exception: subSequence(0, 40) throws for strings shorter than 40, and the
        // catch returns the untouched receiver. E.g. a 45-character name yields its first 40
        // characters, while a 12-character name comes back whole.
        var result = this
        try {
            result = this.subSequence(0, 40).toString()
        } catch (e: Exception) {
            return result
        }
        return result
    }

    /**
     * Same encoding as FaceBookEventUtil.concatGoodId: "VOc", country code, "l", language value,
     * "g", goods id. A null id becomes the text "null".
     */
    private fun concatGoodId(goods_id: String?): String {
        val selectedLanguageValue = LanguageUtil.getSelectedLanguageValue()
        return "VOc" + CountryUtil.getSelectedCountryCode() + "l" + selectedLanguageValue + "g" + goods_id
    }

    init {
        // The application must be available through AppUtils when this object is first touched,
        // since init runs at that moment.
        val application: Application = AppUtils.getApplication()
        val instance = FirebaseAnalytics.getInstance(application)
        instance.setUserProperty("network_type", NetworkUtils.getNetworkType(application))
        instance.setUserProperty("user_agent", NetworkUtils.getUserAgent())
        instance.setUserProperty("carrier", NetworkUtils.getCarrierName(application))
        mFirebaseAnalytics = instance
    }

    /**
     * 打印当前activity页面，以便FireBase可以分析数据
     *
     * @param activity 要记录的Activity
     * @param event    自定义的页面名
     */
    fun logScreenNoData(activity: Activity, event: String? = null) {
        // A null event becomes the text "null", giving "null_ActivitiesPage"; "Home" gives
        // "home_ActivitiesPage". The activity's simple class name is sent as the screen class.
        val screenName: String = event?.lowercase(Locale.getDefault()).plus("_ActivitiesPage")
        if (BCommonUtil.getIsSupportGoogleService()) {
            mFirebaseAnalytics?.setCurrentScreen(activity, screenName, activity.javaClass.simpleName)
        }
    }

    /**
     * 打行为数据，以便FireBase可以分析数据
     *
     * @param event 自定义事件类型
     * @param data  要打印到FireBase上的行为数据
     */
    @JvmOverloads
    @JvmStatic
    fun logEvent(event: String?, data: Bundle? = null) {
        if (BCommonUtil.getIsSupportGoogleService()) {
            // The data is printed before the blank check, so it appears even for events that are
            // then dropped.
            Logger.i("Fire Base log logEvent:$data")
            if (event.isNullOrBlank()) return
            // The length check runs only inside runIfEnabled. When it runs, an over-long name
            // throws to the caller, since nothing here catches it.
            runIfEnabled {
                if (event.length > 40) {
                    throw IllegalArgumentException("自定义事件类型的event名长度不能超过40")
                }
            }
            mFirebaseAnalytics?.logEvent(event, data)
        }
    }

    fun logEventViewItem(goods_id: String) {
        // goods_id is non-null here, unlike the other helpers.
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundleOf(FirebaseAnalytics.Param.ITEM_ID to concatGoodId(goods_id)))
    }

    fun logEventViewSearchResults(key: String?) {
        logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundleOf(FirebaseAnalytics.Param.SEARCH_TERM to key))
    }

    fun logEventAdd2WishList(goods_id: String?, item_name: String?, title: String?, price: Double) {
        // Currency comes from the selected currency code here and in logEventAdd2Cart, while the
        // checkout, purchase and lead events hard-code USD. title is sent as the item category.
        logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST,
                bundleOf(FirebaseAnalytics.Param.ITEM_ID to concatGoodId(goods_id),
                        FirebaseAnalytics.Param.ITEM_CATEGORY to title,
                        FirebaseAnalytics.Param.PRICE to price,
                        FirebaseAnalytics.Param.CURRENCY to CurrencyUtil.getSelectedCurrencyCode(),
                        FirebaseAnalytics.Param.ITEM_NAME to item_name?.underForty()))
    }

    fun logEventAdd2Cart(goods_id: String?, item_name: String?, title: String?, quantity: Long,
                         price: Double, value: Double, item: Bundle) {
        // The single item bundle is wrapped in a one-element array for ITEMS. value is passed
        // separately from price and quantity, with no check that they agree.
        logEvent(FirebaseAnalytics.Event.ADD_TO_CART,
                bundleOf(FirebaseAnalytics.Param.QUANTITY to quantity,
                        FirebaseAnalytics.Param.ITEM_ID to concatGoodId(goods_id),
                        FirebaseAnalytics.Param.ITEM_NAME to item_name?.underForty(),
                        FirebaseAnalytics.Param.ITEM_CATEGORY to title,
                        FirebaseAnalytics.Param.PRICE to price,
                        FirebaseAnalytics.Param.VALUE to value,
                        FirebaseAnalytics.Param.CURRENCY to CurrencyUtil.getSelectedCurrencyCode(),
                        FirebaseAnalytics.Param.ITEMS to arrayOf(item)))
    }

    fun logEventBeginCheckout(value: Double) {
        logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                bundleOf(FirebaseAnalytics.Param.VALUE to value,
                        FirebaseAnalytics.Param.CURRENCY to "USD"))
    }

    fun logEventECommercePurchase(value: String?, orderSn: String?, listName: String? = null, items: Array<Bundle>? = null) {
        logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE,
                bundleOf(FirebaseAnalytics.Param.VALUE to NumberUtil.toDouble(value),
                        FirebaseAnalytics.Param.CURRENCY to "USD",
                        FirebaseAnalytics.Param.TRANSACTION_ID to orderSn,
                        FirebaseAnalytics.Param.ITEM_LIST_NAME to listName,
                        FirebaseAnalytics.Param.ITEMS to items))
    }

    fun logEventGenerateLead(value: Double) {
        logEvent(FirebaseAnalytics.Event.GENERATE_LEAD,
                bundleOf(FirebaseAnalytics.Param.VALUE to value, FirebaseAnalytics.Param.CURRENCY to "USD"))
    }
}
