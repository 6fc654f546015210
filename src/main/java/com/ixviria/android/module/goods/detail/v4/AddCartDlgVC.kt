/*
 * Drives one add-to-cart popup. loadGoodsDetail fetches the goods, fills priceHolder and builds
 * the style rows, and only then shows the popup at the bottom of the screen. Each style change
 * reruns updatePrice. AddcartDlgClickEvent's add button sends the chosen SKU to the cart with the
 * pageCode saved by that load. Until a load succeeds, detailInfo is null, so both the price update
 * and the add button do nothing.
 */
package com.ixviria.android.module.goods.detail.v4

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.R
import com.ixviria.android.databinding.PwGoodsDetailAdd2cartBinding
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventBusUtils
import com.vv.eventbus.EventType
import unnamed.ApiFactory
import unnamed.LoadingDialogHelper
import unnamed.ResourceUtils
import unnamed.runWithContext
import unnamed.runWithContextCode

/**
 * 商品 SKU 弹窗: 按商品 id 加载详情, 选择属性后加入购物车
 */
class AddCartDlgVC(
    val activity: RxAppCompatActivity,
    val popupWindow: PopupWindow,
    val mBinding: PwGoodsDetailAdd2cartBinding,
    val onAddToCart: ((String, Boolean) -> Unit)?,
    @ColorInt val color: Int,
    val onStyleSelected: ((String, GoodsDetailPageInfo) -> Unit)?,
    val fromPage: String,
    val textConfig: HashMap<String, String>?
) {
    val priceHolder = PriceHolder()
    private var detailInfo: GoodsDetailPageInfo? = null
    /**
     * Sent as pageSource with the add-to-cart request; it stays empty until loadGoodsDetail runs.
     */
    private var pageCode = ""

    fun loadGoodsDetail(goodsId: String?, pageCode: String) {
        this.pageCode = pageCode
        LoadingDialogHelper.showLoading(activity)
        // On failure the loading dialog is closed and the message is toasted, and the popup is not
        // shown.
        ApiFactory.instance.shopApi.getGoodsDetailInfo(virtualId = goodsId, fromPage = fromPage).runWithContext(activity, { _, msg ->
            LoadingDialogHelper.dismissLoading(activity)
            ToastUtil.showGravityToast(msg.orEmpty())
        }) { info ->
            LoadingDialogHelper.dismissLoading(activity)
            detailInfo = info
            // The binding gets the holder and a new click handler on every successful load.
            mBinding.setCartData(priceHolder)
            mBinding.setClickEvent(AddcartDlgClickEvent())
            priceHolder.title.set(info.product?.goods_name)
            priceHolder.imageUrl.set(info.product?.goods_thumb)
            DAddCartDlgVC.bindStyleRows(activity, mBinding.sizeList, info.style_list) { updatePrice() }
            updatePrice()
            popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * With a SKU chosen, its price is shown and visible turns true. Otherwise the product's own
     * price is shown and visible stays false.
     */
    private fun updatePrice() {
        val info = detailInfo ?: return
        val sku = DAddCartDlgVC.selectedSku(info)
        priceHolder.price.set(sku?.shop_price_exchange ?: info.product?.shop_price_exchange)
        priceHolder.visible.set(sku != null)
    }

    class PriceHolder {
        val title = ObservableField<String>()
        val imageUrl = ObservableField<String>()
        val price = ObservableField<String>()
        /** Whether a SKU is chosen. */
        val visible = ObservableBoolean(false)
    }

    inner class AddcartDlgClickEvent {
        fun onDismissClick() = popupWindow.dismiss()

        fun onCloseClick() = popupWindow.dismiss()

        fun onSizeSectionClick() {}

        fun onWishIconClick() {}

        fun onAddToCartClick(view: View) {
            val info = detailInfo ?: return
            val sku = DAddCartDlgVC.selectedSku(info)
            // When no SKU is chosen, no request goes out; a prompt string is toasted instead.
            if (sku == null) {
                ToastUtil.showGravityToast(ResourceUtils.getString(R.string.goods_style_size))
                return
            }
            LoadingDialogHelper.showLoading(activity)
            // The quantity sent is always one.
            ApiFactory.instance.shopApi.api_shop_add2cart(
                virtualGoodsId = info.product?.virtual_goods_id,
                goodsNumber = 1,
                skuId = sku.sku_id,
                pageSource = pageCode
            ).runWithContextCode(activity, { _, msg ->
                LoadingDialogHelper.dismissLoading(activity)
                ToastUtil.showGravityToast(msg.orEmpty())
            }) {
                LoadingDialogHelper.dismissLoading(activity)
                // On success the cart-refresh event goes out before the popup closes. Then
                // onStyleSelected gets the SKU id and the detail, and onAddToCart gets fromPage
                // and true.
                EventBusUtils.notifyEvent(EventType.cartRefresh, "", "")
                popupWindow.dismiss()
                onStyleSelected?.invoke(sku.sku_id, info)
                onAddToCart?.invoke(fromPage, true)
            }
        }
    }
}
