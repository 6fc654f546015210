/*
 * Bridges calls from React Native pages to native app services. Each override of
 * ActionManager.HostConfigCallbacks takes the calling activity and a map or JSON string from the
 * page, then does the native work: analytics events, uploads, dialogs, navigation, favorites,
 * step-counter permissions or error reports. Where a ModuleCallback is given, it answers with a
 * string, usually JSON carrying a "code" field. The callbacks map keeps answers that outlive one
 * call: "choiceImages" waits for onImageChosen, and "getSportPermissions" waits for
 * onActivityResult or onRestart, each removed once answered. The four track methods share one
 * path: read page_code, parse the JSON string into an event struct, copy an optional uri map, hand
 * the event to SnowPlowPointHelper, and drop any exception.
 */
package com.ixviria.android.rn

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.R
import com.ixviria.android.base.manager.DialogRequestManager
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.model.bean.CommonRetainDialogModel
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.model.sku.RightBuyNowUiModel
import com.ixviria.android.module.commonretain.CommonRetainDialog
import com.ixviria.android.module.favorite.FavoriteGoodsUtil
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.pfunction.AllPlatformPublicFunction
import com.ixviria.android.utils.view.VovaDialogUtils
import com.ixviria.android.view.CountryAddressDialog
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.PVViewType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.bodylib.vbody.pointout.sp.v2.transformUriMap
import com.vv.bodylib.vbody.stepcounter.StepCounterUtils
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.PageCodeUtil
import com.vv.bodylib.vbody.utils.firebaseBundleOf
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.share.util.OriginShareUtils
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActionManager
import unnamed.ActionUtils
import unnamed.ActivityStack
import unnamed.AppHelper
import unnamed.AppNavigator
import unnamed.ApiUrlConfig
import unnamed.ColorUtils
import unnamed.DefaultValueProvider
import unnamed.JsonUtils2
import unnamed.PageViewTracker
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.SensorsTracker
import unnamed.SentryReporter
import unnamed.ServerEnvironment
import unnamed.SkuDialogActionHandler
import unnamed.ThrowableLogger
import unnamed.UrlParamUtils
import unnamed.UserSession
import unnamed.ZipUtils
import unnamed.getExString

/**
 * Apart from the callbacks map, the class holds no mutable state; every other method reads what it
 * needs from its arguments or from app-wide singletons at call time.
 */
class RnModuleInterfaceImpl : ActionManager.HostConfigCallbacks {

    /**
     * The shown code uses only the keys "choiceImages" and "getSportPermissions". Storing a second
     * callback under the same key replaces the first, and the first then never gets an answer from
     * this class.
     */
    private val callbacks = HashMap<String?, ActionManager.ModuleCallback?>()

    /**
     * The same value goes to StepCounterUtils.requestPermissions and is matched in
     * onActivityResult, so both places must keep using this one field for a deferred permission
     * answer to reach its callback.
     */
    val requestCode = 14216
    /**
     * Returns the live map itself, not a copy, so a caller that adds or removes entries changes
     * what onImageChosen and the sport-permission handlers will find.
     */
    fun getCallbacks(): HashMap<String?, ActionManager.ModuleCallback?> {
        return callbacks
    }

    /**
     * Accepts the call and does nothing; noopM, noopE, noopJ, noopA and noopK behave the same way.
     */
    override fun noopQ(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    /**
     * pageViewEvent supplies page_code, an optional uri map and sensors_pv_extra, while hybrid is
     * the JSON body that becomes a PVEventStruct; both are needed before anything is tracked.
     */
    override fun trackPv(
        activity: AppCompatActivity?,
        pageViewEvent: Map<String, Any>?,
        hybrid: String
    ) {
        if (pageViewEvent == null) {
            return
        }
        // Any exception, such as malformed hybrid JSON rejected by Gson, ends the method silently;
        // steps that already ran stay done, so the event may be tracked even if the later
        // page-code bookkeeping fails.
        try {
            // A non-null value is turned into a string, so a numeric page code such as 12 becomes
            // "12". A missing key becomes "" and is rejected by the check below.
            val pageCode: String = pageViewEvent["page_code"]?.toString() ?: ""
            if (TextUtils.isEmpty(pageCode) || TextUtils.isEmpty(hybrid)) {
                return
            }
            val eventStruct = GsonBuildUtils.gson.fromJson(hybrid, PVEventStruct::class.java)
            val pageviewEvent = SnowPlowEvent(pageCode, SnowPlowEventType.PV, eventStruct)
            val uriObj: Any? = pageViewEvent["uri"]
            // Only a HashMap with at least one entry is copied into the event. An empty map or a
            // Map of another class is ignored, and the event is still tracked without uri data.
            if (uriObj != null && uriObj is HashMap<*, *> && uriObj.size > 0) {
                pageviewEvent.transformUriMap(uriObj as HashMap<String, Any>)
            }
            SnowPlowPointHelper.trackEvent(pageviewEvent)
            // Only an RnActivity on a show event pushes the page code onto PageCodeUtil.pageCodes
            // and sends the sensors page view with sensors_pv_extra. The referrer update below
            // runs for every show event, whatever the activity type.
            if (activity is RnActivity && eventStruct.pvType == PVViewType.show) {//如果是显示，直接放置即可
                PageCodeUtil.pageCodes.add(pageCode)
                PageViewTracker.Builder().build().trackPageViewWithJson(
                    pageCode,
                    pageViewEvent["sensors_pv_extra"]?.toString()
                )
            }
            // A non-show page view leaves the referrer unchanged, so only pages that were shown
            // become the referrer.
            if (eventStruct.pvType === PVViewType.show) {
                SnowPlowPonitPool.setReffer(pageCode)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * loginType is 2 for a full login, 1 for a temporary login and 0 otherwise. The full-login
     * check runs first, so a session for which both checks hold reports 2. affiliate_info is
     * always sent as an empty string.
     */
    override fun getLoginParams(activity: AppCompatActivity?): Map<String, Any?> {
        val params: MutableMap<String, Any?> = ArrayMap<String, Any?>()
        params["access_token"] = UserSession.accessToken
        var loginType = 0
        if (UserSession.isFullyLoggedIn()) {
            loginType = 2
        } else if (UserSession.isTempLogin()) {
            loginType = 1
        }
        params["loginType"] = loginType
        params["affiliate_info"] = ""
        return params
    }

    /**
     * Uploads the image files whose paths arrive as an ArrayList under params["data"]. The
     * progress bar is hidden on every exit after the activity check: empty input, success or
     * failure. The callback is answered only on a success that returns both a root directory and
     * at least one path; on failure the user sees a toast and the page gets no answer.
     */
    override fun uploadImages(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return

        val files: MutableList<File> = ArrayList<File>()
        // Each non-null element becomes a File from its string form, so ["/a.jpg", null, "/b.jpg"]
        // yields two files.
        try {
            val array = params?.get("data")
            if (array is ArrayList<*>) {
                array.filterNotNull().forEach {
                    files.add(File(it.toString()))
                }
            }
        } catch (e: Exception) {
            // If reading the list fails part way, the files collected so far are still uploaded;
            // only a failure with nothing collected hides the bar and stops here.
            if (files.size == 0) {
                if (activity is RnActivity) {
                    activity.hideProgressBar()
                } else if (activity is BaseActivity<*>) {
                    activity.showProgressBar(false)
                }
                return
            }
        } catch (t: Throwable) {
            // A non-Exception Throwable is treated the same way when no files were collected. If
            // some were collected, it is rethrown instead of going on to the upload.
            if (files.size == 0) {
                if (activity is RnActivity) {
                    activity.hideProgressBar()
                } else if (activity is BaseActivity<*>) {
                    activity.showProgressBar(false)
                }
                return
            }
            throw t
        }
        // Covers the case where data is missing, is not an ArrayList, or holds only nulls.
        if (files.size == 0) {
            if (activity is RnActivity) {
                activity.hideProgressBar()
            } else if (activity is BaseActivity<*>) {
                activity.showProgressBar(false)
            }
            return
        }
        UploadUtils.uploadImages(activity, UploadUtils.ActionType.REACT_NATIVE, files, object :
            UploadUtils.UploadCallback {
            override fun onSuccess(beanUrls: UploadedBean) {
                if (activity is RnActivity) {
                    activity.hideProgressBar()
                } else if (activity is BaseActivity<*>) {
                    activity.showProgressBar(false)
                }
                // An empty root_directory or an empty path list still hides the bar, but the page
                // receives no result.
                if (!TextUtils.isEmpty(beanUrls.root_directory)) {
                    val urls = beanUrls.image_path_arr
                    if (urls != null && urls.isNotEmpty()) {
                        val array = JSONArray()
                        beanUrls.image_path_arr!!.forEach {
                            // Each returned path is joined to the root with "/", so root "img" and
                            // path "a.jpg" give "img/a.jpg". The answer is {"code":0,"data":[...]}
                            // with a numeric code.
                            array.put(beanUrls.root_directory + "/" + it)
                        }
                        val json = JSONObject()
                        json.put("code", 0)
                        json.put("data", array)
                        callback?.onResult(json.toString())
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastUtil.showToast(
                    if (errorMsg.isNullOrBlank()) {
                        // A null or blank server message is replaced by a string resource, so the
                        // toast is never empty.
                        ResourceUtils.getString(R.string.bd_push_msg_empty_title)
                    } else {
                        errorMsg
                    }
                )
                if (activity is RnActivity) {
                    activity.hideProgressBar()
                } else if (activity is BaseActivity<*>) {
                    activity.showProgressBar(false)
                }
            }
        })
    }

    /**
     * Does nothing unless both the module name and the exception are given. Otherwise it deletes
     * that module's directory before building the report: module name and version, its md5, the
     * stored rn_version, then every non-null base parameter as "key: value" lines.
     */
    override fun reportRnError(name: String?, e: Exception?) {
        if (name != null) {
            if (e != null) {
                ZipUtils.deleteRecursively(RnHelper.getModuleDir(name))
                val desc = StringBuffer()
                desc.append("RN_Module: $name")
                desc.append(": " + RnHelper.getModuleVersion(name, false))
                desc.append("\n")
                desc.append("md5: " + RnHelper.getModuleMd5(name))
                desc.append("\n")
                desc.append("base: " + PreferenceStore2.instance.getValue("rn_version", ""))
                val params = AppHelper.getBaseParams()
                if (params != null) {
                    desc.append("\n")
                    // language is overwritten with the selected web language before listing, so
                    // the report shows that value even if the base params carried another. Entries
                    // with null values are left out.
                    params["language"] = LanguageUtil.getSelectedLanguageValueForWeb()
                    for (key in params.keys) {
                        val value = params[key]
                        if (value != null) {
                            desc.append("$key: $value")
                            desc.append("\n")
                        }
                    }
                }
                SentryReporter.instance?.reportRnException(desc.toString(), e)
            }
        }
    }

    /**
     * activity must be non-null even though it is not used further. Goods JSON that parses to null
     * removes nothing.
     */
    override fun removeFavoriteGoods(activity: AppCompatActivity?, goodsParams: String?) {
        activity ?: return
        val goods: Goods? =
            JsonUtils2.instance.fromJsonClass(goodsParams, Goods::class.java)
        goods?.let {
            FavoriteGoodsUtil.removeFavorite(it)
        }
    }

    /**
     * The ModuleCallback is wrapped in a CallBackFunction, so whatever string the shared function
     * produces reaches the page unchanged.
     */
    override fun exchangeCoupon(
        activity: AppCompatActivity?,
        extras: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.exchangeCouponAction(
            activity, extras,
            CallBackFunction { callback?.onResult(it) }
        )
    }

    /**
     * Follows the trackPv path with a DataEventStruct and the DATA type, but touches neither the
     * page-code list nor the referrer.
     */
    override fun trackData(
        activity: AppCompatActivity?,
        pvEvents: Map<String, Any>?,
        hybrid: String
    ) {
        if (pvEvents == null) {
            return
        }
        try {
            val pageCode: String = pvEvents["page_code"]?.toString() ?: ""
            if (TextUtils.isEmpty(pageCode) || TextUtils.isEmpty(hybrid)) {
                return
            }
            val eventStruct = GsonBuildUtils.gson.fromJson(hybrid, DataEventStruct::class.java)
            val pageviewEvent = SnowPlowEvent(
                pageCode,
                SnowPlowEventType.DATA,
                eventStruct
            )
            val uriObj: Any? = pvEvents["uri"]
            if (uriObj != null && uriObj is HashMap<*, *> && uriObj.size > 0) {
                pageviewEvent.transformUriMap(uriObj as HashMap<String, Any>)
            }
            SnowPlowPointHelper.trackEvent(pageviewEvent)
        } catch (e: Exception) {
        }
    }

    /**
     * Dispatches on params["serviceName"], with params["params"] as that service's argument. An
     * unknown name does nothing and leaves the callback unanswered. Any exception in a branch
     * answers {"code": "1"}, using a string code unlike the numeric codes elsewhere in the class.
     */
    override fun callService(
        activity: AppCompatActivity?,
        params: Map<String, Any>?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return
        params ?: return
        try {
            // A missing serviceName returns without answering the callback; it does not reach the
            // error answer.
            val serviceName = params["serviceName"]?.toString() ?: return
            val args = params["params"]
            when (serviceName) {
                "page_first_screen" -> {
                    if (args is Map<*, *>) {
                        var pageCode: String? = args["pageCode"]?.toString()
                        // The activity is cast to RnActivity here, so this service called from
                        // another activity throws and gets the "1" answer from the outer catch.
                        // The duration is now minus creation time: created at 1000 ms and reported
                        // at 3500 ms gives "2500".
                        val duringTime = System.currentTimeMillis() -
                                (activity as RnActivity).getCreateTimeMillis()
                        val loadBase: String = if (activity.initializingBase) "1" else "0"
                        val checkUpdate: String = if (activity.needModuleUpdate) "1" else "0"
                        // A missing or empty pageCode in args falls back to the activity's own
                        // page code, and null after that becomes "".
                        if (TextUtils.isEmpty(pageCode)) {
                            pageCode = activity.pageCode
                        }
                        SnowPointUtil.performanceBuilder(pageCode ?: "")
                            .setElementName("page")
                            .setElementType("firstScreen")
                            .setExtra(
                                hashMapOf(
                                    "during" to duringTime.toString(),
                                    "page" to activity.javaClass.simpleName,
                                    "is_need_load_base" to loadBase,
                                    "is_need_check_update" to checkUpdate
                                )
                            ).track()
                    }
                }
                "checkoutMonthCard" -> {
                    if (args is Map<*, *>) {
                        val orderSn = args["order_sn"]?.toString()
                        // An empty order_sn opens nothing, and this service never answers the
                        // callback.
                        orderSn?.takeIf { it.isNotEmpty() }?.let { orderSnNotEmpty ->
                            AppNavigator.openPayment(activity, orderSnNotEmpty)
                        }
                    }
                }
                "checkoutMysteryBoxWithParams" -> {
                    if (args is Map<*, *>) {
                        val skuId = args["sku_id"]
                        skuId?.let {
                            // from_page defaults to "new_user_box" and goods_id to "". The
                            // quantity is always 1, and nothing happens without a sku_id.
                            val fromPage = args["from_page"] ?: "new_user_box"
                            val goodsId = args["goods_id"] ?: ""
                            AppNavigator.instance.openCheckout(
                                activity,
                                fromType = fromPage.toString(),
                                goods_id = goodsId.toString(),
                                sku_id = skuId.toString(),
                                goods_number = 1
                            )
                        }
                    }
                }
                "paymentMysteryBoxWithParams" -> {
                    if (args is Map<*, *>) {
                        val orderSn = args["order_sn"]
                        orderSn?.let {
                            val fromPage = params["from_page"]
                            AppNavigator.openPayment(activity, orderSn.toString())
                        }
                    }
                }
                "page_close_stay" -> {
                    // args can be any non-null value here; its string form is parsed as
                    // CommonRetainDialogModel. A parse failure is only logged in debug builds and
                    // leaves the model null, so no dialog appears and the page gets no answer.
                    if (args != null) {
                        var model: CommonRetainDialogModel? = null
                        try {
                            model = GsonBuildUtils.gson.fromJson(
                                args.toString(),
                                CommonRetainDialogModel::class.java
                            )
                        } catch (e: Exception) {
                            ThrowableLogger.printIfDebug(e)
                        }
                        // pop_up_type 0 means no dialog is shown, and the callback is not
                        // answered.
                        if (model != null && model.pop_up_type != 0) {
                            val dialog = CommonRetainDialog.newInstance(model)
                            // On each result from the dialog, the page receives a BaseResponse
                            // whose data is {"click_button_type": value}, serialized by
                            // JsonUtils2.
                            dialog.resultListener = {
                                val response = BaseResponse<Map<String, String>>()
                                response.data = mapOf("click_button_type" to it)
                                callback?.onResult(JsonUtils2.instance.toJson2(response))
                            }
                            dialog.replaceAndShow(activity.supportFragmentManager)
                        }
                    }
                }
                "page_close_btn_click" -> {
                    if (args is Map<*, *>) {
                        val pageCode = args["pageCode"]?.toString()
                        pageCode?.let {
                            // Here "1" means a cached retain dialog was shown and "0" means none
                            // was. This differs from the outer catch, where "1" signals an error.
                            if (DialogRequestManager(
                                    pageCode,
                                    activity
                                ).showCachedRetainDialog()
                            ) {
                                callback?.onResult("{\"code\": \"1\"}")
                            } else {
                                callback?.onResult("{\"code\": \"0\"}")
                            }
                        }
                    }
                }
                "abTestValueWithKey" -> {
                    // Here args is the key itself, not a map. An empty stored value falls back to
                    // DefaultValueProvider. A non-String stored value makes the read throw, which
                    // the outer catch answers with code "1".
                    val key = args?.toString()
                    if (key != null && key != "") {
                        var nativeValue = PreferenceStore2.instance.getValue(key, "")
                        if (nativeValue == "") {
                            nativeValue =
                                DefaultValueProvider.instance.getDefaultValue(
                                    key,
                                    ""
                                )
                        }
                        val json = JSONObject()
                        json.put("data", nativeValue)
                        json.put("code", "0")
                        callback?.onResult(json.toString())
                    } else {
                        // A null or empty key gives the same {"code": "1"} answer as a failure, so
                        // the page cannot tell them apart.
                        callback?.onResult("{\"code\": \"1\"}")
                    }
                }
                "page_enter_event" -> {
                    if (args is Map<*, *>) {
                        val pageCode = args["pageCode"]?.toString()
                        pageCode?.let {
                            // Requests the popups configured for the entered page; the callback is
                            // never answered for this service.
                            DialogRequestManager(
                                pageCode,
                                activity
                            ).requestPopupForPage()
                        }
                    }
                }
                "home_page_config_icon" -> {
                    // args must be a HashMap with at least one entry. A missing config_type is
                    // posted as "" with the CHECK_IN_COUPON event.
                    if (args != null && args is HashMap<*, *> && args.size > 0) {
                        val dataType = args.get("config_type")?.toString() ?: ""
                        EventBusUtils.notifyEvent(EventType.CHECK_IN_COUPON, dataType, "")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the branches above, including a failed cast, ends up here as a
            // generic failure answer.
            callback?.onResult("{\"code\": \"1\"}")
        }
    }

    /**
     * Follows the trackPv path with a ClickEventStruct and the CLICK type. An empty page_code or
     * an empty snopPlow string drops the click.
     */
    override fun trackClick(
        activity: AppCompatActivity?,
        clickEvent: Map<String, Any?>?,
        snopPlow: String
    ) {
        if (clickEvent == null) {
            return
        }
        try {
            val pageCode: String = clickEvent["page_code"]?.toString() ?: ""
            if (TextUtils.isEmpty(pageCode) || TextUtils.isEmpty(snopPlow)) {
                return
            }
            val eventStruct = GsonBuildUtils.gson.fromJson(snopPlow, ClickEventStruct::class.java)
            val clickEventModle = SnowPlowEvent(
                pageCode,
                SnowPlowEventType.CLICK,
                eventStruct
            )
            val uriObj: Any? = clickEvent["uri"]
            if (uriObj != null && uriObj is HashMap<*, *> && uriObj.size > 0) {
                clickEventModle.transformUriMap(uriObj as HashMap<String, Any>)
            }
            SnowPlowPointHelper.trackEvent(clickEventModle)
        } catch (e: Exception) {
        }
    }

    /**
     * Missing keys become the text "null", because toString is called on a nullable value. An
     * event of "null" matches no case, so nothing is posted, while a missing service_name or
     * params reaches listeners as "null".
     */
    override fun postEvent(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?
    ) {
        params ?: return
        val event = params["event"].toString()
        val serviceName = params["service_name"].toString()
        val eventParams = params["params"].toString()
        // Only these five event names are forwarded; any other name yields null and is dropped
        // without notice.
        val eventType: EventType? = when (event) {
            //for check in region start
            "check_in_success" -> EventType.CHECK_IN_SUCCESS
            "refresh_coins" -> EventType.REFRESH_COINS
            "refresh_coupons" -> EventType.REFRESH_COUPONS
            //for check in region end
            "back_to_home" -> EventType.backToHome
            "RN_NOTIFY_TO_NATIVE_PAGE" -> EventType.RN_NOTIFY_TO_NATIVE_PAGE
            else -> null
        }
        eventType?.let {
            // Posted on the default EventBus instance. eventParams is the string form of the
            // page's value, so a map arrives as its toString text, not as JSON.
            EventBus.getDefault().post(MessageEvent(eventType, eventParams, serviceName))
        }
    }

    /**
     * Returns the base params map from AppHelper through an unchecked cast, without copying it.
     */
    override fun getBaseParams(activity: AppCompatActivity?): Map<String?, Any?> {
        return AppHelper.getBaseParams() as Map<String?, Any?>
    }

    override fun shareProduct2(
        activity: AppCompatActivity?,
        shareData: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.share(
            activity, shareData,
            CallBackFunction { callback?.onResult(it) }
        )
    }

    /**
     * Sends {"code":0,"data":[absolutePath]} to the callback stored by setChoiceImageCallback,
     * then clears the entry, so each stored callback gets at most one image. With nothing stored,
     * the file is not reported anywhere.
     */
    override fun onImageChosen(activity: AppCompatActivity, file: File) {
        val callback = callbacks["choiceImages"]
        if (callback != null) {
            val payloads = JSONArray()
            payloads.put(file.absolutePath)
            val json = JSONObject()
            json.put("code", 0)
            json.put("data", payloads)
            callback.onResult(json.toString())
            callbacks.remove("choiceImages")
        } else {
            callbacks.remove("choiceImages")
        }
    }

    /**
     * Stores the callback, even null, under "choiceImages", replacing any earlier one. Only an
     * RnActivity has its presenter initialized here.
     */
    override fun setChoiceImageCallback(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        callbacks["choiceImages"] = callback
        if (activity is RnActivity) {
            activity.initPresenter()
        }
    }

    /**
     * With no activity given, the link opens from the current activity on the ActivityStack; a
     * null path does nothing.
     */
    override fun openLink(activity: AppCompatActivity?, path: String?) {
        path ?: return
        ActionUtils.openLink(activity ?: ActivityStack.instance.getCurrentActivity(), path)
    }

    /**
     * Follows the trackPv path with an ImpressionEventStruct and the IMPRESSION type.
     */
    override fun trackImpression(
        activity: AppCompatActivity?,
        impressionEvents: Map<String, Any?>?,
        snopPlow: String
    ) {
        if (impressionEvents == null) {
            return
        }
        try {
            val pageCode: String = impressionEvents["page_code"]?.toString() ?: ""
            if (TextUtils.isEmpty(pageCode) || TextUtils.isEmpty(snopPlow)) {
                return
            }
            val eventStruct = GsonBuildUtils.gson.fromJson(snopPlow, ImpressionEventStruct::class.java)
            val impressEventModle =
                SnowPlowEvent(
                    pageCode, SnowPlowEventType.IMPRESSION,
                    eventStruct
                )
            val uriObj: Any? = impressionEvents["uri"]
            if (uriObj != null && uriObj is HashMap<*, *> && uriObj.size > 0) {
                impressEventModle.transformUriMap(uriObj as HashMap<String, Any>)
            }
            SnowPlowPointHelper.trackEvent(impressEventModle)
        } catch (e: Exception) {
        }
    }

    /**
     * Nothing is tracked when jsonData is null. Malformed JSON makes the JSONObject constructor
     * throw, and that exception is not caught here. The page code is attached only when the call
     * comes from an RnActivity.
     */
    override fun trackSensorsEvent(
        activity: AppCompatActivity?,
        eventName: String?,
        jsonData: String?
    ) {
        jsonData?.let { data ->
            SensorsTracker.instance.trackEvent(
                eventName, JSONObject(data),
                if (activity is RnActivity) activity.pageCode else null
            )
        }
    }

    /**
     * Passes the dialog's answer string straight back to the page through a CallBackFunction
     * wrapper.
     */
    override fun showCommonDialog(
        activity: AppCompatActivity?,
        showParams: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.showCommonDialog(
            activity, showParams,
            CallBackFunction { callback?.onResult(it) }
        )
    }

    /**
     * The page's callback is not used: null is passed on, so this call never answers the page.
     */
    override fun exchangeCouponSuccess(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.exchangeCouponSuc(activity, params, null)
    }

    /**
     * The callback is ignored here as well; only the dialog is shown.
     */
    override fun showCoinsTask(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.showCoinsTaskDialog(activity, params)
    }

    /**
     * Missing currency or amount values become the text "null" before formatting. The formatted
     * string is returned as is, not wrapped in JSON.
     */
    override fun getCurrencyAmount(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        params ?: return
        val currency = params["currency"].toString()
        val amount = params["amount"].toString()
        callback?.onResult(CurrencyUtil.getAmountWithCurrency(currency, amount))
    }

    /**
     * The login check runs before the activity check, so a logged-out user is sent to login even
     * when activity is null.
     */
    override fun addFavoriteGoods(activity: AppCompatActivity?, goodsParams: String?) {
        if (!UserSession.isLoggedIn()) {
            AppNavigator.instance.openLogin(activity)
            return
        }
        activity ?: return
        val goods: Goods? =
            JsonUtils2.instance.fromJsonClass(goodsParams, Goods::class.java)
        goods?.let {
            FavoriteGoodsUtil.addFavorite(goods)
            val cat = goods.cat_id
            val name = goods.goods_name
            // A price that does not parse falls back to 0.0: "12.50" gives 12.5 and "abc" gives
            // 0.0. The category is sent with a prefix, so cat_id 5 becomes "cat_5".
            val price = goods.shop_price_exchange?.toDoubleOrNull() ?: 0.0
            val spu = goods.goods_id
            FirebaseAnalyticsAssist.logEventAdd2WishList(
                spu?.toString(),
                name,
                "cat_$cat",
                price
            )
        }
    }

    /**
     * Missing productUrl, from or virtualGoodsId values are passed on as the text "null".
     */
    override fun shareProduct(activity: AppCompatActivity?, shareParams: Map<String, Any>?) {
        if (activity == null || shareParams == null) {
            return
        }
        val path = shareParams["productUrl"].toString()
        val flag = shareParams["from"].toString()
        val skuId = shareParams["virtualGoodsId"].toString()
        OriginShareUtils.shareUrlByIntentSender(
            activity, flag, path,
            ResourceUtils.getString(R.string.share_text),
            skuId
        )
    }

    /**
     * Answers with the bare count as text, for example "3", not as JSON.
     */
    override fun getCartCount(
        activity: AppCompatActivity?,
        callback: ActionManager.ModuleCallback?
    ) {
        val count = CartInfoManager.cartCount.get().toString()
        callback?.onResult(count)
    }

    override fun loadRnConfig(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        RnHelper.loadRnConfig(callback)
    }

    /**
     * Closes the dialog before answering, then sends
     * {"code":0,"data":{"region_id":...,"region_name":...}} for the picked country.
     */
    class CountryPickCallback(
        private val dialog: CountryAddressDialog<CountryBean>,
        private val callback: ActionManager.ModuleCallback?
    ) : CountryAddressDialog.DataAdapter.OnItemClickListener<CountryBean> {
        override fun onItemClick(item: CountryBean) {
            dialog.dismiss()
            val json = JSONObject()
            json.put("code", 0)
            val data = JSONObject()
            data.put("region_id", item.region_id)
            data.put("region_name", item.region_name)
            json.put("data", data)
            callback?.onResult(json.toString())
        }
    }

    /**
     * Shows a searchable country picker. An empty country list returns without showing anything or
     * answering the page.
     */
    override fun showCountrySelector(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return
        val items = CountryUtil.countrys as ArrayList<CountryBean>
        if (items.isEmpty()) {
            return
        }
        val dialog = CountryAddressDialog<CountryBean>(activity)
        dialog.setItemClickListener(
            CountryPickCallback(
                dialog,
                callback
            )
        )
        val adapterData: CountryAddressDialog.DataAdapter.AdapterData<CountryBean> =
            CountryAddressDialog.DataAdapter.AdapterData()
        val toolbarItems: ArrayList<CountryAddressDialog.DataAdapter.ListItem> =
            ArrayList<CountryAddressDialog.DataAdapter.ListItem>()
        // Each list item carries its position in items, which ties the shown name back to the
        // CountryBean at that index. A country whose region_name is null makes this loop throw.
        for (index in 0 until items.size) {
            toolbarItems.add(
                CountryAddressDialog.DataAdapter.ListItem(
                    index,
                    items[index].region_name!!
                )
            )
        }
        adapterData.data = items
        adapterData.sourceItems = toolbarItems
        // filteredItems is reset to the full list, and search type 0 plus clearSearch make the
        // dialog open unfiltered.
        adapterData.filteredItems.clear()
        adapterData.filteredItems.addAll(toolbarItems)
        adapterData.searchType = 0
        dialog.setData(adapterData)
        dialog.clearSearch()
        dialog.show()
    }

    /**
     * A null params map stops the call before the shared function runs.
     */
    override fun openPermissionSettings(activity: AppCompatActivity?, params: Map<String, Any?>?) {
        params ?: return
        AllPlatformPublicFunction.openPermissionSettings(activity, params)
    }

    /**
     * A toast appears only when both the activity and a msg value are present; any non-null msg is
     * shown in its string form.
     */
    override fun showToast(activity: AppCompatActivity?, params: Map<String, Any?>?) {
        val msg = params?.get("msg")
        if (activity != null && msg != null) {
            ToastUtil.showToast(msg.toString())
        }
    }

    /**
     * A missing page_code is sent as "null". Counts that fail to parse become 0: "1200" gives
     * 1200, while "12.5" or a missing value gives 0.
     */
    override fun reportSteps(
        activity: AppCompatActivity?,
        params: Map<String?, Any>?
    ) {
        if (activity == null || params == null) {
            return
        }
        val pageCode = params["page_code"].toString()
        var steps = 0
        var lastDaySteps = 0

        try {
            steps = params["steps"].toString().toInt()
        } catch (e: NumberFormatException) {
        }

        try {
            lastDaySteps = params["last_day_steps"].toString().toInt()
        } catch (e: NumberFormatException) {
        }

        SnowPlowPointOut.UserCommon.postUserStepData(pageCode, steps, lastDaySteps)
    }

    /**
     * Collects the settings the React Native side needs at start. isShowCoinsSport is always true,
     * the symbol defaults to "", and symbolIsBack defaults to false when the currency utility has
     * no value.
     */
    override fun getRnInitParams(activity: AppCompatActivity?): Map<String?, Any?> {
        val result = HashMap<String?, Any?>()
        result["language"] = LanguageUtil.getSelectedLanguageValueForWeb()
        result["isRl"] = ScreenUtils.isRtl()
        result["isShowCoinsSport"] = true
        val currencyInfo = CurrencyUtil.getSelectedCurrencyInfo()
        val symbol = currencyInfo?.symbol ?: ""
        result["symbol"] = symbol
        val symbolIsBack = CurrencyUtil.symbol_is_back
        if (symbolIsBack != null) {
            result["symbolIsBack"] = symbolIsBack
        } else {
            result["symbolIsBack"] = false
        }
        // A non-empty dynamic API host wins. Otherwise the base URL is built from the server
        // prefix and the configured host, and either way it ends with "/".
        if (TextUtils.isEmpty(DyHostConfigManager.getApiHost())) {
            result["baseUrl"] =
                ServerEnvironment.instance.getUrlPrefix() + ApiUrlConfig.getHost() + "/"
        } else {
            result["baseUrl"] = DyHostConfigManager.getApiHost() + "/"

        }
        // dyhosts and appPopupConfig are added only when a stored dynamic host has an rn list;
        // otherwise both keys are absent.
        val dynamicHost = DyHostConfigManager.getStoredDynamicHost()
        dynamicHost?.rn?.let { rn ->
            val protocol = PreferenceStore2.instance.getValue("changed_protocol", "")
            if (!TextUtils.isEmpty(protocol)) {
                for (host in rn) {
                    if (host.host?.contains("https://") == true) {
                        host.host = host.host.replace("https://", protocol)
                    }
                }
            }
            result["dyhosts"] = Gson().toJson(rn)
            result["appPopupConfig"] = Gson().toJson(DialogRequestManager.pageList)
        }
        result["userAgent"] = BCommonUtil.getUserAgentForApi()
        result["Android_SDK_INT"] = Build.VERSION.SDK_INT
        result["appH5Host"] = "h5.storefront.example"
        result["appProtocol"] = ApiUrlConfig.getProtocol()
        // Both values are sent as strings through toString.
        result["sign_conf"] = DyHostConfigManager.getSignConfig().toString()
        result["service_system_time_diff"] = DyHostConfigManager.getServerTimeOffset().toString()
        return result
    }

    /**
     * Only results carrying requestCode are handled. A status of 0 answers {"result":true}, any
     * other status answers false, and the stored callback is then removed.
     */
    override fun onActivityResult(
        activity: AppCompatActivity?,
        code: Int,
        result: Int,
        data: Intent?
    ) {

        activity ?: return

        if (code == requestCode) {
            StepCounterUtils.instance.handleActivityResult(activity, result) { status ->
                val callback = callbacks["getSportPermissions"]
                callback?.let {
                    val json = JSONObject()
                    json.put("result", status == 0)
                    callback.onResult(json.toString())
                    callbacks.remove("getSportPermissions")
                }
            }
        }
    }

    /**
     * Runs only while a deferred permission callback is stored, so a restart with nothing pending
     * does nothing. The answer uses the same rule, 0 for true, and clears the entry.
     */
    override fun onRestart(activity: AppCompatActivity?) {

        activity ?: return

        callbacks["getSportPermissions"]?.let { callback ->
            StepCounterUtils.instance.handleRestart(activity) {
                val json = JSONObject()
                json.put("result", it == 0)
                callback.onResult(json.toString())
                callbacks.remove("getSportPermissions")
            }
        }

    }

    override fun requestSportPermissions(
        activity: AppCompatActivity?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return

        // Any code other than -2 is answered at once, with 0 giving {"result":true} and anything
        // else false. An exception while answering is only printed.
        StepCounterUtils.instance.requestPermissions(activity, requestCode) { code ->
            if (code != -2) {
                try {
                    val json = JSONObject()
                    json.put("result", code == 0)
                    callback?.onResult(json.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // answered later from onActivityResult or onRestart
                callbacks["getSportPermissions"] = callback
            }
        }

    }

    /**
     * Passes the check result into "result" unchanged, with no mapping of its value.
     */
    override fun checkSportPermissions(
        activity: AppCompatActivity?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return

        StepCounterUtils.instance.checkPermissions(activity) {
            try {
                val json = JSONObject()
                json.put("result", it)
                callback?.onResult(json.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * time must be a String. Any other type, or a missing value, means the page gets no answer.
     * The answer echoes the requested time beside the step count.
     */
    override fun getSportNum(
        activity: AppCompatActivity?,
        params: Map<String?, Any>?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return
        val time = params?.get("time")
        time ?: return
        if (time is String) {
            try {
                StepCounterUtils.instance
                    .getStepCount(activity, time) {
                        val json = JSONObject()
                        json.put("result", it)
                        json.put("time", time)
                        callback?.onResult(json.toString())
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback is not used; the mission action runs with null in its place.
     */
    override fun handleMission(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        AllPlatformPublicFunction.handleMissionAction(
            activity, params,
            null
        )
    }

    /**
     * Returns the same text reportRnError sends, minus the md5 line, and also deletes the module's
     * directory. A null name returns "" without deleting anything.
     */
    override fun buildRnErrorMessage(name: String?): String {
        if (name == null) {
            return ""
        }
        ZipUtils.deleteRecursively(RnHelper.getModuleDir(name))
        val errorMessage = StringBuffer()
        errorMessage.append("RN_Module: $name")
        errorMessage.append(": " + RnHelper.getModuleVersion(name, false))
        errorMessage.append("\n")
        errorMessage.append("base: " + PreferenceStore2.instance.getValue("rn_version", ""))
        val params = AppHelper.getBaseParams()
        if (params != null) {
            errorMessage.append("\n")
            params["language"] = LanguageUtil.getSelectedLanguageValueForWeb()
            for (key in params.keys) {
                val value = params[key]
                if (value != null) {
                    errorMessage.append("$key: $value")
                    errorMessage.append("\n")
                }
            }
        }
        return errorMessage.toString()
    }

    /**
     * Nothing is sent when the throwable is null. The message comes first, followed by the
     * non-null base params with language replaced, one "key: value" per line.
     */
    override fun reportException(message: String, e: Throwable?) {
        if (e != null) {
            val errorMessage = StringBuffer()
            errorMessage.append(message)
            errorMessage.append("\n")
            val params = AppHelper.getBaseParams()
            if (params != null) {
                params["language"] = LanguageUtil.getSelectedLanguageValueForWeb()
                for (key in params.keys) {
                    val value = params[key]
                    if (value != null) {
                        errorMessage.append("$key: $value")
                        errorMessage.append("\n")
                    }
                }
            }
            SentryReporter.instance?.reportException(errorMessage.toString(), e)
        }
    }

    /**
     * Hands the activity, possibly null, straight to the navigator.
     */
    override fun rateApp(activity: AppCompatActivity?) {
        AppNavigator.instance.rateApp(activity)
    }

    override fun noopM(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    /**
     * Delegates entirely to RnHelper.
     */
    override fun refreshRnState(activity: AppCompatActivity?) {
        RnHelper.refreshRnState(activity)
    }

    override fun noopE(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    override fun noopJ(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    override fun noopA(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    override fun noopK(activity: AppCompatActivity?, params: Map<String, Any?>?) {
    }

    /**
     * Reads goods id, colors, page code and from_page through UrlParamUtils, then opens the
     * add-to-cart dialog on the UI thread. The page gets "true" or "false" depending on whether
     * the confirm action succeeded.
     */
    override fun createAddCartWindow(
        activity: AppCompatActivity?,
        params: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        activity ?: return
        params ?: return
        val skuId = UrlParamUtils.getString(params, "virtualGoodsId")
        val buttonColor = UrlParamUtils.getString(params, "themeColor")
        val wordColor = UrlParamUtils.getString(params, "bottomTextColor")
        val pageCode = UrlParamUtils.getString(params, "pageCode")
        val fromPage = UrlParamUtils.getString(params, "from_page")
        activity.runOnUiThread {
            VovaDialogUtils.showAddCartDialogWithCallback(
                context = activity,
                launchOrigin = SkuDialogLaunchOrigin(
                    SkuDialogLaunchUniqueId.LAUNCH_BY_RN,
                    pageCode = pageCode,
                    fromPage = fromPage
                ),
                goodsId = skuId,
                model = AddCartViewUiModel(
                    themeColor = ColorUtils.parseColor(buttonColor),
                    buttonUiModel = ButtonUiModel(
                        text = ResourceUtils.getString(R.string.string_key_2237),
                        textColor = ColorUtils.parseColor(wordColor),
                        backgroundColor = ResourceUtils.getColor(R.color.white)
                    )
                ),
                bridge = SkuDialogActionHandler { confirm ->
                    if (confirm.isSuccess) {
                        callback?.onResult("true")
                    } else {
                        callback?.onResult("false")
                    }
                },
                callback = { show: Boolean ->
                    if (activity is RnActivity) {
                        if (show) {
                            activity.showProgressBar()
                        } else {
                            activity.hideProgressBar()
                        }

                    } else if (activity is BaseActivity<*>) {
                        activity.showProgressBar(show)
                    }
                }
            )
        }
    }

    /**
     * Builds the same dialog as createAddCartWindow, plus a buy-now button and price text in the
     * theme color. It uses a default SkuDialogActionHandler, so no result goes back to the page.
     */
    override fun createCartBuyWindow(activity: AppCompatActivity?, params: Map<String, Any?>?) {
        activity ?: return
        params ?: return
        val skuId = UrlParamUtils.getString(params, "virtualGoodsId")
        val buttonColor = UrlParamUtils.getString(params, "themeColor")
        val wordColor = UrlParamUtils.getString(params, "bottomTextColor")
        val pageCode = UrlParamUtils.getString(params, "pageCode")
        val fromPage = UrlParamUtils.getString(params, "from_page")
        activity.runOnUiThread {
            VovaDialogUtils.showAddCartDialogWithCallback(
                context = activity,
                launchOrigin = SkuDialogLaunchOrigin(
                    SkuDialogLaunchUniqueId.LAUNCH_BY_RN,
                    pageCode = pageCode,
                    fromPage = fromPage
                ),
                goodsId = skuId,
                model = AddCartViewUiModel(
                    themeColor = ColorUtils.parseColor(buttonColor),
                    buttonUiModel = ButtonUiModel(
                        text = ResourceUtils.getString(R.string.string_key_2237),
                        textColor = ColorUtils.parseColor(wordColor),
                        backgroundColor = ResourceUtils.getColor(R.color.white),
                        rightBuyNowUiModel = RightBuyNowUiModel(
                            rightBuyNowShow = true,
                            rightText = ResourceUtils.getString(R.string.v5_sku_top_buy_button_text),
                            rightTextColor = ColorUtils.parseColor(wordColor),
                            rightBackgroundColor = ColorUtils.parseColor(buttonColor)
                        )
                    ),
                    goodPriceTextColor = ColorUtils.parseColor(buttonColor)
                ),
                bridge = SkuDialogActionHandler(),
                callback = { show: Boolean ->
                    if (activity is RnActivity) {
                        if (show) {
                            activity.showProgressBar()
                        } else {
                            activity.hideProgressBar()
                        }

                    } else if (activity is BaseActivity<*>) {
                        activity.showProgressBar(show)
                    }
                }
            )
        }
    }

    override fun goLogin(activity: AppCompatActivity?, arg: Map<String, Any?>?) {
        AllPlatformPublicFunction.goLogin(activity, arg)
    }

    /** The page hands back the signed-in user's details (token, e-mail, ids); the session takes them. */
    override fun updateUserInfo(
        activity: AppCompatActivity?,
        userInfo: Map<String, Any?>?,
        callback: ActionManager.ModuleCallback?
    ) {
        // The map is converted to JSON and back into Authentication. A missing or empty
        // access_token returns without answering, and the current temporary-login flag is passed
        // on as it is.
        val auth = GsonBuildUtils.fromJson(GsonBuildUtils.toJson(userInfo), com.vv.commonkit.bean.Authentication::class.java)
            ?.takeIf { !it.access_token.isNullOrEmpty() } ?: return
        UserSession.updateUserInfo(auth.access_token, auth.email, auth, UserSession.isTempLogin())
        // Answers {"code":0} only after the session has been updated.
        callback?.onResult(JSONObject().put("code", 0).toString())
    }

    /**
     * Expects a JSON object with eventName and eventValues, where eventValues is itself a JSON
     * string of a map. Gson reads numbers in that map as Double, so {"a":1} reaches the trackers
     * as 1.0.
     */
    override fun trackFirebaseEvent(activity: AppCompatActivity?, params: String?) {
        params?.let { paramsNotEmpty ->
            try {
                val jsonObject = JSONObject(paramsNotEmpty)
                val eventName = jsonObject.getExString("eventName")
                val eventValues = jsonObject.getExString("eventValues")
                val data: Map<String, Any>? = GsonBuildUtils.gson.fromJson(
                    eventValues,
                    object : TypeToken<Map<String, Any>>() {}.type
                )
                // The event always goes to AnalyticsAssistUtil. Firebase gets a bundle only when
                // the map has entries, and a bare event name otherwise. Malformed input ends the
                // call silently.
                AnalyticsAssistUtil.trackEvent(eventName, data)
                if (data != null && data.isNotEmpty()) {
                    FirebaseAnalyticsAssist.logEvent(eventName, firebaseBundleOf(data))
                } else {
                    FirebaseAnalyticsAssist.logEvent(eventName)
                }
            } catch (e: Exception) {
                //pass
            }
        }
    }
}
