package com.ixviria.android.module.goods.detail.v5.extensions

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemGoodsDetailPromoItemBinding

/** One promotion row of GoodsPromoAdapter. */
class GoodsPromoHolder(val binding: ItemGoodsDetailPromoItemBinding) : RecyclerView.ViewHolder(binding.root)
