/*
 * Handles the click actions of the order list and order detail screens: opening the refund, upload
 * and lucky-star pages, buying again, deleting orders, confirming receipt and starting payment.
 * Most actions first send analytics. They then either open a page through AppNavigator or
 * ActionUtils, or send a shopApi request whose callback dismisses a loading dialog, shows a toast
 * or dialog, and posts an EventBus event so order and cart screens can refresh. Confirming receipt
 * runs in a fixed order: haveReceived shows a confirm dialog, doReceive shows a progress dialog
 * and calls requestReceive, and on success doReceive may fetch first-order coupons into the shared
 * userCoupons list before the caller's callback runs. Because this is an object, userCoupons and
 * checkoutPageDetail are single instances shared by every caller in the process.
 */
package com.ixviria.android.module.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CancelOrderGoods
import com.ixviria.android.model.businessobj.LuckystarInfo
import com.ixviria.android.model.businessobj.OrderGoodsInfo
import com.ixviria.android.model.businessobj.OrderInfo
import com.ixviria.android.model.businessobj.RefreshOrder
import com.ixviria.android.model.businessobj.ResultBean
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.order.refund.MerchantRefundAty
import com.ixviria.android.module.payment.PayUtil
import com.ixviria.android.view.ReceivedGoodsDialog
import com.ixviria.android.view.dialog.FirstOrderCouponDialog
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ActionUtils
import unnamed.AppNavigator
import unnamed.ApiFactory
import unnamed.DialogHelper
import unnamed.ErrorEventPoster
import unnamed.JsonUtils2
import unnamed.LoadingDialogHelper
import unnamed.RequestCallback
import unnamed.ResourceUtils
import unnamed.UrlUtils
import unnamed.UserSession
import unnamed.request
import unnamed.runWithContext
import unnamed.toInt

/**
 * 订单相关的点击事件统一处理
 */
object OrderModelClickUtils {

    /**
     * 打开商家退款页面
     */
    fun openMerchantRefund(mContext: Context, recId: String, orderSn: String) {
        // The refund screen gets the order and the line item only through these two intent extras,
        // so the keys "order_sn" and "rec_id" must stay in step with whatever reads them.
        val intent = Intent(mContext, MerchantRefundAty::class.java)
        intent.putExtra("order_sn", orderSn)
        intent.putExtra("rec_id", recId)
        mContext.startActivity(intent)
    }

    /**
     * 上传截图
     */
    fun openUploadPhoto(mContext: Context, orderSn: String?, orderGoodsId: String?) {
        // Only the inner path with its query is URL-encoded, so its own & and = stay inside the
        // url parameter, while immersive and theme remain separate parameters of the outer
        // vovalink link.
        val url = "vovalink://web?url=" + UrlUtils.encode("upload-photo?order_sn=$orderSn&order_goods_id=$orderGoodsId") +
                "&immersive=0&theme=dark"
        ActionUtils.openLink(mContext, url)
    }

    /**
     * Buys the goods of an order again: type 2 goes to the lucky-star H5 purchase flow, and any
     * other type adds the sellable goods to the cart in one batch request and then opens the cart.
     */
    fun buyAgain(mContext: BaseActivity<*>, pageCode: String, type: Int, dataArray: List<OrderGoodsInfo>?,
                 lucky_star_info: LuckystarInfo?) {
        AnalyticsAssistUtil.OrderDetail.order_details_buy_again()
        SnowPointUtil.clickBuilder(pageCode)
                .setElementName("unpaidBuyAgain1")
                .setExtra(hashMapOf(
                        "list_uri" to "order_details_click"
                ))
                .track()

        // 2：幸运星订单
        if (type == 2) {
            // A null lucky_star_info makes this comparison false, so the else branch runs with an
            // empty arguments map because the apply block below is skipped.
            if (lucky_star_info?.can_buy_again == 0) {
                DialogHelper.showCannotBuyAgainDialog(mContext.supportFragmentManager)
            } else {
                // Numeric ids are turned into strings, and missing values stay as null entries in
                // the map handed to launchBuy.
                val arguments = HashMap<String, String?>()
                lucky_star_info?.apply {
                    arguments["from_page"] = from_page
                    arguments["sku_id"] = sku_id
                    arguments["virtual_goods_id"] = virtual_goods_id?.toString()
                    arguments["activity_id"] = buy_again_activity_id?.toString()
                }
                H5ActivityHelper(mContext).launchBuy(arguments as HashMap<String, String>)
            }
        } else {
            // Only items with is_on_sale == 1 are kept; for example, goods with is_on_sale values
            // 1, 0 and 1 produce two CancelOrderGoods entries carrying sku_id and goods_number.
            val buyAgainList = dataArray?.filter { it.is_on_sale == 1 }?.map { CancelOrderGoods(it.sku_id, it.goods_number) }
            // Covers both a null dataArray and the case where nothing is on sale; in either case
            // nothing is requested and the cannot-buy-again dialog is shown.
            if (buyAgainList.isNullOrEmpty()) {
                DialogHelper.showCannotBuyAgainDialog(mContext.supportFragmentManager)
            } else {
                AnalyticsAssistUtil.OrderList.my_orders_buyAgain_click()
                // The loading dialog shown here must be dismissed in both callbacks below,
                // otherwise it stays on screen.
                LoadingDialogHelper.show(mContext)
                val json = JsonUtils2.toJson2(buyAgainList)
                ApiFactory.instance.shopApi
                        .cartBatch(cart_goods_list = json).request(mContext, object : RequestCallback<Any> {
                    override fun success(data: Any?) {
                        // Code 0: the items were added. Other codes reach onFailure.
                        LoadingDialogHelper.dismiss(mContext)
                        // The add-success event is tracked once per item sent, so three items
                        // produce three events.
                        buyAgainList.forEach { _ ->
                            AnalyticsAssistUtil.OrderDetail.order_details_add_success()
                        }
                        // The cart refresh event is posted before navigating, so cart views
                        // already alive pick up the new items.
                        EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
                        AppNavigator.instance.openCart(mContext)
                    }

                    // Each item is counted as a failed add, and the server message is shown as a
                    // toast.
                    override fun onFailure(code: Int, msg: String?) {
                        buyAgainList.forEach { _ ->
                            AnalyticsAssistUtil.OrderDetail.order_details_add_fail()
                        }
                        LoadingDialogHelper.dismiss(mContext)
                        ToastUtil.showToast(msg)
                    }
                })
            }
        }
    }

    /**
     * 点击链接打开 幸运星页面
     */
    fun openLuckyStarLink(mContext: Context, info: OrderGoodsInfo?) {
        // Only lucky-star orders (order_type 2) react; for status 1 or 2 the lucky-star link
        // opens, while -1 and any other status do nothing.
        if (info?.order_type == 2) {
            when {
                info.luckyStarInfo?.lottery_result_status == -1 -> {
                }
                info.luckyStarInfo?.lottery_result_status == 2 -> {
                    ActionUtils.openLink(mContext, info.luckyStarInfo?.link)
                }
                info.luckyStarInfo?.lottery_result_status == 1 -> {
                    ActionUtils.openLink(mContext, info.luckyStarInfo?.link)
                }
            }
        }
    }

    /**
     * 订单列表->删除一个订单
     * @param mContext
     * @param orderSn
     */
    fun deleteOrder(mContext: BaseActivity<*>, orderSn: String) {
        // Deletion happens only when the confirm button is pressed, through DeleteOrderListener;
        // cancel only tracks.
        DialogHelper.createConfirmDialog(
                mContext, ResourceUtils.getString(R.string.order_delete_tips), DeleteOrderListener(orderSn),
                DeleteOrderCancelListener
        )
                .show()
        // The popup impression is tracked after show(), on the fixed "my_orders" page whatever
        // screen calls this.
        SnowPointUtil.impressionsBuilder("my_orders")
                .setElementName("DeleteOrderPopup").track()
    }

    /**
     * Runs the receipt confirmation after the user agrees: a progress dialog stays up during the
     * request, and haveReceivedCall runs only after the dialogs for the success path have closed.
     */
    private fun doReceive(
        mActivity: BaseActivity<*>,
        orderGoodsInfo: OrderGoodsInfo,
        pageCode: String,
        haveReceivedCall: (() -> Unit)?
    ) {
        // A new ReceivedGoodsDialog is created for each call, and the closures below capture it so
        // each path can dismiss it.
        val receivedGoodsDialog = ReceivedGoodsDialog()
        receivedGoodsDialog.showDialog(mActivity.supportFragmentManager)
        // The callback gets true only when the server returns a true result; on false the dialog
        // is just dismissed and haveReceivedCall never runs.
        requestReceive(orderGoodsInfo) {
            if (it) {
                //点击确认收货成功
                AnalyticsAssistUtil.OrderDetail.order_details_received_success()
                // Both branches track on the "my_order" page; only the element name depends on
                // whether pageCode is "my_order".
                if (pageCode == "my_order") {
                    SnowPointUtil.dataBuilder("my_order")
                        .setElementName("haveReceivedSuccess1")
                        .setExtra(hashMapOf(
                            "list_uri" to "order_details_click"
                        ))
                        .track()
                } else {
                    SnowPointUtil.dataBuilder("my_order")
                        .setElementName("haveReceivedSuccess")
                        .setExtra(hashMapOf(
                            "list_uri" to "order_details_click"
                        ))
                        .track()
                }

                // Shared finishing step: dismissWithCallback closes the progress dialog and then
                // invokes haveReceivedCall, so the caller acts only after the dialog is gone.
                val receiveSuccess = {
                    receivedGoodsDialog.dismissWithCallback {
                        haveReceivedCall?.invoke()
                    }
                }
                // Only goods with activity "first_order_coupons" trigger the coupon fetch; for all
                // others the receipt flow ends at once.
                if (orderGoodsInfo.activity == "first_order_coupons") {
                    ApiFactory.instance.shopApi
                        .getFirstOrderCoupons(order_sn = orderGoodsInfo.order_sn)
                        .runWithContext(mActivity, {
                        // On a failed coupon request the shared list is cleared and the normal
                        // finish runs, so a coupon error still completes the receipt.
                        code, msg ->
                        userCoupons.clear()
                        receiveSuccess()
                    }, {
                        bean ->
                        userCoupons.clear()
                        val result = bean.user_coupons
                        if (result != null) {
                            // Coupons whose value, type, minimum amount and minimum goods number
                            // match share one key; for example, three coupons with value 5, type
                            // 1, minimum 50 and minimum goods 0 all get the key "51500" and form
                            // one group.
                            val newResult = result.groupBy {
                                "${it.coupon_config_value}${it.coupon_config_coupon_type}${it.coupon_config_minimum_amount}${it.coupon_config_minimum_goods_number}"
                            }
                            // Only the first coupon of each group is kept, and its customCount
                            // becomes the group size, so the three-coupon group above adds one
                            // coupon with customCount 3.
                            newResult.onEach {
                                it.value.firstOrNull()?.let { first ->
                                    first.customCount = it.value.size
                                    userCoupons.add(first)
                                }
                            }
                        }
                        // When coupons exist, the progress dialog is closed without its callback
                        // and haveReceivedCall waits for the coupon dialog's OK click.
                        if (userCoupons.isNotEmpty()) {
                            receivedGoodsDialog.dismiss()
                            showFirstOrderCouponDialog(mActivity) {
                                haveReceivedCall?.invoke()
                            }
                        } else {
                            receiveSuccess()
                        }
                    })
                } else {
                    receiveSuccess()
                }
            } else {
                receivedGoodsDialog.dismiss()
            }
        }
    }

    /**
     * Shared across all callers; each coupon response clears it before refilling it, so it holds
     * only the grouped coupons of the most recent first-order fetch.
     */
    val userCoupons = arrayListOf<UserCouponBean>()

    var checkoutPageDetail: CheckoutPageDetail? = null

    /**
     * 确认收货
     *
     * @param mActivity Activity的上下文
     * @param orderGoodsInfo 订单信息
     * @param haveReceivedCall 确认收货成功后的回调
     */
    fun haveReceived(mActivity: BaseActivity<*>, orderGoodsInfo: OrderGoodsInfo, pageCode:String, haveReceivedCall: () -> Unit) {
        // Codes 10002 and 10003 each send their own click events before the dialog appears; any
        // other code sends none.
        when (orderGoodsInfo.sku_shipping_situation_code) {
            10002 -> {
                //点击 已收货
                AnalyticsAssistUtil.OrderDetail.order_details_have_received1()
                SnowPointUtil.clickBuilder(pageCode)
                        .setElementName("paidHaveReceived1")
                        .setExtra(hashMapOf(
                                "list_uri" to "order_details_click"
                        ))
                        .track()
            }
            10003 -> {
                //点击 已收货
                AnalyticsAssistUtil.OrderDetail.order_details_have_received2()
                SnowPointUtil.clickBuilder(pageCode)
                        .setElementName("paidHaveReceived2")
                        .setExtra(hashMapOf(
                                "list_uri" to "order_details_click"
                        ))
                        .track()
            }
            else -> {
            }
        }

        // The dialog can be cancelled, and a cancel that uses neither button runs neither handler
        // below.
        val dialog = SysCommonDialog.build(SysCommonDialogBuilder()
                .setContent(ResourceUtils.getString(R.string.received_dialog_msg))
                .setIsCanCancel(true)
                .setNegativeName(ResourceUtils.getString(R.string.received_dialog_btn_cancel))
                .setPositiveName(ResourceUtils.getString(R.string.received_dialog_btn_ok)))
        // The confirm handler tracks by list status and then starts doReceive, which calls
        // haveReceivedCall only on success.
        dialog.setPositiveClick {
                    //点击 确定
                    AnalyticsAssistUtil.OrderDetail.order_details_received_ok()
                    var elementName = ""
                    // Only the All and HAVE_RECEIVE statuses map to an element name; every other
                    // status leaves it empty and skips the status event.
                    when(orderGoodsInfo.orderListStatus) {
                        OrderListStatus.All -> {
                            elementName = "haveReceivedOk"
                        }
                        OrderListStatus.HAVE_RECEIVE -> {
                            elementName = "haveReceivedOk1"
                        }
                        else -> {}
                    }
                    if(elementName.isNotEmpty()) {
                        SnowPointUtil.clickBuilder(pageCode)
                            .setElementName(elementName)
                            .setExtra(hashMapOf(
                                "list_uri" to "order_details_click"
                            ))
                            .track()
                    }

                    // The lambda wraps haveReceivedCall, so the caller's action runs only after a
                    // confirmed receipt and the dialogs that follow it.
                    OrderModelClickUtils.doReceive(mActivity, orderGoodsInfo, pageCode) {
                        haveReceivedCall()
                    }
                }
        // The cancel handler only tracks; the order is left unchanged.
        dialog.setNegativeClick {
                    //点击 取消
                    AnalyticsAssistUtil.OrderDetail.order_details_received_cancel()
                    var elementName = ""
                    when(orderGoodsInfo.orderListStatus) {
                        OrderListStatus.All -> {
                            elementName = "haveReceivedCancel"
                        }
                        OrderListStatus.HAVE_RECEIVE -> {
                            elementName = "haveReceivedCancel1"
                        }
                        else -> {}
                    }

                    if(elementName.isNotEmpty()) {
                        SnowPointUtil.clickBuilder(pageCode)
                            .setElementName(elementName)
                            .setExtra(hashMapOf(
                                "list_uri" to "order_details_click"
                            ))
                            .track()
                    }
                    // This event is sent on every cancel, in addition to the status-specific event
                    // above.
                    SnowPointUtil.clickBuilder(pageCode)
                        .setElementName("haveReceivedCancel")
                        .setExtra(hashMapOf(
                            "list_uri" to "order_details_click"
                        ))
                        .track()
                }
        dialog.showDialog(mActivity.supportFragmentManager)

    }

    /**
     * 申请售后|申请退款
     *
     * @param mActivity Activity的上下文
     * @param orderGoodsInfo 订单信息
     * @param pageCode 页面id
     * @return Unit
     */
    fun requestRefund(mActivity: BaseActivity<*>, orderGoodsInfo: OrderGoodsInfo, pageCode: String) {
        // Opening the refund screen is deferred into a lambda so it can run either at once or
        // after the receipt is confirmed.
        val doRequestRefund = {
            AppNavigator.instance.launchRefund(mActivity, orderGoodsInfo)
        }
        // For 10002 the refund opens only after the user confirms receipt and the request
        // succeeds; for 10003 it opens at once; any other code does nothing.
        when (orderGoodsInfo.sku_shipping_situation_code) {
            10002 -> {
                haveReceived(mActivity, orderGoodsInfo, pageCode) {
                    doRequestRefund()
                }
            }
            10003 -> {
                doRequestRefund()
            }
        }
    }

    /**
     * 删除订单确认真听器
     */
    private class DeleteOrderListener(val orderSn: String) : View.OnClickListener {

        /**
         * Tracks the confirm click and sends the delete request, passing itself to the callback so
         * the callback can read orderSn.
         */
        override fun onClick(v: View) {
            SnowPointUtil.clickBuilder("my_orders")
                    .setElementName("DeleteOrderSure").track()
            ApiFactory.instance.shopApi
                    .deleteOrder(order_sn = orderSn)
                    .request(DeleteOrderCallback(this))
        }
    }

    /**
     * 删除订单确认回调
     */
    private class DeleteOrderCallback(val listener: DeleteOrderListener) : RequestCallback<Any> {
        override fun onFailure(code: Int, msg: String?) {
            ToastUtil.showToast(msg)
        }

        override fun success(data: Any?) {
            // The order number travels in the event so order list screens can drop that order;
            // nothing is posted when the request fails.
            EventBus.getDefault().post(MessageEvent(EventType.ORDER_LIST_DELETE_ORDER, listener.orderSn))
            SnowPointUtil.dataBuilder("my_orders")
                    .setElementName("DeleteOrderSuccess")
                    .setElementId(listener.orderSn)
                    .track()
        }
    }

    /**
     * 删除订单取消
     */
    private object DeleteOrderCancelListener : View.OnClickListener {
        override fun onClick(v: View) {
            SnowPointUtil.clickBuilder("my_orders")
                    .setElementName("DeleteOrderCancel").track()
        }
    }


    /**
     * 显示加入购物车的情况
     */
    private class BuyAgainOkListener(val mCode: Int, val activity: Activity) : View.OnClickListener {

        /**
         * A code of 0 refreshes the cart and opens it, while any other code only tracks the click
         * that closes the failure dialog.
         */
        override fun onClick(v: View) {
            if (mCode == 0) {
                EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
                AnalyticsAssistUtil.OrderList.my_orders_buyA_succ_viewCart_click()
                AppNavigator.instance.openCart(activity)
            } else {
                AnalyticsAssistUtil.OrderList.my_orders_buyAgain_fail_ok_click()
            }
        }
    }

    /**
     * 显示加入购物车的情况
     */
    private object BuyAgainNoopListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }

    /**
     * 显示加入购物车的情况
     */
    private class BuyAgainCloseListener(val mCode: Int) : View.OnClickListener {
        /**
         * Only analytics are sent; the event name depends on whether the code was 0.
         */
        override fun onClick(v: View) {
            if (mCode == 0) {
                AnalyticsAssistUtil.OrderList.my_orders_buyAgain_success_close_click()
            } else {
                AnalyticsAssistUtil.OrderList.my_orders_buyAgain_fail_close_click()
            }
        }
    }

    /**
     * @param code 0 成功 others failed
     */
    private fun showBuyAgainDlg(activity: Activity, mCode: Int, mDtl: String?) {
        // For logged-in users, ErrorEventPoster can handle the code itself; when it reports the
        // event as blocked, no toast or dialog is shown.
        if (UserSession.isLoggedIn()) {
            val blocked = ErrorEventPoster.INSTANCE.postUserInfoError(mCode, mDtl)
            if (blocked) {
                return
            }
        }
        // Code 10035 shows the detail text as a toast instead of a dialog.
        if (mCode == 10035) {
            ToastUtil.showToast(mDtl)
        } else {
            // The button text is the success string for code 0 and the buy-again string otherwise;
            // in this file the method is called only with code 0 and a null detail.
            val filed_name: String? = if (mCode == 0) ResourceUtils.getString(
                    R.string.orderlist_buy_again_ok) else ResourceUtils.getString(
                    R.string.orderlist_buy_again)
            val kDialog = DialogHelper.createMessageDialog(activity, "",
                    mDtl,
                    BuyAgainOkListener(mCode, activity), BuyAgainNoopListener,
                    BuyAgainCloseListener(mCode),
                    false,
                    "", true, filed_name)
            DialogHelper.showSafely(activity, kDialog)
        }
    }

    /**
     * Groups the payment navigation for one order; it holds the context and order so unPaidBuy can
     * choose an action after inspecting the payment fields.
     */
    class PayActions(val context: Context, val orderInfo: OrderInfo) {
        /**
         * 打开支付链接
         */
        fun openCashPayment() {
            val url = orderInfo.cash_payment_info?.payment_url
            if (url != null) {
                // The web page opens only when a payment URL exists; the final flag is true only
                // when payment_id equals "219".
                AppNavigator.instance.openWebPage(context, context.getString(R.string.page_order_details),
                        url, null,
                        orderInfo.payment_id == 219.toString())
            }
        }

        /**
         * 打开支付链接
         */
        fun openCashPaymentDetail() {
            // Performs the same call as openCashPayment, with the same null check on the URL and
            // the same flag.
            val url = orderInfo.cash_payment_info?.payment_url
            if (url != null) {
                AppNavigator.instance.openWebPage(context, context.getString(R.string.page_order_details),
                        url, null,
                        orderInfo.payment_id == 219.toString())
            }
        }

        fun payOrder() {
            // A missing order_sn is passed as an empty string.
            AppNavigator.instance.openPayment(context, orderInfo.order_sn ?: "")
        }
    }

    /**
     * 订单列表【条目】，各个支付、交互动作事件
     */
    fun unPaidBuy(mActivity: BaseActivity<*>, baseBean: OrderInfo) {
        // A fast repeated click is ignored before any request or navigation starts.
        if (AppNavigator.instance.isFastClick()) return
        val ctx = mActivity
        val orderInfo = baseBean
        // Unlike buyAgain, every goods line is mapped, with no is_on_sale filter.
        val orderGoodsAdapter = orderInfo.order_goods_list?.map {
            CancelOrderGoods(it.sku_id, it.goods_number)
        }

        // A cached unpaid-order record takes priority over every branch below: when one exists
        // with an order_sn, only the unpaid verification runs.
        val uciView = PayUtil.getUnpaidOrderCache(orderInfo.order_sn.orEmpty())
        if (uciView != null && !uciView.order_sn.isNullOrEmpty()) {
            // A payment_id that is null or not numeric is passed as 0; on success the order list
            // is told to refresh, and on failure the error text is shown.
            PayUtil(ctx).unPaidVerify(orderInfo.payment_id?.toIntOrNull()
                    ?: 0, uciView) { success, paymentInfoData, errorMsg ->
                if (success) {
                    EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh))
                } else {
                    ToastUtil.showToast(errorMsg)
                }
            }
            return
        }

        when {
            // The branches are checked in order, so a lucky-star order takes this path whatever
            // its order_status_id is.
            orderInfo.order_type == 2 -> {
                val luckystarInfo = orderInfo.luckystar_info
                // Buying again needs lucky-star info with can_buy_again other than 0; otherwise
                // the cannot-buy-again dialog is shown.
                if (luckystarInfo == null || luckystarInfo.can_buy_again == 0) {
                    DialogHelper.showCannotBuyAgainDialog(ctx.supportFragmentManager)
                } else {
                    luckystarInfo.apply {
                        val arguments = HashMap<String, String?>()
                        arguments["from_page"] = from_page
                        arguments["sku_id"] = sku_id
                        arguments["virtual_goods_id"] = virtual_goods_id?.toString()
                        arguments["activity_id"] = buy_again_activity_id?.toString()
                        // Unlike buyAgain, the current order number is also passed as
                        // pre_order_sn, becoming an empty string when it is null.
                        arguments["pre_order_sn"] = orderInfo.order_sn.orEmpty()
                        H5ActivityHelper(ctx).launchBuy(arguments as HashMap<String, String>)
                    }
                }
                return
            }
            // Status 0 leads to payment; the payment id and the cash payment window decide which
            // page opens.
            orderInfo.order_status_id == 0 -> {
                //my_orders_pay_click
                AnalyticsAssistUtil.OrderList.my_orders_pay_click()
                val actions = PayActions(ctx, orderInfo)
                val paymentId = orderInfo.payment_id.toInt()
                val cashPaymentInfo = orderInfo.cash_payment_info
                // The cash payment page counts as open only while end_time is greater than
                // now_time; for example, end 1000 and now 900 opens it, while equal values fall
                // back to payOrder.
                val isOpenCashPayment =
                        (cashPaymentInfo != null) && cashPaymentInfo.end_time > cashPaymentInfo.now_time
                // Ids 203 and 219 use openCashPayment and ids 222 and 227 use
                // openCashPaymentDetail while the window is open; every other id always goes to
                // payOrder.
                if (paymentId == 203 || paymentId == 219) {
                    if (isOpenCashPayment) {
                        actions.openCashPayment()
                    } else {
                        actions.payOrder()
                    }
                } else if (paymentId == 222 || paymentId == 227) {
                    if (isOpenCashPayment) {
                        actions.openCashPaymentDetail()
                    } else {
                        actions.payOrder()
                    }
                } else {
                    actions.payOrder()
                }
                return
            }
            // Status 10 re-adds all the order's goods to the cart in one batch request.
            orderInfo.order_status_id == 10 -> {
                // A null or empty goods list shows the cannot-buy-again dialog without sending a
                // request.
                if (orderGoodsAdapter.isNullOrEmpty()) {
                    DialogHelper.showCannotBuyAgainDialog(ctx.supportFragmentManager)
                } else {
                    LoadingDialogHelper.show(ctx)
                    val json = JsonUtils2.toJson2(orderGoodsAdapter)
                    ApiFactory.instance.shopApi
                            .cartBatch(cart_goods_list = json).request(ctx,
                            object : RequestCallback<Any> {

                                override fun success(data: Any?) {
                                    LoadingDialogHelper.dismiss(ctx)
                                    // Success passes code 0 with no detail, so the dialog shows
                                    // the success button, whose click refreshes the cart and opens
                                    // it.
                                    showBuyAgainDlg(ctx, 0, null)
                                }

                                override fun onFailure(code: Int, msg: String?) {
                                    LoadingDialogHelper.dismiss(ctx)
                                    ToastUtil.showToast(msg)
                                }
                            })
                    AnalyticsAssistUtil.OrderList.my_orders_buyAgain_click()
                }
                return
            }
            else -> {
                // Any other status cannot be bought again from the list.
                DialogHelper.showCannotBuyAgainDialog(ctx.supportFragmentManager)
                return
            }
        }
    }

    /**
     * The OK click of the coupon dialog is the only point where doReceive's caller callback runs
     * when coupons were found.
     */
    fun showFirstOrderCouponDialog(mActivity: BaseActivity<*>, dialogOkClick: () -> Unit) {
        FirstOrderCouponDialog.newInstance {
            dialogOkClick()
        }.showDialog(mActivity.supportFragmentManager)
    }

    /**
     * 统一处理订单详情，所有跳转
     */

    fun openOrderDetail(mContext: Context, order: OrderGoodsInfo?) {
        // A null order passes a null order number to the navigator.
        AppNavigator.instance.openOrderDetail(mContext, order?.order_sn)
    }

    /**
     * 确认收货弹窗调用确认收货
     */
    private fun requestReceive(
            orderGoodsInfo: OrderGoodsInfo,
            function: (Boolean) -> Unit,
    ) {
        val recId = orderGoodsInfo.rec_id
        val orderSn = orderGoodsInfo.order_sn
        // A null order_sn is sent as an empty string, while rec_id is passed through as it is.
        ApiFactory.instance.shopApi.confirmReceipt(
                rec_id = recId,
                order_sn = orderSn ?: ""
        )
                .request(object : RequestCallback<ResultBean> {
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showApiErrorToast(code, msg)
                        function(false)
                    }

                    override fun success(data: ResultBean?) {
                        // Both the refresh event and the toast fire on any successful response,
                        // before the result flag is checked.
                        EventBus.getDefault().post(
                                MessageEvent(
                                        EventType.ORDER_LIST_HAVE_RECEIVED_REFRESH, RefreshOrder(rec_id = recId,
                                        order_sn = orderSn)
                                )
                        )
                        ToastUtil.showToast(ResourceUtils.getString(R.string.check_shipped))
                        // The callback gets data.result, with false when data or result is null,
                        // so only a true result continues doReceive's success path.
                        function(data?.result ?: false)
                    }

                })
    }
}
