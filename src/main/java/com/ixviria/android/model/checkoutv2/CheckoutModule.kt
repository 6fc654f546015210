/*
 * Holds the observable UI state for a checkout screen: totals, coupon and balance toggles,
 * shipping selection, the retain-coupon dialog, notices and the order button label. Data-binding
 * observers react when callers set these fields. The promotionDiscount and subtotal getters look
 * up rows in summaryInfoViews by localized title and cache the first non-blank result, so
 * summaryInfoViews should be filled before they are read. refreshPaymentMethodAndBtnText reads
 * mTotal, so set mTotal first.
 */
package com.ixviria.android.model.checkoutv2

import android.text.Spannable
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.model.cartv2.CartSummaryViewInfo
import com.ixviria.android.model.time.TimerModule
import unnamed.ResourceUtils

class CheckoutModule {

    /**
     * 金额
     */
    val mTotal = ObservableField<String>()
    val mSubTotal = ObservableField<String>()

    /**
     * 优惠券模块是否展示
     */
    val mShowCouponsModule = ObservableField<Boolean>(true)

    /**
     * 优惠券是否使用中
     */
    val mUseCoupons = ObservableField<Boolean>()

    /**
     * 优惠券金额文案
     */
    val mCouponsTitle = ObservableField<String>()

    /**
     * 是否展示优惠券【x】
     */
    val mShowCouponRightImg = ObservableField<Boolean>(true)

    /**
     * 余额模块是否展示
     */
    val mShowBalanceModule = ObservableField<Boolean>()

    /**
     * 余额文案
     */
    val mBalanceTitle = ObservableField<String>()

    /**
     * 是否使用余额
     */
    val mUseBalance = ObservableField<Boolean>()

    /**
     * 邮寄方式选择列表size
     */
    val mShippingSize = ObservableField<Int?>()

    /**
     * 邮寄方式选中的id
     */
    val mShippingIdSelect = ObservableField<Int?>()

    /**
     * 保留优惠券dialog是否展示
     */
    val mRetainCouponVisible = ObservableField<Boolean>()

    /**
     * 保留优惠券Timer
     */
    val mRetainCouponTimer = ObservableField<TimerModule?>()

    val mHashAddress = ObservableField<Boolean>(false)

    /**
     * 当前checkout是否有效
     */
    val checkoutEnable = ObservableField<Boolean>(true)

    /**
     * 可用货运方式的Id 和 Title 集合
     * key = shippingId,value = shippingTile
     */
    var shippingTitleMap = HashMap<Int, String>()

    /**
     * summary info模块的数据
     */
    var summaryInfoViews = arrayListOf<CartSummaryViewInfo>()

    /**
     * 屏幕国家限制的提示语
     */
    val screenCountryNoticeOb = ObservableField("")

    /**
     * 后退购物车价优惠券的提示显示
     */
    val mShowBackCoupon = ObservableField<Boolean>()
    val mBackCouponText = ObservableField<Spannable>()

    /**
     * 支付方式
     */
    val mPaymentMethodsName = ObservableField("")

    /**
     * checkout 下单按钮文案
     */
    val mCreateOrderBtnText = ObservableField(ResourceUtils.getString(R.string.string_key_4925))
    /**
     * Caches for the two getters below; a blank value means not yet resolved, and nothing else in
     * this class writes them.
     */
    private var promotionDiscountValue: String = ""
    private var subtotalValue: String = ""

    val promotionDiscount: String
        get() {
            // Since only a non-blank cache short-circuits, a missing row yields an empty result
            // and the search runs again on the next read.
            if (promotionDiscountValue.isNotBlank()) {
                return promotionDiscountValue
            }
            // Only the first row whose title equals the localized string is used; a matching row
            // with a null desc gives an empty string.
            return summaryInfoViews.firstOrNull {
                ResourceUtils.getString(R.string.string_key_210) == it.title
            }?.desc.orEmpty().also {
                promotionDiscountValue = it
            }
        }

    val subtotal: String
        get() {
            if (subtotalValue.isNotBlank()) {
                return subtotalValue
            }
            // Once a non-blank value is cached, later changes to summaryInfoViews do not change
            // what this getter returns.
            return summaryInfoViews.firstOrNull {
                ResourceUtils.getString(R.string.string_key_5587) == it.title
            }?.desc.orEmpty().also {
                subtotalValue = it
            }
        }

    fun refreshPaymentMethodAndBtnText(isFastPay: Boolean) {
        mPaymentMethodsName.set(
            ResourceUtils.getString(
            if (isFastPay) {
                R.string.string_key_5184
            } else {
                R.string.string_key_5186
            }
        ))
        // mTotal is read only at call time, so a later total change leaves the fast-pay label
        // stale until this method runs again.
        mCreateOrderBtnText.set(
            if (isFastPay) {
                "${ResourceUtils.getString(R.string.string_key_5187)} ${mTotal.get()}"
            } else {
                ResourceUtils.getString(R.string.string_key_4925)
            }
        )
    }
}
