/*
 * Turns one OrderGoodsInfo into observable fields for a SKU row: its joined attribute text, its
 * total price with currency, its status, and flags for each action button. Each logic method reads
 * only the goods info it is given and writes its own fields. The exception is showSkuInfoLogic,
 * which reads mGoodsSKUInfo for order_type 2. So setSkuValueLogic must run before it, or that
 * check sees stale or empty text. The button rules combine shipping status, situation codes,
 * payment, refund state and order type into one boolean each.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.vv.bodylib.vbody.utils.CurrencyUtil

import unnamed.ArithUtil
import unnamed.ShippingInfoViewModel
import unnamed.toInt

class OrderGoodsInfoObs : ShippingInfoViewModel() {

    val mDisplayShopPriceAmountExchange = ObservableField<String>()

    val mGoodsSKUInfo = ObservableField("")

    val mGoodsSKUStateOb = ObservableField<String>()

    val showSkuInfoOb = ObservableField(OrderListShowSkuInfoBean())

    val showOrderGoodsTitleOb = ObservableBoolean()

    //sku是否显示确认收货按钮
    val showHaveReceivedOb = ObservableBoolean(false)

    //sku是否显示评论按钮
    val showReviewOb = ObservableBoolean(false)

    //sku是否显示重新购买按钮
    val showSkuBuyAgainOb = ObservableBoolean(false)

    //sku是否显示申请退款按钮
    val showRequestRefundOb = ObservableBoolean(false)

    //SKU 是否显示催单按钮
    val showRemindShipment = ObservableBoolean(false)

    //SKU 是否显示催单倒计时
    val showRemindShipmentCountDown = ObservableBoolean(false)

    /**
     * GoodsSKU在order中的状态
     */
    fun setSkuValueLogic(orderGoodsInfo: OrderGoodsInfo) {
        //goods sku
        var skuValue = ""
        orderGoodsInfo.show_style?.forEach {
            // Show_style values "Red" and "XL" build "Red, XL, ", which the trim below turns into
            // "Red, XL".
            skuValue = "${skuValue}${it.value}, "
        }
        // An empty or null show_style leaves "" here, so nothing is trimmed.
        if (skuValue.length > 2) {
            skuValue = skuValue.substring(0, skuValue.length - 2)
        }
        mGoodsSKUInfo.set(skuValue)
        //显示的价格
        orderGoodsInfo.currency_code?.let {
            // Multiplies the display amount by goods_number. When currency_code is null, the price
            // field keeps whatever it held before.
            val displayPrice = ArithUtil.multiply(
                orderGoodsInfo.display_goods_amount_exchange,
                orderGoodsInfo.goods_number.toString()
            )
            val goodsAmoutStr = CurrencyUtil.getAmountWithCurrency(it, displayPrice)
            mDisplayShopPriceAmountExchange.set(goodsAmoutStr)
        }

        // A null display_status is shown as an empty string.
        mGoodsSKUStateOb.set(orderGoodsInfo.display_status ?: "")
    }

    /**
     * 是否显示确认收货的按钮
     */
    fun showHaveReceivedLogic(orderGoodsInfo: OrderGoodsInfo) {
        var needReceive = false
        // Both codes 10002 and 10003 pass this check. The refund button below accepts only 10003,
        // so it can show only where receiving could also apply.
        if (orderGoodsInfo.sku_shipping_status == 1
            && (orderGoodsInfo.sku_shipping_situation_code == 10002 ||
                    orderGoodsInfo.sku_shipping_situation_code == 10003)) {
            needReceive = true
        }
        //Wallie支付的订单不允许确认收货
        if (needReceive) {
            val isWallie = orderGoodsInfo.payment_id.toInt() == 220
            if (isWallie) {
                needReceive = false
            }
        }
        if (orderGoodsInfo.refundAbout()) {
            needReceive = false
        }
        showHaveReceivedOb.set(needReceive)
    }

    /**
     * 是否显示申请退货的按钮
     */
    fun showRequestRefundLogic(orderGoodsInfo: OrderGoodsInfo) {
        var showRequestRefund = false
        if (orderGoodsInfo.sku_shipping_status == 1
            && orderGoodsInfo.sku_shipping_situation_code == 10003) {
            showRequestRefund = true
        }
        if (orderGoodsInfo.order_type == 2) {
            showRequestRefund = false
        }

        //退货按钮和取消的时候 两个互斥
        if (orderGoodsInfo.refundAbout()) {
            showRequestRefund = false
        }
        //过了退货时间不能退货
        if (orderGoodsInfo.refund_over_due != 0) {
            showRequestRefund = false
        }

        showRequestRefundOb.set(showRequestRefund)
    }

    /**
     * 控制 sku 下的相关内容的显示隐藏
     *
     * 这部分主要包括
     * 1，sku 属性
     * 2，sku 价格
     * 3，sku 状态
     * 4，是否显示title
     */
    fun showSkuInfoLogic(showOrderGoodsTitle: Boolean, orderGoodsInfo: OrderGoodsInfo) {
        // For any order_type other than 2, all flags are true except the first, which is the
        // inverse of showOrderGoodsTitle.
        showSkuInfoOb.set(if (orderGoodsInfo.order_type != 2) {
            OrderListShowSkuInfoBean(!showOrderGoodsTitle, true, true, true)
        } else {
            OrderListShowSkuInfoBean().apply {
                // This uses the text from setSkuValueLogic, so a blank attribute list hides the
                // SKU value row.
                showSkuValue = !mGoodsSKUInfo.get().isNullOrBlank()
                showSkuPrice = false
                showSkuState = !showOrderGoodsTitle
            }
        })
    }
}
