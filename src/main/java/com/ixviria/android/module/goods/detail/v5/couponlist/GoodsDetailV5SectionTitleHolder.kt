/*
 * Holds the section title row's binding as a coupon dialog view holder, exposing it through
 * mBinding.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.databinding.ItemDialogGoodsDetailCouponSectionTitleBinding

class GoodsDetailV5SectionTitleHolder(titleBinding: ItemDialogGoodsDetailCouponSectionTitleBinding) :
    GoodsDetailV5CouponDialogHolder<ItemDialogGoodsDetailCouponSectionTitleBinding>(titleBinding)
