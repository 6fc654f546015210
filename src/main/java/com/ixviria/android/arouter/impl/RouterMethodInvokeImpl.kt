/*
 * Resolves biz-jump links for the navigation service registered at /app/router_method_invoke.
 * getPathArouterMap supplies a fixed table from biz type to route path. getBizJumpParamBundle
 * dispatches on the path, reads options from the parsed link parameters and opens the target
 * itself through PageJumper, RouterHelper, the Zendesk helpers or an implicit VIEW intent. Matched
 * paths return null and unmatched ones get an empty Bundle. The rn path may first request
 * affiliate info asynchronously, and AffiliateInfoCallback then finishes the navigation.
 */
package com.ixviria.android.arouter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviria.android.extensions.hideLoading
import com.ixviria.android.extensions.showLoading
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.copy.ClipboardParseUtils
import com.ixviria.android.web.bridge.ActionRightBean
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.module.luckystar.LuckyStarDialog
import com.ixviria.android.module.zendesk.ZendeskChatHelper
import com.ixviria.android.module.zendesk.ZendeskHelper
import com.ixviria.android.net.api.request.affiliateInfo
import com.ixviria.android.net.client.provider.NetworkServiceProvider
import com.ixviria.android.utils.jump.PageJumper
import com.vv.bodylib.vbody.account.AccountManager
import com.vv.bodylib.vbody.format.StringFormatUtil
import com.vv.bodylib.vbody.api.subscribe
import com.vv.bodylib.vbody.router.RouterHelper
import com.vv.bodylib.vbody.router.service.NavigationService
import com.vv.rootlib.utils.StringUtils
import com.vv.rootlib.utils.UrlCodeUtils
import com.vv.rootlib.utils.json.GsonUtils
import java.net.URLDecoder

/**
 *   des: 可用于获取biz jump 路由信息
 */

@Route(path = "/app/router_method_invoke")
class RouterMethodInvokeImpl : NavigationService {
    /**
     * Nothing is prepared here, and all work happens per call.
     */
    override fun init(context: Context?) {
    }


    /**
     * A new map is built on every call, and each biz type maps straight to a route path, e.g. cart
     * gives /activity/cart.
     */
    override fun getPathArouterMap(context: Context): HashMap<String, Any?> {
        return hashMapOf(//额外处理的 BizType
            "merchant_store" to "/activity/merchant",
            "cart" to "/activity/cart",
            "my_orders" to "/activity/orderList",
            "my_coupons" to "/activity/myCoupons",
            "my_favorites" to "/activity/wishList",
            "configured_events" to "/activity/theme",
            "recommend_push" to "/activity/recommend",
            "promo_product_list" to "/activity/promotions",
            "distribution_wallet" to "/activity/distributionWallet",
            "distribution_wallet_balance_withdraw" to "/activity/distributionWalletWithdraw",
            "my_prize" to "/activity/myPrize",
            "my_wallet_homepage" to "/activity/myWalletHomepage"
        )
    }


    override fun getBizJumpParamBundle(
        context: Context,
        link: String,
        path: String,
        linkParamsMap: HashMap<String, String?>,
        currBundle: Bundle
    ): Bundle? {

        // Only the else branch returns this bundle, and no branch writes to it, so it is always
        // empty.
        val bundle = Bundle()
        // The branches that cast context to Activity require an Activity context.
        when (path) {
            "product_detail" -> {
                val pidStr = linkParamsMap["virtual_goods_id"] ?: "".trim()
                // An absent or empty virtual_goods_id gives product id 0. Any other value is
                // parsed with StringUtils.parseInt.
                val pid = if (!TextUtils.isEmpty(pidStr)) {
                    StringUtils.parseInt(linkParamsMap["virtual_goods_id"] ?: "")
                } else {
                    0
                }
                PageJumper.jumpProductDetail(
                    context,
                    pid,
                    "",
                    linkParamsMap["event"] ?: ""
                )
            }
            "category" -> {
                //main分类
                PageJumper.jumpTab(context as Activity, "category")
            }
            "me" -> {
                //me分类
                PageJumper.jumpTab(context as Activity, "me")
            }
            "homepage" -> {
                //首页
                PageJumper.jumpHome(context as Activity)
            }
            "support" -> {
                // A missing or unrecognised page value opens nothing.
                when (linkParamsMap["page"] ?: "") {
                    "faq" -> ZendeskHelper.ZendeskLauncher.openFaq(context)
                    "cs_chat" -> {
                        ZendeskChatHelper.openChat(context)
                    }
                    "cs_list" -> ZendeskHelper.ZendeskLauncher.openCsList(context)
                }

            }
            "under_sale" -> PageJumper.jumpUnderSale(context)
            "address_add" -> {
                // isAddressListEmpty goes to StringFormatUtil.toBoolean as it is, even when it is
                // null.
                PageJumper.jumpAddressAdd(
                    context, null, null, 0,
                    StringFormatUtil.toBoolean(linkParamsMap["isAddressListEmpty"])
                )
            }
            "flashsale" -> PageJumper.jumpFlashSale(context)
            "my_address_list" -> {
                // The whole link, not linkParamsMap, is parsed again into a query map for the
                // address list.
                PageJumper.jumpAddressList(context, StringUtils.query2Map(link))
            }
            "write_review" -> {
                // The caller's bundle is forwarded unchanged and a result is awaited under request
                // code 162, while order tracking below uses 163.
                RouterHelper.navigateForResult(
                    context,
                    "/activity/writeReview",
                    currBundle, 162
                )
            }
            "order_tracking" -> {
                RouterHelper.navigateForResult(
                    context,
                    "/activity/orderTracking",
                    currBundle, 163
                )
            }

            "web" -> {
                var url = ""
                try {
                    url = linkParamsMap["url"] ?: ""
                } catch (e: Exception) {
                }

                // A blank or missing immersive value means true. Otherwise only a value parsing to
                // 1 enables it, so 0 or 2 disable it.
                val immersiveInt = linkParamsMap["immersive"] ?: ""
                // 为空或为 1 时使用沉浸式状态栏
                val immersive = if (!TextUtils.isEmpty(immersiveInt.trim())) StringUtils.parseInt(immersiveInt) == 1 else true
                val actionRightString = linkParamsMap["actionRight"] ?: ""
                // Missing or malformed actionRight JSON is swallowed and leaves actionRight null.
                val actionRight = try {
                    GsonUtils.buildGson().fromJson(
                        actionRightString,
                        ActionRightBean::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                // The third argument is (theme ?: "") == "light", because the elvis operator binds
                // tighter than ==, so it is true only for theme=light.
                val bridgeConfigEntity = BridgeConfigEntity(
                    immersive,
                    linkParamsMap["immersiveTitleColor"] ?: "",
                    linkParamsMap["theme"] ?: "" == "light",
                    if (link.contains("canScrollChangeTitle")) {
                        StringUtils.getBoolean(linkParamsMap["canScrollChangeTitle"] ?: "")
                    } else {
                        true
                    },
                    actionRight = actionRight

                )
                //对url进行解码
                url = UrlCodeUtils.decode(url)
                // The url was decoded just before this call, and the title defaults to an empty
                // string.
                PageJumper.jumpWeb(context, url, linkParamsMap["title"] ?: "", bridgeConfigEntity)

            }
            "rn" -> {
                var path = "/activity/rnPage"
                // An invite value that ClipboardParseUtils finds for ivtk is written into the
                // caller's bundle, which is changed in place and then forwarded.
                val inviteValue = ClipboardParseUtils.getInviteValue("ivtk")
                if (!TextUtils.isEmpty(inviteValue)) {
                    currBundle.putString("ivtk", inviteValue)
                }
                // Only a logged-in user with the url /vovalm/main goes through the affiliate info
                // request. Every other url, and every logged-out user, navigates at once.
                if (currBundle.getString("url") != "/vovalm/main") {
                    RouterHelper.navigate(
                        context,
                        path,
                        currBundle
                    )
                } else {
                    if (AccountManager.isLoginValid) {
                        // Navigation is handed to AffiliateInfoCallback, which opens the page only
                        // after a successful response that carries affiliate_info. This branch
                        // still returns null straight away.
                        NetworkServiceProvider.get().service().affiliateInfo().subscribe(
                            this,
                            AffiliateInfoCallback(context, currBundle)
                        )
                    } else {
                        RouterHelper.navigate(
                            context,
                            path,
                            currBundle
                        )
                    }
                }
            }
            "product_list" -> {
                PageJumper.jumpProductList(context, linkParamsMap["route_sn"] ?: "", null, 2)
            }
            "my_order" -> {
                PageJumper.jumpMyOrder(
                    context as Activity,
                    linkParamsMap["order_sn"] ?: "",
                    StringFormatUtil.toInt(linkParamsMap["order_type"])
                )
            }
            "config_active" -> {
                // A separate bundle is used here, and it holds the whole parameter map as one
                // Serializable entry.
                val mBundle = Bundle()
                mBundle.putSerializable(
                    "config_operation_params",
                    linkParamsMap
                )
                RouterHelper.navigate(
                    context,
                    "/activity/configOperation",
                    mBundle
                )
            }
            "browser" -> {
                try {
                    val url = linkParamsMap["url"] ?: ""
                    // The single-argument URLDecoder.decode uses the platform default charset, and
                    // a malformed escape throws into the catch below.
                    val decode = URLDecoder.decode(url)
//                    判断是否空白之后直接跳转
                    if (!TextUtils.isEmpty(decode.trim { it <= ' ' })) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(decode)
                        // Any failure to start the implicit VIEW intent, e.g. when no app handles
                        // the Uri, is caught and only printed.
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
            //加入一个启动登录页面的判断 ，必须登陆才可， 然后跳转到lucky star 页面
            "activity_checkout" -> {
                // The parameters are parsed from the full link so that they can go to the dialog
                // or to login intact.
                val luckyStarJumpParams = StringUtils.query2Map(link)
                if (AccountManager.isLogin) {
                    // A logged-in user whose context is not a FragmentActivity gets nothing.
                    // Otherwise loading shows until the dialog's callback hides it.
                    if (context is FragmentActivity) {
                        context.showLoading()
                        LuckyStarDialog(context).show(luckyStarJumpParams) {
                            context.hideLoading()
                        }
                    }

                } else {
                    val data = LoginCallbackData(
                        false,
                        null,
                        "",
                        bundle = luckyStarJumpParams as? HashMap<String, Any> ?: hashMapOf()
                    )
                    // Login opens with request code 4737 and the callback data built above.
                    PageJumper.jumpToLogin(
                        context,
                        requestCode = 4737,
                        loginCallbackData = data
                    )
                }
                return null
            }
            else -> {
                // Unmatched paths get the empty bundle back instead of null.
                return bundle
            }
        }
        // Every matched branch except activity_checkout ends here, and activity_checkout returns
        // null itself.
        return null

    }
}
