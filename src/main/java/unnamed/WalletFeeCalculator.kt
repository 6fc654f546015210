/*
 * Computes a capped wallet fee in USD and in local currency and writes both into a
 * CheckoutSummaryInfo. The cap starts at totalUsd minus FEE_RATE and is lowered until its local
 * value falls below totalExchange. The fee is orderTotalUsd divided by rate, clipped to that cap.
 * Both values are converted with the same rounding rule, and summaryInfo.total is reduced by the
 * local fee.
 */
package unnamed

import com.ixviria.android.model.checkoutv2.CheckoutSummaryInfo

/**
 * 钱包手续费计算器
 */
object WalletFeeCalculator {

    @JvmField
    val FEE_RATE = "0.02"

    /**
     * 计算并更新钱包手续费
     *
     * @param totalUsd 总额（美元）
     * @param totalExchange 本地货币总额
     * @param rate 汇率
     * @param isLocalCurrencyWholeNumber 本地货币是否为整数
     * @param summaryInfo Checkout汇总信息，将直接更新此对象
     */
    fun updateWalletFee(
        orderTotalUsd: Double,
        totalUsd: String,
        totalExchange: String,
        rate: Double,
        isLocalCurrencyWholeNumber: Boolean,
        summaryInfo: CheckoutSummaryInfo
    ) {
        // 1. 计算最大钱包手续费（美元）
        var maxWalletFeeUsd = ArithUtil.sub(totalUsd, FEE_RATE)

        // 2. 转换为本地货币
        var totalExLocalCurrencyWithoutShipping = if (isLocalCurrencyWholeNumber) {
            // Math.round returns a Long, so whole-number currencies get a string with no fraction;
            // every conversion below repeats this branch.
            Math.round(ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble()).toString()
        } else {
            PayAmountUtils.instance.roundTo(
                ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble(),
                2.0
            ).toString()
        }

        // 3. 确保最大钱包手续费小于本地货币总额，每次减少 0.01 美元
        while ((totalExLocalCurrencyWithoutShipping.toDoubleOrNull() ?: 0.0) >= (totalExchange.toDoubleOrNull() ?: 0.0)) {
            // Example with rate 1.0, non-whole currency, totalUsd 10.00 and totalExchange 9.95:
            // the cap starts at 9.98, steps through 9.97, 9.96 and 9.95, and stops at 9.94, the
            // first value below 9.95. An unparsable totalExchange counts as 0.0, so the cap must
            // then drop below zero.
            maxWalletFeeUsd = ArithUtil.sub(maxWalletFeeUsd, "0.01")
            totalExLocalCurrencyWithoutShipping = if (isLocalCurrencyWholeNumber) {
                Math.round(ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble()).toString()
            } else {
                PayAmountUtils.instance.roundTo(
                    ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble(),
                    2.0
                ).toString()
            }
        }

        // 4. 钱包手续费不超过最大值
        var walletFeeUsd = ArithUtil.div(orderTotalUsd, rate)
        // Unparsable strings count as 0.0 here, and the smaller Double is turned back into a
        // string for the conversions.
        walletFeeUsd = minOf(walletFeeUsd.toDoubleOrNull() ?: 0.0, maxWalletFeeUsd.toDoubleOrNull() ?: 0.0).toString()

        // 5. 转换为本地货币并格式化
        val walletFeeExchange = if (isLocalCurrencyWholeNumber) {
            Math.round(ArithUtil.mul(walletFeeUsd, rate.toString()).toDouble()).toString()
        } else {
            PayAmountUtils.instance.roundTo(
                ArithUtil.mul(walletFeeUsd, rate.toString()).toDouble(),
                2.0
            ).toString()
        }

        val maxWalletFeeLocalCurrency = if (isLocalCurrencyWholeNumber) {
            Math.round(ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble()).toString()
        } else {
            PayAmountUtils.instance.roundTo(
                ArithUtil.mul(maxWalletFeeUsd, rate.toString()).toDouble(),
                2.0
            ).toString()
        }

        // 6. 更新到 CheckoutSummaryInfo
        summaryInfo.walletFee = walletFeeExchange.toFloatOrNull() ?: 0f
        summaryInfo.walletFeeUsd = walletFeeUsd.toFloatOrNull() ?: 0f
        summaryInfo.maxWalletFee = maxWalletFeeLocalCurrency.toFloatOrNull() ?: 0f
        // The fee is subtracted from the current total rather than recomputed, so calling this
        // twice on the same summaryInfo deducts it twice; unparsable results become 0f.
        summaryInfo.total = ArithUtil.sub(summaryInfo.total.toString(), walletFeeExchange).toFloatOrNull() ?: 0f
    }
}
