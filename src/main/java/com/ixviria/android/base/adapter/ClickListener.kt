package com.ixviria.android.base.adapter

import android.content.Context
import android.view.View
import com.ixviria.android.extensions.showGoodsDetailAddV5
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import unnamed.AppNavigator
import unnamed.SkuDialogActionHandler
import unnamed.findActivity

/**
 * Clicks on goods cards, handed to the item layouts as their clickListener variable. A goods card's
 * tap opens that goods' page; each screen overrides the clicks it handles; the others do nothing.
 */
open class ClickListener {
    /** The default goods click: the tap is tracked and the goods' page opens. */
    open fun onGoodsClick(clickView: View, goods: Goods?) {
        trackGoodsClick(clickView, goods)
        val vId = goods?.virtual_goods_id ?: return
        AppNavigator.openGoodsDetail(clickView, vId.toString(), fromType = if (goods.isFlashSale()) "flashsale" else "", goodsThumb = goods.goods_thumb)
    }

    /** A tap on a goods card's row: the screen's goods click. */
    open fun onItemClick(view: View, goods: Goods?) = onGoodsClick(view, goods)

    /** A tap on a row of a single-select list. */
    open fun onItemClick(item: Any?, position: Int, selected: Boolean) {}

    /** A click while the list is in check mode. */
    open fun onCheckClick(view: View, goods: Goods?, callback: Any?) {}

    open fun onSkuClick(view: View, goods: Goods?, launchOrigin: SkuDialogLaunchOrigin?) {}

    open fun onOffSaleClick(view: View, goods: Goods?) {}

    open fun onCartIconClick() {}

    open fun onClick() {}

    /** A tap on a list's empty view. */
    open fun onEmptyViewClick() {}

    open fun saveClick(context: Context, goods: Goods?) {}

    /** The goods' style choice, opened with the given origin; the chosen style goes into the cart. */
    open fun showSkuDialog(view: View, goods: Goods?, launchOrigin: SkuDialogLaunchOrigin?) {
        val vId = goods?.virtual_goods_id ?: return
        view.context.findActivity()?.showGoodsDetailAddV5(vId.toString(), launchOrigin
            ?: SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.GOODS_LIST_NORMAL, goods.page_code.orEmpty(), ""), SkuDialogActionHandler())
    }

    open fun trackGoodsClick(clickView: View, goods: Goods?) {}

    open fun trackRecommendClick(view: View, goods: Goods?) {}
}
