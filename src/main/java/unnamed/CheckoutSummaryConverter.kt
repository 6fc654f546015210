/*
 * Recomputes the checkout summary when is_mideast is set. Shipping is converted from USD with the
 * given rate and added to the existing total. Then either the payment fee is converted and added,
 * or a payment_off discount is taken off. Each converted amount is rounded to a whole number or to
 * two decimals, and the results are written back into the summary.
 */
package unnamed

import com.ixviria.android.model.checkoutv2.CheckoutSummaryInfo

/**
 * 类说明：用于处理中东国结算页的价格换算。
 */
object CheckoutSummaryConverter {
    /**
     * ⚠️ 这个汇率是USD转\"summary_price_currency\"。
     */
    fun convertSummaryPrices(summaryInfo: CheckoutSummaryInfo, rate: Double, useIntegerRounding:Boolean) {
        // The current total is the base and is not multiplied by the rate. Summaries without
        // is_mideast are left unchanged.
        val usdSummaryFee = summaryInfo.total.toString()
        if (summaryInfo.is_mideast) {
            // 1.运费直接从USD转"summary_pricecurrency"币种，useIntegerRounding时取整
            val exchangedShippingFee = if (useIntegerRounding) Math.round(ArithUtil.mul(summaryInfo.shipping_price_usd, rate).toDouble())
                .toString() else PayAmountUtils.roundTo(ArithUtil.mul(summaryInfo.shipping_price_usd, rate).toDouble(), 2.0).toString()
            // 2.创建usdSummaryFee + exchangedShippingFee
            var exchangedSummaryFee = ArithUtil.add(usdSummaryFee, exchangedShippingFee)
            // 3.取出货到付款服务费(usd)
            val codFeeUsd = summaryInfo.payment_fee_usd?.toFloatOrNull() ?: 0f
            // Payment id 220 or a positive fee takes this branch, so the fee and the discount are
            // never applied together.
            if (summaryInfo.payment_id == 220 || codFeeUsd > 0f) {
                // 3.1 把货到付款服务费换算为结算币种.
                val exchangedCodFeeUsd = if (useIntegerRounding) Math.round(ArithUtil.mul(summaryInfo.payment_fee_usd, rate.toString()).toDouble())
                    .toString() else PayAmountUtils.roundTo(ArithUtil.mul(summaryInfo.payment_fee_usd, rate.toString()).toDouble(), 2.0).toString()

                summaryInfo.codServiceFee = exchangedCodFeeUsd.toFloatOrNull() ?: 0f
                // 3.2 这一次，注意，不需要减折扣哈~
                exchangedSummaryFee = ArithUtil.add(exchangedSummaryFee, exchangedCodFeeUsd)
            } else {// 3.3 普通情况，这时候没有货到付款的服务费这一笔钱.
                // 1.折扣金额是 exchangedSummaryFee * "payment_off".
                val exchangedPayOffUsd = if (useIntegerRounding) Math.round(ArithUtil.mul(exchangedSummaryFee, summaryInfo.payment_off).toDouble()).toString()
                else PayAmountUtils.roundTo(ArithUtil.mul(exchangedSummaryFee, summaryInfo.payment_off).toDouble(), 2.0).toString()

                // Example with two-decimal rounding: total 100 plus shipping 10 gives 110. A
                // payment_off of 0.05 gives a discount of 5.5 and a new total of 104.5.
                summaryInfo.paymentDiscountFee = exchangedPayOffUsd.toFloatOrNull() ?: 0f
                // 2.这里得换成 总费用-折扣.
                exchangedSummaryFee = ArithUtil.sub(exchangedSummaryFee, exchangedPayOffUsd)
            }
            // Results that fail to parse as Float fall back to 0.
            summaryInfo.shipping = exchangedShippingFee.toFloatOrNull() ?: 0f
            summaryInfo.total = exchangedSummaryFee.toFloatOrNull() ?: 0f
        }
    }
}
