/*
 * Holder that exposes the bottom-row binding so BuyerProtectionAdapter can set its content.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemBuyerProtectionBottomBinding

class BuyerProtectionBottomHolder(val binding: ItemBuyerProtectionBottomBinding) : RecyclerView.ViewHolder(binding.root)
