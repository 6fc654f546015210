/*
 * Handles taps on the checkout page. Each public method answers one row or button: it logs
 * analytics events, then opens a dialog or screen, or changes state on the view model and
 * presenter and asks for a recalculation or a page reload. State is shared through viewModel
 * (address id, coupon choice, priceMap, autoSelectCoupon) and through presenter.detailInfo and
 * presenter.adapter, so most actions do nothing while page detail is null. buy() is the main path:
 * with no address it opens address entry, for Taiwan without a certificate number it prompts, with
 * nothing selected it shows a dialog that closes the page, and otherwise it creates the order.
 */
package com.ixviria.android.module.checkoutv2.checkout

import androidx.fragment.app.FragmentActivity

import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.CheckoutModule
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.model.checkoutv2.ValidShipments
import com.ixviria.android.module.bonuscard.VoucherCardCouponBottomDialog
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity
import com.ixviria.android.view.dialog.CouponSelectDialog
import com.ixviria.android.view.dialog.MyBagsDialog
import com.vv.bodylib.vbody.bean.CountryBean
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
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

import unnamed.CheckoutSnowPlowTracker
import unnamed.Event2
import unnamed.AppNavigator
import unnamed.NumberUtil
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.UserSession

/**
 * mContext serves both as the Context for navigation and as the host whose supportFragmentManager
 * shows every dialog here.
 */
class CheckoutClickListener(
        val mContext: FragmentActivity,
        val presenter: CheckoutV2Presenter,
        val viewModel: CheckoutV2ViewModel
) : ClickListener() {

    /**
     * The balance flag is flipped, with null counted as false, so the first tap sets it to true.
     * After the presenter's recalculation finishes, only the balance row is redrawn, not the whole
     * list. A null module still logs the click and still triggers the recalculation.
     */
    fun switchBalanceStatus(module: CheckoutModule?) {
        SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout_new", SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "checkout_balance", extra = mutableMapOf("list_uri" to "checkout"))))
        module?.mUseBalance?.let { it.set(!(it.get() ?: false)) }
        presenter.refreshJsCalculate {
            val adapter = presenter.adapter
            // 196648 is the view type of the balance row
            val index = adapter?.items?.indexOfFirst { model -> model.mViewType == 196648 }
            // indexOfFirst gives -1 when no row has that view type, and the adapter or its items
            // may be null, so both cases skip the redraw.
            if (index != null && index != -1) {
                adapter.notifyItemChanged(index)
            }
        }

    }

    /**
     * The per-user preference key "distribution_id" plus the uid defaults to 0, so a missing value
     * leads to the generic address editor. Only Taiwan with a stored value of 2 opens the
     * store-address editor with request code 666. "checkout_add_address" is logged on both
     * branches, and the Taiwan branch also logs "addpickupaddress".
     */
    fun addAddress() {
        val checkoutBean = viewModel.checkoutDetailLiveData.value?.checkoutPageDetail
        if (CountryUtil.isTaiWan(viewModel.countryCode) && PreferenceStore2.get("distribution_id${UserSession.uid}", 0) == 2) {
            CodStoreAddressEditActivity.start(
                    mContext,
                    requestCode = 666,
                    newUserAddress = checkoutBean?.isUserBizTypeNewUser() == true
            )
            SnowPointUtil.clickBuilder("checkout_new").setElementName("addpickupaddress").track()
        } else {
            AppNavigator.openAddressEdit(mContext, null, 1, viewModel.countryCode)
        }
        SnowPointUtil.clickBuilder("checkout_new").setElementName("checkout_add_address").track()
    }

    fun buy() {
        val addId = viewModel.shippingAddressId
        // An id of null or 0 means no shipping address is chosen yet, so the order flow is
        // replaced by address entry.
        if (addId == null || addId == 0) {
            addAddress()
        } else {
            // If the page detail or its shipping address is missing, the Taiwan check is skipped
            // and the order goes ahead.
            viewModel.checkoutDetailLiveData.value?.let { checkoutDetailInfo ->
                checkoutDetailInfo.checkoutPageDetail?.let { beanInstance ->
                    beanInstance.shipping_address?.let { address ->
                        // Taiwan addresses need an ID number before an order can be placed
                        if (CountryUtil.isTaiWan(viewModel.countryCode) && address.certificate_number.isNullOrEmpty()) {
                            // The server's delivery text is used when it is non-empty; a null or
                            // empty text falls back to a local string resource.
                            val text = beanInstance.order_info?.taiwan_delivery_text.let { if (it.isNullOrEmpty()) ResourceUtils.getString(2131887711) else it }
                            SysCommonDialog.build(SysCommonDialogBuilder()
                                    .setContent(text)
                                    .setNegativeName(ResourceUtils.getString(2131886278))
                                    .setPositiveName(ResourceUtils.getString(2131886768))
                            ).let {
                                it.setNegativeClick { }
                                // The positive button opens the editor with the current address so
                                // the missing number can be added. The early return below means no
                                // order is placed on this tap either way.
                                it.setPositiveClick {
                                    AppNavigator.openAddressEdit(mContext, address, 1, viewModel.countryCode)
                                }
                                it.replaceAndShow(mContext.supportFragmentManager)
                            }
                            return
                        }
                    }
                }
            }

            // Goods ids are comma-joined: virtual ids 12 and 34 give "12,34". A missing goods list
            // yields null.
            val goodsId = presenter.detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.joinToString(",") { it.virtual_goods_id.toString() }
            SnowPointUtil.clickBuilder("checkout_new").setElementName("checkout_place_order")
                    .setExtra(hashMapOf("goods_id" to goodsId,
                            "fastpayment" to if (viewModel.autoSelectCoupon) "on" else "off")).track()

            AnalyticsAssistUtil.CheckOut.click_button_checkout_placeOrder()
            FirebaseAnalyticsAssist.logEvent("click_button_checkout_placeOrder")

            AnalyticsAssistUtil.CreditCard.placeorder_click()
            val selectedRecIdList = presenter.getSelectedRecIdList()
            // A null list counts as empty. The dialog's only button logs the event and finishes
            // the activity, and a "sold_out_popup" impression is logged when the dialog appears.
            if ((selectedRecIdList?.size ?: 0) == 0) {
                SysCommonDialog.build(SysCommonDialogBuilder().apply {
                    setContent(mContext.getString(2131887372))
                    setPositiveName(mContext.getString(2131887340))
                }).let {
                    it.setPositiveClick {
                        SnowPointUtil.clickBuilder("checkout_new").setElementName("checkout_zero_subtotal").track()
                        mContext.finish()
                    }
                    it.replaceAndShow(mContext.supportFragmentManager)
                }
                SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout_new", SnowPlowEventType.IMPRESSION,
                        ImpressionEventStruct(NGoodsType.normal,
                                list = arrayListOf(ImpressionItem(elementName = "sold_out_popup"))
                        ))
                )
            } else {
                // priceMap is cleared and rebuilt from the current goods before each createOrder.
                // Goods with a null rec_id are all stored under "0", so among several of them the
                // last one's price wins.
                viewModel.priceMap.clear()
                presenter.detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.forEach {
                    viewModel.priceMap[it.rec_id ?: "0"] = it.shop_price
                }
                // Order creation gets exactly the rec ids the presenter reports as selected; the
                // price map above must be filled first.
                viewModel.createOrder(mContext, selectedRecIdList)
                SnowPointUtil.clickBuilder("checkout_new").setElementName("checkoutPlaceOrderClick").track()
                // Report the checkout step
                Event2.Builder().apply {
                    setPageCode("checkout_new")
                    setStepName("结账")
                }.build().report()
            }
        }
    }

    // The names the checkout rows bind.
    fun toggleBalance(module: CheckoutModule?) = switchBalanceStatus(module)
    fun chooseCoupon(module: CheckoutModule?) = changeCoupons(module)
    fun selectShipping(shipment: ValidShipments?) { shipment?.let { clickDeliveryShipping(it) } }

    /**
     * The coupon picker opens only when mShowCouponRightImg is exactly true. False or null returns
     * before any tracking. The picker starts on selectedCouponIndex, or 0 when none is set.
     */
    fun changeCoupons(module: CheckoutModule?) {
        val available = module?.mShowCouponRightImg?.get()
        if (available != true) return
        SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout", SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "checkout_coupon")))
        val couponDialog = CouponSelectDialog.newInstance("checkout_new", viewModel.couponList, null, viewModel.selectedCouponIndex
                ?: 0) { index, userCouponWrapper ->
            viewModel.selectedCouponIndex = index
            viewModel.selectedCoupon = userCouponWrapper
            userCouponWrapper.mUserCouponbean?.let {
                // For example, apply type 2 and relation type 1 give "2,unused,1".
                val elementType = "${it.coupon_config_apply_type},unused,${it.relation_type}"
                SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout_new", SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "coupon", "/coupon_list", userCouponWrapper.mUserCouponbean?.coupon_config_id
                        ?: "", elementType, index)))

                if (it.source == "bonus_card") {
                    SnowPointUtil.clickBuilder("checkout_new").setElementName("voucherCardCouponsSelect").track()
                }
            }
            viewModel.loadCheckoutPageDetail(mContext)
        }
        couponDialog.replaceAndShow(mContext.supportFragmentManager)
    }

    /**
     * Unlike addAddress, the country comes from the address itself: its country field is parsed as
     * a region id, with 0 used for a null address. The store editor also needs the same per-user
     * preference value of 2.
     */
    fun editDeliveryAddress(address: ShippingAddress?) {
        val country = CountryUtil.getCountryByRegionId(address?.country?.toInt()
                ?: 0)?.region_code
        val isCodForTW = CountryUtil.isTaiWan(country) && PreferenceStore2.get("distribution_id${UserSession.uid}", 0) == 2
        if (isCodForTW) {
            CodStoreAddressEditActivity.start(
                    mContext,
                    requestCode = 666,
                    data = address,
                    newUserAddress = viewModel.checkoutDetailLiveData.value?.checkoutPageDetail?.isUserBizTypeNewUser() == true
            )
        } else {
            AppNavigator.openAddressEdit(mContext, address, 1, country)
        }
        SnowPointUtil.clickBuilder("checkout_new").setElementName("checkout_deliver_address").track()
    }

    /**
     * The country selector opens only when the region id resolves to a region code, but the click
     * is logged either way.
     */
    fun selectDeliverCountry(countryBean: CountryBean) {
        CountryUtil.getCountryByRegionId(countryBean.region_id)?.region_code?.let { regionCode ->
            AppNavigator.openCountrySelectorWithParams(mContext, false, regionCode, 1)
        }
        SnowPointUtil.clickBuilder("checkout_new").setElementName("checkout_deliver_to").track()
    }

    /**
     * The event name follows the state before the flip: false becomes "voucherCardSelect". Coupon
     * selection is refreshed before the page reload so the reload sees it.
     */
    fun toggleVoucherCard() {
        val before = viewModel.voucherCardModule.isSelect.get()
        viewModel.voucherCardModule.isSelect.set(!before)
        SnowPointUtil.clickBuilder("checkout_new").setElementName(if (before) "voucherCardDeselect" else "voucherCardSelect").track()
        viewModel.refreshCouponSelection()
        viewModel.loadCheckoutPageDetail(mContext)
    }

    /**
     * Tapping the method already selected does nothing, and a blocked method (is_block == 1) is
     * ignored. Otherwise the selection is stored, recalculated locally, then reloaded from the
     * page. The express and COD events, sm_id 8 and 9, are logged only when summary.is_mideast is
     * true.
     */
    fun clickDeliveryShipping(shipment: ValidShipments) {
        val currentSmIdSelect = presenter.detailInfo?.checkoutModule?.mShippingIdSelect?.get()
        val newSmIdSelect = shipment.sm_id
        if (currentSmIdSelect == null || currentSmIdSelect != newSmIdSelect) {
            if (shipment.is_block == 1) {
                return
            }
            val isCod = newSmIdSelect == 9
            val isExpress = newSmIdSelect == 8
            // The view model's warehouseId is set to the chosen shipment's sm_id.
            viewModel.warehouseId = shipment.sm_id
            presenter.detailInfo?.checkoutModule?.mShippingIdSelect?.set(newSmIdSelect)
            presenter.refreshJsCalculate {}
            // The goods' shipping fees come with the page: reload it for the picked method.
            viewModel.loadCheckoutPageDetail(mContext)
            if (presenter.detailInfo?.summary?.is_mideast == true) {
                if (isExpress) {
                    SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout_new", SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "checkout_express_shipping", extra = mutableMapOf("list_uri" to "checkout"))))
                } else if (isCod) {
                    SnowPlowPointHelper.trackEvent(SnowPlowEvent("checkout_new", SnowPlowEventType.CLICK, ClickEventStruct(NGoodsType.normal, "checkout_cod", extra = mutableMapOf("list_uri" to "checkout"))))
                }
            }
        }
    }

    /**
     * isAllGoods shows every goods line. Otherwise it shows only on-sale goods in the tapped
     * group. Display fields are written onto the goods objects themselves, so the page's own list
     * sees them too.
     */
    fun showMyBags(goodsInfo: CheckoutGoodsInfoV2?, isAllGoods: Boolean, showRemoveBtn: Boolean?) {
        val orderGoodsList = if (isAllGoods) {
            presenter.detailInfo?.checkoutPageDetail?.order_info?.order_goods_list
        } else {
            // Only on-sale goods that share goodsInfo's virtual shipping method are shown. If goodsInfo is null,
            // only goods whose method id is also null match.
            presenter.detailInfo?.checkoutPageDetail?.order_info?.order_goods_list?.filter { goodsInfo?.virtual_shipping_method_id == it.virtual_shipping_method_id && it.is_on_sale == 1 }
        }

        // A null list shows no dialog and logs nothing.
        orderGoodsList?.sortedWith(OnSaleComparator<CheckoutGoodsInfoV2>())?.let {
            val list = ArrayList<CheckoutGoodsInfoV2>()
            for (goods in it) {
                goods.display_style_vale = ""
                goods.display_goods_list_price = CurrencyUtil.getCurrencyValue(goods.display_shop_price_exchange)
                // Each style value is put in front of the text built so far, so values A, B, C
                // give "C, B, A".
                for (showStyle in goods.show_style ?: emptyList()) {
                    if (goods.display_style_vale.isNullOrEmpty()) {
                        goods.display_style_vale = showStyle.value
                    } else {
                        goods.display_style_vale = "${showStyle.value}, ${goods.display_style_vale}"
                    }
                }
                list.add(goods)
            }
            CheckoutSnowPlowTracker.trackMyBagClick()

            val selectedCoupon = viewModel.selectedCoupon?.mUserCouponbean
            val exchangeRate = viewModel.checkoutDetailLiveData.value?.checkoutPageDetail?.exchange_rate
            // The dialog also gets the selected coupon, the remove-button flag and the page's
            // exchange rate.
            MyBagsDialog.newInstance(recordList = list, showRemove = showRemoveBtn, selectedCoupon = selectedCoupon, exchangeRate = exchangeRate).also { dialog -> dialog.replaceAndShow(mContext.supportFragmentManager) }
        }
    }

    /**
     * Builds the same display text as showMyBags for the out-of-stock list, without sorting,
     * tracking, coupon or remove option.
     */
    fun showOutOfStockBags() {
        presenter.detailInfo?.checkoutPageDetail?.order_info?.out_stock_order_goods_list?.let {
            val list = ArrayList<CheckoutGoodsInfoV2>()
            for (goods in it) {
                goods.display_style_vale = ""
                goods.display_goods_list_price = CurrencyUtil.getCurrencyValue(goods.display_shop_price_exchange)
                for (showStyle in goods.show_style ?: emptyList()) {
                    if (goods.display_style_vale.isNullOrEmpty()) {
                        goods.display_style_vale = showStyle.value
                    } else {
                        goods.display_style_vale = "${showStyle.value}, ${goods.display_style_vale}"
                    }
                }
                list.add(goods)
            }
            val exchangeRate = presenter.detailInfo?.checkoutPageDetail?.exchange_rate
            MyBagsDialog.newInstance(recordList = list, exchangeRate = exchangeRate).also { dialog -> dialog.replaceAndShow(mContext.supportFragmentManager) }
        }
    }

    /**
     * Opens only when a quick credit card exists. A change writes the same flag into
     * autoSelectCoupon and couponEnabled, then refreshes the payment method and the button text.
     */
    fun selectPaymentMethods() {
        presenter.detailInfo?.checkoutPageDetail?.quickCreditCard?.let { creditCard ->
            SelectCheckoutPaymentMethodDialog.newInstance(viewModel.autoSelectCoupon, creditCard).also { dialog ->
                dialog.setOnSelectionChanged {
                    viewModel.autoSelectCoupon = it
                    viewModel.couponEnabled = it
                    presenter.detailInfo?.checkoutModule?.refreshPaymentMethodAndBtnText(it)
                    presenter.detailInfo?.checkoutModule?.mTotal
                }
            }.also { it.replaceAndShow(mContext.supportFragmentManager) }
        }
    }

    /**
     * Both the dialog and its click event depend on bonusCardBuyWithOrder being present.
     */
    fun showVoucherCardInfo() {
        presenter.detailInfo?.checkoutPageDetail?.bonusCardBuyWithOrder?.let { bonusCardBuyWithOrder ->
            VoucherCardCouponBottomDialog.newInstance(bonusCardBuyWithOrder).also { it.replaceAndShow(mContext.supportFragmentManager) }
            SnowPointUtil.clickBuilder("checkout_new").setElementName("voucherCardQuestion ").track()
        }
    }

    fun showGuarantee() {
        CheckoutGuaranteeDialog().replaceAndShow(mContext.supportFragmentManager)
    }

    fun showReturnPolicy() {
        CheckoutReturnPolicyDialog().replaceAndShow(mContext.supportFragmentManager)
    }

    // Puts goods that are on sale first
    private class OnSaleComparator<T : CheckoutGoodsInfoV2> : Comparator<T> {

        /**
         * The arguments are reversed, so is_on_sale 1 sorts before 0. compareValues ranks null
         * lowest, so null goods go last. sortedWith is stable, so goods keep their order within
         * each group.
         */
        override fun compare(first: T, second: T): Int {
            return compareValues(second.is_on_sale, first.is_on_sale)
        }
    }
}
