/*
 * RecyclerView view holder that keeps the buyer-protection propaganda item binding so adapters can
 * reach its views.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemBuyerProtectionPropagandaBinding

class BuyerProtectionPropagandaHolder(val binding: ItemBuyerProtectionPropagandaBinding) :
    RecyclerView.ViewHolder(binding.root)
