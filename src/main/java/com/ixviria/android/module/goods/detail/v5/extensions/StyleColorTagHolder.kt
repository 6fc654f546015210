/*
 * ViewHolder for one color tag. bind sets the StyleValue on the binding and flushes it at once
 * with executePendingBindings. It also installs a root click that passes the value to
 * colorTagClick unless it is already checked.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemGoodsDetailColorAttrV5Binding
import com.ixviria.android.model.businessobj.StyleValue

class StyleColorTagHolder(private val binding: ItemGoodsDetailColorAttrV5Binding, private val colorTagClick: (StyleValue?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bind(itemData: StyleValue?) {
        binding.root.setOnClickListener {
            // a color tag that is already checked ignores further clicks
            if (itemData?.checked?.get() == true) return@setOnClickListener
            colorTagClick(itemData)
        }
        binding.styleValue = itemData
        binding.executePendingBindings()
    }
}
