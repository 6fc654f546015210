/*
 * Handles the user actions of a quick-buy dialog: picking a coupon, switching the payment mode,
 * opening the address list, toggling wallet balance and placing the order, and most of these
 * actions log a click event under "product_detail". All state is read from and written to the
 * dialog fragment's two view models, so most actions only have an effect once the fragment is
 * attached and its checkout detail has loaded. A buy click goes through onBuyClick, which sends a
 * create-order request only when both a checkout detail and a selected SKU exist. On success,
 * onOrderPlaced pays with a saved card or opens the payment page; on failure or error, goToCart
 * opens the cart.
 */
package com.ixviria.android.module.goods.detail.v5.buy

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CreateOrderInfo
import com.ixviria.android.model.checkoutv2.CreateOrderParams
import com.ixviria.android.net.VovaNetPresenter
import com.ixviria.android.view.dialog.CouponSelectDialog
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import unnamed.AppNavigator
import unnamed.FastPaymentHelper
import unnamed.FragmentActivityDialog
import unnamed.OrderCreateCallback
import unnamed.PreferenceStore2
import unnamed.QuickBuyPaymentMethod
import unnamed.UserSession
import unnamed.toInt

class GoodsQuickBuyClickListener(private val quickBuyDialogFragment: QuickBuyDialogFragment) {

    /**
     * Starts true and is set false after the first submitOrder, so only the first request from
     * this listener sends verify_activity_storage = 1 and every later one sends 0.
     */
    private var canSubmitOrder = true

    /**
     * Refilled from styleViewModel.itemCount on each submit, then checked against the virtual
     * shipping methods of the first goods.
     */
    private var virtualShippingMethodId: Int? = null

    /**
     * Maps rec_id to shop_price for the checkout_goods_price JSON; LinkedHashMap keeps the keys in
     * the order of the goods list.
     */
    private val shopPrices: MutableMap<String, Double?> = LinkedHashMap()

    fun showCouponDialog() {
        SnowPointUtil.clickBuilder("product_detail").setElementName("Coupon").track()
        val viewModel = quickBuyDialogFragment.viewModel
        // Preselects the wrapper whose coupon bean equals the current one; when nothing matches,
        // indexOfFirst returns -1 and the dialog opens on index 0.
        val checkedIndex = viewModel.couponWrappers.indexOfFirst {
            it.mUserCouponbean == viewModel.userCoupon?.mUserCouponbean
        }.takeIf { it >= 0 } ?: 0

        CouponSelectDialog.newInstance(
            pageCode = "checkout_new",
            data = viewModel.couponWrappers,
            bannerData = null,
            defaultIndex = checkedIndex
        ) { _, userCouponWrapper ->
            // 选择优惠券
            if (userCouponWrapper.mUserCouponbean != viewModel.userCoupon?.mUserCouponbean) {
                // Runs only when a different coupon is picked, so picking the same one again does
                // nothing; if no checkout detail is loaded, the summary is not refreshed.
                viewModel.userCoupon = userCouponWrapper
                // 更新金额
                quickBuyDialogFragment.styleViewModel.loading = true
                quickBuyDialogFragment.styleViewModel.styleKey = userCouponWrapper.mUserCouponbean?.coupon_code
                viewModel.checkoutDetailLive.value?.let {
                    quickBuyDialogFragment.updateSummary(it)
                }
            }
        }.replaceAndShow(quickBuyDialogFragment.activity?.supportFragmentManager)
    }

    fun onPaymentMethodSelected(paymentMethod: QuickBuyPaymentMethod) {
        // postValue applies the new mode asynchronously, which is why the tracking below compares
        // the given type rather than reading buyMode.
        quickBuyDialogFragment.viewModel.buyMode.postValue(paymentMethod.type)

        if (paymentMethod.type == quickBuyDialogFragment.viewModel.buyModeNow) {
            SnowPointUtil.clickBuilder("product_detail").setElementName("FastPayment").track()
        }

        if (paymentMethod.type == quickBuyDialogFragment.viewModel.buyModeCart) {
            SnowPointUtil.clickBuilder("product_detail").setElementName("OtherPayment").track()
        }
    }

    fun openShippingAddress() {
        SnowPointUtil.clickBuilder("product_detail").setElementName("ShippingAddress").track()
        val viewModel = quickBuyDialogFragment.viewModel
        // Prefers the address from the loaded checkout detail and falls back to the view model's
        // own shippingAddress.
        val shippingAddress = viewModel.checkoutDetailLive.value?.shipping_address ?: viewModel.shippingAddress

        val checkoutDetail = viewModel.checkoutDetailLive.value
        // The country string is parsed as an int region id and a missing country gives 0; a
        // non-numeric country makes Integer.parseInt throw NumberFormatException.
        val regionCode = CountryUtil.getCountryByRegionId(shippingAddress?.country?.let { Integer.parseInt(it) } ?: 0)?.region_code
        // Both conditions must hold: the region is Taiwan, and the stored distribution id for the
        // current uid equals 2.
        val isTaiWan = CountryUtil.isTaiWan(regionCode) && (PreferenceStore2.instance.get("distribution_id${UserSession.uid}", 0) as Int) == 2
        AppNavigator.instance.openAddressListV2(
            context = quickBuyDialogFragment.requireContext(),
            is_from_type = 7,
            addressCheckoutId = shippingAddress?.address_id.toInt(),
            selCountryCode = regionCode,
            user_address_type = if (isTaiWan) 1 else 0,
            checkCertificateText = checkoutDetail?.order_info?.taiwan_delivery_text,
            sku_id = quickBuyDialogFragment.styleViewModel.selectedSku.value?.sku_id
        )
    }

    fun toggleWalletBalance() {
        // Flips the loading flag, treating null as false, so the first toggle posts true.
        quickBuyDialogFragment.viewModel.loading.postValue(!(quickBuyDialogFragment.viewModel.loading.value ?: false))

        SnowPointUtil.clickBuilder("product_detail").setElementName("WalletBalance").setExtra(
            hashMapOf<String, Any?>(
                "paymentmethod" to if (quickBuyDialogFragment.viewModel.buyMode.value == quickBuyDialogFragment.viewModel.buyModeNow) "credit" else "other"
            )
        ).track()
    }

    fun submitOrder() {
        quickBuyDialogFragment.showSkuLoading()
        // Captured before the request is built so that the virtual shipping check below can
        // compare against it.
        virtualShippingMethodId = quickBuyDialogFragment.styleViewModel.itemCount.get()
        VovaNetPresenter(quickBuyDialogFragment.activity).createOrder(
            CreateOrderParams(
                shipping_address_id = quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.shipping_address?.address_id.toInt(),
                goods_number = quickBuyDialogFragment.styleViewModel.quantityLiveData.value ?: 1,
                coupon_code = quickBuyDialogFragment.viewModel.userCoupon?.mUserCouponbean?.coupon_code,
                coupon_sku_id = quickBuyDialogFragment.viewModel.userCoupon?.mUserCouponbean?.biz_type_value,
                rec_ids = null,
                usable_wallet_fee = quickBuyDialogFragment.viewModel.checkoutSummary.walletFeeUsd.toString(),
                from_page = "detail",
                cart_group_id = quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.order_info?.order_goods_list?.firstOrNull()?.cart_group_id,
                sku_id = quickBuyDialogFragment.styleViewModel.selectedSku.value?.sku_id,
                shipping_method_id = quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.valid_shipments?.firstOrNull { it.is_selected == 1 }?.sm_id,
                // keep the chosen method if the first goods offers it, otherwise fall back to its first method
                virtual_shipping_method_id = quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.order_info?.order_goods_list?.firstOrNull().let { goods ->
                    if (goods == null || goods.virtual_shipping_method_list?.firstOrNull {
                            // Example: the first goods lists methods 3 and 5; a stored id of 5 is
                            // sent as is, while a stored id of 7 sends 3. With no goods the stored
                            // id is sent unchanged; when the goods has no method list, null is
                            // sent.
                            it.virtual_shipping_method_id == virtualShippingMethodId
                        } != null) {
                        virtualShippingMethodId
                    } else {
                        goods.virtual_shipping_method_list?.firstOrNull()?.virtual_shipping_method_id
                    }
                },
                checkout_goods_price = run {
                    // Cleared first so that prices from an earlier submit do not carry over; a
                    // null rec_id is keyed "0", and a repeated key keeps the last price.
                    shopPrices.clear()
                    quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.order_info?.order_goods_list?.forEach {
                        shopPrices[it.rec_id ?: "0"] = it.shop_price
                    }
                    GsonBuildUtils.toJson(shopPrices)
                 },
                verify_activity_storage = if (canSubmitOrder) 1 else 0
            ),
            object : OrderCreateCallback {
                override fun onSuccess(data: Any?) {
                    quickBuyDialogFragment.hideSkuLoading()
                    // A success whose data is not a CreateOrderInfo only hides the loading view.
                    if (data is CreateOrderInfo) {
                        onOrderPlaced(data.order_sn)
                    }
                }

                override fun onFailure(status: Int, data: Any?, msg: String?) {
                    // Failure and error both leave the quick-buy flow for the cart, and the
                    // message is not shown.
                    goToCart()
                }

                override fun onError(error: Int, msg: String?) {
                    goToCart()
                }
            }
        )
        // Set right after the request is dispatched, not in a callback, so a retry after a failure
        // still sends 0.
        canSubmitOrder = false
    }

    fun goToCart() {
        // Loading is always hidden, but the cart opens only while the fragment has an activity.
        quickBuyDialogFragment.hideSkuLoading()
        quickBuyDialogFragment.activity?.let {
            AppNavigator.instance.openCart(it)
        }
    }

    /**
     * Both entry points only delegate, so the checks and tracking live in the methods they call.
     */
    fun onQuickBuyClick() = onBuyClick()

    fun onPaymentMethodClick(paymentMethod: QuickBuyPaymentMethod) = onPaymentMethodSelected(paymentMethod)

    fun onBuyClick() {
        val checkoutDetail = quickBuyDialogFragment.viewModel.checkoutDetailLive.value
        val selectedSku = quickBuyDialogFragment.styleViewModel.selectedSku.value
        // Either value missing shows the colour-selection toast and nothing is submitted.
        if(checkoutDetail!=null && selectedSku!=null) {
            submitOrder()
        }else {
            ToastUtil.showToast(R.string.Select_colour)
        }
    }

    fun onOrderPlaced(orderSn: String?) {
        // Labels the order_placed event "credit" for buy-now mode and "other" for every other
        // mode.
        val paymentMethod = if (quickBuyDialogFragment.viewModel.isBuyModeNow) "credit" else "other"
        SnowPointUtil.dataBuilder("product_detail").setElementName("order_placed").setExtra(
            hashMapOf<String, Any?>(
                "paymentmethod" to paymentMethod
            )
        ).track()
        quickBuyDialogFragment.activity?.let {
            val fastPaymentHelper: FastPaymentHelper = FragmentActivityDialog(it)
            val card = quickBuyDialogFragment.viewModel.creditCard
            // Uses the checkout's delivery country when it is present, otherwise the user's
            // selected country.
            val deliveryCountryCode = quickBuyDialogFragment.viewModel.checkoutDetailLive.value?.delivery_country_code ?: CountryUtil.getSelectedCountryCode()
            // Without a saved card or a non-blank order number nothing follows the tracking;
            // otherwise buy-now mode pays with the saved card, and the other modes open the
            // payment page for the order.
            if (card != null && !orderSn.isNullOrBlank()) {
                fastPaymentHelper.setCardDetails(card, orderSn, deliveryCountryCode)
                if (quickBuyDialogFragment.viewModel.isBuyModeNow) {
                    fastPaymentHelper.payWithSavedCard()
                } else {
                    AppNavigator.instance.openPayment(it, orderSn)
                }
            }
        }
    }
}
