package com.ixviria.android.utils.view

import android.view.View
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartDBinding
import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC
import unnamed.FreebiesDetailDelegate

/**
 * The free-buy button of the add-to-cart popup: closes the popup and starts the free buy of the
 * SKU chosen in it (or of the page's SKU when none is chosen).
 */
class FreebiesBuyClickListener(
    private val detail: FreebiesDetailDelegate,
    private val binding: PwGoodsDetailAdd2cartDBinding,
    private val vc: DAddCartDlgVC
) : View.OnClickListener {
    override fun onClick(v: View?) {
        vc.popupWindow.dismiss()
        vc.currentSku?.let { detail.applySku(it) }
        vc.clickListener?.let { detail.bindClickListener(it) }
    }
}
