package com.ixviria.android.model.order.refund

/** The head block of a refund's detail: the goods picture and each amount row with its label. */
class RefundDetailHeadInfoBean {
    var refundGoodsImage: String? = null
    var refundStoreKey: String? = null
    var refundStoreDisplayValue: String? = null
    var showStore: Boolean = false
    var refundItemPriceKey: String? = null
    var refundItemPriceDisplayValue: String? = null
    var showItemPrice: Boolean = false
    var refundBonusKey: String? = null
    var refundBonusDisplayValue: String? = null
    var showBonus: Boolean = false
    var shipping_handing_key: String? = null
    var shipping_handing_value: String? = null
    var show_shipping_handing: Boolean = false
    var refundAmountKey: String? = null
    var refundAmountDisplayValue: String? = null
    var showAmount: Boolean = false
}
