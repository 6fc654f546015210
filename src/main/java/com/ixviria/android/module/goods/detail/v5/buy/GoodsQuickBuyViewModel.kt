/*
 * Holds the state of the quick-buy panel as LiveData for the view to observe. buyMode switches
 * between direct purchase (1) and cart (2), and quickBuyVisible and selectedPaymentMethod are
 * derived from it. loadQuickBuyCheckoutInfo sends the current shippingMethodId and userCoupon to
 * the checkout API and posts the returned page detail. loadCouponInfo fetches coupon info through
 * CouponInfoManager, and each load signals completion through its own loaded flag. Some public
 * names only expose other fields: quickBuyText is priceText, iconState is loading and
 * selectedPaymentMethod is buyMode.
 */
package com.ixviria.android.module.goods.detail.v5.buy

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.checkoutv2.CheckoutPageDetail
import com.ixviria.android.model.checkoutv2.CheckoutSummaryInfo
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.main.cartv2.CouponInfoManager
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.bodylib.vbody.viewmodel.RxViewModel
import unnamed.ApiFactory
import unnamed.QuickBuyPaymentMethod
import unnamed.ResourceStringUtil
import unnamed.runWithContext

class GoodsQuickBuyViewModel : RxViewModel() {

    /**
     * Value 1 marks direct purchase; buyMode starts at it, and the first payTypeOptions entry
     * carries the same number.
     */
    val buyModeNow = 1

    val buyModeCart = 2

    val checkoutFailed = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val priceText = MutableLiveData<String>()

    val couponText = MutableLiveData<String>()

    /**
     * 当前购买模式
     */
    val buyMode = MutableLiveData<Int>().apply {
        value = buyModeNow
    }

    private val checkoutDetail = MutableLiveData<CheckoutPageDetail>()

    /**
     * Read-only view of checkoutDetail, so only loadQuickBuyCheckoutInfo can change it.
     */
    val checkoutDetailLive: LiveData<CheckoutPageDetail> = checkoutDetail

    private val couponLoaded = MutableLiveData<Boolean>()

    val couponLoadedLive: LiveData<Boolean> = couponLoaded

    private val couponInfoLoaded = MutableLiveData<Boolean>()

    val couponInfoLoadedLive: LiveData<Boolean> = couponInfoLoaded

    val couponDialogVisible = MutableLiveData<Boolean>()

    val shippingText = MutableLiveData<String>().apply {
        value = ResourceStringUtil.getString(R.string.string_0402)
    }

    /**
     * Sent as shipping_method_id with each checkout request, so it must be set before
     * loadQuickBuyCheckoutInfo to take effect.
     */
    var shippingMethodId: Int? = null

    var shippingAddress: ShippingAddress? = null

    var creditCard: CreditCard? = null

    /**
     * Its coupon_code and biz_type_value go into each checkout request; while it is null, both are
     * sent as null.
     */
    var userCoupon: UserCouponWrapper? = null

    val couponWrappers = arrayListOf<UserCouponWrapper>()

    val spannablePrice = MutableLiveData<SpannableString>()

    /**
     * 是否是快速购买
     */
    val isBuyModeNow: Boolean
        get() = buyMode.value == buyModeNow

    /**
     * Ids 1 and 2 equal buyModeNow and buyModeCart, so the row whose id matches buyMode is the
     * selected one.
     */
    val payTypeOptions = arrayListOf<QuickBuyPaymentMethod>().apply {
        add(QuickBuyPaymentMethod(1, ResourceStringUtil.getString(R.string.string_0421)))
        add(QuickBuyPaymentMethod(2, ResourceStringUtil.getString(R.string.string_0423)))
    }

    val checkoutSummary = CheckoutSummaryInfo()

    /** The payment option rows mark the one whose type is the buy mode. */
    val selectedPaymentMethod: LiveData<Int> get() = buyMode

    /**
     * Recomputed on every buyMode change; it is true only while buyMode holds 1.
     */
    val quickBuyVisible: LiveData<Boolean> = androidx.lifecycle.Transformations.map(buyMode) { it == buyModeNow }

    val quickBuyText: LiveData<String> get() = priceText

    /** The wallet balance row: its text, whether it is switched on (toggleWalletBalance), whether shown. */
    val title = MutableLiveData<String>()
    /**
     * Returns the same object as loading, so a value set through either name shows up in both.
     */
    val iconState: MutableLiveData<Boolean> get() = loading
    val visibility = MutableLiveData<Boolean>()

    fun loadQuickBuyCheckoutInfo(
            sku_id: String,
            virtual_shipping_method_id: Int,
            goods_number: Int
    ) {
        // Results are posted with postValue, so the callbacks may run off the main thread.
        // couponLoaded turns true on both success and error, which ends the loading wait either
        // way, while checkoutDetail is updated only on success.
        runWithContext(
                ApiFactory.getInstance().getShopApi().getCheckoutV2PageInfo(
                        address_id = null,
                        region_code = CountryUtil.getSelectedCountryCode(),
                        coupon_code = userCoupon?.mUserCouponbean?.coupon_code,
                        biz_type_value = userCoupon?.mUserCouponbean?.biz_type_value,
                        shipping_method_id = shippingMethodId,
                        from = "detail",
                        sku_id = sku_id,
                        goods_number = goods_number,
                        virtual_shipping_method_id = virtual_shipping_method_id
                ),
                this,
                errCallback = { _, error ->
                    ToastUtil.showToast(error)
                    //出错时也通知加载结束
                    couponLoaded.postValue(true)

                },
                success = {
                    checkoutDetail.postValue(it)
                    couponLoaded.postValue(true)
                }
        )
    }

    fun resetSelection(s: String?) {

    }

    /**
     * Only success posts couponInfoLoaded; no error callback is given, so a failed load leaves the
     * flag unchanged.
     */
    fun loadCouponInfo(goods_id: String) {
        CouponInfoManager.getCouponInfo(
                this,
                extra = goods_id,
                success = {
                    couponInfoLoaded.postValue(true)
                }
        )
    }
}
