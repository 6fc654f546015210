package com.ixviria.android.utils.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.bean.ActionNode
import com.ixviria.android.constant.RefundAction
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.category.search.Category1and2Activity
import com.ixviria.android.module.favoritev2.FavV2Activity
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.goods.qa.QuestionAnswerActivity
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.cartv2.CartActivity
import com.ixviria.android.module.merchant.MerchantActivity
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.cancel.OrderCancelTipAty
import com.ixviria.android.module.order.cod.CodReturnAty
import com.ixviria.android.module.order.detail.OrderDetailAty
import com.ixviria.android.module.order.list.OrderTabFragmentActivity
import com.ixviria.android.module.order.refund.RefundDetailAty
import com.ixviria.android.module.order.review.WriteReviewAty
import com.ixviria.android.module.order.track.OrderTrackActivity
import com.ixviria.android.module.prize.MyPrizeActivity
import com.ixviria.android.module.promotions.PromotionsActivity
import com.ixviria.android.module.pushnotifications.recommendation.RecommendationActivity
import com.ixviria.android.module.pushnotifications.theme.ThemeActivity
import com.ixviria.android.module.usercenter.address.edit.AddressEditActivity
import com.ixviria.android.module.usercenter.address.list.AddressListActivity
import com.ixviria.android.module.usercenter.coupon.CouponActivity
import com.ixviria.android.module.usercenter.distribution.DistributionWebActivity
import com.ixviria.android.module.usercenter.distribution.EarnMoneyActivity
import com.ixviria.android.module.usercenter.wallet.WalletActivity
import com.ixviria.android.rn.RnActivity
import com.ixviria.android.rn.RnHelper
import com.ixviria.android.web.FreeBuyJsBridgeWebAty
import com.ixviria.android.web.bridge.ActionRightBean
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.web.bridge.BridgeWebAty
import com.ixviria.android.web.bridge.H5Utils
import com.vv.bodylib.vbody.utils.PageCodeUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ArouterNavigator
import unnamed.ColorUtils
import unnamed.DeepLinkExtraKey
import unnamed.HelpCenterManager
import unnamed.LoadingDialogHelper
import unnamed.Logger
import unnamed.ResourceUtils
import unnamed.SafeStringUtils
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.ZopimChatHelper
import unnamed.formatLink
import unnamed.getDecodedString
import unnamed.getFirstNonBlank
import unnamed.getInt
import unnamed.getString
import unnamed.toInt
import unnamed.toBoolean

/**
 * Handle the link with vovalink protocol.
 */
object HandleVovaLink {

    /**
     * Resolves one link and returns an ActionNode whose first argument is the built Intent, or
     * null when the screen was opened here, nothing applied, or the login screen was shown
     * instead. With needIntent false, branches navigate themselves. With needIntent true most
     * build an Intent and leave starting it to the caller, but homepage, browser, coupon_activity,
     * app_store, goods_template, activity_checkout, support and several others always navigate
     * directly. Links of 11 characters or fewer, and unknown page codes, fall through to the
     * default node at the end.
     */
    fun handleVOVALink(
        context: Context,
        handleVovaLink: String,
        needIntent: Boolean
    ): ActionNode {

        // Every later step uses the formatLink result, not the raw argument. It is what gets
        // measured, what is handed to the login flow, and what several branches reparse.
        val vova_linkx = handleVovaLink.formatLink()
        Logger.d("HandleVovaLink", "vova_link=$vova_linkx")
        if (vova_linkx.length > 11) {
            val linkRaw = vova_linkx.subSequence(11, vova_linkx.length).toString()
            val pageCode = if (linkRaw.contains("?")) {
                linkRaw.split("?")[0]
            } else {
                linkRaw
            }
            // The parsed map is the same object later used by every branch. The rn and
            // recommend_product_list branches remove "url" from it in place, so anything that
            // reads params afterwards sees that change.
            val params = UrlUtils.parseUrlParams(linkRaw)
            val login = params.getInt("login")
            val checkLogin = params.getInt("check_login")
            // The stricter of the two keys wins: login=0&check_login=2 gives 2. Level 1 needs any
            // login and level 2 needs a full login. Any other value skips the check.
            val loginFinal = login.coerceAtLeast(checkLogin)
            when (loginFinal) {
                1 -> {
                    if (!UserSession.isLoggedIn()) {
                        // The whole formatted link travels to the login flow under "vova_link".
                        // Returning here ends this call, so no event is posted and no page is
                        // opened.
                        AppNavigator.performLogin(context, extraParams = hashMapOf("vova_link" to vova_linkx))
                        return ActionNode(null, false, true)
                    }
                }
                2 -> {
                    if (!UserSession.isFullyLoggedIn()) {
                        AppNavigator.performLogin(context, extraParams = hashMapOf("vova_link" to vova_linkx))
                        return ActionNode(null, false, true)
                    }
                }
            }
            // The event is posted before page dispatch, so it fires even for unknown page codes.
            // It is posted only when its text exactly matches an EventType constant name; any
            // other value is ignored.
            params["event"]?.let {
                if (!TextUtils.isEmpty(it)) {
                    EventType.values().find { event ->
                        event.name == it
                    }?.let {
                        EventBus.getDefault().post(MessageEvent(it))
                    }
                }
            }

            // Declared without a value. Each branch that builds an Intent assigns it before use.
            var intent: Intent


            when (pageCode) {
                "homepage" -> {
                    // Goes home directly, whatever needIntent is.
                    AppNavigator.backToHome(context)
                    return ActionNode(null, false, true)
                }
                "cart" -> {
                    if (needIntent) {
                        intent = Intent(context, CartActivity::class.java)
                        return ActionNode(intent, false, true)
                    } else {
                        AppNavigator.openCart(context)
                        return ActionNode(null, false, true)
                    }
                }
                "theme_activity", "config_active" -> {
                    // Both codes open the RN actives page. The full link is passed as well,
                    // because the fallback reparses its direct-path parameters from it.
                    return rnMainActivesFallback(
                        context,
                        linkRaw,
                        vova_linkx,
                        needIntent
                    )
                }
                "configured_events" -> {
                    if (needIntent) {
                        intent = Intent(context, ThemeActivity::class.java)
                        return ActionNode(intent, false, false)
                    } else {
                        context.startActivity(Intent(context, ThemeActivity::class.java))
                        return ActionNode(null, false, true)
                    }
                }
                "my_coins" -> {
                    if (needIntent) {
                        intent = Intent(context, BridgeWebAty::class.java)
                        // With needIntent, the coins screen is built as an H5 page on the
                        // "daily-sign-in" path rather than through openCoins.
                        val urlSign = H5Utils.buildUrl("daily-sign-in")
                        intent.putExtra("url", urlSign)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openCoins(context)
                        return ActionNode(null, false, true)
                    }
                }
                "freebies_homepage" -> {
                    val actionRight =
                        params.get("actionRight")
                    // A missing or malformed actionRight JSON is absorbed by runCatching and
                    // leaves the bean null, so the page still opens without a right-hand action.
                    // Both paths receive the same bean.
                    val actionRightBean = runCatching { GsonBuildUtils.gson.fromJson(actionRight, ActionRightBean::class.java) }.getOrNull()
                    if (needIntent) {
                        intent = Intent(context, FreeBuyJsBridgeWebAty::class.java)
                        val url = H5Utils.buildUrl("freebies")
                        intent.putExtra("url", url)
                        intent.putExtra("title", ResourceUtils.getString(R.string.app_freebie_common_Freebies1))
                        intent.putExtra(
                            "bridge_web_config_tag",
                            BridgeConfigEntity(
                                true, actionRight = actionRightBean
                            )
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openFreeBuyWeb(context, actionRightBean = actionRightBean)
                        return ActionNode(null, false, true)
                    }

                }
                "product_detail" -> {
                    val goodsId = ActionUtils.getVirtualGoodsId(params)
                    // fromType takes the first non-blank value among the listed keys in that
                    // order. from_page therefore beats fromPage, and event is the last resort.
                    val fromType = params?.getFirstNonBlank("from_page", "fromPage", "from_type", "fromType", "event")
                    val goodsThumb = params.getDecodedString("goods_thumb")
                    val skuId = params["sku_id"]
                    if (needIntent) {
                        intent = Intent(context, GoodsDetailActivity::class.java)
                        intent.putExtra("virtual_goods_id", goodsId)
                        intent.putExtra("fromType", fromType)
                        intent.putExtra("skuid", skuId)
                        // The entire parameter map is attached too, so the detail page can read
                        // keys that are not unpacked above.
                        intent.putExtra("goods_detail_intent_map_tag", params)
                        intent.putExtra("intent_goods_thumb", goodsThumb)
                        return ActionNode(intent, false, true)
                    } else {
                        AppNavigator
                            .openGoodsDetailFromObject(context, goodsId, skuId, fromType, goods_detail_intent_map_tag = params, goodsThumb = goodsThumb)
                        return ActionNode(null, false, true)
                    }

                }
                "product_list" -> {
                    val routeSn = params["route_sn"]
                    val mid = params["mid"]
                    var virtualGoodsIds = params["virtual_goods_ids"] ?: ""
                    var gsns = ""
                    params["gsns"]?.let {
                        gsns = it
                    }
                    // lv and the event value reach only the direct openCategory call. The Intent
                    // path carries route_sn, mid, virtual_goods_ids and gsns, and a missing
                    // virtual_goods_ids or gsns becomes an empty string.
                    val lv = params["lv"]
                    if (needIntent) {
                        intent = Intent(context, Category1and2Activity::class.java)
                        intent.putExtra("route_sn", routeSn)
                        intent.putExtra("mid", mid)
                        intent.putExtra("virtual_goods_ids", virtualGoodsIds)
                        intent.putExtra("gsns", gsns)
                        return ActionNode(intent, false, true)

                    } else {
                        AppNavigator.openCategory(
                            context,
                            routeSn,
                            params.getString("event"),
                            lv.toInt(),
                            virtual_goods_ids = virtualGoodsIds,
                            gsnIds = gsns
                        )
                        return ActionNode(null, false, true)
                    }
                }
                "freebies_web_lucky_draw" -> {
                    val title = params["title"]
                    if (needIntent) {
                        val webUrl = H5Utils.buildUrl("lucky-draw")
                        intent = Intent(context, BridgeWebAty::class.java)
                        // A buildUrl result that already starts with "http" is used as is.
                        // Anything else is passed through buildUrl a second time.
                        val finalUrl = if (webUrl.startsWith("http")) {
                            webUrl
                        } else {
                            H5Utils.buildUrl(webUrl)
                        }
                        intent.putExtra("url", finalUrl)
                        intent.putExtra("title", title)
                        intent.putExtra(
                            "bridge_web_config_tag",
                            BridgeConfigEntity(
                                immersive = true
                            )
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openLuckyDraw(context, title)
                        return ActionNode(null, false, true)
                    }
                }
                "category" -> {
                    if (needIntent) {
                        intent = Intent(context, MainActivity::class.java)
                        // The backToHome event with the tab name is posted now, while the Intent
                        // is being built, not when the Intent is later started.
                        val messageEvent = MessageEvent(EventType.backToHome, "category", "")
                        EventBus.getDefault().post(messageEvent)
                        return ActionNode(intent, false, false)
                    } else {
                        AppNavigator.openHomeTab(context, "category")
                        return ActionNode(null, false, true)
                    }
                }
                "me" -> {
                    if (needIntent) {
                        intent = Intent(context, MainActivity::class.java)
                        val messageEvent = MessageEvent(EventType.backToHome, "me", "")
                        EventBus.getDefault().post(messageEvent)
                        return ActionNode(intent, false, false)
                    } else {
                        AppNavigator.openHomeTab(context, "me")
                        return ActionNode(null, false, true)
                    }
                }
                "browser" -> {
                    try {
                        // A blank or missing url opens nothing. Any exception from parsing or
                        // starting the viewer, such as no app being able to handle the URI, is
                        // caught and the same default node is returned.
                        val url = SafeStringUtils.safeString(params["url"])
                        if (!TextUtils.isEmpty(url.trim())) {
                            val uri = Uri.parse(url)
                            // This local val shadows the outer intent variable, so the outer one
                            // is never assigned in this branch.
                            val intent =
                                Intent(Intent.ACTION_VIEW, uri)
                            context.startActivity(intent)
                        }
                        return ActionNode(null, false, true)
                    } catch (e: Exception) {
                        return ActionNode(null, false, true)
                    }
                }
                "my_wallet_homepage" -> {
                    intent = Intent(context, WalletActivity::class.java)
                    // Every query parameter of linkRaw is copied onto the Intent before the
                    // needIntent split, so both paths start the wallet with the same extras.
                    putParamsToIntent(linkRaw, intent)
                    if (needIntent) {
                        return ActionNode(intent, true, false)
                    } else {
                        context.startActivity(intent)
                        return ActionNode(null, false, true)
                    }
                }
                "distribution_wallet_balance_withdraw" -> {
                    // This is an implicit Intent built from an action string. Which activity
                    // answers it depends on manifest declarations, not on this file.
                    intent = Intent("com.ixviria.action.withdraw.aty")
                    putParamsToIntent(linkRaw, intent)
                    if (needIntent) {
                        return ActionNode(intent, true, false)
                    } else {
                        context.startActivity(intent)
                        return ActionNode(null, false, true)
                    }
                }
                "distribution_wallet" -> {
                    if (needIntent) {
                        intent = Intent(context, EarnMoneyActivity::class.java)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openEarnMoney(context)
                        return ActionNode(null, false, true)
                    }
                }
                "my_coupons" -> {
                    if (needIntent) {
                        intent = Intent(context, CouponActivity::class.java)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openCoupons(context)
                        return ActionNode(null, false, true)
                    }
                }
                "my_favorites" -> {
                    if (needIntent) {
                        intent = Intent(context, FavV2Activity::class.java)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openFavorites(context)
                        return ActionNode(null, false, true)
                    }
                }
                "order_tracking" -> {
                    if (needIntent) {
                        intent = Intent(context, OrderTrackActivity::class.java)
                        intent.putExtra("rec_id", params["rec_id"])
                        intent.putExtra("order_sn", params["order_sn"])
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openOrderTrack(
                            context,
                            params["rec_id"],
                            params["order_sn"]
                        )
                        return ActionNode(null, false, true)
                    }
                }
                "my_orders" -> {
                    intent = Intent(context, OrderTabFragmentActivity::class.java)
                    // type and query go onto the Intent unchanged; the direct path converts type
                    // with toInt instead.
                    val type = params["type"]
                    val query = params["query"]
                    // index is matched case-insensitively against each OrderListStatus typeString.
                    // A missing or unknown value falls back to OrderListStatus.All.
                    val orderIndex = params["index"].let { index ->
                        OrderListStatus.values()
                            .find { it.typeString.equals(index ?: "", true) }
                            ?: OrderListStatus.All
                    }
                    // 获取用户ID参数
                    val userId =
                        params.getFirstNonBlank("userId", "user_id", "userid")
                    // 判断当前登录用户是否匹配，如果不匹配则不处理跳转
                    val isUserMatch =
                        userId.isNullOrBlank() || userId == UserSession.uid?.toString()

                    // A link with no user id key matches every user; with one, the id must equal
                    // the current uid as a string. On a mismatch with needIntent true, control
                    // also falls into the else branch, so neither path opens anything and the
                    // default node comes back.
                    if (needIntent && isUserMatch) {
                        intent.putExtra("type", type)
                        intent.putExtra("query", query)
                        intent.putExtra("index", orderIndex)
                        return ActionNode(intent, true, false)
                    } else {
                        if (isUserMatch) {
                            AppNavigator.openOrderList(
                                context,
                                orderIndex, type.toInt(), query
                            )
                            return ActionNode(null, false, true)
                        } else {
                            return ActionNode(null, false, true)
                        }
                    }
                }
                "coupon_activity" -> {
                    // coupon_config_id is read from a reparse of the whole formatted link rather
                    // than from params. The page opens directly, whatever needIntent is.
                    val couponConfigId = UrlUtils.parseUrlParams(vova_linkx)?.get("coupon_config_id")
                    AppNavigator.openCouponConfig(context, couponConfigId)
                    return ActionNode(null, false, true)
                }
                "my_prize" -> {
                    if (needIntent) {
                        intent = Intent(context, MyPrizeActivity::class.java)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openMyPrize(context)
                        return ActionNode(null, false, true)
                    }
                }
                "rn" -> {
                    // map is the same object as params. Removing "url" and adding "ivtk" here also
                    // changes what the direct path passes to openRnPage.
                    val map: MutableMap<String, String> = params
                    val url = map.remove("url")
                    // A non-blank invite value read through ClipboardParseUtils is forwarded as
                    // ivtk and overrides any ivtk already in the link.
                    val ivtk = ClipboardParseUtils.getInviteValue("ivtk")
                    if (ivtk.isNotBlank()) {
                        map["ivtk"] = ivtk
                    }
                    if (needIntent) {
                        intent = Intent(context, RnActivity::class.java)
                        intent.putExtra("url", url)
                        // The referrer is the last non-null entry in PageCodeUtil.pageCodes, or
                        // null when there is none.
                        val referrerPageCode = PageCodeUtil.pageCodes.lastOrNull { it != null }
                        intent.putExtra("referrer_page_code", referrerPageCode)

                        map.forEach {
                            // Locale.ENGLISH keeps the lowercasing independent of the device
                            // language. Values equal to true or false in any case become Boolean
                            // extras, so "TRUE" is sent as a Boolean. Every other value stays a
                            // String extra.
                            val lowercaseValue = it.value.toLowerCase(Locale.ENGLISH)
                            if (lowercaseValue == "true" || lowercaseValue == "false") {
                                intent.putExtra(it.key, lowercaseValue.toBoolean())
                            } else {
                                intent.putExtra(it.key, it.value)
                            }
                        }
                        return ActionNode(intent, false, false)
                    } else {
                        // /profile 开头的路径改为打开金币页
                        when {
                            // Paths starting with /profile go to the /coins/main RN page instead.
                            // A null url takes the else branch unchanged.
                            url?.startsWith("/profile") == true -> {
                                RnHelper.openRnPage(
                                    context,
                                    "/coins/main",
                                    params
                                )
                            }
                            else ->
                                RnHelper.openRnPage(context, url, params)
                        }
                        return ActionNode(null, false, true)
                    }
                }
                "app_store" -> {
                    // package_name comes from a reparse of the full link. The Play rating flow
                    // opens directly, whatever needIntent is.
                    AppNavigator.rateOnGooglePlay(context, UrlUtils.parseUrlParams(vova_linkx)?.get("package_name"))
                    return ActionNode(null, false, true)
                }
                "web" -> {
                    val url = SafeStringUtils.safeString(params["url"])
                    // If interceptorH5Link maps the H5 url to an RN page, the link is rebuilt as
                    // an rn link and resolved recursively with the same needIntent, and that
                    // result is returned instead. For url=flash-sale, the recursion lands in the
                    // rn branch with url=/flashsale/main.
                    interceptorH5Link(url, params)?.let {
                        if (it.isNotBlank()) {
                            return handleVOVALink(context, it, needIntent)
                        }
                    }
                    val title = params["title"]
                    val isLight = params["theme"] == "light"
                    val titleColor = params["immersiveTitleColor"]
                    // 如果为空串默认值为true
                    val immersive = params["immersive"]?.let {
                        if (it.isBlank()) true else it.trim().toBoolean()
                    } ?: true
                    val actionRight = params["actionRight"]
                    // Only "false" in any case, or "0", turns off title change on scroll. A
                    // missing value or anything else leaves it on.
                    val canScrollChangeTitle = params["canScrollChangeTitle"].let {
                        if ("false".equals(it, true) || "0" == it) {
                            false
                        } else {
                            true
                        }
                    }
                    val actionRightBean = runCatching { GsonBuildUtils.gson.fromJson(actionRight, ActionRightBean::class.java) }.getOrNull()
                    val bridgeConfig = BridgeConfigEntity(
                        immersive = immersive,
                        immersiveTitleColor = titleColor,
                        themeLight = isLight,
                        canScrollChangeTitle = canScrollChangeTitle,
                        actionRight = actionRightBean
                    )
                    if (needIntent) {
                        intent = Intent(context, BridgeWebAty::class.java)
                        // Unlike most branches, the second ActionNode flag here follows the link's
                        // login level. login=1 or check_login=2 makes it true, and a link with
                        // neither leaves it false.
                        val limited_by_login = loginFinal >= 1
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("bridge_web_config_tag", bridgeConfig)
                        return ActionNode(intent, limited_by_login, true)
                    } else {
                        AppNavigator
                            .openBridgeWeb(
                                context,
                                url = url,
                                title = title,
                                entity = bridgeConfig
                            )
                        return ActionNode(null, false, true)
                    }
                }
                "search_begin" -> {
                    AppNavigator.openSearchable(context)
                    return ActionNode(null, false, true)
                }
                "my_address_list",
                "address_list" -> {
                    if (needIntent) {
                        intent = Intent(context, AddressListActivity::class.java)
                        intent.putExtra("address_checkout", false)
                        return ActionNode(intent, true, false)
                    } else {
                        // The direct path passes the full reparsed parameter map to
                        // openAddressList. The Intent path only sets address_checkout to false.
                        AppNavigator.openAddressList(context, UrlUtils.parseUrlParams(vova_linkx))
                        return ActionNode(null, false, true)
                    }
                }
                "address_add" -> {
                    val linkParams = UrlUtils.parseUrlParams(vova_linkx)
                    val orderSn = linkParams?.get("order_sn")
                    val isAddressListEmpty = linkParams?.get("isAddressListEmpty").toBoolean()
                    // The from type is 3 when a non-empty order_sn is present and 0 otherwise;
                    // both paths send the same value.
                    val paramsType = if (!orderSn.isNullOrEmpty()) {
                        3
                    } else {
                        0
                    }

                    if (needIntent) {
                        intent = Intent(context, AddressEditActivity::class.java)
                        intent.putExtra(
                            "is_from_type",
                            paramsType
                        )
                        intent.putExtra(
                            "order_sn",
                            orderSn
                        )
                        intent.putExtra(
                            "isAddressListEmpty",
                            isAddressListEmpty
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator
                            .openAddressEdit(
                                context,
                                null,
                                is_from_type = paramsType,
                                order_sn = orderSn,
                                isAddressListEmpty = isAddressListEmpty
                            )
                        return ActionNode(null, false, true)
                    }
                }
                "hot_reviews" -> {
                    AppNavigator.openHotReviews(context)
                    return ActionNode(null, false, true)
                }
                "request_refund" -> {
                    val orderSn = params["order_sn"]
                    val recId = params["rec_id"]
                    val openType = params["open_type"]
                    if (needIntent) {
                        intent = Intent(context, RefundDetailAty::class.java)
                        intent.putExtra(
                            "order_sn",
                            orderSn
                        )
                        intent.putExtra(
                            "rec_id",
                            recId
                        )
                        intent.putExtra(
                            "open_type",
                            openType
                        )

                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openRefundDetail(
                            context,
                            order_sn = orderSn,
                            rec_id = recId,
                            open_type = openType,
                            action = RefundAction.REFUND_ACTION
                        )
                        return ActionNode(null, false, true)
                    }
                }
                "write_review" -> {
                    // rec_id, virtual_goods_id and order_sn are read from a reparse of the full
                    // link rather than from params.
                    val linkParams = UrlUtils.parseUrlParams(vova_linkx)
                    if (needIntent) {
                        intent = Intent(context, WriteReviewAty::class.java)
                        intent.putExtra("rec_id", linkParams.get("rec_id"))
                        intent.putExtra("virtual_goods_id", linkParams.get("virtual_goods_id"))
                        intent.putExtra("order_sn", linkParams.get("order_sn"))
                        return ActionNode(intent, true, false)
                    } else {
                        val recId = linkParams.get("rec_id")
                        // The direct path skips the review page when rec_id is absent. The Intent
                        // path always builds the Intent and passes null extras as they are.
                        if (recId != null) {
                            AppNavigator
                                .openWriteReview(
                                    context,
                                    rec_id = recId,
                                    virtual_goods_id = linkParams.get("virtual_goods_id"),
                                    order_sn = linkParams.get("order_sn")
                                )
                        }
                        return ActionNode(null, false, true)
                    }
                }
                "distribution_olduser" -> {
                    val webUrl = "distribution-share"
                    if (needIntent) {
                        intent = Intent(context, DistributionWebActivity::class.java)
                        // The H5 path is fixed to distribution-share. The title colour comes from
                        // a color resource converted to hex.
                        val url = H5Utils.buildUrl(webUrl)
                        intent.putExtra("url", url)
                        intent.putExtra(
                            "title",
                            ResourceUtils.getString(R.string.app_distribution_web_title)
                        )
                        val helpCenterBridgeConfigEntity = BridgeConfigEntity(
                            immersiveTitleColor = ColorUtils.resourceToHex(
                                R.color.handle_vova_link_color
                            )
                        )
                        intent.putExtra("bridge_web_config_tag", helpCenterBridgeConfigEntity)
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator.openDistributionWeb(context)
                        return ActionNode(null, false, true)
                    }
                }
                "promo_product_list" -> {
                    val activeCode = params["activity_code"]
                    val promoName = params["promo_name"]
                    val virtualIds = params["virtual_goods_ids"]
                    if (needIntent) {
                        intent = Intent(context, PromotionsActivity::class.java)
                        intent.putExtra(DeepLinkExtraKey.activityCodeKey, activeCode)
                        intent.putExtra("promo_name", promoName)
                        intent.putExtra("virtual_goods_ids", virtualIds)
                        return ActionNode(intent, false, true)
                    } else {
                        AppNavigator
                            .openPromotions(context, activeCode, promoName, virtualIds)
                        return ActionNode(null, false, true)
                    }
                }
                "recommend_product_list" -> {
                    // Without a non-blank url nothing opens. Otherwise the remaining params, with
                    // url already removed, go to the product list.
                    val url = params.remove("url")
                    if (url.isNullOrBlank()) {
                        return ActionNode(null, false, true)
                    }

                    AppNavigator.openSimplePList(context, url, params)
                    return ActionNode(null, false, true)
                }
                "goods_template" -> {
                    val linkParams = UrlUtils.parseUrlParams(vova_linkx)
                    val goodsPageCode = linkParams?.get("page_code")
                    val similarGoodsId = linkParams?.get("similar_goods_id")
                    val bodId = linkParams?.get("bod_id")
                    // Every value here comes from a reparse of the full link. A missing
                    // virtual_goods_ids or gsns becomes an empty string, and bod_type goes through
                    // toInt. This page always opens directly.
                    val bodType = linkParams?.get("bod_type").toInt()
                    val virtualGoodsIds = linkParams?.get("virtual_goods_ids") ?: ""
                    val gsns = linkParams?.get("gsns") ?: ""
                    AppNavigator.openGoodsTemplate(
                        context,
                        goodsPageCode,
                        similarGoodsId,
                        bodId,
                        virtualGoodsIds,
                        gsns,
                        bodType
                    )
                    return ActionNode(null, false, true)
                }
                "cancel_order" -> {
                    val orderSn = params["order_sn"]
                    val recId = params["rec_id"]
                    if (needIntent) {
                        intent = Intent(context, OrderCancelTipAty::class.java)
                        intent.putExtra(
                            "order_sn",
                            orderSn
                        )
                        intent.putExtra(
                            "rec_id",
                            recId
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator
                            .openOrderCancelTip(context, order_sn = orderSn, rec_id = recId)
                        return ActionNode(null, false, true)
                    }
                }
                "my_order" -> {
                    val orderNo = params["order_sn"]
                    val orderType = params["order_type"]

                    // 获取用户ID参数
                    val userId =
                        params.getFirstNonBlank("userId", "user_id", "userid")

                    // 判断当前登录用户是否匹配，如果不匹配则不处理跳转
                    val isUserMatch =
                        userId.isNullOrBlank() || userId == UserSession.uid?.toString()

                    // Same user check as my_orders. When it passes, the Intent also carries
                    // order_type and userId, while the direct path passes only order_sn.
                    if (needIntent && isUserMatch) {
                        intent = Intent(context, OrderDetailAty::class.java)
                        intent.putExtra(
                            "order_sn",
                            orderNo
                        )
                        intent.putExtra(
                            "userId",
                            userId
                        )
                        intent.putExtra(
                            "order_type",
                            orderType
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        if (isUserMatch) {
                            AppNavigator.openOrderDetail(
                                context = context,
                                order_sn = orderNo
                            )
                            return ActionNode(null, false, true)
                        } else {
                            // 用户不匹配时，直接返回不处理
                            return ActionNode(null, false, true)
                        }
                    }
                }
                "merchant_store" -> {
                    val merchant_sn = params["merchant_sn"]
                    if (needIntent) {
                        intent = Intent(context, MerchantActivity::class.java)
                        intent.putExtra("merchant_sn", merchant_sn)
                        return ActionNode(intent, false, true)
                    } else {
                        // The direct path passes an empty string as the second argument, followed
                        // by merchant_sn.
                        AppNavigator
                            .openMerchant(context, "", merchant_sn)
                        return ActionNode(null, false, true)
                    }
                }
                "activity_checkout" -> {
                    val linkParams = UrlUtils.parseUrlParams(vova_linkx)
                    // When logged in, a loading dialog is shown and then dismissed in the
                    // launchBuy callback, but only if the context is a FragmentActivity; any other
                    // context does nothing. When logged out, the login flow opens with the link's
                    // parameters as businessMap in its callback data. Either way the default node
                    // is returned and needIntent is ignored.
                    if (UserSession.isLoggedIn()) {
                        if (context is FragmentActivity) {
                            LoadingDialogHelper.show(context)
                            H5ActivityHelper(context).launchBuy(linkParams) {
                                LoadingDialogHelper.dismiss(context)
                            }
                        }
                    } else {
                        AppNavigator
                            .openLoginOrRegister(
                                context,
                                successTo = 4737,
                                loginCallbackData = LoginCallbackData(false, loginTips = "", businessMap = linkParams)
                            )
                    }
                    return ActionNode(null, false, true)
                }
                "cod_return" -> {
                    val orderSn = params["order_sn"]
                    val recId = params["rec_id"]
                    if (needIntent) {
                        intent = Intent(context, CodReturnAty::class.java)
                        intent.putExtra(
                            "order_sn",
                            orderSn
                        )
                        intent.putExtra(
                            "rec_id",
                            recId
                        )
                        return ActionNode(intent, true, false)
                    } else {
                        AppNavigator
                            .openCodReturn(context, order_sn = orderSn, rec_id = recId)
                        return ActionNode(null, false, true)
                    }
                }
                "support" -> {
                    // A missing page parameter returns the default node from inside the when
                    // subject. An unrecognised page value does nothing and falls through to the
                    // return below.
                    when (params["page"] ?: return ActionNode(null, false, true)) {
                        "faq_article" -> HelpCenterManager
                            .showArticle(context, params.get("article_id")?.toLongOrNull())
                        "faq" -> HelpCenterManager.showHelpCenter(context)
                        "cs_chat" -> {
                            // An empty email parameter falls back to the email of the current
                            // session.
                            val email = SafeStringUtils.safeString(params.get("email"))
                            ZopimChatHelper.startChat(
                                context,
                                if (TextUtils.isEmpty(email)) UserSession.email else email,
                                SafeStringUtils.safeString(params.get("order_sn")),
                                SafeStringUtils.safeString(params.get("product_url"))
                            )
                        }
                        "cs_list" -> HelpCenterManager.showRequestList(context)
                    }
                    return ActionNode(null, false, true)
                }
                "under_sale", "flashsale" -> {
                    // platform=native opens the flash sale screen directly, even when an Intent
                    // was requested.
                    if (params.getString("platform") == "native") {
                        AppNavigator.openFlashSaleWithoutGoods(context)
                        return ActionNode(null, false, true)
                    }
                    val list = params.entries.map { "${it.key}=${it.value}" }
                    val myHandleVovaLink = "vovalink://rn?url=/flashsale/main&" + list.joinToString(
                        prefix = "",
                        separator = "&",
                        postfix = ""
                    )
                    return handleVOVALink(context, myHandleVovaLink, needIntent)
                }
                "recommend_push" -> {
                    val recommendType = params["recommend_push_type"]
                    val bannerType = params["banner_type"]

                    if (needIntent) {
                        intent = Intent(context, RecommendationActivity::class.java)
                        intent.putExtra("recommend_push_type", recommendType)
                        intent.putExtra("banner_type", bannerType)
                        return ActionNode(intent, false, false)
                    } else {
                        val args = bundleOf(
                            "recommend_push_type" to recommendType,
                            "banner_type" to bannerType
                        )
                        // The direct path navigates by the router path /activity/recommend, with
                        // the same two values in a Bundle.
                        ArouterNavigator.navigateWithExtras(context, "/activity/recommend", args)
                        return ActionNode(null, false, true)
                    }
                }
                "product_q_and_a" -> {
                    val virtualGoodsId =
                        params.getString("virtual_goods_id")
                    val bundle = bundleOf("virtual_goods_id" to virtualGoodsId)
                    if (needIntent) {
                        // The Bundle built above becomes the Intent extras, so both paths carry
                        // virtual_goods_id under the same key.
                        intent = Intent(context, QuestionAnswerActivity::class.java).apply {
                            putExtras(bundle)
                        }
                        return ActionNode(intent, true, true)
                    } else {
                        AppNavigator.openProductQnA(context, virtualGoodsId)
                        return ActionNode(null, false, true)
                    }
                }
                else -> {
                    // Unknown page codes are only logged. Control then falls through to the
                    // default node below.
                    Logger.d("HandleVovaLink", "pageCode not exist")
                }

            }
        }
        // Default result: no Intent, with the same flags that the direct-navigation branches
        // return.
        return ActionNode(null, false, true)
    }

    /**
     * 活动 rn 页兜底
     */
    private fun rnMainActivesFallback(
        context: Context,
        linkRaw: String,
        dealLink: String,
        needIntent: Boolean
    ): ActionNode {
        // Activity pages all go to the fixed RN path /actives/main. The direct path takes its
        // parameters from a reparse of the full link, while the Intent path copies them from
        // linkRaw through putParamsToIntent.
        val rnProjectName = "/actives/main"
        val params = UrlUtils.parseUrlParams(dealLink)
        if (needIntent) {
            val intent = Intent(context, RnActivity::class.java)
            intent.putExtra("url", rnProjectName)
            val referrerPageCode = PageCodeUtil.pageCodes.lastOrNull { it != null }
            intent.putExtra("referrer_page_code", referrerPageCode)
            putParamsToIntent(linkRaw, intent)
            // The second flag is true when the link's login value is 1 or more. check_login is not
            // consulted here.
            return ActionNode(intent, params["login"].toInt() >= 1, false)
        } else {
            RnHelper.openRnPage(context, rnProjectName, params)
            return ActionNode(null, false, true)
        }
    }

    fun interceptorH5Link(
        h5UrlRaw: String,
        params: HashMap<String, String>
    ): String? {
        val rnPath = when (h5UrlRaw.split("?")[0]) {
            "flash-sale", "flash_sale", "flashsale"-> "rn?url=/flashsale/main"
            "coins", "daily-sign-in" -> "rn?url=/coins/main"
            else ->""
        }
        // An empty rnPath means no mapping, so the caller keeps the H5 page.
        if (rnPath.isBlank()) return null
        // The caller's map is copied, not changed. The H5 URL's own query parameters are laid over
        // the copy, so they win on key clashes. Both non-empty rnPath values contain "?", so
        // entries always follow "&", and an empty merged map leaves a trailing "&".
        return HashMap(params).apply {
            putAll(UrlUtils.parseUrlParams(h5UrlRaw))
            // Removing url keeps the H5 address out of the generated link. The only url entry left
            // is the RN path inside rnPath.
            remove("url")
        }.let {
            "vovalink://$rnPath${if (rnPath.contains("?")) "&" else "?"}${it.entries.map { (k, v) -> "$k=$v" }.joinToString("&")}"
        }
    }

    /**
     * Copies every parameter that ActionUtils.parseLinkParams finds in the given link onto the
     * Intent. Values equal to true or false in any case become Boolean extras, and all others
     * become String extras. With is_new=TRUE&id=5, the Intent gets a Boolean is_new and a String
     * id. Used by the wallet, withdraw and RN actives fallback paths.
     */
    fun putParamsToIntent(h5UrlRaw: String, intent: Intent) {

        h5UrlRaw.let {

            ActionUtils.parseLinkParams(it).forEach { (k, v) ->
                if (!"false".equals(
                        v,
                        true
                    ) && !"true".equals(v, true)
                ) {
                    intent.putExtra(k, v)
                } else {
                    intent.putExtra(k, v.toBoolean())
                }
            }
        }
    }
}
