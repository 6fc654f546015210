/*
 * Collects the app's page launches in one singleton object. Each method turns its arguments into
 * Intent extras or a Bundle and starts the target page in one of several ways: by explicit class,
 * by an implicit action string, by route path through ArouterNavigator, as a React Native page, or
 * through Context extensions such as launchIntent and startActivityWithExtras. Shared state is
 * limited to a few things: ActivityStack supplies a fallback current activity and checks or
 * finishes open pages, EventBus receives a backToHome event before the home screen is shown, and
 * the lastClickTime field is read and written by the click-throttle methods. Many helpers funnel
 * into a few common methods: login variants end in performLogin, H5 pages in openBridgeWeb,
 * checkout in the vvcheckoutV2 route, and address-list helpers in openAddressEditWithParams.
 * Extras keys are plain strings, so a renamed key no longer matches the page that reads it.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixviria.android.R
import com.ixviria.android.constant.RefundAction
import com.ixviria.android.extensions.startActivityFromContext
import com.ixviria.android.model.DeepLinkNode
import com.ixviria.android.model.LoginCallbackData
import com.ixviria.android.model.bean.AdyenAction
import com.ixviria.android.model.bean.BoletoUrlInfo
import com.ixviria.android.model.bean.BraintreePaymentInfo
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.TempCreditInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.businessobj.CommentTag
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.module.usercenter.distribution.EarnMoneyActivity
import com.ixviria.android.model.businessobj.Rating
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.model.businessobj.UserInfo
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.luckystar.RetainingDialogData
import com.ixviria.android.module.address3.AddressEditActivity
import com.ixviria.android.module.checkoutv2.payment.PaymentActivity
import com.ixviria.android.module.coins.CoinsHelper
import com.ixviria.android.module.goods.detail.GoodsDetailActivity
import com.ixviria.android.module.hotreviews.HotReviewsActivity
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.luckystar.LuckStartShareActivity
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.cart.recommend.RecommendActivity
import com.ixviria.android.module.order.OrderListStatus
import com.ixviria.android.module.order.cancel.OrderCancelAty
import com.ixviria.android.module.order.cancel.OrderCancelTipAty
import com.ixviria.android.module.order.cod.CodReturnAty
import com.ixviria.android.module.order.detail.OrderDetailAty
import com.ixviria.android.module.order.list.search.OrderSearchActivity
import com.ixviria.android.module.order.list.search.result.OrderSearchResultActivity
import com.ixviria.android.module.order.refund.RefundDetailAty
import com.ixviria.android.module.order.refund.RefundTipsActivity
import com.ixviria.android.module.order.refund.RequestRefundAty
import com.ixviria.android.module.order.review.WriteReviewAty
import com.ixviria.android.module.order.review.successfully.ReviewSuccessfullyActivity
import com.ixviria.android.module.order.track.OrderTrackActivity
import com.ixviria.android.module.payment.adyen.AdyenDropInActivity
import com.ixviria.android.module.payment.braintree.PayPalActivity
import com.ixviria.android.module.payment.cod.CODVerificationActivity
import com.ixviria.android.module.payment.creditv2.CreditCardListActivity
import com.ixviria.android.module.payment.creditv2.CreditCardV2AddActivity
import com.ixviria.android.module.payresult.success.PaySuccessActivity
import com.ixviria.android.module.plistcard.GoodsTemplateV2Activity
import com.ixviria.android.module.prize.MyPrizeActivity
import com.ixviria.android.module.promotions.PromotionsActivity
import com.ixviria.android.module.search.SearchableActivity
import com.ixviria.android.module.spalsh.SplashUI
import com.ixviria.android.module.surprise.SurpriseActivity
import com.ixviria.android.module.usercenter.coupon.CouponActivity
import com.ixviria.android.module.usercenter.distribution.DistributionWebActivity
import com.ixviria.android.module.usercenter.feedback.FeedbackActivity
import com.ixviria.android.module.wallet.MyBalanceActivity
import com.ixviria.android.rn.RnHelper
import com.ixviria.android.web.FreeBuyJsBridgeWebAty
import com.ixviria.android.web.bridge.ActionRightBean
import com.ixviria.android.web.bridge.BridgeConfigEntity
import com.ixviria.android.web.bridge.BridgeWebAty
import com.ixviria.android.web.bridge.H5Utils
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.database.entity.Tag
import com.vv.bodylib.vbody.utils.BCommonUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.commonkit.login.LoginRegisterType
import com.vv.commonkit.login.LoginUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.findActivity
import com.vv.rootlib.utils.launchActivity
import com.vv.rootlib.utils.launchIntent
import com.vv.rootlib.utils.openAction
import com.vv.rootlib.utils.startActionWithExtras
import com.vv.rootlib.utils.startActivityWithExtras
import org.greenrobot.eventbus.EventBus
import kotlin.system.exitProcess

/**
 *不是所有页面都通过router
 */
@Suppress("UNCHECKED_CAST")
object AppNavigator {
    /**
     * Returns the singleton object itself, so code that expects an instance accessor gets the same
     * object as a direct reference to AppNavigator.
     */
    val instance: AppNavigator
        get() = this

    /**
     * 导航入口
     */
    @JvmStatic
    @JvmOverloads
    fun startPaymentActivity(context: Context, order_sn: String, distributionId: String? = null) {
        // Starts the payment page by explicit class, with the order number under pre_order_sn, the
        // same key openPayment uses for its implicit action. @JvmOverloads lets Java omit
        // distributionId, in which case a null distribution_id extra is put.
        val intent = Intent(context, PaymentActivity::class.java)
        intent.putExtra("pre_order_sn", order_sn)
        intent.putExtra("distribution_id", distributionId)
        context.startActivity(intent)
    }

    /**
     * Takes a Fragment or a Context as an untyped Any? and opens the cart by its action string.
     * Null or any other type does nothing, and a Fragment forwards its own context, which is null
     * when it is not attached.
     */
    fun openCart(context: Any?) {
        context?.run {
            if (this is Fragment) {
                this.context.openAction("vova.lb.com.vova.cart")
            } else if (this is Context) {
                this.openAction("vova.lb.com.vova.cart")
            }
        }
    }

    /**
     * Packs the email, order number and product link into one Bundle, any of them possibly null,
     * and navigates to the chat route with it.
     */
    fun openZendeskChat(context: Context, email: String?, orderSn: String?, productUrl: String?) {
        val bundle = Bundle()
        bundle.putString("email", email)
        bundle.putString("orderSn", orderSn)
        bundle.putString("productUrl", productUrl)
        ArouterNavigator.navigateWithExtras(context, "/activity/zendesk/chat", bundle)
    }

    /**
     * 跳转到商品分类 目录另外一个方法为保持兼容不再添加过多的参数
     */
    fun openCategory(
            mContext: Context?,
            routeSn: String?,
            event: String? = "",
            from: Int = 0,
            origin: String = "category",
            virtual_goods_ids: String = "",
            gsnIds: String,
    ) {
        // Sends all six values in one Bundle to the category action; with the defaults a call
        // carries event "", from 0, origin "category" and empty virtual goods ids.
        mContext.startActionWithExtras(
                "com.ixviria.action.category.aty",
                bundleOf(
                        "route_sn" to routeSn,
                        "event" to event,
                        "from" to from,
                        "origin" to origin,
                        "virtual_goods_ids" to virtual_goods_ids,
                        "gsns" to gsnIds
                ))
    }

    /**
     * Goes home only when no MainActivity is in ActivityStack, so pages above an existing main
     * screen are left as they are.
     */
    fun backToHomeIfNeeded(context: Context?) {
        if (!ActivityStack.instance.isActivityOpen(MainActivity::class.java)) {
            // 未打开主页
            backToHome(context)
        }
    }

    /**
     * Shown by rateOnHuaweiAppGallery on every failure, including the store not being installed.
     */
    fun showHuaweiInstallToast() {
        ToastUtil.showToast("To complete this task，please install Huawei AppGallery first")
    }

    /**
     * Routes to the merchant page with a title read from the text_privacy_and_features string and
     * the merchant_sn value; the Bundle holds only those two keys.
     */
    fun openMerchant(mContext: Context?, merchantId: String?, merchantSn: String?) {
        ArouterNavigator.navigateWithExtras(
                mContext, "/activity/merchant",
                bundleOf(
                        "title" to ResourceUtils.getString(R.string.text_privacy_and_features),
                        "merchant_sn" to merchantSn
                )
        )
    }

    /**
     * Shown whenever a store page cannot be opened, by openUpdate and by rateOnGooglePlay.
     */
    fun showMarketUnavailableToast() {
        ToastUtil.showToast(R.string.text_google_pay_unavailable)
    }

    /** This app's page in the store, where a newer version is installed. */
    fun openUpdate(context: Context?) {
        // A null context returns without starting anything and without a toast.
        context ?: return
        try {
            // Opens the store listing of this app's own package id through the market scheme;
            // FLAG_ACTIVITY_NEW_TASK lets the call work from a non-activity context.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler for the market link becomes a toast; any other exception from
            // startActivity reaches the caller.
            showMarketUnavailableToast()
        }
    }

    /** The user centre: the "me" tab of the main screen. [from] names the page it is opened from. */
    fun openUserCenter(mContext: Context?, from: Int) = openHomeTab(mContext, "me")

    /**
     * Routes by path alone, with no extras.
     */
    fun openChangePassword(context: Context) {
        ArouterNavigator.navigate(context, "/activity/changePassword")
    }

    fun openMyPrize(context: Context?) {
        // The screen view is tracked before navigation, so it is recorded even when the context is
        // null or the launch fails.
        SnowPointUtil.screenViewBuilder("my_prize").track()
        // Any exception from starting the prize page is only logged, so a launch failure never
        // reaches the caller.
        try {
            if (context != null) {
                context.startActivity(Intent(context, MyPrizeActivity::class.java))
            }
        } catch (e: Exception) {
            Logger2.log("跳转奖品列表出错,请注意排查")
        }
    }

    /**
     * 提现相关
     */
    fun openWithdraw(
            context: Context?,
            money: String? = null,
            currency: String? = null,
            type: String? = null,
            category: String? = null,
            optId: String? = null,
    ) {
        // Each extra is added only when its value is neither null nor empty under
        // TextUtils.isEmpty, so the withdraw page sees a missing key, not an empty string. For
        // example, money "" with currency "USD" adds only currency, and optId is stored as opt_id.
        val intent = Intent("com.ixviria.action.withdraw.aty")
        if (!TextUtils.isEmpty(money)) {
            intent.putExtra("money", money)
        }
        if (!TextUtils.isEmpty(currency)) {
            intent.putExtra("currency", currency)
        }
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type", type)
        }
        if (!TextUtils.isEmpty(optId)) {
            intent.putExtra("opt_id", optId)
        }

        if (!TextUtils.isEmpty(category)) {
            intent.putExtra("category", category)
        }
        // With a null context the intent is built but never started.
        context?.startActivity(intent)
    }

    /**
     * 跳转订单详情
     *
     * @param context
     * @param order_sn
     * @param firstPayPoint
     */
    fun openOrderDetail(
            context: Any?,
            order_sn: String?,
            firstPayPoint: Boolean = false,
    ) {
        // A logged-out user gets nothing, not even the closing of payment pages below.
        if (!UserSession.isLoggedIn()) {
            return
        }
        // Every open PaymentActivity is finished before the bonus_card check, so payment pages
        // close even when no detail page follows.
        ActivityStack.instance.finishAllOfClass(PaymentActivity::class.java);
        // Order numbers beginning with bonus_card open no detail page; the method stops here after
        // the payment pages are already closed.
        if (order_sn?.startsWith("bonus_card") == true) {
            return
        }
        val intent = Intent()
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("firstPayPoint", firstPayPoint)
        // The Activity branch must stay ahead of the Context branch, because an Activity is also a
        // Context and only this branch starts for a result (request code 9527), which lets the
        // caller's onActivityResult see the detail page return. A Fragment uses its host activity
        // only to build the component and then starts from the fragment itself. Any other type
        // starts nothing.
        when (context) {
            is Activity -> {
                intent.setClass(context, OrderDetailAty::class.java)
                context.startActivityForResult(intent, 9527)
            }
            is Fragment -> {
                intent.setClass(context.requireActivity(), OrderDetailAty::class.java)
                context.startActivity(intent)
            }
            is Context -> {
                intent.setClass(context, OrderDetailAty::class.java)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Opens the checkout route with a slide-in-from-right entry animation and a stay animation for
     * the page underneath; -1 and null are passed between the Bundle and the animations. Every
     * parameter is copied into the Bundle, so each key is present, holding null when not given,
     * and isBonusCardSelected is always false unless set.
     */
    fun openCheckout(
            activity: Activity,
            rec_ids: ArrayList<String>? = null,
            user_coupon_seleted_code: String? = null,
            fromType: String? = null,
            goods_id: String? = null,
            sku_id: String? = null,
            goods_number: Int? = null,
            virtual_shipping_method_id: Int? = null,
            shipping_address_id: Int? = null,
            delivery_country_code: String? = null,
            isBonusCardSelected: Boolean = false,
    ) {
        ArouterNavigator.navigateWithAnim(
                activity, "/activity/vvcheckoutV2",
                bundleOf(
                        "fromType" to fromType,
                        "user_coupon_seleted_code" to user_coupon_seleted_code,
                        "rec_ids" to rec_ids,
                        "goods_id" to goods_id,
                        "sku_id" to sku_id,
                        "goods_number" to goods_number,
                        "virtual_shipping_method_id" to virtual_shipping_method_id,
                        "shipping_address_id" to shipping_address_id,
                        "delivery_country_code" to delivery_country_code,
                        "isBonusCardSelected" to isBonusCardSelected
                ),
                -1,
                null,
                R.anim.activity_slide_in_from_right,
                R.anim.activity_slide__out_stay,
        )
    }

    /** Checkout of one SKU after its checkout request succeeded; fromType is the page's presenter. */
    fun selectSku(activity: Activity?, sku_id: String, fromType: String?, params: HashMap<String, String>?) =
            openSkuPage(activity, sku_id, fromType, params)

    /**
     * Uses the startActivityWithExtras extension on a nullable context with all five values in one
     * Bundle; only order_sn is non-null by type.
     */
    fun openOrderCancel(
            mContext: Context?,
            order_sn: String,
            rec_id: String?,
            order_goods: OrderGoodsInfo?,
            shipping_address: ShippingAddress?,
            payment_method: String?,
    ) {
        mContext.startActivityWithExtras(
                OrderCancelAty::class.java,
                bundleOf(
                        "order_sn" to order_sn,
                        "rec_id" to rec_id,
                        "order_goods" to order_goods,
                        "shipping_address" to shipping_address,
                        "payment_method" to payment_method
                )
        )
    }

    /**
     * Every argument but the context has a default, so a call with only a context opens the return
     * page with all three extras set to null.
     */
    fun openCodReturn(
            context: Context?,
            order_goods: OrderGoodsInfo? = null,
            order_sn: String? = null,
            rec_id: String? = null
    ) {
        val intent = Intent(context, CodReturnAty::class.java)
        intent.putExtra("order_goods", order_goods)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("rec_id", rec_id)
        context.launchIntent(intent)
    }

    /**
     * Takes the same values as openOrderCancel but puts them on the intent one by one and starts
     * through launchIntent.
     */
    fun openOrderCancelTip(
            context: Context?,
            order_sn: String?,
            rec_id: String? = null,
            order_goods: OrderGoodsInfo? = null,
            shipping_address: ShippingAddress? = null,
            payment_method: String? = null
    ) {
        val intent = Intent(context, OrderCancelTipAty::class.java)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("rec_id", rec_id)
        intent.putExtra("order_goods", order_goods)
        intent.putExtra("shipping_address", shipping_address)
        intent.putExtra("payment_method", payment_method)
        context.launchIntent(intent)
    }

    /**
     * Opens the coins screen as the React Native page at /coins/main, only for a non-null context;
     * openCoins delegates here.
     */
    fun openCoinsRn(context: Context?) {
        context?.let { RnHelper.openPage(it, "/coins/main") }
    }

    /**
     * Sends four extras under the names the refund request page is given; open_type may be null,
     * as launchRefund passes it.
     */
    fun openRequestRefund(
            context: Context?,
            order_goods: OrderGoodsInfo?,
            order_sn: String?,
            rec_id: String?,
            open_type: String?
    ) {
        val intent = Intent(context, RequestRefundAty::class.java)
        intent.putExtra("order_goods", order_goods)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("rec_id", rec_id)
        intent.putExtra("open_type", open_type)
        context.launchIntent(intent)
    }

    /** Asks a refund of [order_goods], as the order detail page does. */
    fun launchRefund(context: Context?, order_goods: OrderGoodsInfo) =
            openRequestRefund(context, order_goods, order_goods.order_sn, order_goods.rec_id, null)

    /**
     * 打开国家选择界面
     */
    fun openCountrySelector(activity: Activity) {
        // Implicit action with no extras; openCountrySelectorWithParams targets the same action
        // with values attached.
        activity.startActivity(Intent("com.ixviria.action.country.activity"))
    }

    fun openOrderSearch(context: Context) {
        context.startActivity(Intent(context, OrderSearchActivity::class.java))
    }

    /**
     * 带参的国家选择
     */
    fun openCountrySelectorWithParams(
            activity: Activity,
            isChangeCurrentCountry: Boolean,
            country_code: String,
            country_from: Int = 0,
            from: Int = 0,
    ) {
        // The country code goes under sel_country_bean and the from value under orign_from; these
        // keys stay as spelled, since the receiving page reads extras by exact name.
        val intent = Intent("com.ixviria.action.country.activity")
        intent.putExtra("sel_country_bean", country_code)
        intent.putExtra("is_change_current_country", isChangeCurrentCountry)
        intent.putExtra("country_from", country_from)
        intent.putExtra("orign_from", from)

        activity.startActivity(intent)
    }

    fun openOrderSearchResult(context: Context, keywords: String) {
        val intent = Intent(context, OrderSearchResultActivity::class.java)
        intent.putExtra("keywords", keywords)
        context.startActivity(intent)
    }

    /**
     * 跳转订单列表
     */
    fun openOrderList(
            mContext: Context?,
            statusIndex: OrderListStatus,
            type: Int,
            query: String?,
    ) {
        // statusIndex goes in twice: whole, as a Serializable under index, and as its typeString
        // under default_tab_code, which is the only key openOrderListTab sets.
        val bundle = Bundle()
        bundle.putSerializable("index", statusIndex)
        bundle.putInt("type", type)
        bundle.putString("query", query)
        bundle.putString("default_tab_code", statusIndex.typeString)
        ArouterNavigator.navigateWithExtras(mContext, "/activity/orderList", bundle)
    }

    /**
     * Opens the list at the UNPAID status, with type 0 and no search query.
     */
    fun openUnpaidOrders(context: Context?) = openOrderList(context, OrderListStatus.UNPAID, 0, null)

    fun openEarnMoney(context: Context) = context.startActivity(Intent(context, EarnMoneyActivity::class.java))

    /**
     * Routes to the coupon page with coupon_config_id, which may be null.
     */
    fun openCouponConfig(mContext: Context, coupon_config_id: String?) {
        ArouterNavigator.navigateWithExtras(
                mContext, "/activity/coupon_activity",
                bundleOf("coupon_config_id" to coupon_config_id)
        )
    }

    /**
     * Sets only default_tab_code, empty by default, so index, type and query are absent from the
     * Bundle.
     */
    fun openOrderListTab(context: Context?, tabCode: String = "") {
        val bundle = Bundle()
        bundle.putString("default_tab_code", tabCode)
        ArouterNavigator.navigateWithExtras(context, "/activity/orderList", bundle)
    }

    /**
     * 打开优惠券列表
     *
     * @param context
     */
    fun openCoupons(context: Context?) {
        val intent = Intent(context, CouponActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * credit pay
     *
     * @param context
     * @param order_sn
     * @param condition_switch
     * @param fromType
     * @param errorCreditInfo
     */
    fun openCreditPay(
            context: Context,
            order_sn: String,
            condition_switch: Boolean,
            fromType: String?,
            errorCreditInfo: TempCreditInfo?,
            indiaPan: String?,
            lucky_star_retain_data_tag: RetainingDialogData?,
            havesavecard: Boolean?,
    ) {
        // FLAG_ACTIVITY_NEW_TASK lets this implicit action start from any context, not only an
        // activity. condition_switch is stored as is_edit_order and havesavecard as
        // haveSavedCreditCard.
        val intent = Intent()
        intent.action = "com.ixviria.action.credit.pay.aty"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("is_edit_order", condition_switch)
        intent.putExtra("fromType", fromType)
        intent.putExtra("error_credit_info", errorCreditInfo)
        intent.putExtra("india_pan", indiaPan)
        intent.putExtra("lucky_Star_Retain_data_tag", lucky_star_retain_data_tag)
        intent.putExtra("haveSavedCreditCard", havesavecard)
        context.startActivity(intent)
    }

    /**
     * 跳转到物流跟踪
     */
    fun openOrderTrack(mContext: Context?, rec_id: String?, order_sn: String?) {
        mContext.startActivityWithExtras(
                OrderTrackActivity::class.java,
                bundleOf(
                        "rec_id" to rec_id,
                        "order_sn" to order_sn
                )
        )
    }

    //CreditCard
    fun openCreditCardList(context: Context) {
        context.startActivity(Intent(context, CreditCardListActivity::class.java))
    }

    fun openPayFailure(
            context: FragmentActivity,
            order_sn: String,
            pay_code: Int,
            order_boleto_failed_msg: String? = null,
            is_edit_order: Boolean?,
            error_creditinfo: TempCreditInfo? = null,
            openPageType: Int,
            fail_type: Int? = 0,
            lucky_Star_Retain_data_tag: RetainingDialogData? = null,
            order_type: Int?,
            fromPage: String = "",
    ) {
        // A bonus_card order gets no failure page and no dialog.
        if (order_sn.startsWith("bonus_card")) {
            return
        }
        // Page types 21001 and 21002 show an expiry dialog in place of the failure page; if
        // building or showing it throws, the exception is printed and the calling activity is
        // finished.
        if (openPageType == 21001 || openPageType == 21002) {
            try {
                H5ActivityHelper(context).showExpiredDialog(order_boleto_failed_msg)
            } catch (e: Exception) {
                printIfDebug(e)
                context.finish()
            }
        } else {
            // Every other page type opens the failure page by action with all values as extras;
            // fromPage is stored under fromType.
            val intent = Intent("com.ixviria.action.pay.fail.aty")
            intent.putExtra("order_sn", order_sn)
            intent.putExtra("pay_code", pay_code)
            intent.putExtra("order_boleto_failed_msg", order_boleto_failed_msg)
            intent.putExtra("is_edit_order", is_edit_order)
            intent.putExtra("error_credit_info", error_creditinfo)
            intent.putExtra("fail_type", fail_type)
            intent.putExtra("lucky_Star_Retain_data_tag", lucky_Star_Retain_data_tag)
            intent.putExtra("order_type", order_type)
            intent.putExtra("fromType", fromPage)
            context.startActivity(intent)
        }
    }

    /**
     * launch_from is stored as is_from_type and havesavecard as haveSavedCreditCard; nullable
     * values such as back_to_type are put even when null.
     */
    fun openCreditCardAdd(
            context: Context,
            order_sn: String?,
            launch_from: String,
            back_to_type: Int? = null,
            instalment_enable: Int? = 0,
            havesavecard: Boolean? = false,
            creditCardPaymentInfo: CreditCardPaymentInfo? = null,
            isFastPayment: Boolean = false,
    ) {
        val intent = Intent(context, CreditCardV2AddActivity::class.java)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("is_from_type", launch_from)
        intent.putExtra("back_to_type", back_to_type)
        intent.putExtra("instalment_enable", instalment_enable)
        intent.putExtra("haveSavedCreditCard", havesavecard)
        intent.putExtra("credit_card_payment_info", creditCardPaymentInfo)
        intent.putExtra("isFastPayment", isFastPayment)
        context.startActivity(intent)
    }

    /**
     * Starts the PayPal page for a result with request code 16385, so the outcome arrives in the
     * caller's onActivityResult under that code.
     */
    fun openPayPal(
            activity: Activity,
            brainTreePaymentCode: String?,
            brainTreePaymentInfo: BraintreePaymentInfo?,
            isEditOrder: Boolean,
            orderType: Int?,
    ) {
        val paypalIntent = Intent(activity, PayPalActivity::class.java)
        paypalIntent.putExtra("braintree_paypal_authorization_state", brainTreePaymentCode)
        paypalIntent.putExtra("braintree_paypal_payment_info", brainTreePaymentInfo)
        paypalIntent.putExtra("is_edit_order", isEditOrder)
        paypalIntent.putExtra("order_type", orderType)
        activity.startActivityForResult(paypalIntent, 16385)
    }

    /**
     * 打开币种选择
     */
    fun openCurrencySelector(activity: Activity) {
        ArouterNavigator.navigate(activity, "/activity/currency")
    }

    fun openPaymentResult(
            context: Context,
            bean: PaymentResultInfo?,
            payCode: Int = PayType.CREDIT.ordinal,
            isEditOrder: Boolean? = false,
            boletoBean: BoletoUrlInfo? = null,
    ) {

        // Three outcomes, tested in order: a bonus_card order number opens nothing, a non-empty
        // vovaLink is handed to ActionUtils.openLink, and anything else opens the success page. A
        // null bean fails both tests and reaches the success page with payment_info null.
        if (bean?.order_sn?.startsWith("bonus_card") == true) {
            return
        } else if (bean?.vovaLink?.isNotEmpty() == true) {
            //路由动作
            ActionUtils.openLink(context, bean?.vovaLink)
        } else {
            // is_edit_order is reduced to a plain Boolean, so a null isEditOrder arrives as false.
            context.startActivityWithExtras(
                    PaySuccessActivity::class.java,
                    bundleOf(
                            "payment_info" to bean,
                            "pay_code" to payCode,
                            "is_edit_order" to (isEditOrder == true),
                            "payment_info_data" to boletoBean
                    )
            )
        }
    }

    /**
     * 打开金币页
     */
    fun openCoins(context: Context?) {
        openCoinsRn(context)
    }

    /**
     * 打开分享添加url方式
     *
     * @param context
     */
    fun openDistributionWeb(
            context: Context?,
            params: Map<String, String>? = null,
    ) {
        // The params map becomes a query string appended after distribution-share?, and
        // H5Utils.buildUrl turns that path into the page address.
        val queryList = UrlUtils.toQueryString(params)
        val intent = Intent(context, DistributionWebActivity::class.java)
        intent.putExtra("url", H5Utils.buildUrl("distribution-share?$queryList"))
        // The title is read from resources through the context, so it is null when the context is
        // null.
        intent.putExtra(
                "title",
                context?.getString(R.string.text_share_earn_more)
        )
        // The page gets a bridge config whose first argument is true and whose immersive title
        // colour is white, as a hex string converted from the colour resource.
        intent.putExtra(
                "bridge_web_config_tag",
                BridgeConfigEntity(
                        true,
                        immersiveTitleColor = ColorUtils.instance.resourceToHex(R.color.colorWhite)
                )
        )
        context?.startActivity(intent)
    }

    fun openPayment(
            context: Context?,
            order_sn: String,
            intent_lucky_star_params: HashMap<String, String>? = HashMap(),
            showLuckyStarTip: Boolean = true
    ) {
        // Opens payment by implicit action with the order number under pre_order_sn; the
        // lucky-star map defaults to an empty HashMap and is put as given, null included.
        val intent = Intent("com.ixviria.action.payment.aty")
        intent.putExtra("pre_order_sn", order_sn)
        intent.putExtra("intent_lucky_star_params", intent_lucky_star_params)
        context?.startActivity(intent)
    }

    /**
     * userInfo is stored as a Serializable and from as a string, then both are routed to the
     * profile path.
     */
    fun openUserProfile(context: Context, userInfo: UserInfo?, from: String) {
        val bundle = Bundle()
        bundle.putSerializable("userInfo", userInfo)
        bundle.putString("from", from)
        ArouterNavigator.navigateWithExtras(context, "/activity/profile", bundle)
    }

    fun openFavorites(context: Context) {
        context.startActivity(Intent("com.ixviria.action.fav.aty"))
    }

    fun openProductQnA(mContext: Context?, virtual_goods_id: String?) {
        // Navigation happens only for a non-null context; a null virtual_goods_id is still sent.
        mContext?.let {
            ArouterNavigator.navigateWithExtras(
                    mContext,
                    "/activity/product_q_and_a",
                    bundleOf("virtual_goods_id" to virtual_goods_id)
            )
        }
    }

    /**
     * With no goods both ids go in as null, which is how openFlashSaleWithoutGoods opens the page.
     */
    fun openFlashSale(mContext: Context, goods: Goods? = null) {
        ArouterNavigator.navigateWithExtras(
                mContext, "/activity/flash_sale_v2", bundleOf(
                "goods_id" to goods?.goods_id,
                "virtual_goods_id" to goods?.virtual_goods_id
        )
        )
    }

    /**
     * The default context is the activity ActivityStack reports as current, looked up at each
     * call; if that is null too, nothing happens.
     */
    fun openLoginOrRegister(
            context: Context? = ActivityStack.instance.getCurrentActivity(),
            event: String = "",
            successTo: Int? = 0,
            loginCallbackData: LoginCallbackData? = LoginCallbackData(false, false, ""),
            register: Int = 0,
            source: String? = "",
            sourceTag: String? = "",
    ) {
        if (context != null) {
            // All values are strings. The two flags become "true" or "false", with a null
            // loginCallbackData counting as false, and a null successTo gives a null
            // loginSuccessTo. For example, successTo 3 and needCoinsDialog true give
            // loginSuccessTo "3" and needCoinsDialog "true".
            var additionalParams = hashMapOf<String, String?>(
                    "event" to event,
                    "loginSuccessTo" to successTo?.toString(),
                    "source" to source,
                    "needCoinsDialog" to (loginCallbackData?.needCoinsDialog == true).toString(),
                    "loginTips" to loginCallbackData?.loginTips,
                    "firstRegister" to (loginCallbackData?.firstRegister == true).toString()
            )
            // businessMap entries are added after the fixed keys, so a business key with the same
            // name, such as source, replaces the value set above.
            loginCallbackData?.businessMap?.run {
                if (isNotEmpty()) additionalParams.putAll(
                        this
                )
            }

            // The request code handed to performLogin is always 0; the caller's successTo reaches
            // the login flow only as the loginSuccessTo string. register 0 selects LOGIN and any
            // other value selects REGISTER.
            performLogin(
                    context,
                    0,
                    if (register == 0) LoginRegisterType.LOGIN else LoginRegisterType.REGISTER,
                    additionalParams,
                    sourceTag
            )
        }
    }

    /**
     * The cart item is passed whole under good_info.
     */
    fun openCartRecommend(context: Context, kCartGoodsInfo: KCartGoodsInfo) {
        val intent = Intent(context, RecommendActivity::class.java)
        intent.putExtra("good_info", kCartGoodsInfo)
        context.startActivity(intent)
    }

    /**
     * 跳转退货详情
     *
     * @param context
     */
    fun openRefundDetail(
            context: Context?,
            order_sn: String? = null,
            rec_id: String? = null,
            open_type: String? = null,
            order_goods: OrderGoodsInfo? = null,
            action: RefundAction = RefundAction.CANCEL_ACTION,
    ) {
        // A null context opens nothing; action defaults to CANCEL_ACTION and is stored under
        // refund_detail_action_tag.
        if (context != null) {
            val intent = Intent(context, RefundDetailAty::class.java)
            intent.putExtra("order_sn", order_sn)
            intent.putExtra("rec_id", rec_id)
            intent.putExtra("open_type", open_type)
            intent.putExtra("order_goods", order_goods)
            intent.putExtra("refund_detail_action_tag", action)
            context.startActivity(intent)
        }
    }

    fun rateOnHuaweiAppGallery(context: Context?, packageName: String? = null) {
        // A null context returns with no toast.
        if (context == null) {
            return
        }
        // When the store's package is not found, only the toast is shown.
        if (isHuaweiAppMarketInstalled(context)) {
            // A null or blank packageName means this app's own listing.
            val targetPackage = if (packageName.isNullOrBlank()) context.packageName else packageName
            var marketIntent: Intent? = null
            // If building the intent throws, marketIntent stays null, the toast shows, and the run
            // block below is skipped.
            try {
                marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$targetPackage"))
            } catch (e: Exception) {
                showHuaweiInstallToast()
            }
            try {
                marketIntent?.run {
                    // 强制在指定华为应用商店打开链接
                    setPackage("com.huawei.appmarket")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                    // The rated flag is set only after startActivity returns without throwing, so
                    // a failed launch leaves it unset and shows the toast instead.
                    CoinsHelper.instance.setHasRated(true)
                }
            } catch (e: Exception) {
                showHuaweiInstallToast()
            }
        } else {
            showHuaweiInstallToast()
        }
    }

    /**
     * Delegates with register = 1, so the flow opens with the REGISTER type; requestCode travels
     * as successTo and therefore only as the loginSuccessTo string.
     */
    fun openLogin(
            context: Context? = ActivityStack.instance.getCurrentActivity(),
            requestCode: Int = 0,
            loginCallbackData: LoginCallbackData? = LoginCallbackData(false, false, ""),
            source: String? = "",
    ) {
        context?.let {
            openLoginOrRegister(it, successTo = requestCode, loginCallbackData = loginCallbackData, register = 1, source = source)
        }
    }

    fun openRelationship(context: Context?) {
        val intent = Intent("com.ixviria.action.relationship.aty")
        context?.startActivity(intent)
    }

    fun rateOnGooglePlay(context: Context?, packageName: String? = null) {
        if (context == null) {
            return
        }
        // Runs only when the Play Store package is found, and otherwise follows the same steps as
        // rateOnHuaweiAppGallery with the Play Store package forced.
        if (isGooglePlayInstalled(context)) {
            val targetPackage = if (packageName.isNullOrBlank()) context.packageName else packageName
            var marketIntent: Intent? = null
            try {
                marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$targetPackage"))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$targetPackage"))
            } catch (e: Exception) {
                showMarketUnavailableToast()
            }
            try {
                marketIntent?.run {
                    // 强制在指定谷歌商店打开链接
                    setPackage("com.android.vending")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                    // As on the Huawei path, the rated flag is set only after a launch that did
                    // not throw.
                    CoinsHelper.instance.setHasRated(true)
                }
            } catch (e: Exception) {
                showMarketUnavailableToast()
            }
        } else {
            showMarketUnavailableToast()
        }
    }

    /**
     * userInfo goes in a separate Bundle as a Serializable, and the page is started by explicit
     * class, not by route path as in openUserProfile.
     */
    fun openFeedback(activity: Activity, userInfo: UserInfo?) {
        val intent = Intent(activity, FeedbackActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("userInfo", userInfo)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * 退货结果
     *
     */
    fun openRefundTips(
            context: Context?,
            order_goods: OrderGoodsInfo? = null,
            order_sn: String? = null,
            rec_id: String? = null,
            open_type: String? = null,
    ) {
        // Nothing starts for a null context.
        if (context != null) {
            context.startActivityWithExtras(
                    RefundTipsActivity::class.java,
                    bundleOf(
                            "order_goods" to order_goods,
                            "order_sn" to order_sn,
                            "rec_id" to rec_id,
                            "open_type" to open_type
                    )
            )
        }
    }

    /**
     * The default title and url are evaluated at each call, from resources and H5Utils; the page
     * always opens immersive, with the optional right-hand action.
     */
    fun openFreeBuyWeb(
            context: Context?,
            title: String? = ResourceUtils.getString(R.string.text_share_and_gift),
            url: String? = H5Utils.buildUrl("freebies"),
            actionRightBean: ActionRightBean? = null,
    ) {
        val intent = Intent(context, FreeBuyJsBridgeWebAty::class.java)
        context.launchIntent(
                intent.putExtras(bundleOf(
                        "url" to url,
                        "title" to title,
                        "bridge_web_config_tag" to BridgeConfigEntity(immersive = true, actionRight = actionRightBean)
                ))
        )
    }

    /**
     * The build flavour, not what is installed, picks the store: Google Play builds rate there,
     * and every other build goes to the Huawei store.
     */
    fun rateApp(context: Context?) {
        if (BCommonUtil.isBuildGooglePlay()) {
            rateOnGooglePlay(context)
        } else {
            rateOnHuaweiAppGallery(context)
        }
    }

    /**
     * tab_index 1 is set only for gotoMyReviews; otherwise the Bundle sent to the review centre is
     * empty.
     */
    fun openReviewCenter(context: Context?, gotoMyReviews: Boolean = false) {
        val bundle = Bundle()
        if (gotoMyReviews) {
            bundle.putInt("tab_index", 1)
        }
        ArouterNavigator.navigateWithExtras(context, "/activity/reviewCenter", bundle)
    }

    /**
     * getPackageInfo throws when the package is not installed; that exception is caught and
     * printed, and the null packageInfo gives false. A null context also gives false.
     */
    fun isHuaweiAppMarketInstalled(context: Context?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context?.packageManager?.getPackageInfo("com.huawei.appmarket", 0)
        } catch (e: Exception) {
            printIfDebug(e)
        }
        return packageInfo != null
    }

    fun openGoodsComment(
            mContext: Context?,
            vId: String,
            rating: Float? = 0f,
            commentNumber: String?,
            tags: ArrayList<CommentTag>? = null,
            selectedTagCode: String? = "",
            rating_v2: Rating? = null,
            goods_detail_page_info: GoodsDetailPageInfo?,
    ) {
        // When tags has entries, an "All" tag with a null first field and an empty code is placed
        // first, so [size, colour] becomes [All, size, colour]. Null or empty tags send an empty
        // list, never null.
        val finalTags = java.util.ArrayList<CommentTag>()
        if (!tags.isNullOrEmpty()) {
            finalTags.add(CommentTag(null, ResourceUtils.getString(R.string.text_all), ""))
            finalTags.addAll(tags)
        }
        // rating defaults to 0f and selectedTagCode to an empty string, and every value goes in
        // one Bundle to the comment action.
        mContext.startActionWithExtras(
                "com.ixviria.action.goodscomment.b",
                bundleOf(
                        "virtual_goods_id" to vId,
                        "rating" to rating,
                        "commentNumber" to commentNumber,
                        "tags" to finalTags,
                        "selectedTagCode" to selectedTagCode,
                        "rating_v2" to rating_v2,
                        "goods_detail_page_info" to goods_detail_page_info
                )
        )
    }

    /**
     * Time in milliseconds of the last click that was let through. It starts at 0 and is shared by
     * every caller of isFastClick and isWithinClickInterval, so a click in one place can block a
     * click in another.
     */
    @JvmField
    var lastClickTime = 0L
    /**
     * True when fewer than 800 ms have passed since the last accepted click.
     */
    fun isFastClick(): Boolean = isWithinClickInterval(800)

    fun openReviewDetail(context: Context?, commentId: String) {
        val bundle = Bundle()
        bundle.putString("comment_id", commentId)
        ArouterNavigator.navigateWithExtras(context, "/activity/reviewDetail", bundle)
    }

    /**
     * 如果小于设定间隔就不执行点击事件
     *
     * @param interval
     * @return false 可以点击事件
     */
    fun isWithinClickInterval(interval: Int): Boolean {
        // Worked example with interval 800 and lastClickTime 10000: a click at 10500 has elapsed
        // 500, returns true and leaves lastClickTime unchanged, while a click at 10900 has elapsed
        // 900, returns false and sets lastClickTime to 10900.
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime
        // An elapsed time of 0 (same millisecond) or below 0 (clock set back) does not count as
        // fast, so such clicks pass and reset the timestamp. Blocked clicks never update it, so
        // the window is measured from the last click that passed.
        if (1 <= elapsed && interval > elapsed) {
            return true
        }
        lastClickTime = currentTime
        return false
    }

    fun openGoodsDetail(
            clickView: View,
            vId: String,
            skuId: String? = "",
            fromType: String? = "",
            event_params_name: HashMap<String, String>? = null,
            goods_detail_intent_map_tag: HashMap<String, String>? = null,
            goodsThumb: String? = "",
    ) {
        // The host activity is found from the clicked view; when none is found, nothing opens.
        val activity = ContextUtils.getActivity(clickView)
        if (activity != null) {
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            // The activity is cast to BaseActivity to read its TAG, so the view must belong to a
            // BaseActivity subclass or the cast throws ClassCastException.
            intent.putExtras(
                    bundleOf(
                            "virtual_goods_id" to vId,
                            "skuid" to skuId,
                            "fromType" to fromType,
                            "event_params_name" to (event_params_name),
                            "goods_detail_intent_map_tag" to (goods_detail_intent_map_tag),
                            "intent_goods_thumb" to goodsThumb,
                            "activity_tag" to (activity as BaseActivity<*>).TAG
                    )
            )
            activity.launchIntent(intent)
        }
    }

    fun openReviewSuccess(context: Context) {
        context.launchIntent(Intent(context, ReviewSuccessfullyActivity::class.java))
    }

    /**
     * Same check as isHuaweiAppMarketInstalled, for the Play Store package.
     */
    fun isGooglePlayInstalled(context: Context?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context?.packageManager?.getPackageInfo("com.android.vending", 0)
        } catch (e: Exception) {
            printIfDebug(e)
        }
        return packageInfo != null
    }


    /**
     * Same extras as openGoodsDetail minus activity_tag, started from an untyped context object
     * through startActivityFromContext, so neither a view nor a BaseActivity is needed.
     */
    fun openGoodsDetailFromObject(
            context: Any?,
            vId: String,
            skuId: String? = "",
            fromType: String? = "",
            event_params_name: HashMap<String, String>? = null,
            goods_detail_intent_map_tag: HashMap<String, String>? = null,
            goodsThumb: String? = "",
    ) {
        startActivityFromContext(
                context,
                GoodsDetailActivity::class.java,
                bundleOf(
                        "virtual_goods_id" to vId,
                        "skuid" to skuId,
                        "fromType" to fromType,
                        "event_params_name" to (event_params_name),
                        "goods_detail_intent_map_tag" to (goods_detail_intent_map_tag),
                        "intent_goods_thumb" to goodsThumb
                )
        )
    }

    /**
     * Starts the search action with the Tag and search type; the host must be an Activity.
     */
    fun openSearch(context: Activity, tag: Tag, searchType: String) {
        val intent = Intent("vova.lb.com.k.search")
        intent.putExtra("searchTag", tag)
        intent.putExtra("search_type", searchType)
        context.startActivity(intent)
    }

    fun openMyBalance(activity: Activity?) {
        activity.launchActivity(MyBalanceActivity::class.java)
    }

    fun openSearchable(
            context: Context,
            tag: Tag? = null,
            searchHint: Tag? = null,
            searchFromType: String? = null,
            position: Int? = null,
            action: String? = Intent.ACTION_SEARCH,
            virtual_goods_id: String? = null,
            goods_id: String? = null,
    ) {
        // action replaces the intent action, ACTION_SEARCH by default; a null action clears it,
        // leaving only the explicit class.
        val intent = Intent(context, SearchableActivity::class.java)
        intent.action = action
        // The search values are nested in a Bundle under app_data, the same key as
        // SearchManager.APP_DATA, while the two goods ids stay top-level extras.
        val data = bundleOf(
                "searchTag" to tag,
                "searchHint" to searchHint,
                "searchFromType" to searchFromType,
                "position" to position
        )
        intent.putExtra("app_data", data)
        intent.putExtra("virtual_goods_id", virtual_goods_id)
        intent.putExtra("goods_id", goods_id)
        context.startActivity(intent)
    }

    /** Narrowing a goods list: the search page, from which a new query opens the filtered results. */
    fun openFilterScreen(activity: Activity) = openSearchable(activity, searchFromType = "recommend_product_list")

    fun exitApp(activity: Activity) {
        // Brings the launcher to the front first when some app resolves the home intent, then ends
        // the process with status 0 whether or not that launch happened; exitProcess never
        // returns.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
        }
        if (DeviceInfoHelper.instance.isIntentResolvable(activity, intent)) {
            activity.startActivity(intent)
        }
        exitProcess(0);
    }

    fun openAccountSettings(context: Context?, userInfo: UserInfo?) {
        val bundle = Bundle()
        bundle.putSerializable("userInfo", userInfo)
        ArouterNavigator.navigateWithExtras(context, "/activity/accountSetting", bundle)
    }

    fun openGoodsTemplate(
            context: Context,
            pageCode: String?,
            similarGoodsId: String?,
            bodId: String?,
            virtual_goods_ids: String,
            gsnIds: String,
            bodType: Int
    ) {
        // A null pageCode returns without opening anything; the other strings may be null.
        pageCode ?: return
        val intent = Intent(context, GoodsTemplateV2Activity::class.java).apply {
            putExtra("page_code", pageCode)
            putExtra("similar_goods_id", similarGoodsId)
            putExtra("bod_id", bodId)
            putExtra("virtual_goods_ids", virtual_goods_ids)
            putExtra("gsns", gsnIds)
            putExtra("bod_type", bodType)
        }
        context.startActivity(intent)
    }

    fun openSimplePList(context: Context, dataApi: String, linkParams: HashMap<String, String>) {
        // dataApi is stored under url and linkParams under plist_api_params.
        ArouterNavigator.navigateWithExtras(
                context, "/activity/simplePList", bundleOf(
                "url" to dataApi,
                "plist_api_params" to linkParams
        )
        )
    }

    //========地址===========
    fun openAddressConfirm(
            activity: Activity,
            addressBean: ShippingAddress?,
            is_from_type: Int,
            isAddressListEmpty: Boolean,
            isBillingAddress: Boolean,
            requestCode: Int,
    ) {
        // address_bean is added only when an address is given, so a null address leaves no key at
        // all; the result returns to the caller under requestCode.
        val intent = Intent("com.ixviria.action.address.confirm.aty")
        if (addressBean != null) {
            val bundle = Bundle()
            bundle.putParcelable("address_bean", addressBean)
            intent.putExtras(bundle)
        }
        intent.putExtra("is_from_type", is_from_type)
        intent.putExtra("isBillingAddress", isBillingAddress)
        intent.putExtra("isAddressListEmpty", isAddressListEmpty)
        activity.startActivityForResult(intent, requestCode)
    }


    fun openBridgeWeb(
            context: Context?,
            url: String,
            title: String?,
            entity: BridgeConfigEntity? = null
    ) {
        // A null context falls back to the current activity from ActivityStack; if both are null,
        // nothing opens.
        val actualContext = context ?: ActivityStack.instance.getCurrentActivity()
        actualContext?.let {
            // Values starting with http, which covers https, are used as given; anything else is
            // treated as an H5 path and expanded by H5Utils.buildUrl.
            val finalUrl = if (url.startsWith("http")) url else H5Utils.buildUrl(url)
            // The page class is chosen by substring over the whole final URL, checked in order, so
            // freebies wins even if lucky-star-share also appears. Any other URL opens the plain
            // bridge page.
            val activityClass = when {
                finalUrl.contains("freebies") -> {
                    FreeBuyJsBridgeWebAty::class.java
                }
                finalUrl.contains("lucky-star-share") -> {
                    // Earlier share pages are finished before the new one starts, so none of them
                    // stays under it.
                    ActivityStack.instance.finishAllOfClass(LuckStartShareActivity::class.java)
                    LuckStartShareActivity::class.java
                }
                else -> {
                    BridgeWebAty::class.java
                }
            }

            // Every chosen class gets the same three extras, and entity may be null.
            it.startActivityWithExtras(
                    activityClass, bundleOf(
                    "url" to finalUrl,
                    "title" to title,
                    "bridge_web_config_tag" to entity
            )
            )
        }
    }

    /**
     * node is cast to Parcelable? so that the Parcelable overload of putExtra is used. A null node
     * becomes a null extra under the deep-link key, and a non-null node must be Parcelable or the
     * cast throws.
     */
    fun openSplashWithDeepLink(context: Context, node: DeepLinkNode?) {
        val intent = Intent(context, SplashUI::class.java).also {
            it.putExtra(DeepLinkExtraKey.deepLinkNodeKey(), node as android.os.Parcelable?)
        }
        context.startActivity(intent)
    }

    /** After the address of a quick purchase is saved: on to checkout with that address. */
    fun openAddressSuccess(activity: Activity, address: ShippingAddress?) =
            openCheckout(activity, shipping_address_id = address?.address_id?.toIntOrNull())

    fun openAddressAdd(
            context: Context?,
            addressBean: ShippingAddress?,
            orderSn: String? = null,
            is_from_type: Int = 0,
            isAddressListEmpty: Boolean = false,
            email: String = "",
            isBillingAddress: Boolean = false,
            requestCode: Int = 4368
    ) {
        val intent = Intent("com.ixviria.action.address.add.aty")
        if (addressBean != null) {
            val bundle = Bundle()
            bundle.putParcelable("address_bean", addressBean)
            intent.putExtras(bundle)
        }
        // A from-type of 3 without an order number becomes 0: orderSn null or "  " with type 3
        // gives 0, while "A1" with 3 keeps 3, and every other type is kept.
        val fromType = if (orderSn.isNullOrBlank() && is_from_type == 3) {
            0
        } else {
            is_from_type
        }
        intent.putExtra("is_from_type", fromType)
        intent.putExtra("order_sn", orderSn)
        intent.putExtra("email", email)
        intent.putExtra("isBillingAddress", isBillingAddress)
        intent.putExtra("isAddressListEmpty", isAddressListEmpty)
        // Only an Activity can receive a result, under requestCode (4368 by default); other
        // contexts start the page plainly and get no result.
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context?.startActivity(intent)
        }
    }

    //========地址===========

    fun openSupport(context: Context) {
        val intent = Intent("com.ixviria.action.support.aty")
        context.startActivity(intent)
    }

    fun backToHome(context: Context?) {
        // The backToHome event with "homepage" is posted first, on both paths below.
        EventBus.getDefault().post(MessageEvent(EventType.backToHome, "homepage", ""))
        val instance = ActivityStack.instance
        // With the main screen open, every page but MainActivity is finished, which brings it to
        // the front; otherwise a new MainActivity is started from the context.
        if (instance.isActivityOpen(MainActivity::class.java)) {
            instance.finishAllExceptClasses(MainActivity::class.java)
        } else {
            val intent = Intent(context, MainActivity::class.java)
            context?.startActivity(intent)
        }
    }

    fun openSurprise(context: Context, code: String?) {
        // A null code returns without opening anything.
        code ?: return
        val intent = Intent(context, SurpriseActivity::class.java).apply {
            putExtra("page_code", code)
        }
        context.startActivity(intent)
    }

    fun openAddressEdit(
            context: Context?,
            addressBean: ShippingAddress?,
            is_from_type: Int = 0,
            selectCountryCode: String? = null,
            order_sn: String? = null,
            isAddressListEmpty: Boolean = false,
            ruleList: ArrayList<RuleBean>? = null,
            requestCode: Int? = null,
            fromCheckoutDirectly: Boolean = false,
    ) {
        // Falls back to the current activity the same way openBridgeWeb does.
        val actualContext = context ?: ActivityStack.instance.getCurrentActivity()
        actualContext?.let {
            val intent = Intent(it, AddressEditActivity::class.java)
            if (addressBean != null) {
                intent.putExtra("address_bean", addressBean)
            }
            // Same rule as openAddressAdd but with isNullOrEmpty, so an order number of only
            // spaces counts as present and type 3 is kept.
            val fromType = if (order_sn.isNullOrEmpty() && is_from_type == 3) {
                0
            } else {
                is_from_type
            }
            intent.putExtra("is_from_type", fromType)
            intent.putExtra("from_checkout_directly", fromCheckoutDirectly)
            intent.putExtra("sel_country_bean", selectCountryCode)
            intent.putExtra("isAddressListEmpty", isAddressListEmpty)
            // order_sn and rule_list are added only when non-null, like address_bean above.
            order_sn?.run {
                intent.putExtra("order_sn", order_sn)
            }

            ruleList?.run {
                intent.putParcelableArrayListExtra("rule_list", this)
            }
            // A result is requested only when requestCode is set and the caller's own context is
            // an Activity; when the context came from the ActivityStack fallback, the page starts
            // without a result.
            if (requestCode != null && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                it.startActivity(intent)
            }
        }
    }

    fun openMainWithDeepLink(baseActivity: Context, node: DeepLinkNode?) {
        // Same deep-link packing as openSplashWithDeepLink, but straight into MainActivity.
        val intent = Intent(baseActivity, MainActivity::class.java).also {
            it.putExtra(DeepLinkExtraKey.deepLinkNodeKey(), node as android.os.Parcelable?)
        }
        baseActivity.startActivity(intent)
    }

    fun openThemeSettings(baseActivity: Context) {
        ArouterNavigator.navigate(baseActivity, "/activity/theme")
    }

    fun openHomeTab(context: Context?, homeSubPageType: String?) {
        // The event passes the tab name to EventBus subscribers, and the intent carries it again
        // as home_select_tab for MainActivity; openUserCenter comes here with "me".
        EventBus.getDefault().post(MessageEvent(EventType.backToHome, homeSubPageType, ""))
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("home_select_tab", homeSubPageType)
        context?.startActivity(intent)
    }

    fun openPromotions(
            context: Context?,
            promoId: String?,
            promoName: String?,
            virtual_goods_ids: String?
    ) {
        val intent = Intent(context, PromotionsActivity::class.java)
        // promoId is stored under the key from DeepLinkExtraKey.promoIdKey(), and the other two
        // under plain names.
        intent.putExtra(DeepLinkExtraKey.promoIdKey(), promoId)
        intent.putExtra("virtual_goods_ids", virtual_goods_ids)
        intent.putExtra("promo_name", promoName)
        context?.startActivity(intent)
    }

    fun openAddressList(activity: Context, addressListParams: HashMap<String, String>?) {
        // Passes address_checkout false, so the -1 id is never put into the intent.
        openAddressEditWithParams(activity, false, -1, addressListParams)
    }

    fun openHotReviews(context: Context) {
        context.startActivity(Intent(context, HotReviewsActivity::class.java))
    }

    fun openTransactions(context: Context?, type: String) {
        val intent = Intent("com.ixviria.action.transaction.aty")
        // The transaction type travels under fromType.
        intent.putExtra("fromType", type)
        context?.startActivity(intent)
    }

    /**
     * 带参的添加/编辑地址
     *
     * @param activity
     * @param addressCheckout     addressCheckout
     * @param addressID           addressId
     * @param addressListParams   地址列表参数
     */
    fun openAddressEditWithParams(
            activity: Context,
            addressCheckout: Boolean,
            addressID: Int,
            addressListParams: HashMap<String, String>?,
    ) {
        // address_id is put only when addressCheckout is true, while address_list_params goes in
        // even when null. An Activity starts the page for a result with request code 4369; any
        // other context starts it plainly.
        val intent = Intent("com.ixviria.action.address.edit.aty")
        intent.putExtra("address_checkout", addressCheckout)
        if (addressCheckout) {
            intent.putExtra("address_id", addressID)
        }
        intent.putExtra("address_list_params", addressListParams)
        if (activity is Activity) {
            activity.startActivityForResult(intent, 4369)
        } else {
            activity.startActivity(intent)
        }
    }

    fun openLanguageSettings(activity: Activity, currentSelectLanguage: Int) {
        ArouterNavigator.navigate(activity, "/activity/language")
    }

    fun openFlashSaleWithoutGoods(context: Context) {
        openFlashSale(context)
    }

    fun openAddressListV2(
            context: Context?,
            is_from_type: Int = 0,
            addressCheckoutId: Int = 0,
            selCountryCode: String? = null,
            user_address_type: Int = 0,
            checkCertificateText: String? = null,
            sku_id: String? = null,
    ) {
        // All six values go in as extras, nulls included; addressCheckoutId is stored as
        // address_select_id and selCountryCode as sel_country_bean.
        val intent = Intent("com.ixviria.action.address.listv2.aty")
        intent.putExtra("is_from_type", is_from_type)
        intent.putExtra("address_select_id", addressCheckoutId)
        intent.putExtra("sel_country_bean", selCountryCode)
        intent.putExtra("user_address_type", user_address_type)
        intent.putExtra("check_certificate_text", checkCertificateText)
        intent.putExtra("sku_id", sku_id)
        context?.startActivity(intent)
    }

    /**
     * 跳转登录
     *
     * @param activity    activity
     * @param successTo
     * @param sourceFrom loginBean
     */
    fun performLogin(
            activity: Context?,
            successTo: Int = 0,
            type: LoginRegisterType? = LoginRegisterType.LOGIN,
            extraParams: HashMap<String, String?>? = HashMap(),
            sourceFrom: String? = "",
    ) {
        // The host is the Activity found from the given context, else the current activity from
        // ActivityStack; with neither, login is skipped without notice.
        val hostActivity: Activity = activity.findActivity() ?: ActivityStack.instance.getCurrentActivity() ?: return
        // The login helper is configured first (register type, source, then the extra params
        // converted to a string map), and startLoginForResult runs last, returning to the host
        // under successTo.
        val loginUtils = LoginUtils.newInstance(hostActivity)
        loginUtils.setRegisterType(type)
        loginUtils.setSource(sourceFrom)
        loginUtils.addExtraParams(UrlParamUtils.toStringMap(extraParams))
        loginUtils.startLoginForResult(successTo)
    }

    fun openWallet(context: Context? = null) {
        val actualContext = context ?: ActivityStack.instance.getCurrentActivity()
        actualContext ?: return
        // A logged-out user is sent to login instead, with successTo 4734 and empty event, source
        // and tag; the wallet itself is not opened by this call.
        if (UserSession.isLoggedIn()) {
            actualContext.startActivity(Intent("com.ixviria.action.wallet.aty"))
        } else {
            openLoginOrRegister(
                    context = actualContext,
                    event = "",
                    successTo = 4734,
                    loginCallbackData = LoginCallbackData(false, false, ""),
                    register = 0,
                    source = "",
                    sourceTag = ""
            )
        }
    }


    fun openAdyenDropIn(context: Activity, adyenAction: AdyenAction) {
        // Starts the payment drop-in page for a result with request code 26229, with the
        // AdyenAction under action.
        val intent = Intent(context, AdyenDropInActivity::class.java).apply {
            putExtra("action", adyenAction)
        }
        context.startActivityForResult(intent, 26229)
    }

    fun openLuckyDraw(
            context: Context?,
            entranceType: String?
    ) {
        // The lucky-draw page opens immersive, with entranceType shown as its title.
        val configEntity = BridgeConfigEntity(immersive = true)
        openBridgeWeb(
                context = context,
                url = H5Utils.buildUrl("lucky-draw"),
                title = entranceType,
                entity = configEntity
        )
    }

    /** An H5 page by its path or address, with its title: the bridge web page, as [openBridgeWeb] opens it. */
    fun openWebPage(context: Context?, url: String, title: String?) = openBridgeWeb(context, url, title)

    /**
     * The argument order differs from the three-argument openWebPage: title comes before url here.
     * This overload opens its own web action with optional inline html and a download flag, not
     * the bridge page.
     */
    fun openWebPage(
            context: Context?,
            title: String,
            url: String,
            html: String?,
            showDownload: Boolean?) {
        context.startActionWithExtras(
                "com.vivo.action.webaty",
                bundleOf(
                        "title" to title,
                        "url" to url,
                        "html" to html,
                        "showDownload" to showDownload
                ))
    }

    fun openCodVerification(
            context: Context,
            totalPrice: String? = null,
            shippingAddress: ShippingAddress?,
            errorMessage: String? = null,
            order_type: Int?,
            distributionId: String? = null,
    ) {
        // order_type is put only when non-null, while the address goes in a Bundle under
        // address_bean even when null.
        val intent = Intent(context, CODVerificationActivity::class.java);
        intent.putExtra("total_price", totalPrice)
        intent.putExtra("error_message", errorMessage)
        intent.putExtra("distribution_id", distributionId)
        order_type?.run {
            intent.putExtra("order_type", this)
        }
        val bundle = Bundle()
        bundle.putParcelable("address_bean", shippingAddress)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun openLuckyStarShare(
            context: Context?,
            groupId: String?,
            otherParams: Map<String, String>?
    ) {
        // The share page is opened with no bridge config.
        val configEntity: BridgeConfigEntity? = null
        // The path is lucky-star-share?group_id= followed by the id, or by nothing for a null id;
        // when otherParams has entries, "&" and its query string follow. For example, groupId "g1"
        // with no params gives lucky-star-share?group_id=g1.
        val sb = StringBuilder("lucky-star-share")
        sb.append("?group_id=")
        sb.append(groupId ?: "")
        if (otherParams?.isNotEmpty() == true) {
            val query = UrlUtils.toQueryString(otherParams)
            sb.append("&")
            sb.append(query)
        }
        openBridgeWeb(
                context = context,
                url = H5Utils.buildUrl(sb.toString()),
                title = "",
                entity = configEntity
        )
    }

    /**
     * 跳转写评论
     *
     * @param context
     * @param order_goods
     * @param rec_id
     * @param virtual_goods_id
     * @param order_sn
     */
    fun openWriteReview(
            context: Context?,
            order_goods: OrderGoodsInfo? = null,
            rec_id: String? = null,
            virtual_goods_id: String? = null,
            order_sn: String? = null,
            shipping_address: ShippingAddress? = null,
            payment_method: String? = null,
    ) {
        // All six values go in as extras, nulls included, and launchIntent starts the page from
        // the nullable context.
        val intent = Intent(context, WriteReviewAty::class.java)
        intent.putExtra("order_goods", order_goods)
        intent.putExtra("rec_id", rec_id)
        intent.putExtra("virtual_goods_id", virtual_goods_id)
        intent.putExtra("order_sn", order_sn)
        intent.putExtra("shipping_address", shipping_address)
        intent.putExtra("payment_method", payment_method)
        context.launchIntent(intent)
    }

    fun openLuckyStar(context: Context?, currentPanel: String? = "") {
        // A null currentPanel becomes an empty value, so the URL always ends with a currentPanel
        // parameter.
        val url = H5Utils.buildUrl("lucky-star") + "&currentPanel=" + (currentPanel ?: "")
        // A default bridge config, unlike the immersive one in openLuckyDraw.
        val configEntity = BridgeConfigEntity()
        AppNavigator.openBridgeWeb(
                context = context,
                url = url,
                title = "",
                entity = configEntity
        )
    }

    /**
     * Uses the same checkout route and animations as openCheckout. goods_id is taken from params:
     * goods_id if present, else virtual_goods_id, else null, so {virtual_goods_id=88} sends
     * goods_id "88".
     */
    fun openSkuPage(
            activity: Activity?,
            sku_id: String,
            source: String?,
            params: HashMap<String, String>?
    ) {
        // Checkout of this one SKU, a direct buy as from the goods page ("detail", whose order line
        // the checkout keeps), whatever page (source) it is bought from; params go on to checkout.
        ArouterNavigator.navigateWithAnim(
                activity, "/activity/vvcheckoutV2",
                bundleOf("fromType" to "detail", "sku_id" to sku_id,
                        "goods_id" to (params?.get("goods_id") ?: params?.get("virtual_goods_id")),
                        "intent_lucky_star_params" to params),
                -1, null, R.anim.activity_slide_in_from_right, R.anim.activity_slide__out_stay)
    }
}
