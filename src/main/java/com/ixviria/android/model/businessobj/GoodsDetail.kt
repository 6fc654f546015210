/*
 * Checks a goods detail page's styles and SKUs in order, giving up at a null page, an empty style
 * list, a style without values or an empty SKU list.
 */
package com.ixviria.android.model.businessobj

/**
 * 商品属性状态判断
 */
fun GoodsDetailPageInfo?.refreshStatus() {
    if (this == null) {
        return
    }
    if (style_list.isNullOrEmpty()) {
        return
    }
    val anyEmptyList = style_list?.any { it.value_list.isNullOrEmpty() } == true
    if (anyEmptyList) {
        return
    }

    if (sku_list.isNullOrEmpty()) {
        return
    }

    var hasEnoughGoods = false
    sku_list?.forEach {
        run {
            /**
             * 可选属性表达不明确的判断
             * 1、SKU的属性数量，不等于商品属性列表的数量
             * */
            if (it.style_value_ids.isNullOrEmpty()
                || (it.style_value_ids.size != style_list?.size)) {
                // This is a non-local return: forEach and run are inline, so it leaves
                // refreshStatus and skips any later SKUs.
                return
            }
            if (!hasEnoughGoods && it.storage.toInt() > 0) {
                hasEnoughGoods = true
            }
        }
    }
}
