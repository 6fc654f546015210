/*
 * Holds the coupon link row's binding as a view holder for the coupon dialog list.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.databinding.ItemCouponListLinkBinding

class GoodsDetailV5CouponLinkHolder(linkBinding: ItemCouponListLinkBinding) :
    GoodsDetailV5CouponDialogHolder<ItemCouponListLinkBinding>(linkBinding)
