/*
 * Receives Facebook deferred app link data. When the target URI has a non-blank encoded query, it
 * stores the URI's host, query and path in shared companion state and marks it handled. It then
 * posts a sticky success event carrying the query and tracks the recall.
 */
package unnamed

import com.facebook.applinks.AppLinkData
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.model.FacebookDelayedLinkBean
import com.vv.eventbus.EventType
import org.greenrobot.eventbus.EventBus

class DeepLinkHandler2: AppLinkData.CompletionHandler {

    companion object {
        /**
         * Process-wide state that stays set once a link with a query arrives; nothing here resets
         * it.
         */
        var handled = false
        var deepLink : DeepLinkNode? = null
    }

    override fun onDeferredAppLinkDataFetched(data: AppLinkData?) {

        // Null data, a null URI or a blank query leave the state unchanged; the !! uses below rely
        // on this check.
        if( data?.targetUri?.encodedQuery.isNullOrBlank() == false)
        {
            deepLink = DeepLinkNode(data?.targetUri?.host,data?.targetUri?.query,data?.targetUri?.path)
            handled = true
            EventBus.getDefault().postSticky(FacebookDelayedLinkBean(
                    EventType.FACEBOOK_DELAYED_LINK_SUCCESS,data?.targetUri?.encodedQuery!!,"facebook"
            ))
            DeepLinkUtil.trackFacebookRecall(data?.targetUri?.encodedQuery!!,true)
        }
    }
}
