/*
 * Observable fields for one order goods row: price, SKU, description, title, quantity, lottery
 * notes and an Int review status.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableField

class OrderGoodsModuleData {
    /**
     * Update values with set() so bound views refresh; assigning a new ObservableField leaves
     * existing bindings on the old one.
     */
    var mDisplayShopPriceAmountExchange: ObservableField<String> = ObservableField()
    var mGoodsSKUInfo: ObservableField<String> = ObservableField()
    var mGoodsDescriptionTitle: ObservableField<String> = ObservableField()
    var mGoodsDescriptionContent: ObservableField<String> = ObservableField()
    var mOrderGoodsTopTitle: ObservableField<String> = ObservableField()
    var mOrderGoodsQty: ObservableField<String> = ObservableField()
    var mOrderIsWinningDesc: ObservableField<String> = ObservableField()
    var lotteryGiftsOrderDesc: ObservableField<String> = ObservableField()
    var reviewedStatus: ObservableField<Int> = ObservableField()
}
