/*
 * Sends a change of SKU, quantity, shipping method or cart group for one cart item to the
 * presenter. It then applies the server's reply to the controller: either it reloads the whole
 * cart or it merges the reply into the existing item. The bottom loading flag stays set for the
 * duration of the request.
 */
package com.ixviria.android.module.main.cartv2.goods

import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.module.main.cartv2.CartInfoManager

class CartUpdateInvoker(private val update: CartFullController.CartUpdate) : Function4<String, Int, Int?, Int?, Unit> {
    override fun invoke(sku_id: String, goodsNumber: Int, virtualShippingMethodId: Int?, cartGroupId: Int?) {
        val goodsInfo = update.goods
        // The loading flag is cleared only in the result callback, so it stays visible until the
        // presenter replies.
        update.controller.viewModel.value?.mIsBottomLoading?.set(true)

        val onResult: (KCartGoodsInfo?) -> Unit = { info ->
            if (info != null) {
                // If the group or the SKU changed, a local merge would leave the item in the wrong
                // section or with the wrong identity, so the whole cart is reloaded.
                if (info.cart_group_id != update.goods.cart_group_id) {
                    update.controller.fragment.reloadCart()
                } else if (sku_id != update.goods.sku_id) {
                    update.controller.fragment.reloadCart()
                } else {
                    // The group and SKU are unchanged here, so the reply is merged into the goods
                    // object that is already shown.
                    CartInfoManager.updateGoodsInfo(update.goods, info)
                }
            }

            // The goods ended up in another cart group
            if (info != null && update.goods.cart_group_id != info.cart_group_id) {
                update.controller.setScrollToTop(true)
            }

            update.controller.viewModel.value?.mIsBottomLoading?.set(false)
            update.controller.refreshCartStates()
        }

        update.controller.presenter.updateCart(
            goodsInfo.rec_id,
            goodsNumber,
            sku_id,
            virtualShippingMethodId,
            cartGroupId,
            onResult
        )
    }
}
