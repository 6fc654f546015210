/*
 * Binds the gallery's color-tag row. It always hands detailModule to the binding. For an
 * ItemGoodsDetailGalleryColorTagBinding with a non-empty style list, it fills or refreshes the
 * row's StyleColorTagAdapter. It then points colorIndexListener at this row's list, so a later
 * index scrolls it.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailGalleryColorTagBinding
import com.ixviria.android.model.businessobj.StyleValue
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decoratorStyleColorTag(itemBinding: ViewDataBinding, items: Any?) {
    // binding variable 52 receives the detail module
    itemBinding.setVariable(52, detailModule)
    val styleValues = items as? MutableList<StyleValue>
    when (itemBinding) {
        is ItemGoodsDetailGalleryColorTagBinding -> {
            if (styleValues.isNullOrEmpty()) return
            // The root's tag holds the last bound list, and == compares lists by content. A new
            // list with the same elements therefore also returns here, leaving the adapter and
            // colorIndexListener as they are.
            if (itemBinding.root.tag == styleValues) return
            itemBinding.root.tag = styleValues
            itemBinding.colorTagList.run {
                isNestedScrollingEnabled = false
                val adapter = adapter
                if (adapter is StyleColorTagAdapter) {
                    adapter.replaceStyleValues(styleValues)
                } else {
                    this.adapter = StyleColorTagAdapter(styleValues, styleViewModel)
                }
            }
            colorIndexListener = { index ->
                itemBinding.colorTagList.scrollToPosition(index)
            }
        }
    }
}
