/*
 * Drives the checkout page for a FragmentActivity: each CheckoutDetailInfo delivery goes through
 * loadCheckoutPageDetail, which fills view model fields (country, address id, warehouse, coupon
 * selection) and renders the binding and adapter inside the calculateSummary callback. Placing an
 * order continues in onPlaceOrderSuccess, which either opens the payment activity or calls
 * requestPayment; that call's callbacks hand PaymentInfoData to handlePaymentInfo, whose web pages
 * report back through onActivityResultPayment. Failed orders go through onPlaceOrderFailure into
 * payError, which picks a dialog, toast, reload or local edit by error code. Shared state lives in
 * detailInfo, orderSn and several one-shot flags (pvTracked, defaultCouponSelected, firstLoad,
 * regionChanged). orderSn is only filled by onPlaceOrderSuccess, so the payment and result paths
 * that read it expect that call to have run first.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviria.android.R
import com.ixviria.android.base.vvadapter.VVMultiAdapter
import com.ixviria.android.databinding.FragmentCheckoutV2Binding
import com.ixviria.android.databinding.ItemCheckoutAddressBinding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.bean.PaymentInfoData
import com.ixviria.android.model.bean.PaymentResultInfo
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.model.businessobj.CreateOrderInfo
import com.ixviria.android.model.businessobj.RetentionCouponData
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.checkoutv2.AddCreditCardInfo
import com.ixviria.android.model.checkoutv2.CheckoutDetailInfo
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.calculateSummary
import com.ixviria.android.model.checkoutv2.convert2Data
import com.ixviria.android.module.checkoutv2.CheckoutV2Activity
import com.ixviria.android.module.luckystar.H5ActivityHelper
import com.ixviria.android.module.main.MainActivity
import com.ixviria.android.module.main.cart.RetainCouponManager
import com.ixviria.android.module.summary.CheckoutSummaryHelper
import com.ixviria.android.web.order.WebAty
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity
import com.vv.bodylib.vbody.base.BaseActivity
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.sp.OrderProcess
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut
import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialogBuilder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AbTestManager
import unnamed.AddressUtils
import unnamed.ApiFactory
import unnamed.ActivityStack
import unnamed.AlertDialogBuilder
import unnamed.AppNavigator
import unnamed.ArithUtil
import unnamed.BlackListTipHelper
import unnamed.CouponCalculator
import unnamed.DialogHelper
import unnamed.LoadingDialogHelper
import unnamed.OrderConfirmParams
import unnamed.PaymentResultCallback
import unnamed.PreferenceStore2
import unnamed.ProductEventData
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.AdyenActionHandler
import unnamed.runSuccessErrorData
import unnamed.setSpanOnFirstMatch
import unnamed.toFloat
import unnamed.toInt

/**
 * The presenter is passed to CheckoutClickListener and CheckoutAdapter, and all three share
 * viewModel; mBinding's recyclerView gets the adapter on the first load.
 */
class CheckoutV2Presenter(
    val mContext: FragmentActivity,
    val mBinding: FragmentCheckoutV2Binding,
    val viewModel: CheckoutV2ViewModel
) {
    /**
     * Created lazily on the first loadCheckoutPageDetail call, before the null check there, so an
     * error state can still be shown when the first delivery is null.
     */
    var adapter: VVMultiAdapter? = null
    /**
     * Latest page data. It is replaced on every load, including with null on error, and most
     * helpers below read through it and quietly do nothing when it is null.
     */
    var detailInfo: CheckoutDetailInfo? = null
    /**
     * Set to true by changeDeliveryRegion and changeCountryByRegionId just before they request a
     * reload.
     */
    var deliverySwitching = false
    /**
     * Mirrors viewModel.countryCode after each non-null load. Only this class can write it.
     */
    var regionCode: String? = null
        private set
    /**
     * Keyed by rec_id, or "0" when rec_id is null, with real_shipping_fee + real_shop_price as the
     * value. Each load overwrites entries for the goods it carries; this class removes none.
     */
    val goodsPriceMap: MutableMap<String, Double> = mutableMapOf()
    /**
     * One-shot guard, so the activity-stack clearing in checkRegionChanged happens at most once
     * per presenter.
     */
    private var regionChanged = false
    
    // 缓存活动库存不足的商品列表
    private var activityOutOfStockList: List<CheckoutGoodsInfoV2>? = null

    // 为 true 时，下次刷新地址栏会播放添加地址按钮的提醒动画
    var pendingAnimation = false
    /**
     * Makes the page view fire only on the first load handled by a BaseActivity host.
     */
    private var pvTracked = false
    /**
     * Lets selectDefaultCoupon do its work at most once, on the first non-null info.
     */
    private var defaultCouponSelected = false
    /**
     * Built on the first Adyen action and then reused. It keeps the orderSn and card info it was
     * created with, so later actions use those values even if they have changed since.
     */
    private var adyenHelper: AdyenActionHandler? = null
    val pageStatus = ObservableInt(0)

    /**
     * Empty until onPlaceOrderSuccess sets it. Payment tracking, the failure screens and
     * AdyenActionHandler creation all read it.
     */
    var orderSn: String = ""
    /**
     * Confirm-order analytics are sent only while this is true. It is cleared only once a summary
     * exists, so a load without a summary does not use up the one-shot.
     */
    private var firstLoad = true
    /**
     * Bound to the layout inside the calculateSummary callback and also used by
     * markActivityStorageShortage to open the bag view.
     */
    val clickListener: CheckoutClickListener? = CheckoutClickListener(mContext, this, viewModel)

    /**
     * Order matters here. The toast and default-coupon step see the raw response first, then
     * page-view tracking, then detailInfo is stored and the adapter is created. A null response
     * stops at the error state. Otherwise view model fields are derived, coupons are converted and
     * the page is rendered inside calculateSummary. selectDefaultCoupon may itself request another
     * reload from the view model.
     */
    fun loadCheckoutPageDetail(checkoutDetailInfo: CheckoutDetailInfo?) {
        // Also runs for a null response; it shows nothing then because the invalid goods list is
        // null.
        showInvalidGoodsToast(checkoutDetailInfo)

        // 首次加载结账页数据时自动选中默认优惠券
        selectDefaultCoupon(checkoutDetailInfo)

        // Page-view extras: showtype is always "create", and address is "empty" only when the
        // response has no shipping address.
        val params = HashMap<String, String>()
        params["showtype"] = "create"
        val shippingAddress = checkoutDetailInfo?.checkoutPageDetail?.shipping_address
        if (shippingAddress == null) {
            params["address"] = "empty"
        }
        // A host that is not a BaseActivity never sends this page view, and pvTracked stays false
        // for it.
        if (mContext is BaseActivity<*> && !pvTracked) {
            (mContext as BaseActivity<*>).mSnowBaseParam =
                SnowBaseEntity("checkout_new", null, params, null, null, null, true, true)
            (mContext as BaseActivity<*>).trackPVShow()
            pvTracked = true
        }
        detailInfo = checkoutDetailInfo
        if (adapter == null) {
            adapter = getCheckoutAdapter()
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerView.adapter = adapter
        }
        // By this point detailInfo is already null, so helpers that read it stop working until a
        // later successful load.
        if (checkoutDetailInfo == null) {
            adapter?.clearWithError()
            return
        }
        // The response's delivery_country_code wins, and the globally selected country is the
        // fallback. Either way regionCode copies the result.
        viewModel.countryCode = if (checkoutDetailInfo.checkoutPageDetail?.delivery_country_code != null) checkoutDetailInfo.checkoutPageDetail?.delivery_country_code else CountryUtil.getSelectedCountryCode()
        this.regionCode = viewModel.countryCode
        // Replaces any address id set by changeCountryByRegionId with the one the server returned.
        viewModel.shippingAddressId = (checkoutDetailInfo.checkoutPageDetail?.shipping_address?.address_id).toInt()

        // A shipment that is both selected and unblocked wins, otherwise the first unblocked one.
        // Example: [{is_selected 1, is_block 1}, {is_selected 0, is_block 0}] picks the second. If
        // every shipment is blocked, warehouseId keeps its previous value.
        val validShipment = checkoutDetailInfo.checkoutPageDetail?.valid_shipments?.firstOrNull { it.is_selected == 1 && it.is_block == 0 }
        if (validShipment != null) {
            viewModel.warehouseId = validShipment.sm_id
        } else {
            checkoutDetailInfo.checkoutPageDetail?.valid_shipments?.firstOrNull { it.is_block == 0 }?.let {
                viewModel.warehouseId = it.sm_id
            }
        }
        // Refreshes goodsPriceMap from the current order goods.
        checkoutDetailInfo.checkoutPageDetail?.order_info?.order_goods_list?.forEach { goodsInfo ->
            goodsPriceMap[goodsInfo.rec_id ?: "0"] = goodsInfo.real_shipping_fee + goodsInfo.real_shop_price
        }

        // 根据 bonusCardBuyWithOrder 显示/隐藏礼品卡浮层
        updateVoucherCardVisibility()
        // 更新优惠券选择状态
        updateCouponSelection()

        // Coupons are converted again only when the list is non-empty and either the last coupon's
        // exchange_rate differs from the response or some goods are off sale. Example: 5 order
        // goods with 4 on sale gives sizes 4 vs 5, so they are converted again.
        val onSaleGoodsList = checkoutDetailInfo.checkoutPageDetail?.order_info?.order_goods_list?.filter { it.is_on_sale == 1 }
        // 汇率或可售商品数量变化时，重新换算优惠券
        if (!viewModel.couponList.isNullOrEmpty() &&
            (viewModel.couponList?.lastOrNull()?.mUserCouponbean?.exchange_rate != checkoutDetailInfo.checkoutPageDetail?.exchange_rate
                    || onSaleGoodsList?.size != checkoutDetailInfo.checkoutPageDetail?.order_info?.order_goods_list?.size)) {
            CouponCalculator.convertCouponCurrency(onSaleGoodsList, viewModel.couponList, checkoutDetailInfo.checkoutPageDetail?.cart_group_list, checkoutDetailInfo.checkoutPageDetail?.exchange_rate, CurrencyUtil.getSelectedCurrencyCode())
            // If the coupon at the selected index (0 when the index is null) is no longer enabled,
            // selection falls back to index 0, even if that first coupon is itself disabled.
            if (viewModel.couponList?.getOrNull(viewModel.selectedCouponIndex ?: 0)?.isEnable != true) {
                viewModel.selectedCoupon = viewModel.couponList?.firstOrNull()
                viewModel.selectedCouponIndex = 0
            }
        }
        // 快捷信用卡开关关闭时不展示 quickCreditCard
        if (!AbTestManager.getCreditCardTest()) {
            // The card is removed from the response data itself, so convert2Data, the Adyen card
            // info and requestPayment all see no quick card.
            checkoutDetailInfo.checkoutPageDetail?.quickCreditCard = null
        }
        // Without a quick card couponEnabled is forced false, and onPlaceOrderSuccess then always
        // goes through the payment activity instead of fast payment.
        if (checkoutDetailInfo.checkoutPageDetail?.quickCreditCard == null) {
            viewModel.couponEnabled = false
        } else {
            viewModel.couponEnabled = viewModel.couponEnabled
        }

        // Binding, adapter items and first-load analytics are all set inside this callback, after
        // calculateSummary has produced the summary they read.
        checkoutDetailInfo.calculateSummary(viewModel) {
            mBinding.checkoutModule = checkoutDetailInfo.checkoutModule
            mBinding.clickListener = clickListener
            // The full item list is rebuilt from the response on every load, using the country
            // code and checkout type current at that moment.
            adapter?.replaceItems(checkoutDetailInfo.convert2Data(viewModel.countryCode, viewModel.checkoutType))
            val defaultAddress = checkoutDetailInfo.checkoutPageDetail?.shipping_address
            if (firstLoad) {
                checkoutDetailInfo.summary?.let {
                    // Discount sent with the confirm event: promotionDiscount when
                    // ArithUtil.compare says it is above "0", plus bonus when positive, plus
                    // display_wallet_fee_exchange when walletFeeUsd is positive. Example:
                    // promotion "2.5", bonus 1, walletFeeUsd 0 gives 3.5.
                    var summaryDiscount = 0.0f
                    if (ArithUtil.compare(it.promotionDiscount, "0") == 1) {
                        summaryDiscount += (it.promotionDiscount ?: "0").toFloat()
                    }
                    if ((it.bonus ?: 0f) > 0) {
                        summaryDiscount += (it.bonus ?: 0f)
                    }
                    if ((it.walletFeeUsd ?: 0f) > 0) {
                        summaryDiscount += (it.display_wallet_fee_exchange ?: 0f)
                    }
                    val confirmBuilder = OrderConfirmParams.OrderConfirmParamsBuilder()
                    // For Taiwan with the user's stored distribution_id equal to 2, this uses
                    // store_name + " " + store_address, and falls back to address if either part
                    // is empty. All other cases use address.
                    confirmBuilder.suippingAddress = if (CountryUtil.isTaiWan(viewModel.countryCode) && PreferenceStore2.get("distribution_id" + UserSession.uid, 0) == 2) if (defaultAddress?.store_name.isNullOrEmpty()) defaultAddress?.address else if (defaultAddress?.store_address.isNullOrEmpty()) defaultAddress?.address else defaultAddress?.store_name + " " + defaultAddress?.store_address else defaultAddress?.address
                    confirmBuilder.shippingState = defaultAddress?.province_text
                    confirmBuilder.shippingCity = defaultAddress?.city_text
                    confirmBuilder.shippingZipcode = defaultAddress?.zipcode
                    confirmBuilder.orderSubtotalAmount = it.subtotal
                    confirmBuilder.discountAmount = summaryDiscount
                    confirmBuilder.shippingFee = it.extraShipping?.toFloat()
                    confirmBuilder.orderTotalAmount = it.total
                    confirmBuilder.tax = it.dutyFee
                    confirmBuilder.couponId = viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_id
                    confirmBuilder.couponName = viewModel.selectedCoupon?.mUserCouponbean?.getCouponLimitDesc()
                    confirmBuilder.couponThreshold = viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_minimum_amount?.toFloat()
                    confirmBuilder.couponAmount = viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_value?.toFloat()
                    confirmBuilder.couponApplyType = viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_apply_type
                    // "percent" and "value" map to fixed Chinese labels; any other type is passed
                    // through unchanged.
                    confirmBuilder.couponType = viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_coupon_type?.let { couponType ->
                        when (couponType) {
                            "percent" -> "折扣券"
                            "value" -> "满减券"
                            else -> couponType
                        }
                    }
                    // True only when the selected coupon's value parses to more than zero. No
                    // selected coupon gives false.
                    confirmBuilder.isCouponRedeemed = (viewModel.selectedCoupon?.mUserCouponbean?.coupon_config_value?.toFloat() ?: 0f) > 0
                    confirmBuilder.build().trackConfirmOrder("checkout_new")

                    // One confirmOrderGoods event per order item. off is divided by 100, so off 30
                    // is sent as 0.3.
                    checkoutDetailInfo.checkoutPageDetail?.order_info?.order_goods_list?.forEach { goodsList ->
                        val builder = ProductEventData.Builder()
                        builder.setGoodsId(goodsList.virtual_goods_id.toString())
                        builder.setGoodsName(goodsList.goods_name)
                        builder.setCatId(goodsList.cat_id)
                        builder.setSkuId(goodsList.sku_id)
                        builder.setDiscountPrice(goodsList.display_shop_price_exchange.toFloat())
                        builder.setDiscountRate(goodsList.off.toFloat() / 100)
                        builder.setSkuStyle(goodsList.show_style?.let { styles -> ArrayList(styles.map { style -> "${style.name}_${style.value}" }) })
                        builder.setSkuQuantity(goodsList.goods_number?.toInt())
                        builder.setShippingFee(goodsList.real_shipping_fee_exchange.toFloat())
                        builder.setShippingType(goodsList.virtual_shipping_method_id?.toString())
                        builder.setMerchantId(goodsList.merchant_id)
                        builder.build().track("confirmOrderGoods", "checkout_new")
                    }
                    firstLoad = false
                }
            }
        }
        // A non-empty country notice disables checkout and is exposed for display. An empty or
        // null notice re-enables checkout.
        val screenCountryNotice = checkoutDetailInfo.checkoutPageDetail?.screen_country_notice

        checkoutDetailInfo.checkoutModule?.checkoutEnable?.set(screenCountryNotice.isNullOrEmpty())
        checkoutDetailInfo.checkoutModule?.screenCountryNoticeOb?.set(screenCountryNotice)
        // Runs after every non-null load, but can act only once because of regionChanged.
        checkRegionChanged(viewModel.countryCode)

        // 更新礼品卡优惠金额
        updateVoucherCardTips()
    }

    /**
     * Handles results only for the two request codes that handlePaymentInfo uses to start WebAty;
     * any other requestCode is ignored.
     */
    fun onActivityResultPayment(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // OK with payment_info opens the result screen as a credit payment. OK without it, or
            // a cancel, goes to order detail through finishWithFailedPayment. Any other result
            // code only records failure and closes.
            26217 ->
                if (resultCode == Activity.RESULT_OK) {
                    val paymentResultInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                    paymentResultInfo?.let {
                        AppNavigator.openPaymentResult(mContext, it, PayType.CREDIT.ordinal, false, null)
                        trackFastPaymentResult(true)
                        mContext.finish()
                    } ?: finishWithFailedPayment()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishWithFailedPayment()
                } else {
                    trackFastPaymentResult(false)
                    mContext.finish()
                }
            // OK with payment_info opens the result screen. OK without it goes to order detail.
            // Every non-OK result, cancel included, opens the pay-failure screen for orderSn.
            26228 -> if (resultCode == Activity.RESULT_OK) {
                val paymentResultInfo = data?.getParcelableExtra<PaymentResultInfo>("payment_info")
                paymentResultInfo?.let {
                    AppNavigator.openPaymentResult(mContext, it)
                    trackFastPaymentResult(true)
                    mContext.finish()
                } ?: finishWithFailedPayment()
            } else {
                AppNavigator.openPayFailure(mContext, orderSn, PayType.CREDIT.ordinal, null, false, null, -1, null, null, 0)
                trackFastPaymentResult(false)
                mContext.finish()
            }
        }
    }

    /**
     * When checkRetainCouponEnable returns true, only the retain-coupon observers are registered
     * and the activity is not finished here. Each such back press registers them again.
     */
    fun onBackPressed() {
        if (checkRetainCouponEnable()) {
            observeRetainCouponChanges()
        } else {
            val builder = SysCommonDialogBuilder().apply {
                setContent(mContext.getString(R.string.checkout_payment_rob_exit_tips))
                setPositiveName(mContext.getString(R.string.btn_remain))
                setNegativeName(mContext.getString(R.string.cmm_exit))
            }
            // The negative button closes the page and tracks "leave". The positive click handler
            // does nothing here.
            SysCommonDialog.build(builder)
                .apply {
                    setNegativeClick {
                        mContext.finish()
                        SnowPlowPointHelper.trackEvent(
                            SnowPlowEvent(
                                "checkout_new",
                                SnowPlowEventType.CLICK,
                                ClickEventStruct(NGoodsType.normal, "leave")
                            )
                        )
                    }
                    setPositiveClick {}
                }
                .replaceAndShow(mContext.supportFragmentManager)
        }
    }

    /**
     * Exactly one route is taken, in priority order: Adyen 3DS action, then redirectUrl, then
     * dlocal3D HTML. Null data, or data with none of these, does nothing, and any loading dialog
     * shown by requestPayment stays up.
     */
    fun handlePaymentInfo(data: PaymentInfoData?) {
        data?.also {
            val action = it.adyen_3ds?.action
            if (action != null) {
                // Spaces are stripped from the quick card number. The other AddCreditCardInfo
                // fields are fixed for this checkout flow.
                val addCreditCardInfo = AddCreditCardInfo("checkout", StringUtils.removeSpaces(detailInfo?.checkoutPageDetail?.quickCreditCard?.card_number), "", "0", 0, 1)
                if (adyenHelper == null) {
                    adyenHelper = AdyenActionHandler(
                        mContext as AppCompatActivity,
                        orderSn, false,
                        addCreditCardInfo
                    )
                }
                // handleAction goes to the same handler every time, including the one built with
                // the first action's orderSn.
                adyenHelper?.handleAction(action)
            } else if (!it.redirectUrl.isNullOrEmpty()) {
                val intent = Intent(mContext, WebAty::class.java).apply {
                    putExtra("url", it.redirectUrl)
                    putExtra("order_sn", it.order_sn)
                    // The same number goes in the extra and is used as the request code, and
                    // onActivityResultPayment matches on it.
                    putExtra("is_payment_activity", 26228)
                }
                mContext.startActivityForResult(intent, 26228)
            } else if (!it.dlocal3D.isNullOrEmpty()) {
                val intent = Intent(mContext, WebAty::class.java).apply {
                    putExtra("html", it.dlocal3D)
                    putExtra("order_sn", it.order_sn)
                    putExtra("is_payment_activity", 26217)
                }
                mContext.startActivityForResult(intent, 26217)
            }
        }
    }

    /**
     * Picks the reaction by server error code. Codes not listed fall through to a plain toast of
     * msg.
     */
    fun payError(
        errorCode: Int,
        msg: String,
        createOrderInfo: CreateOrderInfo?,
        request: HashMap<String, String>?
    ) {
        when (errorCode) {
            // Shows msg in a dialog using the checkout alert theme and stays on the page.
            10096 ->
                AlertDialogBuilder(mContext, R.style.CheckoutAlertDialogTheme).apply { setMessage(msg) }
                    .let { DialogHelper.showDialog(mContext, it) }
            20012, 20011, 20013 -> {
                val buildDialog = DialogHelper.createDialog(mContext, "", msg, null, null, null, false, false)
                DialogHelper.showDialog(mContext, buildDialog)
            }
            21001, 21002 -> H5ActivityHelper(mContext).showExpiredDialog(msg)
            // Toast first, then the page closes, so the toast outlives the activity.
            10051 -> {
                ToastUtil.showToast(msg)
                mContext.finish()
            }
            // The dialog's only button posts CHOICE_GOODS_SHIPPING on the EventBus and then closes
            // the page.
            10600,
            20044,
            20043 -> {
                val builder = SysCommonDialogBuilder().apply {
                    setContent(mContext.getString(R.string.checkout_order_dialog_goto_limit))
                    setPositiveName(mContext.getString(R.string.checkout_dialog_close_btn_text))
                }
                SysCommonDialog.build(builder)
                    .apply {
                        setPositiveClick {
                            EventBus.getDefault().post(MessageEvent(EventType.CHOICE_GOODS_SHIPPING))
                            mContext.finish()
                        }
                    }
                    .replaceAndShow(mContext.supportFragmentManager)
            }
            // The toast needs price_change_rec_id, the order goods and a country matching
            // delivery_country_code. Whether or not it shows, a reload is requested exactly once,
            // and refreshed stops a second request.
            20046 -> {
                var refreshed = false
                createOrderInfo?.price_change_rec_id?.let { priceChangeRecIds ->
                    detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.let { orderGoodsList ->
                        val priceChangeGoods = orderGoodsList.filter { goodsInfo ->
                            priceChangeRecIds.contains(goodsInfo.rec_id)
                        }
                        // 替换文案中的国家名称后提示，并刷新页面
                        CountryUtil.getCountryByCountryCode(detailInfo?.checkoutPageDetail?.delivery_country_code)?.let {
                            // The region name is put into the brace segment of the expired-price
                            // text; a null region name becomes "".
                            val toastText = SpannableStringBuilder()
                                .append(AddressUtils.replaceBraceSegment(
                                    ResourceUtils.getString2(R.string.checkout_pu_payment_price_expired),
                                    it.region_name ?: ""))
                                .toString()
                            ToastUtil.showGravityToast(toastText)
                            viewModel.loadCheckoutPageDetail(mContext)
                            refreshed = true
                        }
                    }
                }
                if (!refreshed) {
                    viewModel.loadCheckoutPageDetail(mContext)
                }
            }
            // Shows the loading dialog before the coupon reset; it is not hidden in this method.
            10038 -> {
                LoadingDialogHelper.show(mContext)
                viewModel.resetCheckoutCouponData(mContext, msg)
            }
            // Uses the request's "shipping_address_id_bundle_tag" and the order_sn. The toast
            // appears only when the helper reports that it showed nothing.
            20047 -> {
                if (!BlackListTipHelper.showBlackListTip(mContext, errorCode, request?.get("shipping_address_id_bundle_tag"), createOrderInfo?.order_sn)) {
                    ToastUtil.showToast(msg)
                }
            }
            // The list is kept for markActivityStorageShortage, which marks the affected goods and
            // then clears it.
            20050 -> {
                activityOutOfStockList = createOrderInfo?.activity_coupon_out_of_stock_list
                //不提交订单，先刷新页面
                viewModel.loadCheckoutPageDetail(mContext)
            }
            // Collects order goods whose rec_id appears in container_transportation_rec_id_list.
            // The dialog needs both a non-blank prompt_title and at least one match; otherwise msg
            // is toasted.
            20070 -> {
                val outOfContainerTranslation = detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.let { orderGoodsList ->
                    ArrayList<CheckoutGoodsInfoV2>().apply {
                        orderGoodsList.forEach { goodsInfo ->
                            if (createOrderInfo?.container_transportation_rec_id_list?.contains(goodsInfo.rec_id) == true) {
                                add(goodsInfo)
                            }
                        }
                    }
                }
                if(createOrderInfo?.prompt_title.isNullOrBlank() || outOfContainerTranslation.isNullOrEmpty()){
                    ToastUtil.showToast(msg)
                }else{
                    LimitJiyunDialogFragment.newInstance(createOrderInfo?.prompt_title?:"", outOfContainerTranslation).replaceAndShow(mContext.supportFragmentManager)
                }
            }
            // Uses the rec id list from the invalid_order_goods entry with type 2. If there is
            // none, the method returns with no feedback.
            20073 -> {
                val outLimitGoodsRecIdList = createOrderInfo?.invalid_order_goods?.find {
                    it.type == 2
                }?.list
                if (outLimitGoodsRecIdList.isNullOrEmpty()) return

                val containLimit = detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.filter { goodsInfo ->
                    outLimitGoodsRecIdList.contains(goodsInfo.rec_id)
                } ?: emptyList()
                // The third argument is true when every order item is over the limit, e.g. 3
                // matches of 3 goods. The first callback closes the page. The second drops those
                // goods from the local order list and renders again through this presenter's
                // loadCheckoutPageDetail, with no server request.
                BuyLimitDialogFragment.newInstance(
                    ResourceUtils.getString2(R.string.create_order_exceed_limit_20073),
                    containLimit,
                    containLimit.size >= (detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.size ?: 0),
                    {
                        mContext.finish()
                    },
                    {
                        detailInfo?.checkoutPageDetail?.order_info?.order_goods_list =
                            detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.filter { goodsInfo ->
                                outLimitGoodsRecIdList.contains(goodsInfo.rec_id).not()
                            }

                        loadCheckoutPageDetail(detailInfo)
                    }).replaceAndShow(mContext.supportFragmentManager)
            }

            CheckoutV2Fragment.ERROR_CODE -> {
                
            }
            else -> ToastUtil.showToast(msg)
        }
    }

    // ==================== 辅助方法 ====================

    fun trackFastPaymentResult(isSuccess: Boolean) {
        // orderSn is still "" if this runs before an order has been placed.
        SnowPointUtil.dataBuilder("checkout_new")
            .setElementName("FastPaymentResult")
            .setExtra(hashMapOf("order_sn" to orderSn, "result" to if (isSuccess) "success" else "fail"))
            .track()
    }

    /**
     * The email field and its dot show only for a temporary login. The add-address label switches
     * text for Taiwan when the user's stored distribution_id is 2.
     */
    fun updateAddressView(baseBinding: ItemCheckoutAddressBinding) {
        baseBinding.addressEmail.visibility = if (UserSession.isTempLogin()) View.VISIBLE else View.GONE
        baseBinding.addressDote.visibility = if (UserSession.isTempLogin()) View.VISIBLE else View.GONE
        baseBinding.addAddress.text = if (CountryUtil.isTaiWan(viewModel.countryCode) && PreferenceStore2.get("distribution_id" + UserSession.uid, 0) == 2) String.format("+ %s", ResourceUtils.getString2(R.string.checkout_cmm_add_address)) else String.format("+ %s", ResourceUtils.getString2(R.string.checkout_add_shipping_address))
        // Exactly one of the selected-address block and the add button is visible. The address
        // impression is tracked each time the block is shown.
        if (detailInfo?.checkoutModule?.mHashAddress?.get() == true) {
            baseBinding.selAddressLayout.visibility = View.VISIBLE
            baseBinding.addAddress.visibility = View.GONE
            SnowPointUtil.singleImpressionBuilder("checkout_new")
                .setElementName("checkout_deliver_address")
                .track()
        } else {
            baseBinding.selAddressLayout.visibility = View.GONE
            baseBinding.addAddress.visibility = View.VISIBLE
        }
        // The ID tip shows only for Taiwan with non-empty taiwan_delivery_text. The non-null
        // assertions below depend on that isNullOrEmpty check, which also fails when any link in
        // the chain is null.
        if (CountryUtil.isTaiWan(viewModel.countryCode)) {
            if (detailInfo?.checkoutPageDetail?.order_info?.taiwan_delivery_text.isNullOrEmpty()) {
                baseBinding.tvNeedIdTip.visibility = View.GONE
            } else {
                baseBinding.tvNeedIdTip.visibility = View.VISIBLE
                baseBinding.tvNeedIdTip.text = detailInfo!!.checkoutPageDetail!!.order_info!!.taiwan_delivery_text
            }
        } else {
            baseBinding.tvNeedIdTip.visibility = View.GONE
        }
        // One-shot: the flag is cleared first, then the button turns red and pulses three times
        // over 1200 ms. The red background and text colour are not reset afterwards in this
        // method.
        if (pendingAnimation) {
            pendingAnimation = false
            baseBinding.addAddress.setBackgroundResource(R.drawable.checkout_bill_border_red_bg)
            baseBinding.addAddress.setTextColor(ResourceUtils.getColor(R.color.red))
            val scaleY = ObjectAnimator.ofFloat(baseBinding.addAddress, "scaleY", 1.0f, 0.96875f, 1.0f,
                0.96875f, 1.0f, 0.96875f, 1.0f)
            val scaleX = ObjectAnimator.ofFloat(baseBinding.addAddress, "scaleX", 1.0f, 0.9956268f, 1.0f,
                0.9956268f, 1.0f, 0.9956268f, 1.0f)
            (AnimatorSet()).apply {
                play(scaleY).with(scaleX)
                duration = 1200
                start()
            }
        }
    }

    /**
     * 更新礼品卡浮层显示
     *
     * 根据 bonusCardBuyWithOrder 的可购买状态显示或隐藏浮层
     */
    fun updateVoucherCardVisibility() {
        // The card layer is hidden and deselected when there is no bonus card data, it cannot be
        // bought with the order, or an order item matches a new-user sku coupon. The impression is
        // tracked only on a change from hidden to shown.
        val bonusCardBuyWithOrder = detailInfo?.checkoutPageDetail?.bonusCardBuyWithOrder
        val voucherCardModule = viewModel.voucherCardModule
        if (bonusCardBuyWithOrder == null || !bonusCardBuyWithOrder.can_buy_with_order || !isNewUserCouponAllowed()) {
            voucherCardModule.isShow.set(false)
            voucherCardModule.isSelect.set(false)
            return
        }
        if (!voucherCardModule.isShow.get() && bonusCardBuyWithOrder.can_buy_with_order) {
            SnowPointUtil.singleImpressionBuilder("checkout_new")
                .setElementName("voucherCardFloatingLayer")
                .track()
        }
        voucherCardModule.isShow.set(bonusCardBuyWithOrder.can_buy_with_order)
    }

    /**
     * 判断下单商品是否不在新人7天券（sku 类型）的适用商品中
     *
     * @return Boolean 没有此类券或没有商品命中时返回 true，否则返回 false
     */
    fun isNewUserCouponAllowed(): Boolean {
        // Gathers biz_type_values from coupons whose source is "new_user_7day" and whose apply
        // type is "sku", then compares them with each order item's goods_id as a string. Example:
        // values ["123"] and an item with goods_id 123 returns false.
        val newUserSkuIds = mutableListOf<String>()
        viewModel.couponList?.forEach { userCoupon ->
            if (userCoupon.mUserCouponbean?.source == "new_user_7day" && "sku" == userCoupon.mUserCouponbean?.coupon_config_apply_type) {
                userCoupon.mUserCouponbean?.biz_type_values?.let { newUserSkuIds.addAll(it) }
            }
        }
        
        if (newUserSkuIds.isEmpty()) {
            return true
        }
        
        val orderGoodsList = detailInfo?.checkoutPageDetail?.order_info?.order_goods_list
        if (!orderGoodsList.isNullOrEmpty()) {
            orderGoodsList.forEach { goods ->
                // 任一下单商品的 goods_id 命中 newUserSkuIds 时返回 false
                if (goods.goods_id?.toString()?.let { newUserSkuIds.contains(it) } == true) {
                    return false
                }
            }
        }
        
        return true
    }

    /**
     * 更新礼品卡提示文案
     */
    fun updateVoucherCardTips() {
        // Only runs while the layer is shown. In each tip, {price} is replaced with the formatted
        // amount, and the first occurrence of that same formatted string is coloured red.
        val bonusCardBuyWithOrder = detailInfo?.checkoutPageDetail?.bonusCardBuyWithOrder
        val voucherCardModule = viewModel.voucherCardModule
        if (bonusCardBuyWithOrder != null && voucherCardModule.isShow.get()) {
            voucherCardModule.markPrice.set(CurrencyUtil.getCurrencyValue(bonusCardBuyWithOrder.market_price))
            voucherCardModule.shopPrice.set(CurrencyUtil.getCurrencyValue(bonusCardBuyWithOrder.price))
            val tip1Text = ResourceUtils.getString2(R.string.voucher_card_top_tip1)
                .replace("{price}", CurrencyUtil.getCurrencyValue(detailInfo?.summary?.voucherCardDiscount))
            val spannableTip1 = SpannableString(tip1Text)
            spannableTip1.setSpanOnFirstMatch(
                CurrencyUtil.getCurrencyValue(detailInfo?.summary?.voucherCardDiscount),
                ForegroundColorSpan(ResourceUtils.getColor(R.color.red))
            )
            voucherCardModule.tip1Text.set(spannableTip1)
            
            val tip2Text = ResourceUtils.getString2(R.string.voucher_card_top_tip2)
                .replace("{price}", CurrencyUtil.getCurrencyValue(bonusCardBuyWithOrder.coupon_total))
            val spannableTip2 = SpannableString(tip2Text)
            spannableTip2.setSpanOnFirstMatch(
                CurrencyUtil.getCurrencyValue(bonusCardBuyWithOrder.coupon_total),
                ForegroundColorSpan(ResourceUtils.getColor(R.color.red))
            )
            voucherCardModule.tip2Text.set(spannableTip2)
        }
    }

    /**
     * Code 20064 shows a dialog whose only button closes the page. Any other failure, including a
     * null response, goes to the adapter's error state through a null load, which also clears
     * detailInfo.
     */
    fun refreshCheckoutError(t: BaseResponse<CheckoutDetailInfo>?) {
        if (t?.code == 20064) {
            SysCommonDialog.build(
                SysCommonDialogBuilder()
                    .setContent(t?.msg ?: "")
                    .setPositiveName(ResourceUtils.getString2(R.string.checkout_iknow))
            ).apply {
                setPositiveClick {
                    mContext.finish()
                }
            }.replaceAndShow(mContext.supportFragmentManager)
        } else {
            loadCheckoutPageDetail(null)
        }
    }

    /**
     * 更新优惠券选择状态
     *
     * 页面初始化或刷新时根据最新数据更新优惠券
     */
    fun updateCouponSelection() {
        // 根据礼品卡状态刷新优惠券列表
        CouponCalculator.refreshBonusCardCoupons(
            viewModel.couponList,
            detailInfo?.checkoutPageDetail?.bonusCardBuyWithOrder,
            viewModel.voucherCardModule.isSelect.get()
        )

        // 应用所有优惠券到商品（使用下单商品列表）
        CouponCalculator.applyCouponsToWrappers(
            detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.map { CheckoutSummaryHelper.toProductSummary(it) }?.toCollection(ArrayList()),
            detailInfo?.checkoutPageDetail?.cart_group_list,
            viewModel.couponList
        )

        // 礼品卡开关：自动选中逻辑
        if (viewModel.voucherCardModule.isSelect.get()) {
            // selectedCouponCode is consumed once. If several coupons share the code, the last match
            // wins.
            if (!viewModel.selectedCouponCode.isNullOrEmpty()) {
                // 选中 coupon_code 与 selectedCouponCode 相同的优惠券
                viewModel.couponList?.forEachIndexed { index, userCoupon ->
                    if (userCoupon?.mUserCouponbean?.coupon_code == viewModel.selectedCouponCode) {
                        // selectedCoupon and selectedCouponIndex are set together so they point at
                        // the same wrapper in couponList.
                        viewModel.selectedCoupon = userCoupon
                        viewModel.selectedCouponIndex = index
                    }
                }
                // 清空标记，准备处理下一次响应
                viewModel.selectedCouponCode = null
            }

            // 当前选中不是礼品卡代金券（source != "bonus_card"）时，按 coupon_code 更新选中位置
            val currentSelected = viewModel.selectedCoupon
            val currentBean = currentSelected?.mUserCouponbean
            // Only a selection that is not a bonus card gets re-indexed. The index moves to the
            // last coupon with the same coupon_code and stays as it was when nothing matches.
            if (currentBean != null &&
                currentBean.source != "bonus_card") {
                viewModel.couponList?.forEachIndexed { index, card ->
                    if (card?.mUserCouponbean?.coupon_code == currentBean.coupon_code) {
                        viewModel.selectedCouponIndex = index
                    }
                }
            }
        }
    }

    fun refreshJsCalculate(f: () -> Unit) {
        // f runs only after the summary has been recalculated. With no detailInfo, neither
        // happens.
        detailInfo?.let { it.calculateSummary(viewModel) { f() } }
    }

    /**
     * 标记活动库存不足的商品
     */
    fun markActivityStorageShortage() {
        // Each stored out-of-stock entry copies its activity_storage onto the order item with the
        // same rec_id and sets activity_type to 4. Then one impression is tracked and the bag view
        // opens. The list is cleared in every case, so it acts once per stored error.
        if (activityOutOfStockList != null) {
            activityOutOfStockList?.forEach { fromBean ->
                detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.forEach { toBean ->
                    if (toBean.rec_id == fromBean.rec_id) {
                        toBean.activity_storage = fromBean.activity_storage
                        toBean.activity_type = 4
                    }
                }
            }
            SnowPlowPointHelper.trackEvent(
                SnowPlowEvent(
                    "checkout_new",
                    SnowPlowEventType.IMPRESSION,
                    ImpressionEventStruct(
                        NGoodsType.normal,
                        list = arrayListOf(
                            ImpressionItem(
                                elementName = "activitystorage_notenough"
                            )
                        )
                    )
                )
            )

            clickListener?.showMyBags(null,true,true)
        }
        activityOutOfStockList = null
    }

    /**
     * 选择最优优惠券
     *
     * 在页面初始化时自动选择最优可用优惠券
     */
    fun selectDefaultCoupon(info: CheckoutDetailInfo?) {
        // The flag is set before the skuId check, so this step is used up on the first non-null
        // info even when no coupon ends up selected.
        if (defaultCouponSelected || info == null) {
            return
        }
        defaultCouponSelected = true
        if (!viewModel.skuId.isNullOrEmpty()) {
            val orderGoodsList = info?.checkoutPageDetail?.order_info?.order_goods_list
            orderGoodsList?.firstOrNull()?.let {
                // virtualShippingMethodId is taken from the first order item only.
                viewModel.virtualShippingMethodId = it.virtual_shipping_method_id
            }
            if (viewModel.selectedCoupon == null) {
                // Counts only wrappers that carry a coupon bean; with none, nothing is selected.
                val allCouponsCount = viewModel.couponList?.count { it.mUserCouponbean != null }?: 0
                if (allCouponsCount > 0) {
                    val leastlist = orderGoodsList?.let { ArrayList(it.map { goods -> CheckoutSummaryHelper.toProductSummary(goods) }) }
                    val best = CouponCalculator.pickBestCouponForCart(leastlist,
                        info?.checkoutPageDetail?.cart_group_list,
                        viewModel.couponList?.let { ArrayList(it.map { wrapper -> wrapper.mUserCouponbean }) })
                    // The index is reset to 0 before picking. If no best coupon comes back, the
                    // index stays 0 while selectedCoupon stays null.
                    viewModel.selectedCouponIndex = 0
                    if (best != null) {
                        CouponCalculator.selectBestSkuForBizType(best,leastlist)
                        // indexOfFirst gives -1 when no wrapper has the best coupon's code.
                        // selectedCoupon is a new wrapper around best rather than the list
                        // element, and a reload is then requested.
                        val maxTotalDiscountCouponIndex = viewModel.couponList?.indexOfFirst { coupon->
                            best.coupon_code == coupon.mUserCouponbean?.coupon_code
                        }
                        viewModel.selectedCoupon = UserCouponWrapper(best)
                        viewModel.selectedCouponIndex = maxTotalDiscountCouponIndex
                        viewModel.loadCheckoutPageDetail(mContext)
                    }
                }
            }

        }
    }

    fun changeDeliveryRegion(countryCode: String?) {
        // Clears shippingAddressId before requesting a reload for the new country, and tracks the
        // "deliver_to_back" click.
        deliverySwitching = true
        viewModel.countryCode = countryCode
        viewModel.shippingAddressId = null
        viewModel.loadCheckoutPageDetail(mContext)
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "checkout_new",
                SnowPlowEventType.CLICK,
                ClickEventStruct(NGoodsType.normal, "deliver_to_back")
            )
        )
    }

    fun changeCountryByRegionId(regionId: Int, addressId: Int, type: CheckoutLoadType? = null) {
        deliverySwitching = true
        // An unknown region id leaves countryCode as it was, but the address id is still set and
        // the reload is still requested with the given load type.
        CountryUtil.getCountryByRegionId(regionId)?.let {
            viewModel.countryCode = it.region_code
        }
        viewModel.shippingAddressId = addressId
        viewModel.loadCheckoutPageDetail(mContext, type)
    }

    fun openAddCreditCard() {
        // The quick card is passed with have_card_cvv forced to 0 through a data-class copy, so
        // the card held in detailInfo is not changed. The checkout page closes after the add-card
        // screen opens.
        val itemCard = detailInfo?.checkoutPageDetail?.quickCreditCard?.let {
            if (it.have_card_cvv == 0) it else it.copy(have_card_cvv = 0)
        }
        AppNavigator.openCreditCardAdd(mContext, orderSn,
                "credit_card_add",
                1,
                0,
                true,
                CreditCardPaymentInfo(null, null, null, false, null, 0, null, itemCard, 1),
                true)
        mContext.finish()
    }

    private fun finishWithFailedPayment() {
        // Payment fallback: opens order detail for orderSn, tracks failure and closes the page.
        AppNavigator.openOrderDetail(mContext, orderSn)
        trackFastPaymentResult(false)
        mContext.finish()
    }


    private fun finishWithDistributionFailure() {
        val distributionId = PreferenceStore2.get("distribution_id" + UserSession.uid, 0)
        // A seller code is passed only for Taiwan with a non-zero stored distribution_id; e.g. 2
        // becomes "2", otherwise null.
        val distributionSellerCode = if (CountryUtil.isTaiWan(viewModel.countryCode) && distributionId != 0) distributionId.toString() else null
        LoadingDialogHelper.hide(mContext)
        AppNavigator.startPaymentActivity(mContext, orderSn, distributionSellerCode)
        trackFastPaymentResult(false)
        mContext.finish()
    }

    fun setRetainCouponVisible(visible: Boolean) {
        detailInfo?.checkoutModule?.mRetainCouponVisible?.set(visible)
        // When showing, the manager's timer is attached. A timer whose mEndTime is 0 hides the
        // coupon again straight away.
        if (visible) {
            val timer = RetainCouponManager.getInstance().getTimler()
            detailInfo?.checkoutModule?.mRetainCouponTimer?.set(timer)
            if (timer.mEndTime == 0L) {
                detailInfo?.checkoutModule?.mRetainCouponVisible?.set(false)
            }
        }
    }

    private fun showInvalidGoodsToast(type: CheckoutDetailInfo?) {
        //如果invalidOrderGoodsList大于0代表商品没法结算，进行提示。
        val inValidOrderGoodsList =
            type?.checkoutPageDetail?.order_info?.invalid_order_goods_list
        // Runs only for checkoutType "detail" and only looks at the first invalid item. The
        // message priority is: off shelf (is_on_sale 0), then purchase limit (its rec_id is in the
        // type-2 list), then stock, which uses activity_storage or 0.
        if (viewModel.checkoutType == "detail" && !inValidOrderGoodsList.isNullOrEmpty()) {
            val currentPurchaseLimit =
                type?.checkoutPageDetail?.order_info?.invalid_order_goods
                    ?.firstOrNull { it.type == 2 }?.list
            val toShast = inValidOrderGoodsList.first().let {
                when {
                    it.is_on_sale == 0 -> {
                        ResourceUtils.getString2(R.string.checkout_toast_product_off_shelf)
                    }
                    currentPurchaseLimit?.contains("${it.rec_id}") == true -> {
                        String.format(
                            ResourceUtils.getString2(R.string.buy_limit_toast),
                            it.buy_limit?.limit_num ?: 0
                        )
                    }
                    else -> {
                        String.format(
                            ResourceUtils.getString2(R.string.checkout_toast_invalid_goods_tip),
                            it.activity_storage ?: 0
                        )
                    }

                }
            }
            ToastUtil.showGravityToast(toShast)
        }
    }

    private fun checkRegionChanged(countryCode: String?) {
        // When the loaded country differs from viewModel.selectedCountry's region_code, every
        // activity except MainActivity and CheckoutV2Activity is finished, once per presenter. A
        // null countryCode never triggers it.
        if (countryCode != null && countryCode != viewModel.selectedCountry?.region_code && !regionChanged) {
            regionChanged = true
            ActivityStack.getInstance().finishAllExceptClasses(MainActivity::class.java, CheckoutV2Activity::class.java)
        }
    }

    fun observeRetainCouponChanges() {
        // Both observers are tied to the activity's lifecycle. A collect emission of true shows
        // the retain coupon.
        RetainCouponManager.getInstance().mCollectNumber.observe(mContext, Observer {
            if (it ?: false) {
                setRetainCouponVisible(true)
            }
        })
        // This observer runs on every emission, not only true. Each time it removes the retain
        // coupon (matched by non-empty coupon_code) from couponList, selects the first remaining
        // coupon at index 0 and requests a reload.
        RetainCouponManager.getInstance().mExpireNumber.observe(mContext, Observer {
            if (it == true) {
                setRetainCouponVisible(false)
            }
            viewModel.couponList?.firstOrNull { wrapper -> wrapper.mUserCouponbean?.coupon_code?.isNotEmpty() == true && wrapper.mUserCouponbean?.coupon_code == RetainCouponManager.getInstance().retainCoupon.mUserCouponbean?.coupon_code }?.let { userCouponWrapper ->
                viewModel.couponList?.remove(userCouponWrapper)
            }
            viewModel.selectedCouponIndex = 0
            viewModel.selectedCoupon = viewModel.couponList?.firstOrNull()
            viewModel.loadCheckoutPageDetail(mContext)
        })
    }

    fun checkRetainCouponEnable(): Boolean {
        // Returns whatever the manager reports. The callback acts only on a click: it tracks the
        // first retention coupon's code, appends the retain coupon (creating the list if it is
        // null), selects it at the last index and requests a reload. Example: a list of 2 becomes
        // 3, so the index is 2.
        return RetainCouponManager.getInstance().checkEnable(mContext, 1) { coupon: RetentionCouponData?, isClick: Boolean ->
            if (isClick) {
                AnalyticsAssistUtil.RetainCoupon.click_quitCoupon_CheckoutPopup_submit()
                coupon?.let {
                    if (it.cart_retention_coupon_list?.isNotEmpty() == true) {
                        SnowPlowPointHelper.trackEvent(
                            SnowPlowEvent(
                                "quitCoupon_checkoutPopupWindow",
                                SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "quitCoupon_CheckoutPopup_submit", extra = hashMapOf(
                                    Pair("element_url", "/quitCoupon_checkoutPopupWindow/"),
                                    Pair("element_content", it.cart_retention_coupon_list!![0].coupon_code ?: "")
                                ))
                            )
                        )
                    }
                }
                if ((viewModel.couponList == null)) viewModel.couponList = ArrayList()
                val retainCoupon = RetainCouponManager.getInstance().retainCoupon
                CouponCalculator.applyCouponToWrapper(retainCoupon, null)
                viewModel.couponList?.add(retainCoupon)
                viewModel.selectedCouponIndex = (viewModel.couponList?.size ?: 0) - 1
                viewModel.selectedCoupon = retainCoupon
                viewModel.loadCheckoutPageDetail(mContext)
            }
        }
    }

    fun onPlaceOrderFailure(
        t: BaseResponse<CreateOrderInfo>?,
        request: HashMap<String, String>?
    ) {
        // The failure is tracked before payError. payError runs only for a non-null response. The
        // place-order click event is always sent, with empty content.
        trackOrderProcessClick("appFailure", "")
        t?.let {
            payError(it.code, it.msg ?: "", it.data, request)
        }
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "checkout_credit_card",
                SnowPlowEventType.CLICK,
                ClickEventStruct(
                    NGoodsType.normal,
                    "checkoutPlaceOrderClick",
                    extra = hashMapOf("element_content" to ""),
                    element_type = "button"
                )
            )
        )
    }

    fun onPlaceOrderSuccess(createOrderInfo: CreateOrderInfo?) {
        // Analytics fire only when order_sn is present. The fastpayment flag reports
        // viewModel.autoSelectCoupon, not couponEnabled.
        createOrderInfo?.order_sn?.let {
            FirebaseAnalyticsAssist.logEvent("order_placed", bundleOf("order_id" to it))
            SnowPointUtil.dataBuilder("checkout_new")
                .setElementName("order_placed")
                .setExtra(hashMapOf("element_content" to it, "fastpayment" to if (viewModel.autoSelectCoupon) "on" else "off"))
                .track()
            SnowPlowPointHelper.trackEvent(
                SnowPlowEvent(
                    "checkout_credit_card",
                    SnowPlowEventType.CLICK,
                    ClickEventStruct(
                        NGoodsType.normal,
                        "checkoutPlaceOrderClick",
                        extra = hashMapOf("element_content" to it),
                        element_type = "button"
                    )
                )
            )
        }
        trackOrderProcessClick("appSuccess", "")
        // Set after tracking, and set to "" when the response has no order_sn; every later payment
        // step reads this value.
        orderSn = createOrderInfo?.order_sn ?: ""
        EventBus.getDefault().post(MessageEvent(EventType.orderedSuccess))

        val distributionId = PreferenceStore2.get("distribution_id" + UserSession.uid, 0)
        // Same seller-code rule as finishWithDistributionFailure; here it is only used on the
        // payment-activity branch.
        val distributionSellerCode = if (CountryUtil.isTaiWan(viewModel.countryCode) && distributionId != 0) distributionId.toString() else null
        // With fast payment on (couponEnabled: chosen, and a quick credit card there), payment goes
        // straight to the quick credit card and the loading dialog stays up until the payment
        // callbacks handle it.
        if (viewModel.couponEnabled) {
            requestPayment(mContext, orderSn, "", detailInfo?.checkoutPageDetail?.quickCreditCard?.card_sn, true)
        } else {
            // Without fast payment, the loading dialog is hidden and the page closes after handing
            // the order to the payment activity.
            AppNavigator.startPaymentActivity(mContext, createOrderInfo?.order_sn ?: "", distributionSellerCode)
            LoadingDialogHelper.hide(mContext)
            mContext.finish()
        }
    }

    fun requestPayment(
        activity: Activity, orderSn: String?, isNewBankCardPayment: String?,
        cardSn: String? = null, isQuickCreditCard: Boolean, cardSource: Int? = 1,
        extraStr: String? = null, extra: String? = null
    ) {
        // Shows the loading dialog before calling creditCardVerify. Each callback path below
        // either hides it, leaves the page, or passes on to handlePaymentInfo.
        LoadingDialogHelper.show(activity)
        ApiFactory.instance.shopApi
            .creditCardVerify(
                null,
                orderSn,
                cardSn,
                "checkout",
                isNewBankCardPayment,
                "0",
                0,
                "",
                if (isQuickCreditCard) 1 else 0,
                null,
                cardSource,
                extraStr,
                extra,
                "quick_credit_card"
            ).runSuccessErrorData(activity, object : PaymentResultCallback<PaymentInfoData> {
                override fun success(data: PaymentInfoData?) {
                    // A success without paymentResultInfo does nothing, so the loading dialog
                    // stays up and the page stays open.
                    data?.paymentResultInfo?.let {
                        AppNavigator.openPaymentResult(this@CheckoutV2Presenter.mContext, it)
                        trackFastPaymentResult(true)
                        this@CheckoutV2Presenter.mContext.finish()
                    }
                }

                override fun onFailureWithData(code: Int, data: PaymentInfoData?, msg: String?) {
                    when (code) {
                        // Codes 1 and 2 both carry payment data that still needs another step,
                        // which handlePaymentInfo carries out.
                        1 -> this@CheckoutV2Presenter.handlePaymentInfo(data)
                        2 -> this@CheckoutV2Presenter.handlePaymentInfo(data)
                        // This code sends the user to add a card, and that also closes the
                        // checkout page.
                        20049 -> this@CheckoutV2Presenter.openAddCreditCard()
                        -1 -> LoadingDialogHelper.hide(activity)
                        else -> {
                            ToastUtil.showToast(msg)
                            // Any other failure code toasts msg and falls back to the payment
                            // activity, as does onFailure.
                            finishWithDistributionFailure()
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.showToast(msg)
                    finishWithDistributionFailure()
                }
            })
    }

    fun getSelectedRecIdList(): List<String>? {
        // The Taiwan logistics filter applies when at least two distribution methods exist and the
        // user's stored distribution_id is 2; only then must an item's chosen shipping method
        // support method 2.
        var hasTaiWanLogisticsEnabled = (detailInfo?.checkoutPageDetail?.cart_distribution_method_list?.size ?: 0) >= 2 && PreferenceStore2.get("distribution_id" + UserSession.uid, 0) == 2
        return detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.filter { goodsInfo ->
            var isBothTaoyuanX = false
            goodsInfo.virtual_shipping_method_list?.find{
                goodsInfo.virtual_shipping_method_id == it.virtual_shipping_method_id 
            }?.let {
                isBothTaoyuanX = hasTaiWanLogisticsEnabled && it.support_distribution_methods?.contains(2) == true
            }
            // An item passes if its rec_id is in cartGoodsIds, or if checkoutType is "detail",
            // "new_user_box" or "draw_phone". It must also be on sale and pass the logistics
            // filter. A null rec_id is returned as "0".
            val isValid = viewModel.cartGoodsIds?.contains(goodsInfo.rec_id) == true || viewModel.checkoutType == "detail"
                           || viewModel.checkoutType == "new_user_box" || viewModel.checkoutType == "draw_phone"
            goodsInfo.is_on_sale == 1 && isValid && if(hasTaiWanLogisticsEnabled){isBothTaoyuanX}else{true}
        }?.map { it.rec_id ?: "0" }?.let { ArrayList(it) }
    }

    fun getCheckoutAdapter(): VVMultiAdapter = CheckoutAdapter(
        this,
        true,
        ScreenUtils.dpToPx(10),
        this.mContext
    ).apply {
        // The retry button requests page data from the view model again, using the presenter's
        // activity.
        setOnRetryClick {
            this@CheckoutV2Presenter.viewModel.loadCheckoutPageDetail(this@CheckoutV2Presenter.mContext)
        }
    }

    private fun trackOrderProcessClick(path: String, err: String) {
        // Every order-process click is reported as the checkout place-order button on
        // "checkout_new", with only the path and error varying.
        val orderProcess = OrderProcess(path, err, "button_checkout_placeOrder", "")
        SnowPlowPointOut.orderProcessClick("checkout_new", orderProcess)
    }
}
