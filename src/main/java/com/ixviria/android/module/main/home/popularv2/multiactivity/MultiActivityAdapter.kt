/*
 * Shows homepage activity entrances as a list, picking one of six data-bound layouts for each item
 * from its type, and reports clicks and first impressions to two tracking tools. Assigning items
 * redraws the whole list. onCreateViewHolder inflates the layout that matches getItemViewType and
 * attaches a click listener to the row root, while onBindViewHolder sets the item as the binding's
 * item variable. A click opens the item's link with the ids of its shown goods appended, then
 * tracks the click. Impressions are sent only once for each 1-based position, which is recorded in
 * reportedPositions for the adapter's lifetime.
 */
package com.ixviria.android.module.main.home.popularv2.multiactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.BR
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.MultiActivityItemData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.ActionUtils
import unnamed.AnalyticsEvent

class MultiActivityAdapter(private val host: Context) : RecyclerView.Adapter<MultiActivityHolder<*>>() {
    private val inflater = LayoutInflater.from(host)

    /**
     * Each assignment rebinds every row, not only the items that changed.
     */
    var items = emptyList<MultiActivityItemData>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // 1-based positions whose impression has already been tracked
    private val reportedPositions = mutableListOf<Int>()

    /**
     * Handles a tap on the row at a 0-based position. Positions out of range, including
     * RecyclerView.NO_POSITION (-1), and items with no link are ignored. A blank element name
     * skips tracking, but only after the link has already opened.
     */
    private fun multiAtyEntranceItemClick(position: Int) {
        val item = items.getOrNull(position) ?: return
        val link = item.link
        if (link.isNullOrBlank()) return
        // Collects the non-null goods ids from the four shown-goods slots in order and joins them
        // with commas; for example, slots holding 11, null, 22 and null give "11,22".
        val topGoodsId = arrayListOf(item.showGoods1, item.showGoods2, item.showGoods3, item.showGoods4).filter { it?.goodIdOb?.get() != null }.joinToString(",") { it?.goodIdOb?.get().toString() }
        val topVirtualGoodsId = arrayListOf(item.showGoods1, item.showGoods2, item.showGoods3, item.showGoods4).filter { it?.virtualGoodsIdOb?.get() != null }.joinToString(",") { it?.virtualGoodsIdOb?.get().toString() }
        // Uses & when the link already has a query. For example, /sale with goods ids 11,22 and
        // virtual id 7 becomes /sale?top_goods_id=11,22&virtual_goods_ids=[7]. Empty id lists
        // still add the parameters, with empty values.
        val last = try {
            StringBuilder(link)
                    .append(if (link.contains("?")) "&top_goods_id=" else "?top_goods_id=")
                    .append(topGoodsId)
                    .append("&virtual_goods_ids=[")
                    .append(topVirtualGoodsId)
                    .append("]")
                    .toString()
        } catch (e: Exception) {
            // If building the URL fails in any way, the plain link is opened and reported instead.
            link
        }
        ActionUtils.openLink(host, last)
        val name = item.elementName()
        if (name.isBlank()) return

        // Both trackers receive 1-based positions, the same as the impression reports.
        SnowPointUtil.clickBuilder("homepage")
                .setElementName(name)
                .setElementPosition(position + 1)
                .setListType("/hpmultiGEntrance")
                .track()

        AnalyticsEvent.Builder().apply {
            pageName = "homepage"
            resourceType = "瓷片区"
            resourceName = name
            resourcePosition = position + 1
            url = last
        }.build()
                .trackClick()
    }

    override fun getItemCount() = items.size

    /**
     * Positions outside the list fall back to type 3, which matches the layout onCreateViewHolder
     * uses for unknown types.
     */
    override fun getItemViewType(position: Int) = items.getOrNull(position)?.type ?: 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiActivityHolder<*> {
        val holder = when (viewType) {
            1 -> {
                Type1Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type1, parent, false))
            }
            2 -> {
                Type2Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type2, parent, false))
            }
            3 -> {
                Type3Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type3, parent, false))
            }
            4 -> {
                Type4Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type4, parent, false))
            }
            5 -> {
                Type5Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type5, parent, false))
            }
            6 -> {
                Type6Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type6, parent, false))
            }

            else -> {
                // Any view type other than 1 to 6 is shown with the type 3 layout.
                Type3Holder(DataBindingUtil.inflate(inflater, R.layout.item_multi_activity_entrance_type3, parent, false))
            }
        }

        // we make sure click only for root
        holder.typeBinding.root.setOnClickListener {
            // The position is read when the tap happens, so a row that moved after binding still
            // reports the correct item.
            multiAtyEntranceItemClick(holder.adapterPosition)
        }
        return holder
    }

    /**
     * Binds the item, then reports its impression at most once per position. A blank name skips
     * only the reports, not the binding.
     */
    override fun onBindViewHolder(holder: MultiActivityHolder<*>, position: Int) {
        val item = items.getOrNull(position) ?: return
        holder.typeBinding.setVariable(BR.item, item)
        val name = item.elementName()
        if (name.isBlank()) return
        val pos = position + 1
        if (!reportedPositions.contains(pos)) {
            SnowPointUtil.singleImpressionBuilder("homepage")
                    .setElementPosition(pos)
                    .setElementName(name)
                    .setListType("/hpmultiGEntrance")
                    .track()

            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "瓷片区"
                resourceName = name
                resourcePosition = pos
                // The impression reports the raw link, while the click reports the link with goods
                // ids appended.
                url = item.link
            }.build()
                    .trackImpression()
            reportedPositions.add(pos)
        }
    }
}
