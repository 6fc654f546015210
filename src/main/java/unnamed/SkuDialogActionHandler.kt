/*
 * Handles the SKU dialog's confirm button and keeps the button state in step with stock. Buy now
 * tracks the click, opens checkout with the selected goods, SKU and quantity, and closes the
 * dialog; otherwise an add-to-cart is tracked and sent to the view model. Each method first reads
 * the dialog fragment from a reference and stops if it is gone.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.pointout.firebase.itemBundleOf
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

/**
 * 规格弹窗确认按钮的交互处理：立即购买或加入购物车。
 * [onConfirmCallback]：收到确认数据时的业务回调。
 */
class SkuDialogActionHandler(
    val onConfirmCallback: ((SkuConfirmData) -> Unit)? = null
) : AddCartBridge() {

    override fun onClickConfirm(buyNow: Boolean) {
        // handleAddToCart from the superclass decides whether to go on; a false result stops both
        // paths before any tracking.
        if (!handleAddToCart(buyNow)) return
        // Returns if the reference is cleared.
        val frag = getFragmentRef().get() ?: return
        if (buyNow) {
            // The click is only tracked when the launch origin has a page code.
            frag.addCartViewModel.launchOrigin?.pageCode?.let { pageCode ->
                SnowPointUtil.clickBuilder(pageCode).setElementName("confirm_buy_now").track()
            }
            AppNavigator.openCheckout(
                frag.requireActivity(),
                null,
                null,
                fromType = "detail",
                goods_id = frag.addCartViewModel.goodsDetailInfo.value?.product?.goods_id?.toString(),
                sku_id = frag.styleViewModel.selectedSku.value?.sku_id ?: "",
                goods_number = frag.styleViewModel.quantityLiveData.value ?: 1
            )
            // Dismisses and returns, so the buy-now path never adds to the cart.
            frag.dismiss()
            return
        }
        AnalyticsAssistUtil.GoodsDetail.products_confirm_BUY_click()
        trackAddToCart()
        // As in checkout, a missing virtual goods id falls back to 0, the SKU id to empty and the
        // quantity to 1.
        frag.addCartViewModel.add2Chart(
            vId = frag.addCartViewModel.goodsDetailInfo.value?.product?.virtual_goods_id ?: 0,
            goodsNumber = frag.styleViewModel.quantityLiveData.value ?: 1,
            skuId = frag.styleViewModel.selectedSku.value?.sku_id ?: "",
            virtual_shipping_method_id = frag.styleViewModel.selectedShippingMethodId.get()
        )
    }

    override fun onSkuConfirmData(skuConfirmData: SkuConfirmData) {
        // The superclass runs first, then the optional callback, which is skipped when null.
        super.onSkuConfirmData(skuConfirmData)
        onConfirmCallback?.invoke(skuConfirmData)
    }

    override fun updateGoodsAmount(skuResult: SkuResult?, sku: Sku?) {
        super.updateGoodsAmount(skuResult, sku)
        val frag = getFragmentRef().get() ?: return
        val amount = frag.getSkuResultStorage(skuResult) ?: 0
        // A null result or stock above zero enables buying, using the fragment's own button colour
        // and text or the main defaults, and shows the quantity picker. Zero stock, or a missing
        // storage value read as 0, greys the button and hides the quantity picker.
        if (skuResult == null || amount > 0) {
            frag.addCartViewUiModel.buttonUiModel.backgroundColor =
                frag.getButtonUiModel()?.backgroundColor
                    ?: ResourceUtils.getColor(R.color.color_main)
            frag.addCartViewUiModel.buttonUiModel.text =
                frag.getButtonUiModel()?.text ?: ResourceUtils.getString2(R.string.string_key_7165)
            frag.addCartViewModel.quantityVisible.postValue(true)
        } else {
            frag.addCartViewUiModel.buttonUiModel.backgroundColor =
                ResourceUtils.getColor(R.color.color_cccccc)
            frag.addCartViewUiModel.buttonUiModel.text =
                ResourceUtils.getString2(R.string.string_key_5048)
            frag.addCartViewModel.quantityVisible.postValue(false)
        }
        // Applies the updated button model to the view after either branch.
        frag.bindButtonUiModel()
    }

    fun trackAddToCart() {
        val frag = getFragmentRef().get() ?: return
        val pageCode = frag.getLaunchOrigin()?.pageCode ?: ""
        // Without a virtual goods id nothing is tracked: neither the click nor the Firebase event.
        val goodsId = frag.addCartViewModel.goodsDetailInfo.value?.product?.virtual_goods_id?.toInt() ?: return
        val itemBundle = UrlUtils.encodeParams(hashMapOf("goods_id" to goodsId.toString()))
        SnowPointUtil.clickBuilder(pageCode)
            .setElementName("pdAddToCartClick")
            .setElementType("button")
            .setElementId(goodsId.toString())
            .setUri("/$pageCode/$itemBundle")
            .setExtra(hashMapOf("list_name" to "orderProcess"))
            .track()
        val goodsInfo = frag.addCartViewModel.goodsDetailInfo.value?.product
        val goodsPrice = frag.styleViewModel.selectedSku.value?.shop_price_exchange?.toDoubleOrNull()
            ?: 0.0
        val goodsNumber = frag.styleViewModel.quantityLiveData.value ?: 1
        // For example, a price of "12.5" and a quantity of 3 give 37.5; an unparsable price counts
        // as 0.0.
        val totalPrice = goodsPrice * goodsNumber
        // The category is sent as "cat_" plus the id as text, so a missing id gives "cat_null".
        FirebaseAnalyticsAssist.logEventAdd2Cart(
            goodsInfo?.goods_id?.toString(),
            goodsInfo?.goods_name,
            "cat_" + goodsInfo?.cat_id.toString(),
            goodsNumber.toLong(),
            goodsPrice,
            totalPrice,
            itemBundleOf(
                goodsInfo?.virtual_goods_id?.toString(), quantity = goodsNumber.toLong()
            )
        )
    }
}
