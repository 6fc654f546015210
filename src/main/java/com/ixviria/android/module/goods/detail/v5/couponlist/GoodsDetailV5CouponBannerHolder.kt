/*
 * A view holder for the coupon banner item binding. It adds nothing to
 * GoodsDetailV5CouponDialogHolder.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.databinding.ItemGoodsDetailCouponBannerBinding

class GoodsDetailV5CouponBannerHolder(couponBannerBinding: ItemGoodsDetailCouponBannerBinding) :
    GoodsDetailV5CouponDialogHolder<ItemGoodsDetailCouponBannerBinding>(couponBannerBinding)
