/*
 * Supplies ViewPager2 pages for the onboarding guide, one item per GuidePage in the list given at
 * construction. Each item inflates item_view_guide through data binding, and the holder fills it
 * from the page at that position.
 */
package com.ixviria.android.module.spalsh

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemViewGuideBinding

class GuidePagerAdapter(host: Activity, private val pages: List<GuidePage>) :
    RecyclerView.Adapter<GuidePagerAdapter.ViewHolder>() {
    /**
     * Created once from the host activity and reused for every holder the adapter inflates.
     */
    private val inflater = LayoutInflater.from(host)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns a position outside the list into null, which bind ignores.
        holder.bind(pages.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemViewGuideBinding>(inflater, R.layout.item_view_guide, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    class ViewHolder(val binding: ItemViewGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(page: GuidePage?) {
            // A null page leaves the views unchanged, so a recycled holder would keep its previous
            // content.
            if (page == null) return
            binding.guideIcon.setImageResource(page.image)
            binding.guideSubtitle.setText(page.title)
            binding.guideTitle.setText(page.content)
        }
    }
}
