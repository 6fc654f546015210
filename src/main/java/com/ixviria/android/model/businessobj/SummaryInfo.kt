/*
 * Holds one cart or checkout price summary: plain numeric and string price fields for
 * calculations, plus data-binding observables that views watch for display state. setSummary fills
 * the core price fields from a CartSummary. reset only restores the loading and visibility flags
 * and leaves prices as they are. The companion supplies the constant values for shippingTipType
 * and a default coupon title, built once from app resources.
 */
package com.ixviria.android.model.businessobj

import android.text.Spannable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.R
import com.ixviria.android.model.cartv2.CartSummary
import unnamed.ResourceUtils

class SummaryInfo {
    var subtotal: Float = 0f // 原始总价格
    var total: Float = 0f// 展示价格
    var bonus: Float = 0f //优惠券面额
    var shipping: Float=0f //基础运费
    var actualExpressShipping: Float = 0f
    var totalExpressShipping: Float = 0f
    var shipping_orig: Float = 0F
    var shipping_price: Float=0f//运费
    var shipping_price_usd: Float=0f
    var is_mideast: Boolean=false
    var mideast_freeshipping_amount: Double=0.0
    /**
     * Price fields kept as strings use "0", not null, as their empty value, so they stay safe to
     * format or parse.
     */
    var voucherCard = "0"
    var voucherCardDisount = "0"
    var extraShipping: String = "0"
    var extraShippingMap: HashMap<String, String> = hashMapOf()
    var promotionDisount: String = "0"
    var promotionDisountMap: HashMap<String, String> = hashMapOf()
    var promotionShippingDiscountMap: HashMap<String, String> = hashMapOf()
    var couponDiscount: String = "0"
    var count: Int = 0
    var is_show_shipping_fee: Int = 1
    var display_order_amount_exchange: Float = 0.toFloat()

    var currentCouponIndex = 0
    /**
     * Nullable, unlike the other string prices, so readers must handle null as well as the "0.00"
     * default.
     */
    var payment_off: String? = "0.00"
    var payment_fee_usd: String? = "0.00"
    var useWalletPrice: String? = "0.00"
    //不含运费的
    var display_goods_amount_exchange: Float = 0.toFloat()
    var display_subtotal_exchange: Float = 0.toFloat()
    var walletFee: Float = 0.0f
    var walletFeeUsd: Float = 0.0f
    var maxWalletFee: Float = 0.toFloat()

    var auctionShippingFee: Double = 0.0
    var isAuction = false
    var subtotalWithStoreDiscount = 0.0f
    var paymentDiscountFee: Float = 0.toFloat()
    var storeDiscount: Float = 0.toFloat()
    var display_store_discount_fee_exchange: Float = 0.toFloat()
    var is_freebies_discount_order = false

    // 预付费
    var display_auth_amount_exchange: Float = 0.toFloat()
    var is_auth_pay: Boolean = false
    var display_coupon_fee_exchange: Float = 0.toFloat()
    var display_wallet_fee_exchange: Float = 0.toFloat()
    var codServiceFee: Float = 0.toFloat()
    //渲染virtual的id
    var mVirtualGoodsIdList: ArrayList<Int> = arrayListOf()
    var mRecIdList: ArrayList<String> = arrayListOf()

    var mSubtotalPrice = ObservableField<String>()
    val mCouponText = ObservableField<String>()
    var mTotalPrice = ObservableField<String>()
    var mBuyText = ObservableField<String>()
    var mBuyEnabled = ObservableField<Boolean>()
    var mIsAllSelected = ObservableField<Boolean>()
    /**
     * Starts true, unlike most observables here, which start unset and hold null until first set.
     */
    var mIsHasSelected = ObservableField(true)
    internal var mRec_ids: List<String>? = null
    var newUser7DayCoupon2GoodsIds = arrayListOf<String>()
    var mIsHasNewUser7DayCoupon = false
    var mSelectedNewUser7DayGoodsNum = 0
    var canShowNewUserCouponToast: Boolean = true

    /**
     * Read-only outside view of mRec_ids; only code in the same module can replace the list.
     */
    val rec_ids: List<String>?
        get() = mRec_ids

    /**
     * Starts true, so the cart reads as empty until some caller sets it otherwise.
     */
    val mIsEmpty = ObservableField(true)
    var payment_id = 0
    var misHideCoupon = ObservableField<Boolean>()
    var mIsAllOutOfStockGoods = ObservableField<Boolean>()
    var mIsBottomLoading = ObservableField<Boolean>()
    var mOutOfStockSeeMoreLoading = ObservableField<Boolean>()
    var mOutOfStockSeeMoreShow = ObservableField(true)

    /**
     * mShowBackCoupon is declared further down, but property initializers run in the constructor,
     * so it exists before this can be called.
     */
    fun reset() {
        mIsBottomLoading.set(false)
        mOutOfStockSeeMoreLoading.set(false)
        mOutOfStockSeeMoreShow.set(true)
        mShowBackCoupon.set(false)
    }

    /**
     * A null summary, or a price string that toFloatOrNull rejects, gives 0f. For example "12.50"
     * gives 12.5f, but "12,50" or "" gives 0f. bonus and couponDiscount both come from
     * summary.couponDiscount, one parsed and one kept raw. Fields not assigned here, such as
     * shipping_price or walletFee, keep their earlier values.
     */
    fun setSummary(summary: CartSummary?) {
        subtotal = summary?.subtotal?.toFloatOrNull() ?: 0f
        bonus = summary?.couponDiscount?.toFloatOrNull() ?: 0f
        total = summary?.total?.toFloatOrNull() ?: 0f
        shipping = summary?.baseShipping?.toFloatOrNull() ?: 0f
        extraShipping = summary?.extraShipping ?: "0"
        extraShippingMap = summary?.extraShippingMap ?: hashMapOf()
        promotionDisount = summary?.promotionDisount ?: "0"
        promotionDisountMap = summary?.promotionDisountMap ?: hashMapOf()
        promotionShippingDiscountMap = summary?.promotionShippingDiscountMap ?: hashMapOf()
        couponDiscount = summary?.couponDiscount ?: "0"
        voucherCard = summary?.voucherCard ?: "0"
        voucherCardDisount = summary?.voucherCardDiscount ?: "0"
    }


    /**
     * The color is resolved once, when the object is constructed.
     */
    val couponSelectPriceColor = ObservableInt(ResourceUtils.instance.getColor(R.color.colori_DB1F11))
    /**
     * Every new instance starts with the same companion defCouponSelectTitle object.
     */
    val couponSelectTitle = ObservableField(defCouponSelectTitle)

    var mShowBackCoupon = ObservableField<Boolean>()
    val mBackCouponText = ObservableField<Spannable>()

    /*
    *  express
   */
    var shippingTipType = ObservableInt()
    var shippingTipText = ObservableField<Spannable>()
    val voucherCardModule = VoucherCardModule()

    companion object {
        // Values for shippingTipType; NONE is -1, outside the 0..2 range of the other tip types.
        const val FREE_SHIPPING_TIP = 0
        const val MIDDLE_EAST_TIP = 1
        const val EXPRESS_SHIPPING_TIP = 2
        const val NONE = -1

        // Built once, when the companion first initializes. The first argument is a color resource
        // id, while the third is a color already resolved to its value.
        val defCouponSelectTitle = CouponSelectTitle(
            R.color.colori_DB1F11,
            ResourceUtils.getString2(R.string.select_member_title),
            ResourceUtils.instance.getColor(R.color.colori_AEADAB),
            ResourceUtils.instance.getDrawable(R.drawable.icon_vouch_arrow_cart)
        )
    }

}
