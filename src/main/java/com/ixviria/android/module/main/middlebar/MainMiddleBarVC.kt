/*
 * Fetches the main middle tab bar config and prepares its icon off the main thread. In
 * `loadTabBar`, the request `Call` is built at once, then run on the io scheduler by
 * `FetchTabBarFunction`. `TabBarIconFunction` then downloads the icon and records its file path in
 * `PreferenceStore`. `TabBarCallback` hands the data, or null on failure, to a callback whose
 * default posts `REFRESH_MAIN_TAB_BAR` on the event bus.
 */
package com.ixviria.android.module.main.middlebar

import android.net.Uri
import com.ixviria.android.R
import com.ixviria.android.model.MainMiddleTabBar
import com.ixviria.android.model.MainMiddleTabBarData
import com.ixviria.android.utils.ImageDownloadUtil
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import unnamed.ApiFactory
import unnamed.Logger
import unnamed.PreferenceStore
import unnamed.RequestCallback
import unnamed.UriHelper
import unnamed.UrlUtils
import unnamed.composeWithLifecycle
import unnamed.getApplication
import unnamed.runPlain
import unnamed.toJson

object MainMiddleBarVC {

    /**
     * Reads the currently selected language and country on each call, e.g. "en" and "US" give
     * "main_middle_bar_data_en_US", even when `loadTabBar` was given other codes.
     */
    @JvmStatic
    fun getCacheKey(): String = "main_middle_bar_data_${LanguageUtil.getSelectedLanguageValueForWeb()}" +
                "_${CountryUtil.getSelectedCountryCode()}"

    fun loadTabBar(
        language_code: String = LanguageUtil.getSelectedLanguageValueForWeb(),
        countryCode: String? = CountryUtil.getSelectedCountryCode(),
        call: (MainMiddleTabBarData?) -> Unit = defaultCall
    ) {
        // `Observable.just` receives an already created `Call`; nothing goes over the network
        // until `FetchTabBarFunction` executes it on the io thread.
        val observable = Observable.just(
            ApiFactory.instance.shopApi.getMainMiddleTabBar(
                language_code = language_code,
                countryCode = countryCode
            )
        )
            .subscribeOn(Schedulers.io())
            .map<MainMiddleTabBarData>(FetchTabBarFunction)
            .map<MainMiddleTabBarData>(TabBarIconFunction)
        observable.composeWithLifecycle(getApplication())
            .runPlain(getApplication(), TabBarCallback(call))
    }

    object TabBarIconFunction : Function<MainMiddleTabBarData, MainMiddleTabBarData> {
        override fun apply(it: MainMiddleTabBarData): MainMiddleTabBarData {
            // Without both a link and an icon URL, the cached icon path is dropped and the data
            // passes on with no `iconLocalUri`.
            if (it.vova_link.isNullOrBlank() || it.url.isNullOrBlank()) {
                PreferenceStore.remove(getCacheKey())
                return it
            }
            val iconUrl = it.url!!
            // A blocking download, acceptable here because the map runs on the io scheduler.
            val file = ImageDownloadUtil.downloadImageFile(UrlUtils.formatImageUrl(iconUrl), false)
            val iconPath = file?.absolutePath ?: ""

            if (iconPath.isNotBlank()) {
                it.iconLocalUri = Uri.fromFile(file)
                //缓存图标 - 不单独起 PreferenceStore
                PreferenceStore.putValue(getCacheKey(), iconPath)
            } else {
                // With no file, the bundled drawable is used and the cached path is left as it
                // was.
                it.iconLocalUri = UriHelper.drawableUri(R.drawable.navigation_middle_bar)
            }
            return it
        }
    }

    /**
     * 直接返回 data
     */
    object FetchTabBarFunction : Function<Call<BaseResponse<MainMiddleTabBar>>, MainMiddleTabBarData> {
        /**
         * `execute()` throws on network errors, so the failure travels down the stream. A null
         * body or missing data becomes an empty `MainMiddleTabBarData`, which then clears the
         * cache in `TabBarIconFunction`.
         */
        override fun apply(it: Call<BaseResponse<MainMiddleTabBar>>): MainMiddleTabBarData {
            return it.execute().body() // 需要throw exception
                ?.data?.tabbar_detail ?: MainMiddleTabBarData()
        }
    }

    class TabBarCallback(private val call: (MainMiddleTabBarData?) -> Unit)
        : RequestCallback<MainMiddleTabBarData> {
        override fun success(data: MainMiddleTabBarData?) {
            Logger.d(TAG, "图标路径:[${data.toJson()}]")
            call(data)
        }

        override fun onFailure(code: Int, msg: String?) {
            Logger.d(TAG, "图标下载出错:[code=$code;msg=$msg]")
            call(null)
        }
    }

    private const val TAG = "MiddleTabBarViewModel"

    /**
     * Broadcasts the result as is, including null after a failure.
     */
    val defaultCall: (MainMiddleTabBarData?) -> Unit = {
        EventBusUtils.notifyEvent(EventType.REFRESH_MAIN_TAB_BAR, it)
    }
}
