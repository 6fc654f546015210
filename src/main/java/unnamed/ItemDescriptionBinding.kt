/*
 * Binds description text to a goods detail item and skips all work when the root tag already
 * equals the content; any binding gets the tag, but only ItemGoodsDetailItemDescriptionBinding is
 * filled.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailItemDescriptionBinding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decoratorItemDescription(binding: ViewDataBinding, content: String) {
    if (binding.root.tag == content) {
        return
    }
    binding.root.tag = content
    when (binding) {
        is ItemGoodsDetailItemDescriptionBinding -> {
            binding.setModuleData(detailModule)
            binding.setDescription(content)
        }
    }
}
