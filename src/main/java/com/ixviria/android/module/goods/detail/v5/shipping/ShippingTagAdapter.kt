/*
 * Shows shipping tags as RecyclerView rows, each row binding one ShippingTag and styling its name
 * text with colors taken from that tag. setItems swaps the whole list, onBindViewHolder reads it
 * by position, and each ViewHolder applies the tag's text, fill and border colors when bound.
 */
package com.ixviria.android.module.goods.detail.v5.shipping

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemShippingTagBinding
import com.ixviria.android.model.cartv2.ShippingTag
import unnamed.ColorUtils
import unnamed.ResourceStringUtil
import unnamed.ScreenUtil
import unnamed.setBackgroundSafe

class ShippingTagAdapter(host: Context) :
    RecyclerView.Adapter<ShippingTagAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(host)

    private var items: List<ShippingTag> = listOf()

    /**
     * Replaces the list reference and redraws every row, with no diff computed.
     */
    fun setItems(value: List<ShippingTag>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when the position is past the end
        // of the list.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_shipping_tag, parent, false))
    }

    class ViewHolder(val binding: ItemShippingTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(shippingTag: ShippingTag) {
            binding.setShippingTag(shippingTag)
            binding.nameText.apply {
                // Falls back to the textSub resource color when the tag's color string can't be
                // parsed.
                setTextColor(
                    ColorUtils.instance.parseColorOrDefault(
                        shippingTag.color,
                        ResourceStringUtil.instance.getColor(R.color.textSub)
                    )
                )
                setBackgroundSafe(
                    GradientDrawable().apply {
                        cornerRadius = ScreenUtil.dpToPxFloat(2f)
                        setColor(ColorUtils.instance.parseColor(shippingTag.background_color))
                        setStroke(1, ColorUtils.instance.parseColor(shippingTag.border_color))
                    })
            }

            // Applies the binding now, so the row shows this tag's values in the current frame
            // rather than on a later pass.
            binding.executePendingBindings()
        }
    }
}
