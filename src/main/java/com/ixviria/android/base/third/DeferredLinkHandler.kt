package com.ixviria.android.base.third

import com.facebook.applinks.AppLinkData
import unnamed.DeepLinkHandler2

/** The deferred (install-time) Facebook app link: the same as [DeepLinkHandler2]. */
class DeferredLinkHandler : AppLinkData.CompletionHandler by DeepLinkHandler2() {
    companion object {
        val deepLinkNode get() = DeepLinkHandler2.deepLink
    }
}
