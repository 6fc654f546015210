/*
 * Shows a comment's photos as square cells in a RecyclerView, sizing every cell from the image
 * count and opening a full-screen preview on tap. The adapter holds the URL list and one shared
 * cell width. Each bind applies that width to the image view's layout params and to the requested
 * URL. setImages replaces the list and sets a width for it, while updateItemWidth recomputes the
 * width from the current list with its own rule.
 */
package com.ixviria.android.module.goods.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsCommentAlbumBinding
import com.ixviria.android.module.preview.ImagePreviewFragment
import com.ixviria.android.module.preview.ImagePreviewType
import unnamed.ScreenUtils
import unnamed.replaceImageSize

class CommentAlbumAdapter(private val host: FragmentActivity) :
    RecyclerView.Adapter<CommentAlbumAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(host)

    /**
     * Replaced only through setImages and read again on every bind and click, so a preview always
     * shows the list that is current at tap time.
     */
    var images: List<String> = emptyList()
        private set

    private var itemWidth = 0

    fun updateItemWidth() {
        // With 2 images the width is (screen − 42dp − 10dp) / 2 and with 3 it is (screen − 42dp −
        // 20dp) / 3, leaving 10dp per gap; zero, or four or more, images fall to the three-column
        // formula.
        itemWidth = when (images.size) {
            1 -> ScreenUtils.dpToPxInt(230f)
            2, 3 -> {
                val span = images.size
                val remain = ScreenUtils.screenWidth() - ScreenUtils.dpToPxInt(42f) - ScreenUtils.dpToPxInt(10f * (span - 1))
                remain / span
            }
            else -> (ScreenUtils.screenWidth() - ScreenUtils.dpToPxInt(52f)) / 3
        }
        // Needed because the width lives in the adapter rather than in the items, so every visible
        // cell must rebind to pick it up.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull yields null for an index past the list, and bind passes that null on as the
        // URL.
        holder.bind(images.getOrNull(position), itemWidth)
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemGoodsCommentAlbumBinding>(
            inflater,
            R.layout.item_goods_comment_album,
            parent,
            false
        )
        // The position comes from the holder at click time. If the holder is detached it is -1,
        // and getOrNull gives a null starting URL. The list is copied into a new ArrayList for the
        // preview.
        return ViewHolder(binding) { position ->
            ImagePreviewFragment.createForImageUrls(
                images.getOrNull(position),
                ArrayList(images),
                ImagePreviewType.COMMENT
            ).replaceAndShow(host.supportFragmentManager)
        }
    }

    fun setImages(value: List<String>) {
        images = value
        // One image gets a width of 200dp here, not the 230dp used by updateItemWidth. Any other
        // count gets a third of the screen width less 52dp.
        itemWidth = if (images.size == 1) {
            ScreenUtils.dpToPxInt(200f)
        } else {
            (ScreenUtils.screenWidth() - ScreenUtils.dpToPxInt(52f)) / 3
        }
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemGoodsCommentAlbumBinding,
        private val onItemClickListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String?, imageWidth: Int) {
            binding.apply {
                ivCommentAlbum.apply {
                    // Width and height both get imageWidth, so every cell is square.
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        width = imageWidth
                        height = imageWidth
                    }
                }
                setImageUrl(data.replaceImageSize(0, imageWidth))
                // Applies the binding at once, so the new size and URL show before the row is laid
                // out rather than on a later frame.
                executePendingBindings()
            }
        }

        init {
            // Set once per holder, not per bind. Reading adapterPosition on click keeps a recycled
            // holder pointing at the row it currently shows.
            binding.ivCommentAlbum.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(it: View) {
                    onItemClickListener.invoke(adapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            })
        }
    }
}
