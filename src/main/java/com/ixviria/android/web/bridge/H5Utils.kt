package com.ixviria.android.web.bridge

import android.app.AlertDialog
import android.webkit.JsResult
import com.ixviria.android.base.manager.DyHostConfigManager
import com.vv.bodylib.vbody.manager.ActivityStackManager
import unnamed.AppHelper
import unnamed.ServerEnvironment

/** The app's web pages: their addresses, and the page's alert() shown as a dialog. */
object H5Utils {
    /** protocol + the page's H5 host + "/" + [path], with the common query parameters appended. */
    @JvmStatic
    fun buildUrl(path: String): String {
        val url = ServerEnvironment.getProtocol() + DyHostConfigManager.getH5Host(path) + "/" + path.removePrefix("/")
        return url + (if (url.contains("?")) "&" else "?") + AppHelper.getUrlQueryParams()
    }

    /** Shows [message] over the top screen; OK confirms [result]. False (the WebView's own alert) without a screen. */
    @JvmStatic
    fun alert(message: String?, result: JsResult?): Boolean {
        val activity = ActivityStackManager.TopActivityTracker.getInstance().getTopActivity()
        if (activity == null || activity.isFinishing) return false
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .setOnCancelListener { result?.cancel() }
            .show()
        return true
    }
}
