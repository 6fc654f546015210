package com.ixviria.android.web.bridge

import android.content.Intent
import android.view.View
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.pfunction.AllPlatformPublicFunction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.jsbridge.CallBackFunction
import com.vv.commonkit.jsbridge.VovaBridgeHandler
import com.vv.commonkit.jsbridge.VovaBridgeWebView

/**
 * A screen showing a web page ("url" extra, settings in "bridge_web_config_tag") in the bridge web
 * view, whose JS calls reach the handlers registered on it.
 */
abstract class BaseBridgeWebViewAty<T : ViewDataBinding> : BaseActivity<T>() {
    var h5IntentUrl: String? = null
    var bridgeConfig: BridgeConfigEntity? = null
    val bridgeVm = BridgeVm()
    private var chromeClient: BridgeWebChromeClient? = null

    /** themeLightVm: the page is light (dark status bar icons). */
    class BridgeVm {
        val themeLightVm = MutableLiveData<Boolean>()
    }

    abstract fun getBridgeWebView(): VovaBridgeWebView?

    open fun childRefreshLayout(): SmartRefreshLayout? = null

    /** Whether the page would load through the Sonic cache; pages here load directly. */
    open fun userSonic(): Boolean = false

    open fun onPageTitle(title: String) {}

    /** The page loads once the screen has set it up (a screen may name its own page in h5IntentUrl). */
    override fun doTransaction() {
        doWebTransaction()
        h5IntentUrl?.let { getBridgeWebView()?.loadUrl(it) }
    }

    open fun doWebTransaction() {
        h5IntentUrl = intent.getStringExtra("url")
        bridgeConfig = intent.getParcelableExtra("bridge_web_config_tag")
        bridgeVm.themeLightVm.observe(this) { light ->
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (light == true) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        bridgeVm.themeLightVm.value = bridgeConfig?.themeLight == true
        val webView = getBridgeWebView() ?: return
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        chromeClient = BridgeWebChromeClient(this, webView, onTitleChange = { onPageTitle(it) })
        webView.webChromeClient = chromeClient
        registerPageFunctions(webView)
        val refresh = childRefreshLayout()
        refresh?.setOnRefreshListener {
            pageUpdate()
            refresh.finishRefresh()
        }
    }

    /** The page's bridge calls: the page functions that every platform's pages share (React Native's too), and a toast. */
    private fun registerPageFunctions(webView: VovaBridgeWebView) {
        val functions = mapOf<String, (MutableMap<String, Any?>?, CallBackFunction?) -> Unit>(
            "share" to { data, callback -> AllPlatformPublicFunction.share(this, data, callback) },
            "goLogin" to { data, _ -> AllPlatformPublicFunction.goLogin(this, data) },
            "showCommonDialog" to { data, callback -> AllPlatformPublicFunction.showCommonDialog(this, data, callback) },
            "toast" to { data, _ -> data?.get("msg")?.let { ToastUtil.showToast(it.toString()) } }
        )
        functions.forEach { (name, call) ->
            webView.registerHandler(name, object : VovaBridgeHandler {
                override fun handler(data: MutableMap<String, Any?>?, function: CallBackFunction?) = call(data, function)
            })
        }
    }

    /** Loads the page again. */
    fun pageUpdate() {
        getBridgeWebView()?.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val webView = getBridgeWebView()
        if (webView != null && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
