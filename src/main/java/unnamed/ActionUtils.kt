/*
 * Routes in-app links and function-name requests to screens. action resolves a context, falling
 * back to the current activity from ActivityStack, drops blank links, and passes the link to
 * buildActionNode, which picks a handler by its scheme prefix. dispatch uses the link when it is
 * non-blank. Otherwise it reads a function name from the params, and handleFunction either sends
 * the user to a login screen first or opens the matching screen, falling back to the params' own
 * "link". parseLinkParams keeps a one-entry cache of the last parsed link, which getLinkParam
 * shares.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixviria.android.bean.ActionNode
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.utils.jump.HandleVovaLink
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.toActivity
import org.greenrobot.eventbus.EventBus

object ActionUtils {

    /**
     * Holds the params of the last link parsed; it is read and written only by parseLinkParams,
     * together with cachedLink.
     */
    private var cachedParams: java.util.HashMap<String, String>? = null
    private var cachedLink: String? = null

    fun action(context: Context?, link: String?){
        // A null context falls back to the current activity; if no activity can be resolved, the
        // call does nothing.
        val activity = toActivity(context ?: ActivityStack.getInstance().getCurrentActivity()) ?: return
        if(link.isNullOrBlank()){
            return
        }
        // The returned ActionNode is discarded; callers that need it call buildActionNode
        // directly.
        ActionUtils.buildActionNode(activity, link)
    }

    /** The same as [action]. */
    fun openLink(context: Context?, link: String?) = action(context, link)

    fun openLinkFromFragment(fragment: Fragment?, link: String?){
        // Prefers the fragment's context, then its activity; if both are null, action falls back
        // to the current activity.
        action(fragment?.context?: fragment?.activity, link)
    }

    // 返回functionName对应的rn路由
    fun getRoutePath(params: HashMap<String, String>?): String {
        // Null params or an unlisted name give "". goForward maps to a route only when type is
        // "order". For example, functionName goMerchant with merchant_sn 77 gives
        // "/merchant_store/?merchant_id=77".
        return when (params?.get("functionName")) {
            "goPreChrimstmas" -> "/promo_prechristmas/"
            "goBlackFriday" -> "/blackfri_homepage/"
            "goLoginRegister" -> "/login_and_register"
            "goForward" -> if (params?.get("type") == "order") "/my_orders/" else ""
            "goFlashsale" -> "/flashsale/"
            "goUnderSale" -> "/promo_under1d99/"
            "goCoinsPage" -> "/daily_sign_in/"
            "goActivity", "goThemePromotions" -> "/configured_events/"
            "goFreeBies" -> "/freebies_homepage/"
            "goPoints" -> "/my_coins/"
            "goProductList" -> "/product_list/?route_sn=${params?.get("route_sn")}"
            "goProductDetail" -> "/product_detail/?goods_id=${params?.get("virtual_goods_id")}"
            "goMerchant" -> "/merchant_store/?merchant_id=${params?.get("merchant_sn")}"
            else -> ""
        }
    }

    /**
     * Collects the gsns and virtual_goods_ids values from the activity's intent extras; both
     * always end up present in the map, as "" when nothing is found.
     */
    fun parseIntentParams(activity: Activity?) : HashMap<String, String> {
        val params = hashMapOf<String, String>()
        var gsns = activity?.intent.getSafeStringExtra("gsns")
        try {
            // gsns is expected as a JSON string array, so ["a","b"] becomes "a,b". If parsing
            // throws, gsns keeps the value it was read with.
            gsns = Gson().fromJson<Array<String>>(gsns, object : TypeToken<Array<String>>(){}.type).joinToString(",")
        } catch (e: Exception){
            e.printStackTrace()
        }
        params["gsns"] = gsns?: ""
        var virtualGoodsIds = activity?.intent.getSafeStringExtra("virtual_goods_ids")
        val mid = activity?.intent.getSafeStringExtra("mid")
        val mids = activity?.intent.getSafeStringExtra("mids")
        // Fallback order: virtual_goods_ids first, then a single mid wrapped in brackets (mid 42
        // gives "[42]"), then mids as given, otherwise "".
        if (virtualGoodsIds.isNullOrBlank()) {
            virtualGoodsIds = when {
                !mid.isNullOrBlank() -> {
                    "[$mid]"
                }

                !mids.isNullOrBlank() -> {
                    mids
                }

                else -> {
                    ""
                }
            }
        }
        params["virtual_goods_ids"] = virtualGoodsIds?: ""
        return params
    }

    fun getVirtualGoodsId(params: Map<*, *>?): String {
        return params.getFirstNonBlank("virtual_goods_id", "vId", "vid")
    }

    /**
     * Request codes passed to the login screens in handleFunction; a null or unlisted name gives
     * -1.
     */
    private fun getRequestCode(functionName: String?): Int = if(functionName == null) {
        -1
    }else{
        when(functionName){
            "goLuckyDraw" -> 4730
            "goDailySignIn" -> 4731
            "goCoinsPage" -> 4728
            "goFreeBies" -> 4729
            else -> -1
        }
    }

    fun getLinkParam(link: String, key: String): String {
        return parseLinkParams(link)[key] ?: ""
    }

    fun parseLinkParams(link: String?): HashMap<String, String> {
        // The cache is refreshed only when the link differs from the cached one. A differing null
        // or empty link returns a fresh empty map and leaves the cache untouched. Repeating the
        // same link returns the same map instance, so changes a caller makes to it show up in
        // later results.
        if (cachedLink != link) {
            if (link.isNullOrEmpty()) return hashMapOf()
            cachedParams = UrlUtils.parseUrlParams(link)
            cachedLink = link
        }
        return cachedParams ?: hashMapOf()
    }

    fun dispatch(
        context: Context,
        params: Map<String, String>?,
        link: String? = ""
    ) {
        // A non-blank link always wins. The params are consulted only when the link is blank, with
        // the function name taken from "functionName" or else "function_name".
        if (link.isNullOrBlank()) {
            val functionName = params.getFirstNonBlank("functionName", "function_name")
            if (!functionName.isNullOrBlank()) {
                handleFunction(context, functionName, params)
            }
        } else {
            // 优先使用link
            action(context, link)
        }
    }

    private fun handleFunction(context: Context, functionName: String?, params: Map<String, String>?) {
        // requiresLogin returns true when the current login state is enough, so this branch runs
        // when auth is "1" and the user lacks the needed level. With tab "register", openLogin
        // gets the request code only if loginSuccessTo is "yes". Any other tab opens
        // login-or-register with the code. The target screen is not opened.
        if("1" == params.getString3("auth") && !functionName.requiresLogin()){
            val tabStr = params.getString3("tab")
            val loginSuccessTo = params.getString3("loginSuccessTo")
            if("register" == tabStr){
                if ("yes" == loginSuccessTo) {
                    AppNavigator.openLogin(context, getRequestCode(functionName))
                } else {
                    AppNavigator.openLogin(context)
                }
            }else {
                AppNavigator.openLoginOrRegister(context, "", getRequestCode(functionName))
            }
            return
        }
        functionName ?: return
        when (functionName) {
            // 跳转抽奖
            "goLuckyDraw" -> AppNavigator.openLuckyDraw(context, params.getString3("title"))
            // 跳转到金币中心
            "goDailySignIn", "goCoinsPage" -> {
                AppNavigator.openCoins(context)
                AnalyticsAssistUtil.DailySignIn.dailySignInClick()
            }
            "my_coins" -> {
                AppNavigator.openCoins(context)
                AnalyticsAssistUtil.DailySignIn.dailySignInClick()
            }
            // 跳转 flashsale 活动页
            "flashsale", "goFlashsale" -> AppNavigator.openFlashSaleWithoutGoods(context)
            // 跳转旧分销商化
            "toDistributionWebAty", "distribution_olduser" -> AppNavigator.openDistributionWeb(context)
            // 登录注册
            "goLoginRegister" -> if (params.getString3("type") == "register") {
                AppNavigator.openLogin(context)
            } else {
                AppNavigator.openLoginOrRegister(context)
            }

            // 跳转商品详情
            "product_detail", "goProductDetail" -> {
                val virtualGoodsId =
                    getVirtualGoodsId(params)
                val fromPage = params.getFirstNonBlank(
                    "from_page",
                    "fromPage",
                    "from_type",
                    "fromType",
                    "event"
                )
                AppNavigator.openGoodsDetailFromObject(context, virtualGoodsId, "", fromType = fromPage, goodsThumb = params.getDecodedString("goods_thumb"))
            }
            // 跳转抽奖
            "freebies_web_lucky_draw" -> AppNavigator.openLuckyDraw(context, params.getString3("title"))
            // 跳转订单
            "goForward" -> {
                if ("order" == params.getString3("type")) {
                    val index = params.getString3("index")
                    val query = params.getString3("query")
                    // index is matched case-insensitively against each status's typeString; a null
                    // or unknown index falls back to All.
                    val status =
                        OrderListStatus.values().firstOrNull { it.typeString.equals(index, ignoreCase = true) } ?: OrderListStatus.All
                    AppNavigator.openOrderList(context, statusIndex = status, type = 0, query = query)
                }

            }
            // 跳转商家
            "merchant_store", "goMerchant" -> {
                val merchantSn = params.getString3("merchant_sn")
                AppNavigator.openMerchant(context, "", merchantSn = merchantSn)
            }

            "freebies_homepage", "goFreeBies" -> {
                AppNavigator.openFreeBuyWeb(context)
            }
            // 跳转web
            "goWeb" -> {
                val url = params.getString3("url") ?: ""
                val immersive = parseBoolean(params.getString3("immersive"))
                val titleColor = params.getString3("titleColor")
                val theme = parseBoolean(params.getString3("theme"))
                // canScrollChangeTitle defaults to true when the key is absent, while immersive
                // and theme default to false because parseBoolean(null) is false.
                val canScrollChangeTitle = params?.get("canScrollChangeTitle")?.let { parseBoolean(it) } ?: true
                AppNavigator.openBridgeWeb(context, url, "", BridgeConfigEntity(immersive = immersive, immersiveTitleColor = titleColor, themeLight = theme, canScrollChangeTitle = canScrollChangeTitle))
            }
            "under_sale", "goUnderSale" -> {}
            "product_list", "goProductList" -> {
                val routeSn =
                    params.getString3("route_sn")
                val event = params.getString3("event")
                val virtualGoodsIds =
                    params.getString3("virtual_goods_ids")
                val gsns =
                    params.getString3("gsns")

                // multiEntrance is chosen only when event contains that text; a null event gives
                // listEntrance.
                val entrance = if (event?.contains("multiEntrance") != true) {
                    "listEntrance"
                } else {
                    "multiEntrance"
                }
                AppNavigator.openCategory(
                    context,
                    routeSn,
                    event,
                    2,
                    entrance,
                    virtualGoodsIds ?: "",
                    gsns ?: ""
                )
            }
            // 跳转活动
            "goThemePromotions" -> {
                var activityCode = params.getString3("activity_code")
                val promoName = params.getString3("promo_name")
                val virtualGoodsIds = params.getString3("virtual_goods_ids")
                AppNavigator.openPromotions(
                    context,
                    activityCode,
                    promoName,
                    virtualGoodsIds)
            }
            // 跳转自定义活动
            "goActivity" -> {
                AppNavigator.openThemeSettings(context)
            }
            // 跳转锚点
            "goAnchor" -> {
                EventBus.getDefault().post(MessageEvent(EventType.toBestSelling))
            }
            // 金币中心rn
            "goPoints" -> {
                AppNavigator.openCoinsRn(context)
            }
            else -> {
                // Unhandled names try the params' "link" through action; any throwable from that
                // is swallowed, and the name and params are logged either way.
                try {
                    val link = params.getString3("link")
                    action(context, link)
                } catch (e: Throwable) { }
                Logger2.d("ActionUtils","未实现mMethodName=$functionName---mParams=$params")
            }
        }
    }

    fun openMonthCard(context: Context?) {
        // A fixed vovalink that carries login=1 in its query; it goes through action like any
        // other link.
        action(context, "vovalink://rn?url=/monthcard/main&login=1")
    }

    @Deprecated(message = "如果你不需要返回值，请使用ActionUtils.action", replaceWith = ReplaceWith("ActionUtils.action(context,link)"))
    fun buildActionNode(context: Context, link: String, needLogin: Boolean = false): ActionNode {
        if (!TextUtils.isEmpty(link)) {
            return if (link.startsWith("vovalink://")) {
                HandleVovaLink.handleVOVALink(context, link, needLogin)
            } else if (link.startsWith("airy://")) {
                buildActionNode(context, link.replace("airy://", "vovalink://"), needLogin)
            } else if (link.startsWith("https://")) {
                buildHttpActionNode(link, needLogin)
            } else {
                HandleVovaLink.handleVOVALink(context, "vovalink://$link", needLogin)
            }
        }
        return ActionNode(null, false, true)
    }

    fun buildHttpActionNode(link: String?, needLogin: Boolean): ActionNode {
        // Both arguments are ignored; the result equals the node returned for an empty link.
        return ActionNode(null, false, true)
    }

    /**
     * True for "1" or for any casing of "true"; null and every other value give false.
     */
    private fun parseBoolean(value: String?) = value == "1" || value.toBoolean()

    // 返回当前登录状态是否满足该功能的要求
    private fun String?.requiresLogin(): Boolean{
        // The listed function names need a full login; every other name, null included, needs only
        // a plain login.
        return when (this) {
            "goDailySignIn", "toDistributionWebAty", "goForward", "goCoinsPage", "goFreeBies" -> UserSession.isFullyLoggedIn()
            else -> UserSession.isLoggedIn()
        }
    }
}
