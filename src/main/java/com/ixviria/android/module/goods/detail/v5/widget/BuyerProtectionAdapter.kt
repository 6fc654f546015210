/*
 * Adapter for the buyer protection list that picks a row layout from each Content's contentType.
 * getItemViewType returns that type. onCreateViewHolder maps 0, 3 and 4 to their own holders and
 * every other value to the promise holder. onBindViewHolder sets the item on the holder's binding
 * and sizes the promise icon from the screen width first. The list is fixed at construction and
 * never changes afterwards.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemBuyerProtectionBottomBinding
import com.ixviria.android.databinding.ItemBuyerProtectionMiddleBinding
import com.ixviria.android.databinding.ItemBuyerProtectionPromiseBinding
import com.ixviria.android.databinding.ItemBuyerProtectionPropagandaBinding
import com.ixviria.android.model.businessobj.Content
import unnamed.ScreenUtils
import unnamed.setViewSize

internal class BuyerProtectionAdapter(private val mData: List<Content>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int {
        // The raw contentType is used as the view type, so any value without its own branch, such
        // as 1 or 2, gets the promise layout.
        return mData[position].contentType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemBuyerProtectionPropagandaBinding>(inflater, R.layout.item_buyer_protection_propaganda, parent, false)
                BuyerProtectionPropagandaHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ItemBuyerProtectionMiddleBinding>(inflater, R.layout.item_buyer_protection_middle, parent, false)
                BuyerProtectionMiddleHolder(binding)
            }
            4 -> {
                val binding = DataBindingUtil.inflate<ItemBuyerProtectionBottomBinding>(inflater, R.layout.item_buyer_protection_bottom, parent, false)
                BuyerProtectionBottomHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemBuyerProtectionPromiseBinding>(inflater, R.layout.item_buyer_protection_promise, parent, false)
                BuyerProtectionPromiseHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mData[position]
        // Branches on the holder class created for the view type, so each binding receives the
        // same Content that chose its layout.
        when (holder) {
            is BuyerProtectionPropagandaHolder -> {
                holder.binding.content = item
            }
            is BuyerProtectionPromiseHolder -> {
                // The icon width is 17 percent of the screen width, and the height keeps a 64:45
                // ratio. On a 1080 px screen the width is 183 (183.6 truncated) and the height is
                // 183 * 45 / 64 = 128 (128.67 truncated).
                val iconWidth = (ScreenUtils.getScreenWidth() * 0.17).toInt()
                val iconHeight = iconWidth * 45 / 64
                holder.binding.ivIcon.setViewSize(iconWidth, iconHeight)
                holder.binding.content = item
            }
            is BuyerProtectionMiddleHolder -> {
                holder.binding.content = item
            }
            is BuyerProtectionBottomHolder -> {
                holder.binding.content = item
            }
        }
    }
}
