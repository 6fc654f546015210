/*
 * Sends checkout data to JavaScript in a BridgeWebView to compute the order summary, then writes
 * the parsed reply into a SummaryInfo and notifies a listener. calculateCheckoutSummaryPirce
 * branches on is_mideast. Both paths convert the wallet amount by rate, serialize the params with
 * goods names blanked, and call a named JS handler. The reply arrives asynchronously in a
 * JsCallback, where SummaryInfo is updated before onSummary fires.
 */
package com.ixviria.android.web

import com.ixviria.android.base.jsbridge.BridgeWebView
import com.ixviria.android.model.bean.CheckoutGoodsInfo
import com.ixviria.android.model.bean.ValidShipmentsBean
import com.ixviria.android.model.businessobj.SummaryInfo
import com.ixviria.android.model.businessobj.UserCouponBean
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import org.json.JSONObject
import unnamed.ArithUtil
import unnamed.CallbackGuard
import unnamed.JsCallback
import unnamed.reportException

object JsMethodHelper {

    /**
     * Non-mideast orders are calculated here, while is_mideast passes every argument unchanged to
     * calculateMiddelEastCheckoutSummaryPirce.
     */
    fun calculateCheckoutSummaryPirce(
        webview: BridgeWebView,
        products: List<CheckoutGoodsInfo>?,
        coupon: UserCouponBean?,
        walletFee: Double,
        rate: Double,
        shipment: ValidShipmentsBean?,
        summaryinfo: SummaryInfo,
        listener: OnSummaryListener
    ) {
        //中东国家走单独的计算逻辑
        if (!summaryinfo.is_mideast) {
            // The wallet amount is divided by rate: walletFee 30 with rate 3 gives 10. A zero fee
            // or zero rate keeps walletFee as is, which also avoids dividing by zero.
            var wallet: Double = walletFee;
            if (walletFee != 0.0 && rate != 0.0)
                wallet = ArithUtil.div(walletFee, rate).toDouble()

            val param = CheckoutCalculateSummaryParams(
                products,
                coupon,
                rate,
                shipment,
                CurrencyUtil.isCeilCurrency(),
                Wallet(wallet)
            )

            //去掉商品名称
            val bodyStr = GsonBuildUtils.toJson(param).removeGoodsName()

            // The callback runs when the JavaScript side replies, so this method returns before
            // summaryinfo is updated.
            webview.callHandler(
                "calculateCheckoutSummaryPirceWithWalletForAndroid",
                bodyStr,
                object : JsCallback {
                    override fun onCallBack(json: String?) {
                        val summary = CallbackGuard.runAtSafety {
                            GsonBuildUtils.fromJson(json, Summary::class.java)
                        }
                        // SummaryInfo is filled before the listener fires, so onSummary can read
                        // the updated fields; a null summary sets them all to 0.
                        summaryinfo.initWithSummary(summary)
                        listener.onSummary(summary)
                    }
                })
        } else {
            calculateMiddelEastCheckoutSummaryPirce(
                webview,
                products,
                coupon,
                walletFee,
                rate,
                shipment,
                summaryinfo,
                listener
            )
        }
    }

    fun calculateMiddelEastCheckoutSummaryPirce(
        webview: BridgeWebView,
        products: List<CheckoutGoodsInfo>?,
        coupon: UserCouponBean?,
        walletFee: Double,
        rate: Double,
        shipment: ValidShipmentsBean?,
        summaryinfo: SummaryInfo,
        listener: OnSummaryListener
    ) {
        var wallet = walletFee

        if (walletFee != 0.0 && rate != 0.0)
            wallet = ArithUtil.div(walletFee, rate).toDouble()

        // Unlike the other path, the request also carries shipping_price_usd as a string plus
        // payment_off and payment_fee_usd taken from summaryinfo.
        val param = CheckoutCalculateSummaryParams(
            products,
            coupon,
            rate,
            shipment,
            CurrencyUtil.isCeilCurrency(),
            Wallet(wallet),
            summaryinfo.shipping_price_usd.toString(),
            summaryinfo.payment_off,
            summaryinfo.payment_fee_usd
        )

        //去掉商品名称
        val bodyStr = GsonBuildUtils.toJson(param).removeGoodsName()

        // The handler name depends only on whether payment_id equals 220.
        webview.callHandler(
            if (summaryinfo.payment_id == 220) {
                "calculateMiddelEastCODCheckoutSummaryPirceWithWalletObjectForAndroid"
            } else {
                "calculateMiddelEastCheckoutSummaryPirceWithWalletForAndroid"
            },
            bodyStr,
            object : JsCallback {
                override fun onCallBack(json: String?) {
                    val summary = CallbackGuard.runAtSafety {
                        GsonBuildUtils.fromJson(json, Summary::class.java)
                    }
                    // Passing mideast_freeshipping_amount lets the reply's shipping be waived
                    // locally once subtotal reaches that threshold.
                    summaryinfo.initWithSummaryCheckout(summary, summaryinfo.mideast_freeshipping_amount)
                    listener.onSummary(summary)
                }
            }
        )
    }
}

/**
 * Each string is parsed with toFloatOrNull, so a missing, null or non-numeric value becomes 0f
 * instead of throwing.
 */
fun SummaryInfo.initWithSummary(summary: Summary?) {
    subtotal = summary?.subtotal?.toFloatOrNull() ?: 0f
    subtotalWithStoreDiscount = summary?.subtotalWithStoreDiscount?.toFloatOrNull() ?: 0f
    storeDiscount = summary?.storeDiscount?.toFloatOrNull() ?: 0f
    bonus = summary?.bonus?.toFloatOrNull() ?: 0f
    total = summary?.total?.toFloatOrNull() ?: 0f
    shipping = summary?.shipping?.toFloatOrNull() ?: 0f
    actualExpressShipping = summary?.actualExpressShipping?.toFloatOrNull() ?: 0f
    totalExpressShipping = summary?.totalExpressShipping?.toFloatOrNull() ?: 0f
    walletFee = summary?.walletFee?.toFloatOrNull() ?: 0f
    walletFeeUsd = summary?.walletFeeUsd?.toFloatOrNull() ?: 0f
    maxWalletFee = summary?.maxWalletFee?.toFloatOrNull() ?: 0f
    paymentDiscountFee = summary?.paymentDiscount?.toFloatOrNull() ?: 0f
    codServiceFee = summary?.codHandling?.toFloatOrNull() ?: 0f
}

/**
 * Applies initWithSummary, then removes shipping from total when the threshold applies: threshold
 * 50, subtotal 60, total 70 and shipping 10 give total 60 and shipping 0.
 */
fun SummaryInfo.initWithSummaryCheckout(summary: Summary?, mideast_freeshipping_amount: Double? = null) {
    initWithSummary(summary)
    // A null or negative threshold skips the adjustment, and zero shipping leaves nothing to
    // remove.
    if (null != mideast_freeshipping_amount && mideast_freeshipping_amount >= 0L) {
        if (subtotal >= mideast_freeshipping_amount && shipping != 0f) {
            try {
                val res = ArithUtil.sub(total.toString(), shipping.toString(), 2)
                total = res.toFloat()
                shipping = 0f
            } catch (e: NumberFormatException) {
                e.reportException()
            }
        }
    }
}

/**
 * 去掉js中包含的商品名称
 */
private fun String.removeGoodsName(): String {
    // An empty body is returned unchanged without parsing.
    if ("" == this) {
        return this
    }
    try {
        val json = JSONObject(this)
        val products = json.optJSONArray("products")
        products?.let {
            // An empty or absent products array skips the loop; entries that are not objects are
            // left untouched.
            for (i in 0..(it.length() - 1)) {
                val itemObj = it.optJSONObject(i)
                itemObj?.put("goods_name", "")
            }
        }
        return json.toString()
    } catch (e: Exception) {
        e.reportException()
    }
    return ""
}
