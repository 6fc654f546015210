/*
 * RecyclerView view holder that keeps the buyer-protection middle item binding so adapters can
 * reach its views.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemBuyerProtectionMiddleBinding

class BuyerProtectionMiddleHolder(val binding: ItemBuyerProtectionMiddleBinding) :
    RecyclerView.ViewHolder(binding.root)
