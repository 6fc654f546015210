/*
 * Handles sku selection callbacks for the goods style dialog, which it reaches through fragmentRef
 * and ignores once the dialog is gone. On confirm it builds the confirm data, may swap in a
 * virtual shipping method that has stock, hands the data to confirmClick and dismisses the dialog.
 * On amount updates it restyles the dialog's button through addCartViewUiModel and styleViewModel
 * according to stock.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.sku.SkuConfirmData
import com.ixviria.android.model.sku.SkuResult
import com.ixviria.android.module.goods.detail.v5.sku.GoodsStyleDialogFragment

/**
 * sku(规格)选择回掉
 */
class GoodsStyleSkuListener(
    val confirmClick: (SkuConfirmData) -> Unit
) : SkuSelectionCallback() {
    override fun onConfirm(checkLogin: Boolean) {
        // A false result from handleAddToCart ends confirm here, without dismissing the dialog.
        if (!handleAddToCart(checkLogin)) return
        val fragment = fragmentRef.get() as GoodsStyleDialogFragment?
        if (fragment != null) {
            val skuConfirmData = createSkuConfirmData(checkLogin)
            // Stock comes from the sku itself when the shipping method id is 0, otherwise from the
            // virtual shipment with that id; a missing sku or no match counts as 0.
            val storage = (if (fragment.styleViewModel.selectedShippingMethodId.get() == 0) {
                (fragment.styleViewModel.selectedSku.value as Sku?)?.display_storage
            } else {
                (fragment.styleViewModel.selectedSku.value as Sku?)?.support_virtual_shipments?.firstOrNull { it.virtual_shipping_method_id == fragment.styleViewModel.selectedShippingMethodId.get() }?.display_storage
            }) ?: 0
            if (storage <= 0) {
                // Without stock, the first virtual shipment with stock supplies the method id,
                // e.g. shipments [A: 0, B: 5] pick B; ids of 0 or below are ignored.
                val virtualShippingMethodId = (fragment.styleViewModel.selectedSku.value as Sku?)?.support_virtual_shipments?.firstOrNull { it.display_storage > 0 }?.virtual_shipping_method_id
                if (virtualShippingMethodId != null && virtualShippingMethodId > 0) {
                    skuConfirmData?.virtual_shipping_method_id = virtualShippingMethodId
                }
            }
            skuConfirmData?.let {
                confirmClick(it)
            }
            // The dialog is dismissed even when skuConfirmData is null and confirmClick is
            // skipped.
            fragment.dismiss()
        }
    }

    override fun updateGoodsAmount(results: SkuResult?, sku: Sku?) {
        super.updateGoodsAmount(results, sku)
        val fragment = fragmentRef.get() as GoodsStyleDialogFragment?
        if (fragment != null) {
            val storage = fragment.getSkuResultStorage(results)
            val isHasStorage = (storage ?: 0) > 0
            // Only a non-null result without stock leads to buy now or sold out; a null result
            // falls to the add-to-cart branch even when storage is 0.
            if (results != null && !isHasStorage) {
                val supportVSku = sku?.support_virtual_shipments?.firstOrNull { it.display_storage > 0 }
                val supportVssmId = supportVSku?.virtual_shipping_method_id
                fragment.styleViewModel.virtualShipmentAvailable.value = supportVssmId != null
                if (supportVssmId != null) {
                    fragment.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.getColor(R.color.color_80000000)
                    fragment.addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.v5_sku_buy_now)
                    showLoading()
                } else {
                    fragment.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.getColor(R.color.ui_color_acacac)
                    fragment.addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.cashdao_checkout_sold_out)
                    hideLoading()
                }
            } else {
                fragment.addCartViewUiModel.buttonUiModel.backgroundColor = ResourceUtils.getColor(R.color.color_80000000)
                fragment.addCartViewUiModel.buttonUiModel.text = ResourceUtils.getString(R.string.v5_add_to_cart_v2)
                fragment.styleViewModel.virtualShipmentAvailable.value = false
                showLoading()
            }
            fragment.bindButtonUiModel()
        }
    }
}
