/*
 * A view holder for the coupon popup item binding. All its behaviour is inherited.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.databinding.NewItemCouponPopupWindowBinding

class GoodsDetailV5CouponBodyHolder(couponBinding: NewItemCouponPopupWindowBinding) :
    GoodsDetailV5CouponDialogHolder<NewItemCouponPopupWindowBinding>(couponBinding)
