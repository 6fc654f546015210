/*
 * Turns inbound deep links into screen launches and sends link-related tracking events.
 * parseDeepLinkNode reads an Intent's URI, or a nested site link carried in its link parameter,
 * into a DeepLinkNode. From there, buildIntent maps a custom-scheme host to an Intent, and
 * createActionNode maps a web-style path to one. handleDeepLink and buildActionNode split the
 * query into key/value extras and pass them to fillActionNode, which sets the login, action, tab
 * and root flags on a DeepLinkActionNode and copies the remaining pairs onto its Intent.
 * launchAction then applies the login and user-id rules before starting the Activity, and returns
 * the original node when a login must happen first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ixviria.android.base.quickpullload.QuickPLType
import com.ixviria.android.model.DeepLinkActionNode
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.module.flashSaleV2.FlashSaleUtils
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.web.bridge.H5Utils
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.commonkit.login.LoginUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import com.vv.rootlib.utils.UrlCodeUtils
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * Holds no fields; every member works only on its arguments plus global session, event bus and
 * tracking helpers.
 */
object DeepLinkUtil {
    @JvmStatic
    fun trackFacebookRecall(query: String?, isRecall: Boolean) {
        // A null or blank query gives nothing to parse, so no event is sent.
        if (query.isNullOrBlank()) return
        val queryParams = UrlUtils.parseQuery(query)
        val referrer = queryParams["deeplink_referrer"]
        if (referrer?.contains("facebook", ignoreCase = true) == true) {
            val gsnList = parseStringList(queryParams["gsns"]).apply {
                addAll(parseStringList(UrlParamUtils.getFirstNonBlank(queryParams, "virtual_goods_ids", "mids", "mid")))
            }
            // Grouping on a Boolean gives at most two keys: true for ids starting with GSN in any
            // case, false for the rest. A key is absent when no id falls into it, hence the
            // null-safe apply below.
            val splitIdsMap = gsnList.groupBy { it.startsWith("GSN", ignoreCase = true) }
            val extraInfo = HashMap<String, String>()
            splitIdsMap[true]?.apply {
                if (isNotEmpty()) {
                    // List.toString gives "[a, b]", and stripping the brackets leaves "a, b".
                    // Example: gsns=["GSN12"] with mids=["345","gsn9"] gives adt_gsns "GSN12,
                    // gsn9" and adt_ids "345".
                    extraInfo["adt_gsns"] = this.toString().replace("[", "").replace("]", "")
                }
            }
            splitIdsMap[false]?.apply {
                if (isNotEmpty()) {
                    extraInfo["adt_ids"] = this.toString().replace("[", "").replace("]", "")
                }
            }
            Logger.debug("DeepLinkUtilTAG", GsonBuildUtils.toJson(extraInfo))
            // The event is tracked only when at least one id was found. The same map goes out
            // through two tracking APIs: as a map on the homepage data builder and as a JSON
            // string on a SnowplowEvent.
            if (extraInfo.isNotEmpty()) {
                SnowPointUtil.dataBuilder("homepage")
                        .setElementName("adt_recall")
                        .setExtra(extraInfo)
                        .track()
                SnowplowEvent.Builder()
                        .setEventName("data")
                        .setElementName("adt_recall")
                        .setExtra(GsonBuildUtils.toJson(extraInfo))
                        .build().track("homepage")
            }
        }
    }

    /**
     * Delegates to UrlCodeUtils.decode; fillActionNode runs it on every value that lands in its
     * catch-all branch.
     */
    fun decodeUrl(value: String): String {
        return UrlCodeUtils.decode(value)
    }

    /**
     * Maps a web-style path to an Intent by testing substrings in the order below, so the first
     * match wins; for example, a path containing both "merchant" and "/sale" is treated as a
     * merchant link. The intent stays null for share links, freebies links and unmatched paths,
     * and only the merchant branch can return null outright.
     */
    fun createActionNode(node: DeepLinkNode?, mContext: Context, shareLink: String?): DeepLinkActionNode? {
        var intent: Intent? = null
        val deepLinkActionNode = DeepLinkActionNode()
        Logger.debug("getAppLinkIntent", "deepLinkActionNode=${GsonBuildUtils.toJson(deepLinkActionNode)}")

        node?.apply {
            path?.apply {
                if (contains("/oBDp", ignoreCase = true)) {
                    // The share id is the last path segment and is looked up in both daily sign-in
                    // lists. A match is only tracked here; it is never turned into an Intent.
                    val shareId = split("/").last()
                    val linkSource = when {
                        isDailySigninLink(shareId) -> "dailySignin_shareLink"
                        isDailySigninPlayLink(shareId) -> "dailySigninPlay_shareLink"
                        else -> ""
                    }

                    // Tracking needs both a recognised share id and a non-null shareLink, which is
                    // appended as app_status inside list_uri.
                    if (!TextUtils.isEmpty(linkSource) && (shareLink != null)) {
                        SnowPointUtil.clickBuilder("visit_fromlink")
                                .setElementName("visit_fromlink")
                                .setExtra(hashMapOf("list_uri" to ("link_source=$linkSource&app_status=" + shareLink)))
                                .track()
                    }
                } else if (contains("/goods-detail", ignoreCase = true)) {
                    // goods_id is read from the query; when the query is null, this branch builds
                    // no Intent.
                    query?.apply {
                        intent = Intent("com.ixviria.action.detail")
                        val virtualGoodsId = ActionUtils.getLinkParam(this, "goods_id")
                        intent!!.putExtra("virtual_goods_id", virtualGoodsId)
                        deepLinkActionNode.intent = intent
                    }
                } else if (contains("merchant", ignoreCase = true)) {
                    //店铺
                    intent = Intent("com.ixviria.action.merchant.aty")
                    // The merchant sn is the text after the last hyphen of the path. For example,
                    // /store-name-S123/ splits to a last piece of "S123/", which becomes "S123"
                    // once the trailing slash is trimmed.
                    val seller = split("-")
                    if (seller.isEmpty()) {
                        return null
                    }
                    var merchantSn = seller.last()
                    if (merchantSn.endsWith("/")) {
                        merchantSn = merchantSn.substring(0, merchantSn.length - 1)
                    }
                    intent!!.putExtra("merchant_sn", merchantSn)
                } else if (contains("freebies-register", ignoreCase = true)) {
                    //免费领取页面
                    query?.apply {
                        // Case-insensitive substring checks on the raw query choose the tab. The
                        // dispatch happens immediately and the branch builds no Intent, so
                        // handleDeepLink receives a null intent and launches nothing itself.
                        if (contains("currentpage=register", true)) {
                            ActionUtils.dispatch(mContext, hashMapOf(
                                "functionName" to "goFreeBies",
                                "auth" to "1",
                                "tab" to "register",
                                "loginSuccessTo" to "yes"))
                        } else if (contains("currentpage=download", true)) {
                            ActionUtils.dispatch(mContext, hashMapOf(
                                "functionName" to "goFreeBies",
                                "auth" to "1",
                                "tab" to "download"))
                        }
                    }
                } else if (contains("/sale", ignoreCase = true)) {
                    // FlashSaleUtils supplies the Intent for any remaining path that contains
                    // /sale.
                    intent = FlashSaleUtils.createIntent(mContext)
                } else if (contains("/account/orders.php", ignoreCase = true)) {
                    intent = Intent(mContext, OrderTabFragmentActivity::class.java)
                    val type = ActionUtils.getLinkParam(this, "type")
                    val query = ActionUtils.getLinkParam(this, "query")
                    val index = ActionUtils.getLinkParam(this, "index")
                    // index is matched case-insensitively against each OrderListStatus.typeString,
                    // and a missing or unknown value falls back to All. The enum value itself, not
                    // the string, is put in the extra.
                    val orderListStatus = OrderListStatus.values().find { it.typeString.equals(index, true) } ?: OrderListStatus.All
                    intent!!.putExtra("query", query)
                    intent!!.putExtra("type", type)
                    intent!!.putExtra("index", orderListStatus)
                } else if (contains("/account/favorites.php", ignoreCase = true)) {
                    intent = Intent("com.ixviria.action.fav.aty")
                } else if (contains("/account/order.php", ignoreCase = true)) {
                    // Carries the same extras as the orderdetail host in buildIntent (order_sn,
                    // login and userId), all of which are skipped when the query is null.
                    intent = Intent("com.vivo.action.orderdetail.webaty")
                    query?.apply {
                        val orderSn = ActionUtils.getLinkParam(this, "order_sn")
                        intent!!.putExtra("order_sn", orderSn)
                        val login = ActionUtils.getLinkParam(this, "login")
                        val userId = ActionUtils.getLinkParam(this, "userId")
                        intent!!.putExtra("login", login)
                        intent!!.putExtra("userId", userId)
                    }
                } else {
                    // Fallback for SEO-style paths: "-r<digits>" marks a category and "-m<digits>"
                    // a product. The category check runs first, so a path containing both becomes
                    // a category link.
                    val categoryPattern = Pattern.compile("-r([0-9]+)")
                    val detailPattern = Pattern.compile("-m([0-9]+)")
                    val categoryMatcher = categoryPattern.matcher(this)
                    val detailMatcher = detailPattern.matcher(this)
                    if (categoryMatcher.find()) {
                        //分类
                        intent = Intent("com.ixviria.action.category.aty")
                        // buildActionNode runs on the category Intent here, so query extras and
                        // path digits land on that Intent. The node it returns is not kept; only
                        // the Intent extras carry over.
                        buildActionNode(intent!!, node)
                        categoryMatcher.group()
                        try {
                            // Both patterns have one group, so groupCount() - 1 is 0 and group(0)
                            // is the whole match; substring(2) then drops the two-letter prefix.
                            // Example: "shoes-r123" matches "-r123", which gives route_sn "123".
                            val routeSn = categoryMatcher.group(detailMatcher.groupCount() - 1).substring(2)
                            intent!!.putExtra("route_sn", routeSn)
                        } catch (ignored: Exception) {
                            ThrowableLogger.printIfDebug(ignored)
                        }
                    } else if (detailMatcher.find()) {
                        //商品详情
                        intent = Intent("com.ixviria.action.detail")
                        try {
                            // Works the same way for products: "dress-m4567" matches "-m4567", so
                            // virtual_goods_id becomes "4567". Any exception is logged in debug
                            // only and leaves the extra unset.
                            val virtualGoodsId = detailMatcher.group(detailMatcher.groupCount() - 1)
                                    .substring(2)
                            intent!!.putExtra("virtual_goods_id", virtualGoodsId)
                        } catch (ignored: Exception) {
                            ThrowableLogger.printIfDebug(ignored)
                        }
                    }
                }
            }
        }
        // Copies whatever Intent the chosen branch built, possibly null, into the node that is
        // returned.
        deepLinkActionNode.intent = intent
        return deepLinkActionNode
    }

    /**
     * 解析DeepLink数据
     */
    fun parseDeepLinkNode(intent: Intent): DeepLinkNode? {
        // Both a scheme and a data URI are required; if either is missing, the result is null.
        val scheme = intent.scheme
        Logger.warn("LinkData", "DeepLinkUtil scheme=$scheme")
        if (scheme == null) {
            return null
        }
        val uri = intent.data ?: return null
        // CASE: 解析Link参数不为空的场景
        val link = UrlParamUtils.getDecodedString(UrlUtils.parseParams(uri.toString()), "link")
        // If the URI carries a decoded link parameter that starts with the site's https prefix
        // (checked case-insensitively), the node is built from that nested link. Otherwise it is
        // built from the launching URI, using the Intent's scheme as the protocol.
        val deepLinkNode = if (!link.isBlank() && link.startsWith("https://www.shop.example", ignoreCase = true)) {
            val linkUri = Uri.parse(link)
            val host = linkUri.host
            val query = linkUri.query
            val path = linkUri.path
            val protocol = linkUri.scheme
            DeepLinkNode(host, query, path, protocol)
        } else {
            // CASE: 解析App自身Scheme的场景
            val host = uri.host
            val query = uri.query
            val path = uri.path
            val protocol = scheme
            DeepLinkNode(host, query, path, protocol)
        }
        // Recall tracking always reads the outer URI's encoded query, even when the node was built
        // from the nested link.
        trackFacebookRecall(uri.encodedQuery, false)
        return deepLinkNode
    }

    /**
     * 自定义Schema路径方式,根据路径跳转到相应页面
     * @param node 解析后的DeepLink对象
     * @return Intent
     */
    fun buildIntent(node: DeepLinkNode?): Intent? {
        // Hosts are compared case-insensitively. A null node, a null host or an unlisted host
        // gives null. openDeepLink still runs buildActionNode on the result, which adds every
        // query pair onto the Intent again.
        return node?.host?.let { host ->
            when {
                "homepage".equals(host, true) -> {
                    Intent("com.vivo.action.mainui")
                }
                "categorydetail".equals(host, true) ||
                "product_list".equals(host, true) -> {
                    Intent("com.ixviria.action.category.aty").apply {
                        node?.query?.apply {
                            val routeSn = ActionUtils.getLinkParam(this, "route_sn")
                            val mid = ActionUtils.getLinkParam(this, "mid")
                            val event = ActionUtils.getLinkParam(this, "event")
                            val virtualGoodsIds = ActionUtils.getLinkParam(this, "virtual_goods_ids")
                            putExtra("route_sn", routeSn)
                            putExtra("mid", mid)
                            putExtra("event", event)
                            putExtra("virtual_goods_ids", virtualGoodsIds)
                        }
                    }
                }
                "productdetail".equals(host, true) ||
                "product_detail".equals(host, true) -> {
                    Intent("com.ixviria.action.detail").apply {
                        node?.query?.apply {
                            val routeSn = ActionUtils.getLinkParam(this, "virtual_goods_id")
                            // fromType prefers from_page and falls back to event when from_page is
                            // empty.
                            val mid = ActionUtils.getLinkParam(this, "from_page").ifEmpty { ActionUtils.getLinkParam(this, "event") }
                            putExtra("virtual_goods_id", routeSn)
                            putExtra("fromType", mid)
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "merchantdetail".equals(host, true) ||
                "merchant_store".equals(host, true) -> {
                    Intent("com.ixviria.action.merchant.aty").apply {
                        node?.query?.apply {
                            val merchantSn = ActionUtils.getLinkParam(this, "merchant_sn")
                            putExtra("merchant_sn", merchantSn)
                        }
                    }
                }
                "cart".equals(host, true) -> {
                    Intent("vova.lb.com.vova.cart")
                }
                "orderlist".equals(host, true) ||
                "my_orders".equals(host, true) -> {
                    Intent("com.ixviria.action.order.orderlist").apply {
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "orderdetail".equals(host, true) ||
                "my_order".equals(host, true) -> {
                    Intent("com.vivo.action.orderdetail.webaty").apply {
                        node?.query?.apply {
                            val orderSn = ActionUtils.getLinkParam(this, "order_sn")
                            putExtra("order_sn", orderSn)
                            val login = ActionUtils.getLinkParam(this, "login")
                            val userId = ActionUtils.getLinkParam(this, "userId")
                            putExtra("login", login)
                            putExtra("userId", userId)
                        }
                    }
                }
                "my_coupons".equals(host, true) -> {
                    Intent("com.ixviria.action.coupon.aty").apply {
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "my_favorites".equals(host, true) -> {
                    Intent("com.ixviria.action.fav.aty")
                }
                "me".equals(host, true) -> {
                    // For the me and category hosts, the main-screen Intent is returned, and a
                    // backToHome event naming the tab is posted before the Intent is started.
                    EventBus.getDefault().post(MessageEvent(EventType.backToHome, "me", ""))
                    Intent("com.vivo.action.mainui")
                }
                "category".equals(host, true) -> {
                    EventBus.getDefault().post(MessageEvent(EventType.backToHome, "category", ""))
                    Intent("com.vivo.action.mainui")
                }
                "my_address_list".equals(host, true) ||
                "address_list".equals(host, true) -> {
                    Intent("com.ixviria.action.address.edit.aty").apply {
                        // address_checkout is set to false for every address link, whatever the
                        // query holds.
                        putExtra("address_checkout", false)
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "configured_events".equals(host, true) -> {
                    Intent("com.ixviria.action.theme.aty")
                }
                "under_sale".equals(host, true) -> {
                    Intent("com.ixviria.action.flash.aty").apply {
                        // Opens the flash page in the under-amount list mode, using the key
                        // supplied by DeepLinkExtraKey.
                        putExtra(DeepLinkExtraKey.getQuickPlTypeKey(), QuickPLType.UNDER_AMOUNT)
                    }
                }
                "promo_product_list".equals(host, true) -> {
                    Intent("com.ixviria.action.theme.promotions.aty").apply {
                        node?.query?.apply {
                            // activity_code is sent as the campaign extra, and promo_name goes
                            // under the DeepLinkExtraKey promo key.
                            val campaign = ActionUtils.getLinkParam(this, "activity_code")
                            val promoName = ActionUtils.getLinkParam(this, "promo_name")
                            putExtra(DeepLinkExtraKey.getPromoNameKey(), promoName)
                            putExtra("campaign", campaign)
                        }
                    }
                }
                "distribution_olduser".equals(host, true) -> {
                    Intent("com.ixviria.action.distribution.web.aty").apply {
                        // The page URL is fixed by H5Utils; only login is taken from the query.
                        putExtra("url", H5Utils.buildUrl("distribution-share"))
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "distribution_wallet".equals(host, true) -> {
                    Intent("com.ixviria.action.wallet.aty").apply {
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "my_prize".equals(host, true) -> {
                    Intent("com.ixviria.action.myprize.aty").apply {
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "my_coins".equals(host, true) -> {
                    Intent("com.vivo.action.daily.signin.aty").apply {
                        putExtra("url", H5Utils.buildUrl("daily-sign-in"))
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "freebies_homepage".equals(host, true) -> {
                    Intent("com.vivo.action.freebuy.webaty").apply {
                        putExtra("url", H5Utils.buildUrl("freebies"))
                        putExtra("title", ResourceUtils.getString(R.string.app_freebie_common_Freebies1))
                        putExtra("immersive",true)
                        node?.query?.apply {
                            putExtra("login", ActionUtils.getLinkParam(this, "login"))
                        }
                    }
                }
                "freebies_web_lucky_draw".equals(host, true) -> {
                    Intent("com.ixviria.action.web.aty").apply {
                        putExtra("url", H5Utils.buildUrl("lucky-draw"))
                        // No query is read for the lucky-draw page, so it always opens immersive.
                        val bridgeConfigEntity = BridgeConfigEntity(immersive = true)
                        putExtra("bridge_web_config_tag", bridgeConfigEntity)
                    }
                }
                "web".equals(host, true) -> {
                    Intent("com.ixviria.action.web.aty").apply {
                        node?.query?.apply {
                            // url is URL-decoded first. If decoding throws, no url extra is put,
                            // and the remaining extras are still set.
                            try {
                                putExtra("url", UrlCodeUtils.decode(ActionUtils.getLinkParam(this, "url")))
                            } catch (ignore: Exception) {
                            }
                            val paramsMap = ActionUtils.parseLinkParams(this)
                            putExtra("title", paramsMap["title"])
                            // immersive is on only when the value parses to 1. Any theme other
                            // than dark, including a missing one, gives a light theme.
                            val bridgeConfigEntity = BridgeConfigEntity(
                                immersive = NumberUtils.toIntSafe(paramsMap["immersive"]) == 1,
                                immersiveTitleColor = paramsMap["titleBackgroundColor"],
                                themeLight = paramsMap["theme"] != "dark")
                            putExtra("bridge_web_config_tag", bridgeConfigEntity)
                            val login = paramsMap["login"]
                            val userId = paramsMap["userId"]
                            putExtra("login", login)
                            putExtra("userId", userId)
                        }
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * handleDeepLink
     *
     * @param context
     * @param node      The deep link node.
     * @param shareLink Deep link data.
     */
    fun handleDeepLink(context: Activity?, node: DeepLinkNode?, shareLink: String?): DeepLinkNode? {
        // Without an Activity nothing can be started, so the method returns null.
        if (context == null) {
            return null
        }
        // createActionNode supplies the Intent. When it yields none (share links, freebies links,
        // unknown paths), the method returns null without launching anything.
        val deepLinkActionNode = createActionNode(node, context, shareLink)
        return if (deepLinkActionNode?.intent != null) {
            val extras = hashMapOf<String, String>()
            node?.apply {
                query?.apply {
                    // Query pairs are split on & and then on the first =. Pairs with no = or with
                    // an empty value are dropped, and a later duplicate key overwrites an earlier
                    // one. Example: a=1&b=&c=x=y gives {a=1, c=x=y}. Values stay URL-encoded at
                    // this point; fillActionNode decodes the ones it passes through.
                    split("&").forEach {
                        val index = it.indexOf("=")
                        if (index != -1 && (index + 1 < it.length)) {
                            val key: String = it.substring(0, index)
                            val value: String = it.substring(index + 1, it.length)
                            extras[key] = value
                        }
                    }
                }
            }
            // Passing a null path means path digits are not read here; only query keys set the
            // login and action fields.
            fillActionNode(deepLinkActionNode, extras, null)
            if (shareLink != null) {
                // Campaign tracking runs only for share-link launches, and it runs before the
                // launch.
                trackCampaign(node)
            }
            // The result of launchAction is passed back: the original node when a login must come
            // first, otherwise null.
            launchAction(context, deepLinkActionNode, node)
        } else {
            null
        }
    }

    /**
     * 启动跳转
     * @param context
     * @param deepLinkActionNode
     * @param originLinkNode
     * @return DeepLinkNode?
     */
    fun launchAction(context: Activity, deepLinkActionNode: DeepLinkActionNode?, originLinkNode: DeepLinkNode?): DeepLinkNode? {
        // A null action node means there is nothing to launch.
        if (deepLinkActionNode == null) {
            return null
        }
        // The login gate applies when checkLogin is 1, or login is 1 or 2. login 2 also requires
        // UserSession.isFullyLoggedIn(); the other cases only require isLoggedIn().
        if (deepLinkActionNode.checkLogin == 1 ||
                deepLinkActionNode.login == 1 ||
                deepLinkActionNode.login == 2) {
            val isLockLogin = !UserSession.isLoggedIn() || (deepLinkActionNode.login == 2 && !UserSession.isFullyLoggedIn())
            if (isLockLogin) {
                //启动登录
                LoginUtils.newInstance(context).startLoginForResult(RequestCodes.login.code())
                // Returning the original node rather than null tells the caller the link was not
                // consumed; nothing is started.
                return originLinkNode
            } else {
                //判断uid
                if (!TextUtils.isEmpty(deepLinkActionNode.user_id)
                        && deepLinkActionNode.user_id != UserSession.uid.toString()) {
                    return null
                }
            }
        }
        deepLinkActionNode.intent?.apply {
            // The original link's raw query is always attached under DeepLinkExtraKey.queryKey, as
            // an empty string when the node or its query is null.
            putExtra(DeepLinkExtraKey.queryKey, if (originLinkNode == null) "" else originLinkNode.query ?: "")
        }
        // After a successful start the method returns null, the same value it returns for a
        // rejected user id.
        context.startActivity(deepLinkActionNode.intent)
        return null
    }

    /**
     * [host] 校验
     * @return Boolean
     */
    fun isWhitelistedHost(node: DeepLinkNode?): Boolean {
        // Returns true only for a non-null host that equals, ignoring case, the configured API
        // host or one of the fixed hosts. A null node or a null host gives false.
        val host = node?.host
        return host?.let {
            ApiUrlConfig.getHost().equals(it, true) ||
                    "h5.shop.example".equals(it, true) ||
                    "h5-t.shop.example".equals(it, true) ||
                    "go.onelink.me".equals(it, true) ||
                    "h5-t3.shopmirror.example".equals(it, true) ||
                    "h5-p.shopmirror.example".equals(it, true) ||
                    "h5.shopmirror.example".equals(it, true) ||
                    "ft.shop.example".equals(it, true) ||
                    "www.shop.example".equals(it, true) ||
                    "app.shopapp.example".equals(it, true)
        } ?: false
    }

    fun isDailySigninPlayLink(
            link: String
    ): Boolean {
        // Returns true when link is non-empty and occurs anywhere inside this comma-joined string;
        // the check is a substring test on the whole string.
        val shareIds = "2f0554d4,124507b,51afb08,6e77ad39,898b59c,289a6a3a,9033fce7,844281f7,1ca9081e,82de04ef,8fe6ea28"
        return !TextUtils.isEmpty(link) && shareIds.contains(link)
    }

    fun isDailySigninLink(
            link: String
    ): Boolean {
        // Applies the same test to this list. createActionNode checks this list before the play
        // list, so an id found in both counts as a plain sign-in link.
        val shareIds = "b62c381c,dd95f507,1e40ec34,8410eefe,8833d16b,293dd2d,c370dfc6,b174a52c,fd3db32e,85e7c8a5,adf9fe48"
        return !TextUtils.isEmpty(link) && shareIds.contains(link)
    }

    /**
     * 关键词拆分需要处理[]格式
     */
    fun parseStringList(value: String?): ArrayList<String> {
        // Null or blank input gives an empty, mutable list, which trackFacebookRecall can addAll
        // into.
        if (value.isNullOrBlank()) {
            return ArrayList()
        }
        return try {
            // A JSON array string is parsed into its items. If the parse returns null or throws,
            // the result falls back to a one-item list holding the raw value.
            JsonUtils2.fromJsonType(value, object : TypeToken<ArrayList<String>>() {}) ?:
            ArrayList<String>().apply {
                add(value)
            }
        } catch (ignore: Exception) {
            ArrayList<String>().apply {
                add(value)
            }
        }
    }

    fun hasValidDeepLink(intent: Intent?): Boolean {
        // Reads the DeepLinkNode stored under DeepLinkExtraKey's node key, and returns true only
        // if that node exists and has a non-blank host.
        val node: DeepLinkNode? = intent?.getParcelableExtra(DeepLinkExtraKey.getDeepLinkNodeKey())
        return node?.run {
            !host.isNullOrBlank()
        } ?: false
    }

    /**
     * 打开指定Link
     *
     * @param data 解析后的DeepLink内容
     * @param context Activity
     */
    fun openDeepLink(context: Activity, data: DeepLinkNode?) {
        // Handles the custom-scheme path: the host picks the Intent, buildActionNode adds query
        // extras and path-digit flags, and launchAction applies the login rules. An unknown host
        // does nothing.
        val intent = buildIntent(data)
        intent?.let {
            val deepLinkActionNode = buildActionNode(it, data)
            launchAction(context, deepLinkActionNode, data)
        }
    }

    /**
     * 根据DeepLink的query参数构建跳转节点
     * @param intent 跳转到相关页面所需要的Intent
     * @param node 解析后的DeepLink对象
     */
    fun buildActionNode(intent: Intent, node: DeepLinkNode?): DeepLinkActionNode? {
        // Uses the same query split as handleDeepLink, but passes the node's path on, so path
        // digits set the flags first and query keys can then override them.
        val query = node?.query
        val deepLinkActionNode = DeepLinkActionNode()
        deepLinkActionNode.intent = intent
        val extras = hashMapOf<String, String>()
        query?.apply {
            split("&").forEach {
                val index = it.indexOf("=")
                if (index != -1 && (index + 1 < it.length)) {
                    val key: String = it.substring(0, index)
                    val value: String = it.substring(index + 1, it.length)
                    extras[key] = value
                }
            }
        }
        fillActionNode(deepLinkActionNode, extras, node?.path)
        return deepLinkActionNode
    }

    fun fillActionNode(deepLinkActionNode: DeepLinkActionNode, extras: HashMap<String, String>, path: String?) {
        // Path separators are removed, and the first four characters, read as single digits, set
        // checkLogin, actionType, pageTab and doInRoot in that order. Example: /1/2/0/1 becomes
        // 1201, giving checkLogin 1, actionType 2, pageTab 0 and doInRoot 1.
        if (!TextUtils.isEmpty(path)) {
            // path的前四位数字依次对应checkLogin、actionType、pageTab、doInRoot
            val actionDigits = path!!.replace(File.separator, "")
            Logger.info("LinkData", "temp=$actionDigits")
            try {
                // The log call parses every character, even past the fourth. The first non-digit
                // throws NumberFormatException, which is caught and ends the loop while keeping
                // the fields already set. Example: /1a sets only checkLogin 1.
                actionDigits.toCharArray().forEachIndexed { index, char ->
                    Logger.info("LinkData", "i=$index---value=${char.toString().toInt()}")
                    when (index) {
                        0 -> deepLinkActionNode.checkLogin = actionDigits.toCharArray()[index].toString().toInt()
                        1 -> deepLinkActionNode.actionType = actionDigits.toCharArray()[index].toString().toInt()
                        2 -> deepLinkActionNode.pageTab = actionDigits.toCharArray()[index].toString().toInt()
                        3 -> deepLinkActionNode.doInRoot = actionDigits.toCharArray()[index].toString().toInt()
                    }
                }
            } catch (ignored: NumberFormatException) {
                ThrowableLogger.printIfDebug(ignored)
            } catch (throwable: Exception) {
                ThrowableLogger.printIfDebug(throwable)
            }
        }
        // Query keys are applied after the path digits, so action_type, page_tab, do_in_root and
        // check_login from the query win over the path. Their values must parse as Int; a
        // non-numeric value throws NumberFormatException out of this method.
        extras.forEach {
            val key = it.key
            Logger.info("LinkData", "key=${it.key}  ---  value=${it.value}")
            when (key) {
                "action_type" -> {
                    if (extras.containsKey("action_type")) {
                        deepLinkActionNode.actionType = extras["action_type"]?.toInt() ?: 0
                    }
                }
                "page_tab" -> {
                    if (extras.containsKey("page_tab")) {
                        deepLinkActionNode.pageTab = extras["page_tab"]?.toInt() ?: 0
                    }
                }
                "do_in_root" -> {
                    if (extras.containsKey("do_in_root")) {
                        deepLinkActionNode.doInRoot = extras["do_in_root"]?.toInt() ?: 0
                    }
                }
                "check_login", "login" -> {
                    if (extras.containsKey("check_login")) {
                        deepLinkActionNode.checkLogin = extras["check_login"]?.toInt() ?: 0
                    } else if (extras.containsKey("login")) {
                        deepLinkActionNode.login = extras["login"]?.toInt() ?: 0
                    }
                }
                "user_id", "userId" -> {
                    if (extras.containsKey("user_id")) {
                        deepLinkActionNode.user_id = extras["user_id"]!!
                    } else if (extras.containsKey("userId")) {
                        deepLinkActionNode.user_id = extras["userId"] ?: ""
                        deepLinkActionNode.checkLogin = 1
                    }
                }
                "target_url" -> {
                    // target_url is parsed into a nested node, and that node's query extras and
                    // path digits are applied to this same Intent. The node buildActionNode
                    // returns is dropped, so its flags never reach this action node.
                    if (extras.containsKey("target_url")) {
                        val path = extras["target_url"]!!
                        val deepLinkNode = Uri.parse(path).let {
                            DeepLinkNode(it.host, it.query, it.path)
                        }
                        deepLinkActionNode.intent?.let {
                            buildActionNode(it, deepLinkNode)
                        }
                    }
                }
                else -> {
                    // Any other key becomes an Intent extra under its raw key, with a URL-decoded
                    // value. The exact strings true and false become Boolean extras; for example,
                    // immersive=true is stored as a Boolean.
                    val value = decodeUrl(it.value)
                    if ("true" == value || "false" == value) {
                        deepLinkActionNode.intent?.putExtra(key, value.toBoolean())
                    } else {
                        deepLinkActionNode.intent?.putExtra(key, value)
                    }
                }
            }
        }
    }

    /**
     * Sends two independent events from the original query: an ad event when atm_campaign splits
     * into exactly two parts, and a data event whenever utm_source is non-empty.
     */
    fun trackCampaign(originLinkNode: DeepLinkNode?) {
        if (originLinkNode == null) {
            return
        }
        originLinkNode.query?.apply {
            val utm = ActionUtils.getLinkParam(this, "atm_campaign").split(".")
            // Example: atm_campaign=123.456 gives campaign_id 123 and adgroup_id 456. A value with
            // no dot or with more than one dot sends nothing.
            if (utm.size == 2) {
                val utmCampaign = utm[0]
                val adGroup = utm[1]
                val campaignMap = mapOf(
                    "campaign_id" to utmCampaign,
                    "adgroup_id" to adGroup,
                    "media_source" to "googleadwords_int",
                    "ads_type" to "app_dr")
                val dataPoint = SnowPlowEvent("app_start", SnowPlowEventType.DATA,
                    DataEventStruct("google_ad", campaignMap))
                SnowPlowPointHelper.trackEvent(dataPoint)
            }

            // 收集第三方app 推广信息utm_source&utm_campaign
            val params = UrlUtils.parseQuery(this)
            val utmSource = params["utm_source"]
            val utmCampaign = params["utm_campaign"]
            val utmSubtask = params["utm_subtask"]
            // utm_source becomes the element name, and a missing utm_campaign or utm_subtask is
            // sent as an empty string.
            if (!utmSource.isNullOrEmpty()) {
                SnowPointUtil.dataBuilder("app_start")
                    .setElementName(utmSource)
                    .setExtra(hashMapOf(
                        "utm_source" to utmSource,
                        "utm_campaign" to utmCampaign.orEmpty(),
                        "utm_subtask" to utmSubtask.orEmpty()))
                    .track()
            }
        }
    }
}
