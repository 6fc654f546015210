/*
 * Hands the video decorator's clickListener3 and the item's index to a description function item's
 * binding.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailFunctionV5DescriptionBinding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

/**
 * Binds the description function item for [GoodsDetailV5VideoDecorator].
 */
object FunctionDescriptionDecorator {

    @JvmStatic
    fun decorateFunctionDescription(
        self: GoodsDetailV5VideoDecorator,
        functionBinding: ViewDataBinding,
        index: Int
    ) {
        // Bindings of any other type are left untouched, so the call does nothing for other item
        // layouts.
        if (functionBinding is ItemGoodsDetailFunctionV5DescriptionBinding) {
            functionBinding.clickListener = self.clickListener3
            functionBinding.index = index
        }
    }
}
