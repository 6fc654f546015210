/*
 * Shows a row of banner images from a nullable list of CategoryData, each sized to the item's own
 * disWidth and disHeight. Binding a row resizes its root, sets a click handler that opens the
 * item's link and sends a click event when an event name exists, sends an impression event and
 * loads the image. The holder only keeps the inflated binding. The settable disposable is disposed
 * when the adapter detaches from its RecyclerView.
 */
package com.ixviria.android.module.main.searchcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.SearchMutilyBannerBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import io.reactivex.disposables.Disposable
import unnamed.ActionUtils

class SearchBannerAdapter(
        private val mContext: Context,
        private val data: List<CategoryData>?) : RecyclerView.Adapter<SearchBannerAdapter.MultiBannerViewHolder>() {
    private val inflater = LayoutInflater.from(mContext)

    override fun onBindViewHolder(holder: MultiBannerViewHolder, position: Int) {
        // Reads from data by the holder's current adapter position, and leaves the row unbound
        // when data is null.
        val item = data?.get(holder.adapterPosition) ?: return
        holder.binding.let {
            it.root.layoutParams.height = item.disHeight
            it.root.layoutParams.width = item.disWidth
            // Assigning the params back makes the view request a new layout, so the new width and
            // height take effect.
            it.root.layoutParams = it.root.layoutParams

            // The listener is replaced on each bind, so a recycled holder opens the link of the
            // item it now shows.
            it.bannerImage.setOnClickListener {
                ActionUtils.openLink(it?.context, item.link)
                item.event?.let { event ->
                    SnowPointUtil.clickBuilder("category")
                            .setElementName(event)
                            .track()
                }
            }
            // An impression is sent on every bind, including rebinds after scrolling back. A null
            // event becomes an empty element name.
            val i = ImpressionItem(elementName = item.event ?: "")
            val impressionEventStruct = ImpressionEventStruct(
                    NGoodsType.normal,
                    list = arrayListOf(i)
            )
            val snowPlowEvent = SnowPlowEvent("category", SnowPlowEventType.IMPRESSION, impressionEventStruct)
            SnowPlowPointHelper.trackEvent(snowPlowEvent)
            PictureUtil.loadImage(mContext, item.url, it.bannerImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiBannerViewHolder {
        val binding: SearchMutilyBannerBinding = DataBindingUtil.inflate(inflater, R.layout.search_mutily_banner, parent, false)
        return MultiBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This does nothing if disposable was never set.
        disposable?.dispose()
    }

    var disposable: Disposable? = null

    class MultiBannerViewHolder(itemBinding: SearchMutilyBannerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
