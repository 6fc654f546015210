/*
 * Runs a one-tap purchase dialog on the goods detail page, showing the default address, the first
 * saved card, style options, shipping methods, the coupon and a buy button that carries the order
 * total. initView loads the address and card from the arguments into the view model and wires up
 * the binding and adapter; bindSkuDetail then fills the list and starts the coupon lookup.
 * Observers drive the rest: loaded coupon info builds the coupon wrappers, and any sku or quantity
 * change sends a checkout request whose result flows through updateSummary into the coupon choice,
 * totals, button text and shipping fee lines. State is shared between viewModel (checkoutSummary,
 * couponWrappers, userCoupon) and styleViewModel (selectedSku, quantity, itemCount, couponCode),
 * and address events from the event bus either re-request checkout or open the full checkout page.
 */
package com.ixviria.android.module.goods.detail.v5.buy

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogGoodsDetailQuickBuyBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.sku.AddCartViewUiModel
import com.ixviria.android.model.sku.ButtonUiModel
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.ixviria.android.module.summary.CheckoutSummaryHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import unnamed.ArithUtil
import unnamed.AppNavigator
import unnamed.CenteredImageSpan
import unnamed.CouponCalculator
import unnamed.CreditCardIconHelper
import unnamed.QuickBuySkuCallback
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.setSpanOnFirstMatch
import unnamed.toInt

class QuickBuyDialogFragment : GoodsStyleDialogFragment<DialogGoodsDetailQuickBuyBinding>() {

    /**
     * Created in initView, so bindSkuDetail must not run before initView.
     */
    private lateinit var adapter: GoodsQuickBuyAdapter

    /**
     * Also assigned in initView; reading it earlier through getClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quickBuyClick: GoodsQuickBuyClickListener

    /**
     * Keyed on this fragment's own viewModelStore, so the quick-buy view model lives and dies with
     * this dialog rather than being shared with the host activity.
     */
    private val viewModelLazy = createViewModelLazy(
        GoodsQuickBuyViewModel::class,
        { viewModelStore }
    )

    override fun bindSkuDetail(goodsDetailInfo: GoodsDetailPageInfo) {
        viewModel.run {
            updateAddressText(shippingAddress)
            // Builds the card line by putting the card number in place of "{card}"; with no card
            // the placeholder becomes an empty string.
            val addressText = ResourceUtils.getString(R.string.Goods_FastPayment_Card).replace("{card}", creditCard?.card_number?.toString().orEmpty())
            val spannableString = SpannableString(addressText)
            // Swaps the first "{icon}" for the card-type icon, drawn centred with the text.
            spannableString.setSpanOnFirstMatch(
                "{icon}",
                CenteredImageSpan(CreditCardIconHelper.getCardIcon(creditCard?.card_type))
            )

            spannablePrice.postValue(spannableString)
        }

        SnowPointUtil.singleImpressionBuilder("product_detail")
            .setElementName("FastPaymentTip")
            .track()

        adapter.replaceItems(
            buildItems(
                goodsDetailInfo
            )
        )

        // The spinner stays up until couponInfoLoadedLive or couponLoadedLive fires, and both
        // observers hide it.
        showSkuLoading()
        viewModel.loadCouponInfo(
            goodsDetailInfo.product?.goods_id?.toString() ?: ""
        )
    }

    override fun initView(v: View) {
        super.initView(v)
        observeViewModels()
        viewModel.run {
            // The "default_address" and "card_list" keys are the ones newInstance writes.
            shippingAddress = arguments?.getParcelable("default_address")

            // Evaluates to null when address_id is missing or not numeric.
            shippingMethodId = shippingAddress?.address_id?.toIntOrNull()

            // Matches the address country, parsed as a region id, to a country and resets the
            // selection to that region code; an unknown id leaves the selection unchanged.
            CountryUtil.getCountryByRegionId(
                shippingAddress?.country.toInt()
            )?.let { resetSelection(it.region_code) }
            // Only the first card is used; a missing or empty list leaves creditCard null.
            creditCard = arguments?.getParcelableArrayList<CreditCard>("card_list")?.getOrNull(
                0
            )
        }
        quickBuyClick = GoodsQuickBuyClickListener(this)

        mBinding.apply {
            lifecycleOwner = this@QuickBuyDialogFragment
            skuClickListener = skuControllerClickListener
            quickBuyViewModel = viewModel
            buttonUiModel = addCartViewUiModel.buttonUiModel
            addCartViewModel = this@QuickBuyDialogFragment.addCartViewModel
        }

        // An empty page code is passed when the dialog has no launch origin.
        adapter = GoodsQuickBuyAdapter(
            this,
            quickBuyClick,
            skuControllerClickListener,
            addCartViewUiModel.themeColor,
            getLaunchOrigin()?.pageCode ?: ""
        )
        mBinding.recyclerView.adapter = adapter
    }

    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        when (event?.eventType) {
            EventType.ADDRESS_CHOOIZE_ADDRESS -> {
                viewModel.run {
                    // For this event, data carries the shipping method id and from carries the
                    // region id.
                    shippingMethodId = event.data.toInt()
                    CountryUtil.getCountryByRegionId(
                        event.from.toInt()
                    )?.let { resetSelection(it.region_code) }
                    // Re-requests checkout for the new address using the selected sku, falling
                    // back to the goods' first sku and then to an empty id.
                    submitQuickBuy(styleViewModel.selectedSku.value?.sku_id ?: addCartViewModel.goodsDetailInfo.value?.sku_list?.firstOrNull()?.sku_id.orEmpty())

                }
            }
            EventType.ADD_ADDRESS_SUCCESS -> {

                if (styleViewModel.selectedSku.value == null) {
                    // Returning here ends onMessageEvent, so without a selected sku the new
                    // address is not used and the dialog stays open.
                    return
                }
                var region_code = CountryUtil.getCountryByRegionId(
                    event.from.toInt()
                )?.region_code

                // Hands the current selection to the full checkout page: the chosen coupon code,
                // quantity (default 1), itemCount as the virtual shipping method id, and the newly
                // added address id.
                AppNavigator.openCheckout(
                    mContext,
                    null,
                    user_coupon_seleted_code = viewModel.userCoupon?.mUserCouponbean?.coupon_code,
                    fromType = "detail",
                    goods_id = addCartViewModel.goodsDetailInfo.value?.product?.goods_id?.toString(),
                    sku_id = styleViewModel.selectedSku.value?.sku_id,
                    goods_number = styleViewModel.quantityLiveData.value ?: 1,
                    virtual_shipping_method_id = styleViewModel.itemCount.get(),
                    shipping_address_id = event.data.toInt(),
                    delivery_country_code = region_code
                )

                // Closed after navigating so the quick-buy sheet does not stay beneath the
                // checkout page.
                dismiss()
            }
            else -> {}
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_goods_detail_quick_buy
    }

    override fun getDialogHeight(): Int {
        // Takes 92% of the screen height, e.g. 2000 px gives 1840 px.
        return (ScreenUtils.getScreenHeight() * 0.92).toInt()
    }

    /**
     * Declared after its first use in the source, which is fine because the delegate resolves
     * lazily on first access.
     */
    val viewModel: GoodsQuickBuyViewModel by viewModelLazy

    /**
     * Item codes are view types read by GoodsQuickBuyAdapter, and adding order is display order.
     * With three styles and shipping methods present the list is 100, 101, 102, 1, 1, 1, 2, 104,
     * 103 (nine items); without shipping methods 104 is left out; a null style_list gives an empty
     * list.
     */
    private fun buildItems(goodsDetailInfo: GoodsDetailPageInfo): List<MultiTypeRecyclerItemData> {
        goodsDetailInfo.style_list?.run {

            return mutableListOf<MultiTypeRecyclerItemData>().apply {
                add(
                    MultiTypeRecyclerItemData(
                        100,
                        viewModel.shippingAddress
                    )
                )
                add(MultiTypeRecyclerItemData(
                    101,
                    ""
                )
                )
                add(
                    MultiTypeRecyclerItemData(
                        102,
                        ""
                    )
                )
                this@run.forEach {
                    add(
                        MultiTypeRecyclerItemData(
                            1,
                            it
                        )
                    )
                }
                add(MultiTypeRecyclerItemData(
                    2,
                    ""
                )
                )
                if (goodsDetailInfo.display_shipping_method_list?.isNotEmpty() == true) {
                    // Fills each method's quickBuyShippingInfo before the 104 row is added, so the
                    // row has text to bind.
                    updateShippingInfo()
                    add(MultiTypeRecyclerItemData(
                        104,
                        goodsDetailInfo.display_shipping_method_list
                    )
                    )
                }
                add(MultiTypeRecyclerItemData(103, ""))
            }
        } ?: return emptyList()

    }

    /**
     * The spinner shown here is hidden by the checkoutDetailLive observer once the response
     * arrives.
     */
    private fun submitQuickBuy(sku_id: String) {
        showSkuLoading()
        viewModel.loadQuickBuyCheckoutInfo(
            sku_id,
            styleViewModel.itemCount.get(),
            styleViewModel.quantityLiveData.value ?: 1
        )
    }

    override fun showSkuLoading() {
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideSkuLoading() {
        mBinding.progressBar.visibility = View.GONE
    }

    fun getClickListener() = quickBuyClick

    private fun applyCouponSelection(checkoutPageDetail: CheckoutPageDetail) {
        // 列表首项为“不使用”选项，有其他优惠券时才选择
        viewModel.couponWrappers.also { coupons ->
            if (coupons.size > 1) {

                // Converts the order lines once; the same list feeds the validity check, the
                // best-coupon pick and the sku match.
                val orderProductList = checkoutPageDetail.order_info?.order_goods_list?.map {
                    CheckoutSummaryHelper.toProductSummary(it)
                }
                CouponCalculator.applyCouponsToWrappers(
                    orderProductList,
                    checkoutPageDetail.cart_group_list,
                    coupons
                )

                // 如果手动设置不可用
                var selectedCoupon: UserCouponWrapper? = null
                // A coupon the user picked by hand is kept only if it still matches couponCode and
                // applyCouponsToWrappers left it enabled; otherwise the manual flag is cleared so
                // the automatic pick below takes over.
                if (styleViewModel.isCouponEnabled) {
                    selectedCoupon = coupons.firstOrNull { it.mUserCouponbean?.coupon_code == styleViewModel.couponCode }
                    if (selectedCoupon?.isEnable != true) {
                        styleViewModel.isCouponEnabled = false
                        selectedCoupon = null
                    }
                }

                if (selectedCoupon == null) {

                    // Picks from every wrapper's bean, including the null bean of the leading
                    // "none" entry.
                    selectedCoupon =
                        CouponCalculator.pickBestCouponForCart(
                            orderProductList,
                            checkoutPageDetail.cart_group_list,
                            coupons.map { it.mUserCouponbean })?.let { UserCouponWrapper(it) }
                }

                // Can end up null if no coupon applies, in which case the summary is computed
                // without a coupon.
                viewModel.userCoupon = selectedCoupon

                if (viewModel.userCoupon != null) {
                    CouponCalculator.selectBestSkuForBizType(
                        viewModel.userCoupon?.mUserCouponbean,
                        orderProductList
                    )
                }
            }
        }
    }

    private fun observeViewModels() {
        // Fires after the lookup started in bindSkuDetail; only a true result builds the coupon
        // wrappers.
        viewModel.couponInfoLoadedLive.observe(this, Observer {
            hideSkuLoading()
            if (it) {
                loadUserCoupons()
            }
        })

        viewModel.couponLoadedLive.observe(this, Observer {
            hideSkuLoading()
        })

        viewModel.buyMode.observe(this, Observer {
            updateButtonText()
        })

        // Toggling loading re-runs updateSummary on the last checkout detail, because it decides
        // whether the wallet amount is applied.
        viewModel.loading.observe(this, Observer {
            viewModel.checkoutDetailLive.value?.also { summary -> updateSummary(summary) }
        })

        styleViewModel.selectedSku.observe(this, Observer {
            onSkuSelected(it)
        })

        viewModel.checkoutDetailLive.observe(this, Observer {
            hideSkuLoading()
            updateSummary(it)
        })

        // A quantity change re-runs sku handling for the current sku, which sends a new checkout
        // request with the new count.
        styleViewModel.quantityLiveData.observe(this, Observer {
            styleViewModel.selectedSku.value?.also {
                onSkuSelected(it)
            }
        })

        addCartViewModel.enabled.observe(this, Observer {
            updateButtonText()
        })

    }

    /**
     * Recomputes every price-dependent text from a checkout response. The address line is
     * refreshed even when no sku is selected, but everything else requires a selected sku.
     */
    fun updateSummary(checkoutPageDetail: CheckoutPageDetail) {
        updateAddressText(checkoutPageDetail.shipping_address)
        if (styleViewModel.selectedSku.value == null) {
            return
        }
        applyCouponSelection(checkoutPageDetail)

        val checkoutGoodsInfoList =
            checkoutPageDetail.order_info?.order_goods_list?.map { it }?.toList()

        viewModel.run {

            checkoutPageDetail.user_wallet?.also {
                // Takes the wallet balance offered by the server; an unparsable value becomes 0.
                checkoutSummary.display_wallet_fee_exchange =
                    it.display_wallet_balance_exchange?.toFloatOrNull() ?: 0f
            }
            CheckoutSummaryHelper.calculateCheckoutSummary(
                checkoutGoodsInfoList,
                checkoutPageDetail.cart_group_list,
                viewModel.userCoupon?.mUserCouponbean,
                null,
                false,
                if (viewModel.loading.value == true) checkoutSummary.display_wallet_fee_exchange.toDouble() else 0.0,
                checkoutPageDetail.exchange_rate,
                CurrencyUtil.isCeilCurrency(),
                checkoutSummary
            )

            updateCouponText()
            updateButtonText()
            // Runs after the summary is computed and caps the displayed wallet amount, e.g. 12.0
            // with a maximum of 8.5 becomes 8.5.
            if (checkoutSummary.display_wallet_fee_exchange > checkoutSummary.maxWalletFee) {
                checkoutSummary.display_wallet_fee_exchange = checkoutSummary.maxWalletFee
            }
            // Posts true only when some wallet amount can be used and the capped amount is above
            // zero.
            checkoutFailed.postValue(checkoutSummary.maxWalletFee > 0f && !(checkoutSummary.display_wallet_fee_exchange <= 0f))
            priceText.postValue(
                CurrencyUtil.getCurrencyValue(
                    checkoutSummary.display_wallet_fee_exchange
                    )
            )

            updateShippingFees()
        }
    }

    /**
     * Checks in order: goods unavailable, no sku selected, cart buy mode, and otherwise the
     * quick-buy label followed by the formatted summary total.
     */
    fun updateButtonText() {
        if (addCartViewModel.enabled.value == false) {
            addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.item_unavailable)
        } else if (styleViewModel.selectedSku.value == null) {
            addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.add_cart_quick_buy_disable)
        } else if (viewModel.buyMode.value == viewModel.buyModeCart || addCartViewModel.enabled.value == false) {
            addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.add_cart_quick_buy_disable)
        } else {
            addCartViewUiModel.buttonUiModel.text =
                "${ResourceUtils.getString(R.string.goods_quick_buy)} ${CurrencyUtil.getCurrencyValue(viewModel.checkoutSummary.total)}"
        }
        // Pushes the updated text to the button view.
        bindButtonUiModel()
    }

    /**
     * Rebuilds couponWrappers from CouponInfoManager's cached user coupons. The dialog entry point
     * is shown only when that list is non-empty.
     */
    private fun loadUserCoupons() {
        viewModel.run {
            couponDialogVisible.postValue(
                CouponInfoManager.userCoupons?.user_coupons?.isNotEmpty() == true
            )

            // 初始化选中与禁用优惠券
            couponWrappers.clear()
            CouponInfoManager.userCoupons?.also { response ->
                response.user_coupons?.let { coupons ->
                    if (coupons.size > 0) {
                        couponWrappers.addAll(coupons.map { UserCouponWrapper(it) })
                    }
                }
            }

            // 显示 none

            couponWrappers.add(0, UserCouponWrapper(null, true))
            // Runs with null product and cart lists because no checkout data exists yet;
            // applyCouponSelection repeats this with real order data.
            CouponCalculator.applyCouponsToWrappers(
                null,
                null,
                couponWrappers
            )
        }
    }

    private fun updateCouponText() {
        viewModel.run {
            // Shows the discount amount with the "use coupon" label when a coupon bean is
            // selected, and the no-discount label otherwise.
            shippingText.postValue(
                if (userCoupon?.mUserCouponbean != null) "${CurrencyUtil.getCurrencyValue(
                    checkoutSummary.useBonusPrice as Float?
                )} ${ResourceUtils.getString(R.string.Detail_UseCoupon)}" else ResourceUtils.getString(
                    R.string.Detail_NoneDiscount
                )
            )
        }
    }

    /**
     * Joins name, phone, city and street with commas and posts the result to couponText; a null
     * address gives "null" in every field.
     */
    private fun updateAddressText(defaultAddress: ShippingAddress?) {
        viewModel.couponText.postValue(
            "${defaultAddress?.first_name}, ${defaultAddress?.last_name}, ${defaultAddress?.tel}, ${defaultAddress?.city_text}, ${defaultAddress?.address}"
        )
    }

    /**
     * Only a selected sku with stock above zero triggers a checkout request; otherwise the coupon
     * is cleared and the texts fall back to their no-order state without a request.
     */
    private fun onSkuSelected(style: Sku?) {
        viewModel.run {
            if (style != null && (getSkuStorage(style) > 0)) {
                submitQuickBuy(style.sku_id)
            } else {
                userCoupon = null
                updateCouponText()
                updateButtonText()
                updateShippingInfo()
            }
        }
    }

    /**
     * Builds the date-first shipping line used before any checkout response exists.
     */
    private fun updateShippingInfo() {
        addCartViewModel.goodsDetailInfo.value?.run {
            display_shipping_method_list?.takeIf { it.isNotEmpty() }?.forEach { method ->
                var timeText = method.delivery_date_list_v2?.firstOrNull().orEmpty()
                // Appends ": fee" only when the date text does not already contain the selected
                // currency symbol and the special fee parses to a non-zero value, e.g. "5-7 days"
                // with fee 3.99 becomes "5-7 days: " plus the formatted 3.99.
                if (!timeText.contains(CurrencyUtil.getSelectedSymbol()) && (method.display_special_shipping_fee_exchange?.toFloatOrNull() ?: 0f) != 0f) {
                    timeText += ": ${
                    CurrencyUtil.getCurrencyValue(
                        method.display_special_shipping_fee_exchange
                    )
                    }"
                }
                val shippingInfo = SpannableString.valueOf(timeText)

                val colonIdx = timeText.indexOf(":")
                if (colonIdx != -1) {
                    // Bolds everything from the first colon to the end, so a colon already in the
                    // date text moves where the bold starts.
                    shippingInfo.setSpan(StyleSpan(Typeface.BOLD), colonIdx, shippingInfo.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                method.quickBuyShippingInfo.set(shippingInfo)
            }
        }
    }

    /**
     * Rewrites each shipping line with the fees from the checkout summary. Methods whose virtual
     * id is 1 or null show the date only.
     */
    private fun updateShippingFees() {
        addCartViewModel.goodsDetailInfo.value?.run {
            display_shipping_method_list?.forEach { method ->
                if ((method.virtual_shipping_method_id ?: 1) != 1) {
                    val totalShippingFee: String
                    val vouchersDiscount: String
                    // When the method id differs from the chosen one (itemCount), the method's own
                    // fee is shown with no voucher discount. Otherwise the fee and discount come
                    // from the checkout summary maps, keyed by method id and sku id.
                    if (method.virtual_shipping_method_id != styleViewModel.itemCount.get()) {
                        totalShippingFee = method.display_special_shipping_fee_exchange ?: "0"
                        vouchersDiscount = "0"
                    } else {
                        vouchersDiscount = viewModel.checkoutSummary.promotionShippingDiscountMap[
                            styleViewModel.selectedSku.value?.sku_id
                        ] ?: "0"
                        totalShippingFee = viewModel.checkoutSummary.extraShippingMap[
                            method.virtual_shipping_method_id.toString()
                        ] ?: "0"
                    }
                    val originShippingPrice = CurrencyUtil.getCurrencyValue(totalShippingFee)
                    // A discount is shown only when both the fee and the voucher discount are
                    // above zero.
                    val hasDiscount = ArithUtil.compare(totalShippingFee, "0") == 1 &&
                        ArithUtil.compare(vouchersDiscount, "0") == 1
                    val shippingPrice: String
                    val shippingInfoText: String
                    if (hasDiscount) {
                        // The discounted fee is floored at zero, e.g. fee 5.00 with discount 7.00
                        // gives -2.00, which fails the check and becomes "0".
                        shippingPrice = CurrencyUtil.getCurrencyValue(
                            ArithUtil.subtract(
                                totalShippingFee,
                                vouchersDiscount
                            ).takeIf { ArithUtil.compare(it, "0") != -1 } ?: "0"
                        )
                        shippingInfoText = "${method.delivery_date_list_v2?.firstOrNull()}: $shippingPrice $originShippingPrice"
                    } else {
                        shippingInfoText = "${method.delivery_date_list_v2?.firstOrNull()}: $originShippingPrice"
                        shippingPrice = ""
                    }
                    val spannableStringShippingFee = SpannableString.valueOf(shippingInfoText)
                    if (hasDiscount) {
                        // 原价划线置灰，折后价加粗
                        val originStart = spannableStringShippingFee.length - originShippingPrice.length
                        val priceStart = originStart - 1 - shippingPrice.length
                        spannableStringShippingFee.setSpan(
                            StrikethroughSpan(),
                            originStart,
                            spannableStringShippingFee.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringShippingFee.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.quick_buy_dialog_color)),
                            originStart,
                            spannableStringShippingFee.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableStringShippingFee.setSpan(
                            StyleSpan(Typeface.BOLD),
                            priceStart,
                            priceStart + shippingPrice.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // Without a discount only the trailing price is bolded, e.g. "D: $5.00"
                        // bolds indices 3 to 8.
                        val priceStart = spannableStringShippingFee.length - originShippingPrice.length
                        spannableStringShippingFee.setSpan(
                            StyleSpan(Typeface.BOLD),
                            priceStart,
                            spannableStringShippingFee.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    method.quickBuyShippingInfo.set(spannableStringShippingFee)
                } else {
                    method.quickBuyShippingInfo.set(
                        method.delivery_date_list_v2?.firstOrNull()?.let { SpannableString.valueOf(it) }
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(
            launchOrigin: SkuDialogLaunchOrigin,
            goodsDetailInfo: GoodsDetailPageInfo?,
            defaultAddress: ShippingAddress,
            cardList: ArrayList<CreditCard>,
            vId: String?,
            successToastMsg: String?
        ): QuickBuyDialogFragment {
            // setSkuStyleHandle gets a callback bound to this new instance before it is shown.
            return QuickBuyDialogFragment().apply {
                val args = Bundle().apply {
                    putParcelable("goodsDetailInfo", goodsDetailInfo)
                    putParcelable("default_address", defaultAddress)
                    putParcelableArrayList("card_list", cardList)
                    putString("vId", vId)
                    putParcelable("sku_launch_origin", launchOrigin)
                    putString("success_toast_msg", successToastMsg)
                    // The button starts with the disabled quick-buy text in the global colour
                    // until updateButtonText replaces it.
                    putParcelable("UI_MODEL", AddCartViewUiModel(
                        ResourceUtils.getColor(R.color.global),
                        ButtonUiModel(
                            ResourceUtils.getString(R.string.add_cart_quick_buy_disable),
                            -1,
                            ResourceUtils.getColor(
                                R.color.global
                            )
                        )
                    )
                    )
                }
                arguments = args
                setSkuStyleHandle(QuickBuySkuCallback(this))
            }
        }
    }
}
