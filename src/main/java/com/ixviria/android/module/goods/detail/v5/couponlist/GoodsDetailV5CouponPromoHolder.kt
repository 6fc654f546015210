/*
 * Holds the promotion row's binding as a view holder for the coupon dialog list.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.databinding.ItemGoodsDetailPromoBinding

class GoodsDetailV5CouponPromoHolder(promoBinding: ItemGoodsDetailPromoBinding) :
    GoodsDetailV5CouponDialogHolder<ItemGoodsDetailPromoBinding>(promoBinding)
