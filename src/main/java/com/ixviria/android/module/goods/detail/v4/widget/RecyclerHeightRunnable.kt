/*
 * When run, caps the dialog's RecyclerView height, letting longer content scroll inside the list.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import com.ixviria.android.model.businessobj.FreebiesGoodsDetailPageInfo
import com.ixviria.android.model.businessobj.Sku

/**
 * 限制RecyclerView的最大高度
 */
internal class RecyclerHeightRunnable(private val maxHeight: Double,
                                   sku: Sku,
                                   private val vc: DAddCartDlgVC,
                                   detailInfo: FreebiesGoodsDetailPageInfo) : Runnable {
    override fun run() {
        //1 recycler 元素总高度不超过 maxHeight
        // 超过空间部分的元素通过滚动该recycler进行查看
        var height = vc.mBinding.recyclerView.computeVerticalScrollRange()
        // Takes the smaller of content height and the cap, for example content 1200 with maxHeight
        // 800.0 gives 800; fractional caps are truncated by toInt.
        if (height > maxHeight) {
            height = maxHeight.toInt()
        }
        with(vc.mBinding.recyclerView) {
            val params = layoutParams
            params.height = height
            // Reassigning layoutParams makes the view request a layout with the new height.
            layoutParams = params
        }
    }
}
