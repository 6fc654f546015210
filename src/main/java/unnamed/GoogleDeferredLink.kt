package unnamed

import com.ixviria.android.model.DeepLinkNode

/** The deferred link of a Google ad, kept until the home page opens it (GoogleDelayedLinkBean). */
object GoogleDeferredLink {
    var delayedLink: DeepLinkNode? = null
    var adBean: AdBean? = null

    /** The ad's link and the source it is tracked under. */
    class AdBean(val link: String?, val link_source: String?)
}
