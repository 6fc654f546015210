/*
 * Computes checkout totals and writes them into a caller-owned CheckoutSummaryInfo. Goods are
 * converted to ProductSummary, summed by CartSummaryCalculator, and the sale figures are copied
 * in. Then come per-SKU shipping discounts, the coupon amount clamped by computeCouponPrice, the
 * bonus-card value, the price after bonus, the total with a minimum applied, extra shipping, the
 * wallet fee and, for the Middle East, a currency conversion. Order matters: later steps read
 * fields that earlier steps wrote, such as subtotal, totalUsd, dutyFee and voucherCard. Only
 * NumberFormatException is caught, so fields set before a failure keep their new values.
 */
package com.ixviria.android.module.summary

import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.ixviria.android.model.checkoutv2.CheckoutSummaryInfo
import kotlin.math.roundToInt
import unnamed.ArithUtil
import unnamed.CartSummaryCalculator
import unnamed.CheckoutSummaryConverter
import unnamed.CouponCalculator
import unnamed.ExtraShippingCalculator
import unnamed.PayAmountUtils
import unnamed.WalletFeeCalculator
import unnamed.printIfDebug

/**
 * Checkout 页汇总金额计算。
 */
object CheckoutSummaryHelper {

    /**
     * 计算结算页汇总金额，结果写入 [summaryInfo]。
     */
    fun calculateCheckoutSummary(
        goodsInfoList: List<CheckoutGoodsInfoV2>?,
        cartGroupList: List<CartGroup>? = null,
        userCouponBean: UserCouponBean?,
        bonusCard: BonusCardBuyWithOrder? = null,
        couponChange: Boolean = false,
        gbp: Double,
        discount: Double,
        isLocalPayment: Boolean,
        summaryInfo: CheckoutSummaryInfo
    ) {
        try {
            // A null or empty list leaves summaryInfo entirely unchanged.
            if (goodsInfoList.isNullOrEmpty()) {
                return
            }
            val products = goodsInfoList.map { toProductSummary(it) }

            // 商品金额汇总
            val bs = CartSummaryCalculator.buildSaleSummary(
                list = products,
                groups = cartGroupList,
                rate = discount,
                isCalNoPoint = isLocalPayment
            )
            // A null or unparsable figure becomes 0 rather than throwing.
            summaryInfo.subtotal = bs.subTotal?.toFloatOrNull() ?: 0F
            summaryInfo.extraShipping = bs.specialShipping ?: "0"
            summaryInfo.promotionDiscount = bs.promotionDiscount ?: "0"
            summaryInfo.promotionDisountMap = bs.promotionDisountMap
            summaryInfo.total = bs.total?.toFloatOrNull() ?: 0F
            summaryInfo.totalUsd = bs.totalUsd ?: "0"

            // 填充商品运费折扣
            fillPromotionShippingDiscounts(
                products = products,
                calculateCheckoutSummaryInfo = summaryInfo,
                rate = discount,
                isLocalPayment = isLocalPayment
            )

            // 券使用金额
            var couponDiscount = CouponCalculator.calcDiscountForGoods(
                bs.totalUsd ?: "0",
                products,
                userCouponBean
            )
            // 购物金使用金额
            if (bonusCard != null) {
                // Uses the totalUsd written just above and the goods count of the same products.
                summaryInfo.voucherCardDiscount =  CouponCalculator.calcBonusCardCouponValue(bonusCard, summaryInfo.totalUsd ?: "0", CartSummaryCalculator.countGoods(products))
            }

            // 券折抵计算
            var bonus = "0"
            // compare returns 1 only when the coupon is above zero; otherwise bonus stays "0" and
            // couponDiscount keeps its raw value.
            if (ArithUtil.compare(couponDiscount, "0") == 1) {
                computeCouponPrice(bs.totalUsd ?: "0", couponDiscount, isLocalPayment, discount) { usdStr, couponStr ->
                    couponDiscount = usdStr
                    bonus = couponStr
                }
            }

            summaryInfo.bonus = bonus.toFloatOrNull() ?: 0F

            // Example: subtotal 10, bonus 2 and promotionDiscount "3" give 5; a negative result is
            // clamped to 0 below.
            summaryInfo.useBonusPrice = ArithUtil.sub(
                (summaryInfo.subtotal - summaryInfo.bonus).toString(),
                summaryInfo.promotionDiscount
            ).toFloatOrNull() ?: 0F
            if (summaryInfo.useBonusPrice < 0){
                summaryInfo.useBonusPrice = 0F
            }

            if (couponChange) {
                // Without couponChange, voucherCard keeps whatever value summaryInfo already held.
                summaryInfo.voucherCard = bonusCard?.price?.toString() ?: "0"
            }

            // total − bonus + dutyFee + voucherCard; for example 20 − "2" + 1.5 + "0" gives 19.5.
            var total = ArithUtil.add(ArithUtil.add(ArithUtil.sub(summaryInfo.total.toString(), bonus), summaryInfo.dutyFee.toString()), summaryInfo.voucherCard)
            val minTotalAmountStr = PayAmountUtils.formatMinAmount(discount, isLocalPayment)
            // 取 total 与 minTotalAmountStr 的较大值
            if (ArithUtil.compare(total, minTotalAmountStr) <= 0) {
                total = minTotalAmountStr
            }
            summaryInfo.total = total.toFloatOrNull() ?: 0F

            // 券抵扣后的美元总价
            val totalUsd = ArithUtil.sub(bs.totalUsd, couponDiscount)
            // 计算额外运费
            summaryInfo.extraShippingMap = ExtraShippingCalculator.calculateMap(products, discount, isLocalPayment)

            // 钱包付款手续费
            WalletFeeCalculator.updateWalletFee(gbp, totalUsd, summaryInfo.total.toString(), discount, isLocalPayment, summaryInfo)

            // 中东地区：换算汇总金额
            if (summaryInfo.is_mideast) {
                CheckoutSummaryConverter.convertSummaryPrices(summaryInfo, discount, isLocalPayment)
                // 设置 extraShippingMap
                summaryInfo.extraShippingMap[1.toString()] = summaryInfo.shipping.toString()
            }
        } catch (e: NumberFormatException) {
            e.printIfDebug()
        }
    }

    /**
     * 计算优惠券抵扣金额
     * 
     * @param totalUsd 总美元金额
     * @param couponDiscount 优惠券抵扣金额（美元）
     * @param isLocalPayment 是否本地支付
     * @param rate 汇率
     * @param callback 回调函数，参数：(券抵扣金额USD, 券抵扣金额本地货币字符串)
     */
    fun computeCouponPrice(
        totalUsd: String,
        couponDiscount: String,
        isLocalPayment: Boolean,
        rate: Double,
        callback: (couponUsd: String, couponLocal: String) -> Unit
    ) {
        // Example: totalUsd "10" and coupon "9.99" leave 0.01, which is under 0.02, so the coupon
        // becomes "9.98"; with totalUsd "0.01" it becomes −0.01 and is then clamped to "0".
        var couponPriceUsd = couponDiscount
        val afterUsd = ArithUtil.sub(totalUsd, couponPriceUsd)
        // A non-numeric result throws NumberFormatException here, which calculateCheckoutSummary
        // catches.
        val priceTip = afterUsd.toDouble()
        // 抵扣后金额不足 0.02 时，券抵扣金额改为 totalUsd - 0.02
        if (priceTip < 0.02) {
            couponPriceUsd = ArithUtil.sub(totalUsd, "0.02")
        }
        if (ArithUtil.compare(couponPriceUsd, "0") == -1) {
            couponPriceUsd = "0"
        }
        // Local payment rounds to whole units, so 9.98 × 3.5 = 34.93 gives "35"; otherwise the
        // product goes through PayAmountUtils.roundTo with 2.0.
        val couponLocal = if (isLocalPayment) {
            ArithUtil.mul(couponPriceUsd, rate.toString()).toDouble().roundToInt().toString()
        } else {
            val result = PayAmountUtils.roundTo(ArithUtil.mul(couponPriceUsd, rate.toString()).toDouble(), 2.0)
            result.toString()
        }
        // Invoked synchronously and exactly once, with the clamped USD value and its local amount.
        callback(couponPriceUsd, couponLocal)
    }

    /**
     * CheckoutGoodsInfoV2 -> ProductSummary。
     */
    fun toProductSummary(goods: CheckoutGoodsInfoV2): ProductSummary {
        // special_shipping_fee comes from the first method whose id matches the goods' selected
        // id, and is null when the list is null or nothing matches.
        return ProductSummary(
            sku_id = goods.sku_id,
            goods_number = goods.goods_number,
            real_shop_price = goods.real_shop_price,
            origin_shipping_fee = goods.unit_origin_shipping_fee,
            special_shipping_fee = goods.virtual_shipping_method_list?.firstOrNull {
                it.virtual_shipping_method_id == goods.virtual_shipping_method_id
            }?.special_shipping_fee,
            cart_group_id = goods.cart_group_id,
            virtual_shipping_method_id = goods.virtual_shipping_method_id,
            goods_id = goods.goods_id?.toString(),
            cat_id = goods.cat_id,
            activity_id = goods.activity_id
        )
    }

    /**
     * 从商品列表填充 [CheckoutSummaryInfo.promotionShippingDiscountMap]（SKU → 本币运费折扣）。
     */
    fun fillPromotionShippingDiscounts(
        products: List<ProductSummary>,
        calculateCheckoutSummaryInfo: CheckoutSummaryInfo,
        rate: Double,
        isLocalPayment: Boolean
    ) {
        // Cleared first so SKUs from an earlier call do not remain.
        calculateCheckoutSummaryInfo.promotionShippingDiscountMap.clear()
        products.forEach { product ->
            val feeStr = product.sale_shipping_discount_fee ?: "0"
            val localShipping = if (isLocalPayment) {
                ArithUtil.mul(feeStr, rate.toString()).toDouble().roundToInt().toString()
            } else {
                PayAmountUtils.roundTo(ArithUtil.mul(feeStr, rate.toString()).toDouble(), 2.0).toString()
            }
            // A missing sku_id maps to key "0", and a repeated key keeps the last product's value.
            calculateCheckoutSummaryInfo.promotionShippingDiscountMap[product.sku_id ?: "0"] = localShipping
        }
    }
}
