/*
 * Supplies one view per BubbleMessage to an adapter-driven widget. Each getView call inflates a
 * fresh layout, stores a holder of its text and image views in the view's tag, and applies side
 * padding and the configured gravity. It then fills in the message text and colour, and shows the
 * image only when the message has a bubble_image URL. When an image is shown, it also sends a
 * preload request for the next message's image so that image is ready before its row is needed.
 */
package com.ixviria.android.web.bubble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.ixviria.android.R
import com.ixviria.android.model.businessobj.BubbleMessage
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import unnamed.DimenUtil
import unnamed.GlideRequestFactory
import unnamed.ScreenUtils
import unnamed.UrlUtils

/**
 * When array is null, getCount reports 0, so getView is never called for a row; a null
 * bubbleTextColor falls back to -1 when text is bound.
 */
class BubbleFlipperAdapter(
    val mContext: Context,
    private val array: MutableList<BubbleMessage>?,
    @ColorInt private val bubbleTextColor: Int?,
    private val bubbleGravity: Int = Gravity.CENTER
) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount() = array?.size ?: 0

    override fun getItem(position: Int) = array?.get(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new layout and a new holder instead of reusing convertView.
        val holder = BubbleViewHolder()
        val view = mInflater.inflate(R.layout.layout_bubble_view, parent, false) as LinearLayout

        view.apply {
            holder.tvBubbleView = findViewById(R.id.tv_bubble_view)
            holder.ivBubbleView = findViewById(R.id.iv_bubble_view)

            tag = holder
        }.apply {
            // Keeps the layout params the inflater created from a non-null parent, and only builds
            // MATCH_PARENT params when there are none.
            val params =
                layoutParams ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            setPadding(ScreenUtils.dpToPxInt(5f), 0, ScreenUtils.dpToPxInt(5f), 0)
            gravity = bubbleGravity
            layoutParams = params
        }

        // message may be null, and the text view then gets null text.
        array?.get(position)?.message.let {
            holder.tvBubbleView?.text = it
        }

        holder.tvBubbleView?.setTextColor(bubbleTextColor ?: -1)
        val url = array?.get(position)?.bubble_image
        // A null or empty bubble_image hides the icon with GONE, so the text gets the row's full
        // width.
        if (url.isNullOrEmpty()) {
            holder.ivBubbleView?.visibility = View.GONE
        } else {
            val res = mContext.resources
            val options = BitmapFactory.Options().apply {
                outHeight = DimenUtil.dpToPx(22)
                outWidth = DimenUtil.dpToPx(22)
            }
            // A bundled icon is decoded and wrapped as a rounded drawable, then passed to
            // loadCircleImage together with the resolved URL.
            val bitmap: Bitmap = BitmapFactory.decodeResource(res, R.drawable.icon_papapi, options)
            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.resources, bitmap)

            holder.ivBubbleView?.visibility = View.VISIBLE
            PictureUtil.loadCircleImage(
                mContext,
                UrlUtils.getImageUrl(url),
                roundedBitmapDrawable,
                holder.ivBubbleView
            )
            // Only rows before the last one have a next message: for position 3 of 5 items, item 4
            // is preloaded, and the last row preloads nothing. Any exception from the request is
            // swallowed, so the view is still returned.
            try {
                // 预加载下一条气泡的图片
                if (position < (array?.size ?: 0) - 1) {
                    GlideRequestFactory.with(mContext)
                        .load(UrlUtils.getImageUrl(array?.get(position + 1)?.bubble_image))
                        .preload()
                }
            } catch (e: Exception) {
            }
        }
        return view
    }

    /**
     * Plain holder of nullable view references, filled from findViewById right after inflation.
     */
    class BubbleViewHolder {
        var tvBubbleView: TextView? = null
        var ivBubbleView: ImageView? = null
    }
}
