/*
 * Binds one style row of the add-to-cart dialog: it sets the Style on the item binding, shows the
 * size attribute text for the currently selected size, then hands value binding to
 * DAddCartDlgVC.bindStyleAttributes and refreshes the selected SKU. A null model leaves the row
 * untouched.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import android.view.View
import com.ixviria.android.databinding.ItemAdd2cartPwStyleCBinding
import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.businessobj.Style

internal class ContentStyleBinder(private val skuItem: Sku, private val vc: DAddCartDlgVC, private val goodsDetail: FreebiesGoodsDetailPageInfo) : Function4<ItemAdd2cartPwStyleCBinding, Int, Style?, Boolean, Unit> {
    override fun invoke(binding: ItemAdd2cartPwStyleCBinding, position: Int, model: Style?, isTwoDataBinding: Boolean) {
        if (model != null) {
            binding.style = model
            model.value_list?.let {
                // size_attr 默认根据当前选中尺码的位置显示出来
                val sizePosition = vc.styleViewModel.sizeIndex.value
                // Skips only the size-attribute text when no size is chosen or the index is out of
                // range, for example sizeIndex 3 with a three-value list; the binding below still
                // runs.
                if (sizePosition == null || sizePosition == -1 || sizePosition >= it.size) {
                    return@let
                }
                if (model.name == "size") {
                    it[sizePosition].size_attr?.let {
                        if (it.isNotEmpty()) {
                            binding.sizeAttrTv.visibility = View.VISIBLE
                            binding.sizeAttrTv.text = it
                            // Scrolling by Int.MAX_VALUE moves the dialog list as far down as it
                            // goes, so the newly shown text comes into view.
                            vc.mBinding.recyclerView.smoothScrollBy(0, Int.MAX_VALUE)
                        }
                    }
                }
            }
            DAddCartDlgVC.bindStyleAttributes(vc, model, binding.recyclerView, position, binding.sizeAttrTv, binding.tvSizeChart)
            vc.updateSelectedSku()
        }
    }
}
