/*
 * RecyclerView view holder that keeps the buyer-protection promise item binding so adapters can
 * reach its views.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemBuyerProtectionPromiseBinding

class BuyerProtectionPromiseHolder(val binding: ItemBuyerProtectionPromiseBinding) :
    RecyclerView.ViewHolder(binding.root)
