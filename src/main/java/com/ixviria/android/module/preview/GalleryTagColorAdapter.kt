/*
 * Shows a list of style values as clickable tiles and sends the chosen one to a callback. Each
 * tile is inflated through data binding, with a background picked by the detail-version flag. Each
 * row's style is looked up by position on every bind and every click. A click on a style whose
 * checked flag is true is dropped.
 */
package com.ixviria.android.module.preview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailGalleryStyleV5Binding
import com.ixviria.android.model.businessobj.StyleValue
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.layoutInflater

import kotlin.collections.getOrNull

class GalleryTagColorAdapter(
    private val useInV4Detail: Boolean,
    private val styleList: List<StyleValue>?,
    private val itemClick: (StyleValue?) -> Unit
) :
    RecyclerView.Adapter<BindingViewHolder<ItemGoodsDetailGalleryStyleV5Binding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemGoodsDetailGalleryStyleV5Binding>,
        position: Int
    ) {
        holder.binding.apply {

            // getOrNull means a null list or an out-of-range position binds null instead of
            // throwing.
            setStyleValue(styleList?.getOrNull(position))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemGoodsDetailGalleryStyleV5Binding> {
        val context = parent.context
        val binding =
            ItemGoodsDetailGalleryStyleV5Binding.inflate(context.layoutInflater(), parent, false)
        // The background is set once per created holder, so recycled holders keep it; this holds
        // because the flag is fixed for the adapter's life.
        binding.valueView
            .setBackgroundResource(if (useInV4Detail) R.drawable.shape_frame_solid_f7f7f7_5dp else R.drawable.shape_f6f6f6_5dp)
        return object : BindingViewHolder<ItemGoodsDetailGalleryStyleV5Binding>(binding) {
            init {
                // The listener keeps the holder rather than a position, so each click reads the
                // position the holder is bound to at that moment.
                itemView.setOnClickListener(StyleClickListener(this@GalleryTagColorAdapter, this))
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return styleList?.size ?: 0
    }

    // Ignores clicks on an already checked style; otherwise reports the clicked item (or null)
    private class StyleClickListener(
        private val adapter: GalleryTagColorAdapter,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            // If the holder has no adapter position yet (-1), getOrNull returns null and the
            // callback gets null. A null checked value counts as unchecked, so that style is still
            // reported.
            adapter.styleList?.getOrNull(holder.adapterPosition)?.let { comboItem ->
                if (comboItem.checked?.get() != true) adapter.itemClick.invoke(comboItem)
            } ?: run {
                adapter.itemClick.invoke(null)
            }
        }

    }
}
