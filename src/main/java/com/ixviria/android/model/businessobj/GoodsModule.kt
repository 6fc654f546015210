/*
 * Holds ObservableBoolean flags for data binding that show or hide after-sale order buttons and
 * goods detail cart controls; no code here links one flag to another.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean

class GoodsModule {
    //售后退货按钮
    var returnBtnVisible = ObservableBoolean()

    //售后取消按钮
    var cancelRefundBtnVisible = ObservableBoolean()
    /**
     * Like the return, refund-cancel and received-orange flags, this is a var, so a replaced
     * instance does not notify bindings still holding the old one.
     */
    var cancelBtnVisible = ObservableBoolean()

    var receivedOrangeBtnVisible = ObservableBoolean()
    val refundWhiteBtnVisible = ObservableBoolean()
    val refundOrangeBtnVisible = ObservableBoolean()
    val receivedWhiteBtnVisible = ObservableBoolean()

    //已完成
    val reviewsBtnVisible = ObservableBoolean()
    val reviewsCoinsBtnVisible = ObservableBoolean()

    //商品详情添加到购物车
    val goodsAddCartBtnVisible = ObservableBoolean()
    val goodsOutOfStockTvVisable = ObservableBoolean()
    val goodsLuckystartQtyVisable = ObservableBoolean()
    val isFreeSaleOrUncleMatt = ObservableBoolean()

    val canMerchantRefundOb = ObservableBoolean(false)
    val isMerchantRefundAppealing = ObservableBoolean(false)

    //小额退款按钮
    val smallRefundBtnVisible = ObservableBoolean(false)

}
