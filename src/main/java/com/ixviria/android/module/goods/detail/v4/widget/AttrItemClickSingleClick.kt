/*
 * Takes an attribute-item click with index, quantity, SKU and color-style flag and does nothing
 * with them, so invoking it has no effect.
 */
package com.ixviria.android.module.goods.detail.v4.widget

import com.ixviria.android.model.businessobj.Sku

/**
 * 属性项单击回调
 */
internal class AttrItemClickSingleClick(private val outer: DAddCartDlgVC.AttrItemClick) :
    Function4<Int, Int, Sku?, Boolean, Unit> {
    override fun invoke(unselectedIndex: Int, quantity: Int, sku: Sku?, hasColorStyle: Boolean) {
        // 不做任何处理
    }

}
