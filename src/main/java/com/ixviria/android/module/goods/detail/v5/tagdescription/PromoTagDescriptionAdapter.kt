/*
 * Shows a vertical list of promo tags, with each row inflated from a data-binding layout and bound
 * to one GoodsPromoTag. The caller assigns items before the adapter is attached, and getItemCount
 * and onBindViewHolder both read that list. Each holder records its title's top margin when it is
 * created, so bind can set it to zero for the first row and restore it for every other row.
 */
package com.ixviria.android.module.goods.detail.v5.tagdescription

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemPromoTagDescriptionBinding
import com.ixviria.android.model.businessobj.GoodsPromoTag

internal class PromoTagDescriptionAdapter(host: Activity) :
    RecyclerView.Adapter<PromoTagDescriptionAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(host)
    /**
     * Assigning a new list does not notify the RecyclerView, so set it before attaching the
     * adapter or call notifyDataSetChanged afterwards.
     */
    var items: List<GoodsPromoTag> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPromoTagDescriptionBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_promo_tag_description, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull passes null for a position outside the list instead of throwing.
        holder.bind(items.getOrNull(position), position)
    }

    class ViewHolder(private val binding: ItemPromoTagDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout, before any bind changes it, so a recycled
         * holder can restore the layout's original margin.
         */
        private val titleTopMargin =
            (binding.tvTagTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        fun bind(itemData: GoodsPromoTag?, position: Int) {
            binding.promoTag = itemData
            // Holders move between positions when recycled, so both branches must set the margin.
            // Otherwise a holder first used at position 0 would keep a zero margin further down.
            if (position == 0) {
                //把标题的上边距置为0
                binding.tvTagTitle.layoutParams = (binding.tvTagTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                }
            } else {
                binding.tvTagTitle.layoutParams = (binding.tvTagTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = titleTopMargin
                }
            }
            // Pushes promoTag to the views now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
