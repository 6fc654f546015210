/*
 * Shows a RecyclerView list of DiscoverMore search entries, each with a title, a 1-based rank
 * number and an index image, and sends tracking events when rows are bound or clicked.
 * onCreateViewHolder inflates each row through data binding using the inflater field.
 * onBindViewHolder looks the item up by position, passes it to ViewHolder.bind and records an
 * impression. bind fills the views and attaches a listener that opens the item's link and tracks
 * the click.
 */
package com.ixviria.android.module.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemSearchDiscoverMoreBinding
import com.ixviria.android.model.businessobj.DiscoverMore
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ActionUtils
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.getRealWidth
import unnamed.setViewSize

class DiscoverMoreAdapter() :
        RecyclerView.Adapter<DiscoverMoreAdapter.ViewHolder>() {
    /**
     * When items is null, getItemCount returns zero and getItem returns null, so the list is
     * empty.
     */
    var items: List<DiscoverMore>? = null

    fun getItem(position: Int): DiscoverMore? {
        return items?.getOrNull(position)
    }

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.bind(data, position)
            // The impression is sent on every bind, including when a row is bound again after
            // scrolling.
            trackBannerImpression(data.event, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_search_discover_more,
                parent,
                false
        )
        return ViewHolder(dataBinding)
    }

    /**
     * Position is sent 1-based, so adapter position 0 is reported as 1, the same as the number
     * shown in tvIndex.
     */
    fun trackBannerImpression(type: String?, position: Int) {
        SnowPointUtil.singleImpressionBuilder("search_begin")
                .setElementName("search_banner")
                .setElementId("/")
                .setElementPosition(position + 1)
                .setListType("/search_activity")
                .setElementType(type)
                .track()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ViewHolder(val binding: ViewDataBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the title width from the layout, captured on the first bind, so a recycled holder
         * whose title was narrowed can be reset.
         */
        private var titleDefaultWidth: Int? = null
        fun bind(data: DiscoverMore?, position: Int) {
            data?.let {
                if (binding is ItemSearchDiscoverMoreBinding) {
                    binding.discoverMore = data
                    binding.tvMainTitle.text = data.main_title
                    val titleParams = binding.tvMainTitle.layoutParams
                    val defaultWidth = titleDefaultWidth ?: titleParams.width.also { titleDefaultWidth = it }
                    // Restores the stored width before measuring, so a width shrunk for an earlier
                    // item does not carry over.
                    if (titleParams.width != defaultWidth) {
                        titleParams.width = defaultWidth
                        binding.tvMainTitle.layoutParams = titleParams
                    }
                        binding.tvIndex.text = "${position + 1}"
                    binding.ivIndex.background = ResourceUtils.instance.getDrawable(data.getIndexImg(position))
                    if (data.showRecommendIcon()) {
                        // Keep the title from overlapping the recommend image
                        val screenWidth = ScreenUtils.getScreenWidth()
                        val recommendImgWidth = data.recommendImgHeight
                        val titleWidth = binding.tvMainTitle.getRealWidth()
                        // For example, a 1080px screen, recommendImgHeight 200 and 83dp = 249px at
                        // density 3 give 631px, and a wider title is set to that width.
                        val maxTitleWidth = screenWidth - recommendImgWidth - ScreenUtils.dpToPx(83)
                        if (titleWidth > maxTitleWidth) {
                            binding.tvMainTitle.setViewSize(width = maxTitleWidth, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                }
                // Set outside the binding type check, so the row is clickable for any binding.
                binding.root.setOnClickListener(DiscoverMoreClickListener(data, position))
            }
        }

        class DiscoverMoreClickListener(
                val discoverMore: DiscoverMore,
                val position: Int
        ) : View.OnClickListener {
            override fun onClick(it: View) {
                // Opens vova_link first, then tracks the click with the same fields as the
                // impression.
                ActionUtils.openLink(it.context, discoverMore.vova_link)
                SnowPointUtil.clickBuilder("search_begin")
                        .setElementName("search_banner")
                        .setElementId("/")
                        .setElementPosition(position + 1)
                        .setListType("/search_activity")
                        .setElementType(discoverMore.event)
                        .track()
            }
        }
    }
}
