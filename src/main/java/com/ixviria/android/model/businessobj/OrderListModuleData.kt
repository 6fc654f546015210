/*
 * Observable fields for one order list row: order number, order amount, goods amount and a COD
 * flag.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class OrderListModuleData {
    var mOrderSN: ObservableField<String> = ObservableField()
    var mDisplayOrderAmountExchange: ObservableField<String> = ObservableField()
    var mOrderGoodsAmount: ObservableField<String> = ObservableField()
    /**
     * Starts false until set.
     */
    var mIsCodOrder: ObservableBoolean = ObservableBoolean()
}
