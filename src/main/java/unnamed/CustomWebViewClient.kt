package unnamed

import android.webkit.WebViewClient

/** The web view client the app's web pages extend; each page overrides the callbacks it follows. */
open class CustomWebViewClient : WebViewClient()
