/*
 * Adapts the WebRuntime hooks to Android. It wraps streams in WebResourceResponse, reads and
 * writes cookies through CookieManager and supplies the user id and user agent. It shows toasts,
 * swaps in a bundled offline page on certain errors and runs delayed tasks on their own threads.
 * Logging is dropped, and both the URL check and the network check report true for every call.
 */
package com.ixviria.android.web.sonic

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import com.ixviria.android.R
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import java.io.InputStream
import unnamed.AppUtils2
import unnamed.NetworkUtils3
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.UserSession
import unnamed.WebRuntime
import unnamed.WebSessionClient

class SonicRuntimeImpl : WebRuntime(AppUtils2.getApplication()) {
    /**
     * Log output from the runtime is discarded.
     */
    override fun log(tag: String?, level: Int, message: String?) {}

    override fun showToast(text: CharSequence?, duration: Int) {
        ToastUtil.showToast(text, duration)
    }

    override fun createWebResourceResponse(
        mimeType: String?,
        encoding: String?,
        data: InputStream?,
        headers: MutableMap<String, String>?
    ): Any {
        val response = WebResourceResponse(mimeType, encoding, data)
        // WebResourceResponse.setResponseHeaders exists only from API 21, so older devices get the
        // response without headers.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            response.responseHeaders = headers
        }
        return response
    }

    override fun getCurrentUserAccount(): String {
        // Returns the empty string when there is no uid.
        return UserSession.uid?.toString() ?: ""
    }

    /**
     * Every URL, including null, is treated as eligible.
     */
    override fun isSonicUrl(url: String?): Boolean {
        return true
    }

    override fun getCookie(url: String?): String {
        // CookieManager returns null when no cookie exists for the URL, so the empty string is
        // returned instead.
        return CookieManager.getInstance().getCookie(url) ?: ""
    }

    override fun setCookie(url: String?, cookies: MutableList<String?>?): Boolean {
        // Rejects an empty URL or an empty or null list before touching CookieManager. Otherwise
        // the abtest cookie is written first, then each given cookie in list order, and true is
        // returned.
        if(TextUtils.isEmpty(url) || cookies == null || cookies.size <= 0) return false

        val cookieManager = CookieManager.getInstance()
        val abtestParam = PreferenceStore2.getValue("ABTESTPARAM", "") // abTest
        cookieManager.setCookie(url, "abtest=$abtestParam")
        cookies.forEach {
            cookieManager.setCookie(url, it)
        }
        return true
    }

    override fun isNetworkValid(): Boolean {
        return true
    }

    override fun getUserAgent(): String {
        return BCommonUtil.getUserAgentForApi()
    }

    override fun notifyError(client: WebSessionClient?, url: String?, errorCode: Int) {
        // Loads a bundled asset page, named by a string resource, when the device has no network
        // or errorCode is -6; any other error leaves the page unchanged.
        if (!NetworkUtils3.isNetworkAvailable() || errorCode == -6) {
            val bundle  = Bundle()
            client?.loadUrl("file:///android_asset/html/${ResourceUtils.getString2(R.string.string_url_unavailable_file)}", bundle)
        }
    }

    override fun postTaskToThread(task: Runnable?, delayMillis: Long) {
        // Each task gets a new thread, which waits delayMillis before running the task.
        Thread({
            // A null task still starts a thread, which only sleeps and then ends.
            if (delayMillis > 0) Thread.sleep(delayMillis)
            task?.run()
        }, "SonicThread").start()
    }
}
