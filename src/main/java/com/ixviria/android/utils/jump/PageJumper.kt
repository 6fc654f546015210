/*
 * Opens the app's pages for callers that name a page by method, handing nearly every call to
 * AppNavigator and, for the product list, under-sale, flash sale and order pages, building an
 * in-app link that HandleVovaLink routes. Several methods lead to the same place: toH5Activity and
 * jumpWeb make the same call, and toMainActivity, toHomePage, jumpHome and jumpToMain all go back
 * to the home screen. No state is kept between calls.
 */
package com.ixviria.android.utils.jump

import android.app.Activity
import android.content.Context
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.vv.bodylib.vbody.bean.PushMessageNode
import com.vv.commonkit.login.LoginRegisterType
import unnamed.AppNavigator

/**
 * Opens the app's pages by name, through AppNavigator or, for pages reached by in-app links,
 * through the link router (HandleVovaLink).
 */
object PageJumper {

    private fun openLink(context: Context, page: String, params: Map<String, Any?> = emptyMap()) {
        // Null values are dropped, so a missing argument never shows up as "mid=null". For
        // example, jumpProductList(ctx, "12", null, 2) gives "route_sn=12&lv=2".
        val query = params.filterValues { it != null }.entries.joinToString("&") { "${it.key}=${it.value}" }
        HandleVovaLink.handleVOVALink(context, "vovalink://$page" + if (query.isEmpty()) "" else "?$query", false)
    }

    fun toLoginActivity(context: Context?, source: String? = "") {
        AppNavigator.openLogin(context, source = source)
    }

    /** Log-in (or register, by type); the result comes back to requestCode, then to loginCallbackData. */
    fun jumpToLogin(
        context: Context?,
        requestCode: Int = 0,
        type: LoginRegisterType? = LoginRegisterType.LOGIN,
        loginCallbackData: LoginCallbackData? = null,
        params: HashMap<String, String?>? = HashMap(),
        from: String? = ""
    ) {
        // Callback data takes precedence: when it is given, type and params are not passed on, and
        // only requestCode and from go along with it.
        if (loginCallbackData != null) {
            AppNavigator.openLogin(context, requestCode, loginCallbackData, from)
        } else {
            // Without callback data, the log-in or register choice comes from type, with params
            // forwarded as given.
            AppNavigator.performLogin(context, requestCode, type, params, from)
        }
    }

    fun toH5Activity(context: Context?, url: String, title: String?, entity: BridgeConfigEntity?) {
        AppNavigator.openBridgeWeb(context, url, title, entity)
    }

    fun jumpWeb(context: Context?, url: String, title: String?, entity: BridgeConfigEntity?) {
        AppNavigator.openBridgeWeb(context, url, title, entity)
    }

    fun jump(context: Context?, url: String, title: String?) {
        AppNavigator.openBridgeWeb(context, url, title)
    }

    fun toCoinsPage(context: Context?) {
        AppNavigator.openCoins(context)
    }

    /**
     * Takes no context, so AppNavigator has to find the screen to open from by itself.
     */
    fun toWalletPage() {
        AppNavigator.openWallet()
    }

    /** The main screen on its home tab. */
    fun toMainActivity(context: Context?) {
        AppNavigator.backToHome(context)
    }

    fun toHomePage(context: Context?) {
        AppNavigator.backToHome(context)
    }

    fun jumpHome(activity: Activity) {
        AppNavigator.backToHome(activity)
    }

    fun jumpToMain(activity: Activity) {
        AppNavigator.backToHome(activity)
    }

    /** The main screen on tab ("category", "me"...). */
    fun jumpTab(activity: Activity, tab: String) {
        AppNavigator.openHomeTab(activity, tab)
    }

    /** The main screen, then the page of the deep link. */
    fun jumpByDeepLink(context: Context, pushNode: PushMessageNode?, node: DeepLinkNode?) {
        AppNavigator.openMainWithDeepLink(context, node)
    }

    /** Back on the start screen leaves the app. */
    fun handleBack(activity: Activity) {
        AppNavigator.exitApp(activity)
    }

    fun jumpProductDetail(context: Context, virtualGoodsId: String, skuId: String?, fromType: String?) {
        AppNavigator.openGoodsDetailFromObject(context, virtualGoodsId, skuId, fromType)
    }

    fun jumpProductList(context: Context, routeSn: String, mid: String?, lv: Int) {
        // lv is an Int and goes into the link as its decimal digits, for example "lv=2".
        openLink(context, "product_list", mapOf("route_sn" to routeSn, "mid" to mid, "lv" to lv))
    }

    fun jumpUnderSale(context: Context) {
        openLink(context, "under_sale")
    }

    fun jumpFlashSale(context: Context) {
        openLink(context, "flashsale")
    }

    fun jumpMyOrder(activity: Activity, orderSn: String, orderType: Int) {
        // Unlike the other link pages, this one takes an Activity, passed as the Context the link
        // router needs.
        openLink(activity, "my_order", mapOf("order_sn" to orderSn, "order_type" to orderType))
    }

    fun jumpAddressAdd(
        context: Context?, address: ShippingAddress?, orderSn: String?, fromType: Int, isAddressListEmpty: Boolean
    ) {
        AppNavigator.openAddressAdd(context, address, orderSn, fromType, isAddressListEmpty)
    }

    fun jumpAddressList(context: Context, params: HashMap<String, String>?) {
        AppNavigator.openAddressList(context, params)
    }

    /** The app's page in the store, to update. */
    fun gotoUpdate(context: Context?) {
        // Opens the app's store page by way of the rating call.
        AppNavigator.rateOnGooglePlay(context)
    }
}
