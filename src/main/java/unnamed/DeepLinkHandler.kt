/*
 * Routes and tracks deep links. handleDeepLink logs the node and merges its query with the
 * clipboard invite parameters. It then opens a page on the current activity, chosen by page_code.
 * trackDeepLink reads the same query without the clipboard parameters and records a visit event
 * only for check_in links. Both do nothing for a null node, and handleDeepLink also stops on a
 * null path. Unknown page codes open nothing.
 */
package unnamed

import com.ixviria.android.MyApplication
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.usercenter.distribution.DistributionWebActivity
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.json.GsonBuildUtils

object DeepLinkHandler {

    /**
     * 处理深层链接导航。
     */
    fun handleDeepLink(deepLinkNode: DeepLinkNode?) {
        Logger2.log("H5LinkData=" + GsonBuildUtils.toJson(deepLinkNode))
        deepLinkNode?.let { node ->
            if (node.path == null) return

            val params = UrlUtils.parseQuery(node.query)
            // The invite parameters are put in after the query, so on a shared key the clipboard
            // value wins.
            params.putAll(ClipboardParseUtils.getInviteParams())

            val pageCode = params["page_code"]
            when (pageCode) {
                "check_in" -> {
                    // Stored register data is cleared for every check_in link, before either
                    // branch runs.
                    FreeRegisterStore.clearRegisterData()
                    val origin = params["origin"]
                    // The free-lottery share origin opens the coins page instead of the check-in
                    // web page.
                    if (origin == "share_checkin_free_lottery") {
                        AppNavigator.openCoins(ActivityStack.instance.getCurrentActivity())
                    } else {
                        // Open distribution web pages are finished before a new one opens with the
                        // merged parameters.
                        ActivityStack.instance.finishAllOfClass(DistributionWebActivity::class.java)
                        // check_in页面
                        AppNavigator.openDistributionWeb(ActivityStack.instance.getCurrentActivity(), params)
                    }
                }
                "lucky_star" -> {
                    // group_id is passed on its own and is also kept inside the full parameter
                    // map.
                    AppNavigator.openLuckyStarShare(ActivityStack.instance.getCurrentActivity(), params["group_id"], params)
                }
            }
        }
    }

    /**
     * 跟踪深层链接访问。
     */
    fun trackDeepLink(mDeepLinkNode: DeepLinkNode?) {
        Logger2.d("H5LinkUtils", "deepLinkNode=${GsonBuildUtils.toJson(mDeepLinkNode)}")
        mDeepLinkNode?.let { deepLinkNode ->
            val params = UrlUtils.parseQuery(deepLinkNode.query)
            val origin = params["origin"]
            val pageCode = params["page_code"]
            // Only check_in links are tracked, and origin picks the link source label.
            if (pageCode == "check_in") {
                if (origin == "share_checkin_free_lottery") {
                    trackVisitFromLink("dailySigninPlay_shareLink")
                } else {
                    trackVisitFromLink("dailySignin_shareLink")
                }
            }
        }
    }

    fun trackVisitFromLink(linkSource: String?) {
        // The app status is read from the foreground flag when the event is built.
        val appStatus = if (MyApplication.isForeground) "active" else "inactive"
        // A null link source is sent as an empty string.
        val props = hashMapOf(
            "link_source" to (linkSource ?: ""),
            "app_status" to appStatus
        )
        SnowPointUtil.screenViewBuilder("visit_fromlink")
            .setPageViewParam(props)
            .track()
    }
}
