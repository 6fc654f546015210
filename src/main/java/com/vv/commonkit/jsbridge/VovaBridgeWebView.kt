package com.vv.commonkit.jsbridge

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.reflect.TypeToken
import com.ixviria.android.base.manager.DyHostConfigManager
import com.ixviria.android.model.DeepLinkNode
import com.vv.rootlib.utils.json.GsonBuildUtils
import org.json.JSONObject
import unnamed.DeepLinkUtil

/**
 * A WebView whose page calls native handlers by name: the page runs
 * window.VovaBridge.callHandler(name, jsonParams, callbackId), and the handler's answer comes back
 * through window.VovaBridgeCallback(callbackId, answer). Only the app's own pages reach the handlers:
 * its assets, the shop's hosts (DeepLinkUtil's list) and the H5 host that its config names for the page.
 */
class VovaBridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val handlers = HashMap<String, VovaBridgeHandler>()

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(this, "VovaBridge")
    }

    fun registerHandler(name: String, handler: VovaBridgeHandler) {
        handlers[name] = handler
    }

    @JavascriptInterface
    fun callHandler(name: String, params: String?, callbackId: String?) {
        // read as Gson reads JSON: nested objects as maps, lists as lists, numbers as doubles
        val map: MutableMap<String, Any?> = if (params.isNullOrEmpty()) HashMap()
        else GsonBuildUtils.getGson().fromJson(params, object : TypeToken<HashMap<String, Any?>>() {}.type)
        post {
            val page = Uri.parse(url ?: "")
            if (url?.startsWith("file:///android_asset/") != true && !DeepLinkUtil.isWhitelistedHost(DeepLinkNode(page.authority)) &&
                !DyHostConfigManager.getH5Host(page.path).equals(page.authority, true)) return@post
            handlers[name]?.handler(map, CallBackFunction { answer ->
                evaluateJavascript("window.VovaBridgeCallback(${JSONObject.quote(callbackId ?: "")}, " +
                        "${JSONObject.quote(answer ?: "")})", null)
            })
        }
    }
}
