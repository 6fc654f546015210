/*
 * Fills the coupon function row on the goods detail page: shows how many coupons lie beyond the
 * first two, then binds the countdown entry and the click listener.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV6CouponBinding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

/**
 *  Decorator：优惠券功能区，超过两张时显示剩余张数
 */
fun GoodsDetailV5VideoDecorator.decoratorFunctionCoupon(
    functionBinding: ViewDataBinding) {
    if (functionBinding is ItemGoodsDetailFunctionV6CouponBinding) {
        val couponCount = fragment.pageInfo?.coupon_info?.coupon_config_list?.size ?: 0
        // For example, five coupons show "+3"; two or fewer, or a missing coupon list counted as
        // 0, hide the view.
        if (couponCount > 2) {
            functionBinding.priceView.visibility = View.VISIBLE
            functionBinding.priceView.text = "+${couponCount - 2}"
        } else {
            functionBinding.priceView.visibility = View.GONE
        }
        functionBinding.couponsEntry = fragment.couponCountDown?.entryModule
        functionBinding.clickListener = clickListener3
    }

}
