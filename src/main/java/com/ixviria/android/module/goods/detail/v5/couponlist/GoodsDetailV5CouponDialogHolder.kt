package com.ixviria.android.module.goods.detail.v5.couponlist

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 *优惠力度弹窗item 及不同类型的item
 */
open class GoodsDetailV5CouponDialogHolder<T : ViewDataBinding>(val mBinding: T) :
    RecyclerView.ViewHolder(mBinding.root)
