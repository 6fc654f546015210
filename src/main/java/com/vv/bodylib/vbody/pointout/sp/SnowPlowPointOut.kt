/*
 * Builds Snowplow analytics events from UI actions and forwards them to SnowPlowAgent. Each nested
 * object (test creation, timing, step counts, impressions, clicks, page views) puts together a URI
 * of the form "/page_code/param", a common map from commonMap and an app-common map from
 * appCommomMap carrying the current referrer from SnowPlowPonitPool, then posts them. Most senders
 * queue this work through MainThreadExecutor.sendRunnable, while TestCreated and UserCommon build
 * and post on the calling thread. Page views store their URI as the referrer after posting, so
 * later events report the last viewed page. The companion init sets up the tracker the first time
 * the companion is accessed.
 */
package com.vv.bodylib.vbody.pointout.sp

import android.os.Build
import android.text.TextUtils
import com.vv.bodylib.vbody.base.BodyApplication
import com.vv.bodylib.vbody.bean.AbTestBeanPoint
import com.vv.bodylib.vbody.pointout.appCommomMap
import com.vv.bodylib.vbody.pointout.commonMap
import com.vv.bodylib.vbody.pointout.sp.tracker.SPTrackerUtil
import com.vv.bodylib.vbody.pointout.sp.tracker.SnowPlowAgent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPonitPool
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.JsonUtils2
import unnamed.MainThreadExecutor
import unnamed.PreferenceStore
import com.snowplowanalytics.snowplow.tracker.Tracker

/**
 * Holds no state of its own; every sender sits in a nested object or the companion, and the shared
 * referrer lives in SnowPlowPonitPool.
 */
class SnowPlowPointOut {
    object TestCreated {
        /**
         * Runs entirely on the caller's thread, unlike the queued senders below, so a
         * serialization failure reaches the caller.
         */
        fun testCreated(page_code: String, test_created: AbTestBeanPoint, param: String? = "",landing_page:String = "") {
            // An empty or null param gives a bare page path, e.g. page_code "home" with param null
            // gives "/home/", and param "x" gives "/home/x".
            val scheme = "/$page_code/${if (!TextUtils.isEmpty(param)) param else ""}"
            val common = HashMap<String, String>().commonMap()
            val reffer = SnowPlowPonitPool.getReffer()
            val appcommon = HashMap<String, String>().appCommomMap(landing_page, reffer)
            val event = JsonUtils2.toJson2(test_created)
            postCommonTestCreatedEvent(scheme, page_code, appcommon, common, event)
        }
    }

    object Timing {
        fun TimingView(
            page_code: String,
            start_time: Long? = 0L,
            end_time: Long? = 0L,
            duration_type: String? = "",
            param: String? = ""
        ) {
            // The whole event is built inside the queued runnable, and any exception there is only
            // printed, so a failing timing event never reaches the caller.
            MainThreadExecutor.sendRunnable {
                try {
                    val scheme = "/$page_code/${if (!TextUtils.isEmpty(param)) param else ""}"
                    val common = HashMap<String, String>().commonMap()
                    val reffer = SnowPlowPonitPool.getReffer()
                    val appcommon = HashMap<String, String>().appCommomMap(reffer = reffer)
                    // A null time is kept as a null value rather than dropped, while the default
                    // 0L becomes "0" and a null duration_type becomes "".
                    val value = mutableMapOf(
                        "start_time" to start_time?.toString(),
                        "end_time" to end_time?.toString(),
                        "duration_type" to (duration_type ?: "")
                    )
                    val event = JsonUtils2.toJson2(value)
                    SnowPlowAgent.postCommonTimingEvent(scheme, page_code, appcommon, common, event)
                } catch (e  : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    object UserCommon {
        fun postUserStepData(pageCode: String, todayStep: Int, yesterdayStep: Int) {
            val reffer = SnowPlowPonitPool.getReffer()
            val appcommon = HashMap<String, String>().appCommomMap(reffer = reffer)
            // Replaces any "uri" entry set by appCommomMap with the bare page path, since this
            // event has no scheme argument.
            appcommon["uri"] = "/${pageCode}/"
            val common = HashMap<String, String>().commonMap()
            // page_code goes into the common map here because postUserCommonEvent takes no
            // separate page_code argument.
            common["page_code"] = pageCode
            // The time uses the device's default locale and time zone, so it reflects the user's
            // local clock, not a server clock.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val localTime = sdf.format(Date())
            // Step counts stay Ints, so they serialize as JSON numbers while local_time is a
            // string.
            val value = mutableMapOf(
                "steps" to todayStep,
                "last_day_steps" to yesterdayStep,
                "local_time" to localTime
            )

            SnowPlowAgent.postUserCommonEvent(appcommon, common, JsonUtils2.toJson2(value))
        }
    }

    object Impression {
        fun commonImpression(page_code: String, jsondata: String, param: String? = "", landing_page: String = "") {
            MainThreadExecutor.sendRunnable {
                // Only null is replaced, but an empty param gives the same "/page_code/" as the
                // TextUtils checks used elsewhere.
                val scheme = "/$page_code/${param ?: ""}"
                val appcommon = HashMap<String, String>().appCommomMap(landing_page, SnowPlowPonitPool.getReffer())
                postCommonImpessionEvent(scheme, page_code, appcommon, HashMap<String, String>().commonMap(), jsondata)
            }
        }

        fun vovaGoodsImpression(page_code: String, jsondata: String = "", param: String? = "",landing_page:String? = "") {
            // Runs on the calling thread before the impression is queued, so it happens even if
            // the runnable runs later.
            BodyApplication.clearGoodsExpationID(false)
            MainThreadExecutor.sendRunnable {
                val scheme = "/$page_code/${if (!TextUtils.isEmpty(param)) param else ""}"
                val common = HashMap<String, String>().commonMap()
                val reffer = SnowPlowPonitPool.getReffer()
                val appcommon = HashMap<String, String>().appCommomMap(landing_page, reffer)
                postGoodsImpressionEvent(scheme, page_code, appcommon, common, jsondata)
            }
        }
    }

    /** Common click events (common_click-link_click): the element clicked on a page. */
    object click {
        /**
         * Generates Java overloads for the trailing defaults, so Java callers can omit them.
         */
        @JvmOverloads
        fun commonClick(page_code: String, element_name: String, element_content: String = "", element_url: String = "", element_position: String = "", list_uri: String = "") =
            post(page_code, "", element_name, element_content, element_url, element_position, list_uri)

        fun freebiesCommonClick(page_code: String, element_name: String, event_name: String, element_content: String, element_url: String, element_position: String, list_uri: String) =
            post(page_code, "", element_name, element_content, element_url, element_position, list_uri, "event_name" to event_name)

        fun distributionCommonClick(page_code: String, element_name: String, element_url: String, element_position: String) =
            post(page_code, "", element_name, "", element_url, element_position, "")

        /**
         * A missing key or a null value in the map becomes "", so post never receives null fields.
         */
        fun vovaCommonClick(page_code: String, click: HashMap<String, String?>) =
            post(page_code, "", click["element_name"] ?: "", click["element_content"] ?: "", click["element_url"] ?: "",
                click["element_position"] ?: "", click["list_uri"] ?: "")

        /**
         * event_type is added only when eventType is non-empty, because post skips empty extras.
         */
        fun vovaCommonClick(page_code: String, element_name: String, element_url: String, eventType: String = "") =
            post(page_code, "", element_name, "", element_url, "", "", "event_type" to eventType)

        fun vovaCommonClick2(page_code: String, element_name: String, element_url: String) =
            post(page_code, "", element_name, "", element_url, "", "")

        fun vovaCommonClick3(page_code: String, element_name: String, element_url: String, element_position: String, list_uri: String, eventCategory: String = "") =
            post(page_code, "", element_name, "", element_url, element_position, list_uri, "event_category" to eventCategory)

        /**
         * The only click variant that forwards a param into the URI; the others always post to
         * "/page_code/".
         */
        fun vovaCommonClick4(page_code: String, element_name: String, element_url: String, element_content: String, param: String?, list_uri: String) =
            post(page_code, param, element_name, element_content, element_url, "", list_uri)

        fun vovaCommonClick5(page_code: String, element_name: String, element_url: String, element_position: String, list_uri: String, eventCategory: String = "") =
            vovaCommonClick3(page_code, element_name, element_url, element_position, list_uri, eventCategory)

        /**
         * The coupon code is sent in the element_content slot.
         */
        fun vovaCommonClickRetainCoupon(page_code: String, element_name: String, list_uri: String, coupon_code: String) =
            post(page_code, "", element_name, coupon_code, "", "", list_uri)

        /**
         * Every public click sender ends here, so the five standard fields are always present,
         * even when empty.
         */
        private fun post(page_code: String, param: String?, element_name: String, element_content: String, element_url: String,
                         element_position: String, list_uri: String, extra: Pair<String, String>? = null) {
            // The map is built on the caller's thread before queuing, so later changes to the
            // arguments cannot affect it.
            val click = hashMapOf("element_name" to element_name, "element_content" to element_content,
                "element_url" to element_url, "element_position" to element_position, "list_uri" to list_uri)
            // An extra with an empty value is dropped, and an extra whose key matches a standard
            // field, e.g. "element_name", overwrites that field.
            if (extra != null && extra.second.isNotEmpty()) click[extra.first] = extra.second
            MainThreadExecutor.sendRunnable {
                val scheme = "/$page_code/${param ?: ""}"
                val appcommon = HashMap<String, String>().appCommomMap(reffer = SnowPlowPonitPool.getReffer())
                postCommonClickLinkEvent(scheme, null, page_code, appcommon, HashMap<String, String>().commonMap(), click)
            }
        }
    }

    /** Page views sent as Snowplow screen views; each becomes the referrer of what follows. */
    object PageView {
        @JvmOverloads
        fun pageView(page_code: String, param: String? = "", landing_page: String? = "") =
            pageViewUri(page_code, "/$page_code/${param ?: ""}", landing_page)

        /**
         * Generates Java overloads, so Java can call it with just page_code and uri.
         */
        @JvmOverloads
        fun pageViewUri(page_code: String, uri: String?, landing_page: String? = "") {
            // A null uri falls back to "/page_code/"; pageView never passes null, so this applies
            // only to direct callers.
            val scheme = uri ?: "/$page_code/"
            MainThreadExecutor.sendRunnable {
                // The referrer is read before posting and replaced afterwards, so this view
                // reports the previous page as its referrer and then becomes the referrer of
                // events queued after it.
                val appcommon = HashMap<String, String>().appCommomMap(landing_page ?: "", SnowPlowPonitPool.getReffer())
                postScreenViewEvent(scheme, page_code, appcommon, HashMap<String, String>().commonMap())
                SnowPlowPonitPool.setReffer(scheme)
            }
        }
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun orderProcessClick(
            page_code: String,
            orderProcess: OrderProcess,
            param: String? = "",
            landing_page: String = ""
        ) {
            MainThreadExecutor.sendRunnable {
                val scheme = "/$page_code/${if (!TextUtils.isEmpty(param)) param else ""}"
                val common = HashMap<String, String>().commonMap()
                val reffer = SnowPlowPonitPool.getReffer()
                val appcommon = HashMap<String, String>().appCommomMap(landing_page, reffer)
                // The order-process object is serialized to a JSON string, which becomes the event
                // payload.
                val event = JsonUtils2.toJson2(orderProcess)
                postCommonOrderProcessEvent(scheme, page_code, appcommon, common, event)
            }
        }

        /**
         * Declares the checked exception for Java interop; callers inside runnables do not catch
         * it.
         */
        @Throws(Exception::class)
        private fun postScreenViewEvent(uri: String, page_code: String, appcommon: HashMap<String, String>, common: HashMap<String, String>) {
            SnowPlowAgent.postScreenViewEvent(uri, page_code,appcommon, common)
        }

        fun postCommonTestCreatedEvent(uri: String, page_code: String, appcommon: HashMap<String, String>, common: HashMap<String, String>, eventMap: String) {
            SnowPlowAgent.postCommonTestCreatedEvent(uri, page_code, appcommon, common, eventMap)
        }

        fun postCommonClickLinkEvent(uri: String, event_name: String? = null, page_code: String, appcommon: HashMap<String, String>, common: HashMap<String, String>, click: HashMap<String, String>?) {
            SnowPlowAgent.postCommonClickLinkEvent(uri,page_code,appcommon,common,click)

        }

        fun postCommonOrderProcessEvent(
            uri: String,
            page_code: String,
            appcommon: HashMap<String, String>,
            common: HashMap<String, String>,
            order_process: String
        ) {
            SnowPlowAgent.postCommonOrderProcessEvent(uri, page_code, appcommon, common, order_process)
        }

        fun postGoodsImpressionEvent(uri: String, page_code: String, appcommon: HashMap<String, String>, common: HashMap<String, String>, eventMap: String) {
            SnowPlowAgent.postGoodsImpressionEvent(uri, page_code, appcommon, common, eventMap)
        }

        fun postGoodsClickLinkEvent(uri: String,  page_code: String?, appcommon: HashMap<String, String>, common: HashMap<String, String>, eventMap: String) {
            SnowPlowAgent.postGoodsClickLinkEvent(uri, page_code, appcommon, common, eventMap)
        }

        fun postCommonImpessionEvent(uri: String,  page_code: String, appcommon: HashMap<String, String>, common: HashMap<String, String>, eventMap: String) {
            SnowPlowAgent.postCommonImpessionEvent(uri, page_code, appcommon, common, eventMap)
        }

        // Sets up the tracker and restores a previously saved user id
        init {
            // The domain and user id become null when no router service is registered, and are
            // passed through to the tracker as they are.
            val context = AppUtils.getApplication()
            val domain = BodyApplication.getRouterService()?.spHost()
            val userId = BodyApplication.getRouterService()?.userUniqueId()
            SnowPlowAgent.initAndroidTracker(context, domain, userId, "vova_android", "vova:1.0.0")
            // "0" marks that no user id was stored, so a saved id is re-applied only when one
            // exists.
            val preuserId = PreferenceStore.getString("snow_user_id", "0")
            if (preuserId != "0") {
                updateUserID(preuserId)
            }
        }

        fun initSDK() {

        }


        /**
         * Any exception from the agent is swallowed, so updating the user id never throws to
         * callers, including the companion init.
         */
        fun updateUserID(uid: String) {
            try {
                SnowPlowAgent.updateUserID(uid)
            } catch (e: Exception) {
            }
        }

        //H5 传过去的sdk参数
        fun h5SnowPLowParams(): JSONObject {
            // Any failure while building or parsing yields an empty JSONObject, so callers always
            // get an object.
            return try {
                val data = HashMap<String, Any>()

                //common
                val commonParam = HashMap<String, String>().apply {
                    // The domain user id is seeded first, and commonMap then fills the rest of the
                    // same map.
                    put("domain_user_id", SPTrackerUtil.getSnopLowData(AppUtils.getApplication()))
                }
                data["common"] = commonParam.commonMap()

                //appcommon
                val appcommonParam = HashMap<String, String>().apply {
                    put("device_brand", Build.BRAND)
                    put("os_family", "Android")
                    put("device_id", SPTrackerUtil.getDeviceId())
                    put("android_id", SPTrackerUtil.getAndroid_Id())
                }
                // appCommomMap runs with its default arguments here, so no landing page or
                // referrer is passed.
                data["appCommon"] = appcommonParam.appCommomMap()

                // The map goes through Gson to a JSON string and is parsed back, producing an
                // org.json object for the web page.
                JSONObject(GsonBuildUtils.toJson(data))
            } catch (e: Exception) {
                JSONObject()
            }
        }

        fun sessionId():String? {
            // Any exception while getting the tracker or session yields an empty string, while a
            // successful lookup can still return null.
            return try {
                val trackerInitializer = Tracker.instance()
                val session = trackerInitializer.getSession()
                session.getCurrentSessionId()
            } catch (e: Exception) {
                ""
            }
        }
    }



}
