/*
 * Shows a list of image URLs as zoomable pages inside a dialog, each with a circular progress
 * indicator. Each holder loads its image through Glide. While the load runs, it registers an
 * ImagePercentListener under the image URL so download progress reaches the progress view. Every
 * way a load can end hides that view and removes the listener. Tapping an image dismisses the
 * hosting dialog.
 */
package com.ixviria.android.module.preview

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGalleryBinding
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment

import java.lang.ref.WeakReference

import unnamed.GlideRequestFactory
import unnamed.ProgressListenerRegistry
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.UrlUtils

class GalleryAdapter (private val gallery: BaseDialogFragment<*>, private val imageUrls: List<String>?, private val imageType: ImagePreviewType): RecyclerView.Adapter<GalleryAdapter.GalleryHolder>(){

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        // getOrNull passes null instead of throwing when position is past the end of the list.
        holder.bindImage(imageUrls?.getOrNull(position), imageType)
    }

    /**
     * A null list shows no pages.
     */
    override fun getItemCount() = imageUrls?.size?:0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GalleryHolder(ItemGalleryBinding.inflate(gallery.layoutInflater, parent, false), gallery)
    class GalleryHolder(val itemBinding: ItemGalleryBinding,
                        val dialog: BaseDialogFragment<*>)
        : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemBinding.root) {

        // Lets the parent container take over a drag once the zoomed image reaches its edge, so
        // swiping between images still works.
        init { itemBinding.idPhotoViewGallery.setAllowParentInterceptOnEdge(true) }
        init {
            itemBinding.idPhotoViewGallery.setOnClickListener {
                this.dialog.dismiss()
            }
        }
        fun bindImage(imageUrl: String?, imageType: ImagePreviewType) {
            val photoView = itemBinding.idPhotoViewGallery
            val progressView = itemBinding.progressView
            // Starts at 2, the value at or below which ImagePercentListener ignores updates, so
            // later updates only move the indicator forward.
            progressView.setPercent(2f)
            val url = UrlUtils.getImageUrl(imageUrl)
            //评论的图片加载图片的size进行处理
            GlideRequestFactory
                    .with(dialog)
                    .load(if (imageType == ImagePreviewType.COMMENT) StringUtils.replaceImageSize(url, 750, 0) else url)
                    .fitCenter()
                    .placeholder(ResourceUtils.getDrawable(R.drawable.ic_placeholder_grid_goods))
                    .error(ResourceUtils.getDrawable(R.drawable.ic_placeholder_grid_goods))
                    .skipMemoryCache(true)
                    .into(object : ImageViewTarget<Drawable>(photoView) {
                        override fun setResource(resource: Drawable?) {
                            photoView.setImageDrawable(resource)
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            super.onLoadStarted(placeholder)
                            // The listener holds the progress view weakly, so the registry entry
                            // does not keep the view alive; the entry is keyed by url.
                            ProgressListenerRegistry.addListener(url, com.ixviria.android.module.preview.ImagePercentListener(WeakReference(itemBinding.progressView)))
                            // Progress is visible from load start until the load ends.
                            itemBinding.progressView.visibility = View.VISIBLE
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // Failure, clearing and success each hide the progress view and remove
                            // the listener, so no entry for this URL stays registered once a load
                            // ends.
                            itemBinding.progressView.visibility = View.GONE
                            ProgressListenerRegistry.removeListener(url)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            super.onLoadCleared(placeholder)
                            itemBinding.progressView.visibility = View.GONE
                            // Glide calls this when it clears or reuses the target, for example on
                            // rebinding, so a cancelled load also cleans up.
                            ProgressListenerRegistry.removeListener(url)
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            super.onResourceReady(resource, transition)
                            itemBinding.progressView.visibility = View.GONE
                            // The listener is removed once the load ends.
                            ProgressListenerRegistry.removeListener(url)
                        }
                    })
        }
    }


}
