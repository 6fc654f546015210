/*
 * Shows image-search history as a grid of date headers and image thumbnails. Each date row spans
 * the full width, and image rows share the width three ways. The adapter binds String data to date
 * rows and File data to image rows, and loads each file from disk with no caching. Only image
 * holders get a click listener, which finds the tapped row at click time and passes its file to
 * the constructor callback as a file Uri. The empty view's text and layout come from a router
 * service looked up by path, and the layout falls back to the base adapter's when none is found.
 */
package com.ixviria.android.photoshopping.history

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.photoshopping.R
import com.ixviria.android.photoshopping.databinding.ItemHistoryDateBinding
import com.ixviria.android.photoshopping.databinding.ItemHistoryImageBinding
import com.ixviria.android.photoshopping.router.PhotoShoppingRouterService
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import java.io.File
import org.aspectj.lang.JoinPoint
import unnamed.GlideRequestFactory
import unnamed.ItemClickClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.ProviderNavigator
import unnamed.ResourceUtils
import unnamed.ScreenUtils

class ImageHistoryAdapter(
    context: Context,
    private val onItemClickListener: (Uri) -> Unit
) : BodyLibBaseMultiAdapter(context) {

    companion object {
        const val DATE_TYPE = 100
        const val IMAGE_TYPE = 101
    }

    /**
     * Thumbnail edge in pixels is a third of the screen width after 24dp is taken off; for
     * example, a 1080px screen at density 3 gives (1080 - 72) / 3 = 336.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(24f)) / 3

    private val viewTypeLayouts = mapOf(DATE_TYPE to R.layout.item_history_date, IMAGE_TYPE to R.layout.item_history_image)

    override fun onEmptyViewBound(binding: ViewDataBinding, position: Int, viewType: Int) {
        // The safe calls leave the empty view's text unset when the service or its text view is
        // not found.
        ProviderNavigator.navigateTo<PhotoShoppingRouterService>("/app/photoshopping_router_invoke")?.getEmptyTextView(binding)?.text =
                ResourceUtils.getString(R.string.page_common_no_item_found)
    }

    override fun bindItem(binding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, item: MultiTypeRecyclerItemData) {
        val itemData = item.mData
        when (viewType) {
            DATE_TYPE -> {
                // A binding or data of any other type is skipped, and the row's views are left as
                // they were.
                if (binding is ItemHistoryDateBinding && itemData is String) {
                    binding.tvHistoryDate.text = itemData
                }
            }
            IMAGE_TYPE -> {
                if (binding is ItemHistoryImageBinding && itemData is File) {
                    // Both the memory and disk caches are bypassed, so every bind decodes the file
                    // again, sized to itemWidth on both sides.
                    GlideRequestFactory.with(mContext).load(itemData).override(itemWidth).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivHistoryImage)
                }
            }
        }
    }

    override fun onViewHolderCreated(viewHolder: BindingViewHolder<ViewDataBinding>, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Date rows get no listener. There is one listener per image holder, and it reads the
        // holder's position on each click, so it stays correct after the holder is recycled.
        if (viewType == IMAGE_TYPE) {
            viewHolder.binding.root.setOnClickListener(ItemClickListener(this, viewHolder))
        }
    }

    override fun getSpanSizeForPosition(position: Int, spanCount: Int): Int {
        // Out-of-range positions and unknown types take the full row. With a span count of 3, an
        // image takes 1 span (three per row); with 6, it takes 2.
        return when (items?.getOrNull(position)?.mViewType) {
            DATE_TYPE -> spanCount
            IMAGE_TYPE -> spanCount / 3
            else -> spanCount
        }
    }

    override fun getEmptyLayoutId(): Int {
        return ProviderNavigator.navigateTo<PhotoShoppingRouterService>("/app/photoshopping_router_invoke")?.getEmptyLayoutId()
            ?: super.getEmptyLayoutId()
    }


    override fun getViewTypeMap(): Map<Int, Int> {
        return viewTypeLayouts
    }

    class ItemClickListener(private val adapter: ImageHistoryAdapter, private val holder: BindingViewHolder<*>) :
        View.OnClickListener {

        companion object {
            private lateinit var clickJoinPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            fun initJoinPoints() {
                val factory = JoinPointFactory("ImageHistoryAdapter.kt", ItemClickListener::class.java)
                clickJoinPoint = factory.makeStaticPart(
                    "method-execution",
                    factory.makeMethodSignature("11", "onClick", "com.ixviria.android.photoshopping.history.ImageHistoryAdapter\$onCreateView\$1", "android.view.View", "it", "", "void"),
                    37
                )
            }

            @JvmStatic
            fun handleClick(listener: ItemClickListener, view: View, joinPoint: JoinPoint) {
                (listener.adapter.items?.getOrNull(listener.holder.adapterPosition)?.mData as? File)?.let { file ->
                    listener.adapter.onItemClickListener.invoke(Uri.fromFile(file))
                }
            }
        }


        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The click runs through the aspect as a linked closure, then gets tracked
            JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view).let {
                OperateAspect.aspectOf().aroundClick(ItemClickClosure(arrayOf(this, view, it)).linkClosureAndJoinPoint(69648))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


}
