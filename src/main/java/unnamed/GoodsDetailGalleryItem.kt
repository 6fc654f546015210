/*
 * Binds one gallery image into a collapse-image item, tagging the root view with it so a later
 * bind with an equal image returns at once.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailItemCollapseImageBinding
import com.ixviria.android.model.bean.NormalImage
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decoratorItemGallery(binding: ViewDataBinding, imageData: NormalImage) {
    // skip rebinding when the root already holds this image
    if (binding.root.tag == imageData) return
    binding.root.tag = imageData

    // Any other binding type only gets the tag.
    if (binding is ItemGoodsDetailItemCollapseImageBinding) {
        binding.setModuleData(detailModule)
        binding.setImage(imageData)
    }
}
