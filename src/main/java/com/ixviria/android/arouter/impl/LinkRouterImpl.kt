/*
 * Turns deep-link path names into in-app navigation for a routing service. getPathArouterMap
 * supplies a fixed table from link path names to route strings. getBizJumpParamBundle handles the
 * paths that need custom logic: each matched branch opens a screen, page or dialog itself and
 * returns null, while an unmatched path returns an empty Bundle. init does nothing, so neither
 * method depends on setup or on the order of calls.
 */
package com.ixviria.android.arouter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.rn.RnHelper
import com.ixviria.android.web.bridge.ActionRightBean
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.vv.bodylib.vbody.router.service.LinkRouterService
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ArouterNavigator
import unnamed.HelpCenterManager
import unnamed.LoadingDialogHelper
import unnamed.SafeStringUtils
import unnamed.StringUtils
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.toBoolean

/**
 * The annotation registers this class with the ARouter library under this route path, so callers
 * can look it up by path.
 */
@Route(path = "/app/router_method_invoke")
class LinkRouterImpl : LinkRouterService {

    /**
     * A new map is built on each call and the context is not used; keys are link path names and
     * values are route strings.
     */
    override fun getPathArouterMap(context: Context): HashMap<String, Any?> {
        return hashMapOf(
            "merchant_store".to("/activity/merchant"),
            "cart".to("/activity/cart"),
            "my_orders".to("/activity/orderList"),
            "my_coupons".to("/activity/myCoupons"),
            "my_favorites".to("/activity/wishList"),
            "configured_events".to("/activity/theme"),
            "recommend_push".to("/activity/recommend"),
            "promo_product_list".to("/activity/promotions"),
            "distribution_wallet".to("/activity/distributionWallet"),
            "distribution_wallet_balance_withdraw".to("/activity/distributionWalletWithdraw"),
            "my_prize".to("/activity/myPrize"),
            "my_wallet_homepage".to("/activity/myWalletHomepage"),
            )
    }

    /**
     * Every branch of the when below returns null after doing its own navigation, so a non-null
     * result means the path matched no case here.
     */
    override fun getBizJumpParamBundle(
        context: Context,
        link: String,
        path: String,
        linkParamsMap: HashMap<String, String>,
        currBundle: Bundle
    ): Bundle? {
        // Nothing is ever put into this bundle, so the non-null result is always empty.
        val tempBundle = Bundle()
        when (path) {
            "flashsale" -> {
                // This path gets a null result without opening anything.
                return null
            }
            "under_sale" -> {
                AppNavigator.openFlashSaleWithoutGoods(context)
                return null
            }
            "support" -> {
                // A missing page parameter becomes an empty string, which matches neither case, so
                // nothing opens but null is still returned.
                when (linkParamsMap["page"] ?: "") {
                    "faq" -> HelpCenterManager.showHelpCenter(context)
                    "cs_list" -> HelpCenterManager.showRequestList(context)
                }
                return null
            }
            "activity_checkout" -> {
                // The query is parsed from the full link rather than taken from linkParamsMap; it
                // feeds the buy flow or rides through login in businessMap.
                val map = UrlUtils.query2Map(link)
                if (UserSession.isLoggedIn()) {
                    // A logged-in user whose context is not a FragmentActivity gets no action at
                    // all.
                    if (context is FragmentActivity) {
                        LoadingDialogHelper.show(context)
                        H5ActivityHelper(context).launchBuy(
                            map
                        ) {
                            // The loading dialog shown above is only dismissed from this callback,
                            // so it stays up until launchBuy invokes it.
                            LoadingDialogHelper.dismiss(
                                context
                            )
                        }
                    }

                } else {
                    AppNavigator.openLoginOrRegister(context,
                        successTo = 4737,
                        loginCallbackData = LoginCallbackData(false, loginTips = "", businessMap = map)
                    )
                }
                return null
            }
            "config_active" -> {
                // Later putAll calls overwrite earlier keys: link params first, then currBundle
                // values converted with a string template, then the link's own query; for example
                // page=a in linkParamsMap and page=b in the query gives b.
                val params = HashMap(linkParamsMap)
                params.putAll(currBundle.keySet().associateBy({ it }, { "${currBundle[it]}" }))
                params.putAll(UrlUtils.query2Map(link))
                RnHelper.openPage(context, "/actives/main", params)
                return null
            }
            "write_review" -> {
                // Write review and order tracking open for a result with distinct request codes,
                // 162 here and 163 below, passing currBundle through unchanged.
                ArouterNavigator.navigateForResult(context,"/activity/writeReview",currBundle,162)
                return null
            }
            "order_tracking" -> {
                ArouterNavigator.navigateForResult(context,"/activity/orderTracking",currBundle,163)
                return null
            }
            "product_list" -> {
                // Missing route_sn, virtual_goods_ids and gsns parameters are passed as empty
                // strings.
                AppNavigator.openCategory(
                        context,
                        linkParamsMap["route_sn"] ?: "",
                        from = 2,
                        virtual_goods_ids = linkParamsMap["virtual_goods_ids"] ?: "",
                        gsnIds = linkParamsMap["gsns"] ?: ""
                    )
                return null
            }

            "browser" -> {
                try {
                    // The url parameter is decoded, and a value that is blank after trimming
                    // launches nothing; any exception, such as no app handling ACTION_VIEW, is
                    // printed and swallowed, and null is returned either way.
                    val url = SafeStringUtils.decode(linkParamsMap["url"])
                    if (!TextUtils.isEmpty(url.trim()))
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
            "my_address_list" -> {
                AppNavigator.openAddressList(context, UrlUtils.query2Map(link))
                return null
            }
            "address_add" -> {
                AppNavigator.openAddressAdd(context, null,
                    isAddressListEmpty = linkParamsMap["isAddressListEmpty"].toBoolean())
                return null
            }
            "homepage" -> {
                AppNavigator.backToHome(context)
                return null
            }
            "my_order" -> {
                AppNavigator.openOrderDetail(context, linkParamsMap["order_sn"] ?: "")
                return null
            }
            "product_detail" -> {
                // The event parameter is forwarded as fromType, empty when absent.
                AppNavigator.openGoodsDetailFromObject(context, ActionUtils.getVirtualGoodsId(linkParamsMap), "",
                        fromType = linkParamsMap["event"] ?:"")
                return null
            }
            "me" -> {
                AppNavigator.openHomeTab(context, "me")
                return null
            }
            "category" -> {
                AppNavigator.openHomeTab(context, "category")
                return null
            }
            "rn" -> {
                // A non-empty invite value read under this key is written into currBundle, which
                // changes the caller's bundle before navigation.
                val idKey = "ivtk"
                ClipboardParseUtils.getInviteValue(idKey)?.let { inviteCode ->
                    if (!TextUtils.isEmpty(inviteCode)) {
                        currBundle.putString(idKey, inviteCode)
                    }
                }
                // This local path shadows the method parameter and holds the bundle's url entry
                // instead.
                val path = currBundle.getString("url")
                if (path == "/vovalm/main") {
                    // For /vovalm/main the RN page opens only when the user is not fully logged
                    // in, and otherwise nothing happens; any other url always opens it.
                    if (!UserSession.isFullyLoggedIn()) {
                        ArouterNavigator.navigateWithExtras(
                            context,
                            "/activity/rnPage",
                            currBundle
                        )
                    }
                } else {
                    ArouterNavigator.navigateWithExtras(
                        context,
                        "/activity/rnPage",
                        currBundle
                    )
                }

                return null
            }

            "web" -> {
                val url =
                    try {
                        linkParamsMap["url"] ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                val immersive = linkParamsMap["immersive"] ?: ""
                // A blank or missing immersive parameter means immersive; otherwise only a value
                // that parses to 1 does, so "" gives true, "1" true and "0" false.
                val isImmersive =
                    if (!TextUtils.isEmpty(immersive.trim())) StringUtils.parseIntSafe(immersive) == 1 else true
                val actionRightString = linkParamsMap["actionRight"] ?: ""
                // JSON that fails to parse gives a null actionRight instead of an error.
                val actionRight = try {
                    GsonBuildUtils.getGson()
                        .fromJson(actionRightString, ActionRightBean::class.java)
                } catch (e: Exception) {
                    null
                }
                // The check looks for the substring anywhere in the whole link; when it is
                // present, only a numeric value turns scrolling on ("0" gives true, "no" false),
                // and when it is absent scrolling stays on.
                val isScroll = if (link.contains("canScrollChangeTitle")) {
                    StringUtils.isNumeric(linkParamsMap["canScrollChangeTitle"] ?: "")
                } else {
                    true
                }
                val config = BridgeConfigEntity(
                    isImmersive,
                    linkParamsMap["immersiveTitleColor"] ?: "",
                    themeLight =
                    ("light" == linkParamsMap["theme"] ?: ""),
                    canScrollChangeTitle = isScroll, actionRight = actionRight
                )
                val title = linkParamsMap["title"] ?: ""
                // The url is decoded only at this point, and a missing title becomes an empty
                // string.
                AppNavigator.openBridgeWeb(context, SafeStringUtils.decode(url), title, config)
                return null
            }
        }
        return tempBundle
    }

    /**
     * No setup is done here.
     */
    override fun init(context: Context?) {
    }
}
