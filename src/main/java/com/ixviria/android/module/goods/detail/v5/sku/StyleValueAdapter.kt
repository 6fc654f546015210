/*
 * Shows a list of StyleValue rows in item_goods_detail_style_b, all tinted with one theme color. A
 * row tap is turned back into its StyleValue by adapter position and sent to
 * clickListener.onStyleValueClick. The list is swapped whole through setStyleValues, which
 * refreshes every row.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailStyleBBinding
import com.ixviria.android.model.businessobj.StyleValue

/**
 * Adapter for a list of style values.
 */
class StyleValueAdapter(
        private val host: Fragment,
        val clickListener: SkuControllerClickListener,
        @ColorInt
        private val themeColor: Int
) : RecyclerView.Adapter<StyleValueAdapter.ViewHolder>() {

    /**
     * Starts empty, so the count is 0 until setStyleValues is called.
     */
    private var styleValues: List<StyleValue> = emptyList()

    class ViewHolder(
            val binding: ItemGoodsDetailStyleBBinding,
            onSizeChartClickListener: (pos: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // One listener is made per holder at inflation. It reads the position at tap time, so
            // a recycled holder reports the row it shows now.
            binding.root.setOnClickListener(PositionClickListener(this, onSizeChartClickListener))
        }

        fun bind(styleValue: StyleValue, @ColorInt themeColor: Int) {
            binding.styleIndex = themeColor
            binding.styleValue = styleValue
            // Applies the bindings at once, so a recycled row does not show its previous value for
            // a frame.
            binding.executePendingBindings()
        }

        class PositionClickListener(
                private val holder: ViewHolder,
                private val listener: (pos: Int) -> Unit
        ) : View.OnClickListener {
            override fun onClick(it: View) {
                // The position is -1 (RecyclerView.NO_POSITION) while the holder is not bound to a
                // row; getStyleValueAt turns that into null, and the tap is dropped.
                listener(holder.adapterPosition)
            }
        }
    }

    private fun getStyleValueAt(position: Int): StyleValue? {
        // Bounds check: with 3 values, positions 0 to 2 return a value, while 3 or -1 return null.
        return if (position in 0 until styleValues.size) styleValues[position] else null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val styleValue = getStyleValueAt(position)
        // Depends on RecyclerView binding only positions below getItemCount, where the lookup is
        // non-null.
        holder.bind(styleValue!!, themeColor)
    }

    override fun getItemCount() = styleValues.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        host.layoutInflater, R.layout.item_goods_detail_style_b, parent, false
                )
        ) { position ->
            getStyleValueAt(position)?.let {
                clickListener.onStyleValueClick(it)
            }
        }
    }

    fun setStyleValues(value: List<StyleValue>) {
        styleValues = value
        // Every row is rebound, with no diffing between the old list and the new one.
        notifyDataSetChanged()
    }

}
