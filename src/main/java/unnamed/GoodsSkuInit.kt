/*
 * Pre-selects SKU and style choices on the goods detail decorator. initSku keeps only SKUs whose
 * virtual shipment for the selected shipping method shows positive storage. When the product is on
 * sale with virtual stock, a single such SKU is selected outright and its style values feed
 * initStyle; otherwise every style with exactly one value defaults to index 0. Both paths fill
 * only indexes that are still null, so an existing choice is kept.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import java.util.HashMap

fun GoodsDetailV5VideoDecorator.initSku() {
    val skuList = fragment.pageInfo?.sku_list
    val virtualSkuList =
        if (skuList != null) {
            skuList.mapNotNull {
                // A SKU with no matching shipment, or with no shipments at all, counts as storage
                // 0 and is dropped.
                val storage =
                    it.support_virtual_shipments?.find { it.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get() }?.display_storage
                        ?: 0
                if (storage > 0) {
                    it
                } else {
                    null
                }
            }
        } else {
            null
        }
    if (fragment.pageInfo?.product?.is_on_sale.toBoolean() && virtualStorageCount > 0) {
        if (virtualSkuList != null && virtualSkuList.size == 1) {
            (styleViewModel.selectedSku as MutableLiveData<Sku>).value = virtualSkuList[0]
            initStyle(virtualSkuList[0].style_value_ids)
        } else {
            fragment.pageInfo?.style_list?.forEach {
                val styleIndex = when (it.name) {
                    "color" -> styleViewModel.colorIndex
                    "size" -> styleViewModel.sizeIndex
                    else -> styleViewModel.thirdStyleLiveData
                }
                if (styleIndex.value == null) {
                    if (it.value_list != null && it.value_list!!.size == 1) {
                        styleIndex.value = 0
                    }
                }
            }
        }
    }
}

fun GoodsDetailV5VideoDecorator.initStyle(
    style_value_ids: HashMap<String, String>?
) {

    fragment.pageInfo?.style_list?.forEach {
        val styleIndex = when (it.name) {
            "color" -> styleViewModel.colorIndex
            "size" -> styleViewModel.sizeIndex
            else -> styleViewModel.thirdStyleLiveData
        }
        if (styleIndex.value == null) {
            val value = style_value_ids?.get(it.style_name_id.toString())
            // A style ID missing from the map, or a null map, makes indexOf return -1.
            styleIndex.value = it.value_list?.map { it.style_value_id.toString() }?.indexOf(value)
        }
    }
}
