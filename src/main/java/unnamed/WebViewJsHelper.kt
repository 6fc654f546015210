package unnamed

import android.webkit.WebView

/** Runs script in a web page. */
object WebViewJsHelper {
    val instance: WebViewJsHelper
        get() = this

    /** Runs [js] in [webView]'s page on the view's thread; the result is not read. */
    fun evaluateJs(webView: WebView?, js: String) {
        webView?.post { webView.evaluateJavascript(js, null) }
    }
}
