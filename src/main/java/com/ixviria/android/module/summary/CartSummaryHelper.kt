/*
 * Builds the cart page's money summary. Each cart item is first mapped to a ProductSummary; the
 * fee of its chosen shipping method is found along the way. CartSummaryCalculator then gives the
 * sale figures in both currencies. On top of those, this code adds the base shipping (cleared when
 * nothing is selected or the free-shipping threshold is met), the coupon discount converted to
 * local money, and the bonus card. buildSummaryResult first picks the best coupon and then builds
 * the summary with it. The base shipping fee comes from the cart response's shipping_fee_exchange.
 */
package com.ixviria.android.module.summary

import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.CartSummary
import com.ixviria.android.model.cartv2.KCartGoodsInfo
import com.ixviria.android.model.cartv2.ProductSummary
import unnamed.ArithUtil
import unnamed.CartSummaryCalculator
import unnamed.CouponCalculator
import unnamed.ExtraShippingCalculator

/**
 * 购物车页汇总金额：选中商品的小计、运费（按物流方式）、促销折扣、券、购物金与总价（本币）。
 * 基础运费取购物车接口返回的 shipping_fee_exchange。
 */
object CartSummaryHelper {

    /**
     * bestCoupon is null when no coupon was chosen.
     */
    class SummaryResult(val summary: CartSummary, val bestCoupon: UserCouponBean?)

    /**
     * The special fee comes from the entry in the item's shipping-method list whose id matches its
     * chosen method; it is null when nothing matches or the list is null.
     */
    fun toProductSummary(goods: KCartGoodsInfo): ProductSummary = ProductSummary(
        sku_id = goods.sku_id,
        goods_number = goods.goods_number,
        real_shop_price = goods.real_shop_price,
        special_shipping_fee = goods.virtual_shipping_method_list?.firstOrNull {
            it.virtual_shipping_method_id == goods.virtual_shipping_method_id
        }?.special_shipping_fee,
        cart_group_id = goods.cart_group_id,
        virtual_shipping_method_id = goods.virtual_shipping_method_id,
        goods_id = goods.goods_id?.toString(),
        cat_id = goods.cat_id
    )

    /** 商品与运费的美元合计。 */
    fun calcOrderTotal(list: List<KCartGoodsInfo>?): String =
        CartSummaryCalculator.calcOrderTotal(list?.map { toProductSummary(it) })

    /** 在可用券中选出最优券，并按其计算汇总。 */
    fun buildSummaryResult(
        goodsList: List<KCartGoodsInfo>?, groups: List<CartGroup>?, coupons: List<UserCouponWrapper>?,
        bonusCard: BonusCardBuyWithOrder?, isBonusCardSelected: Boolean, rate: Double, isCeil: Boolean,
        shippingFee: Double?, mideastFreeShippingAmount: Double?
    ): SummaryResult {
        val products = goodsList?.map { toProductSummary(it) }
        // Coupon beans are unwrapped before picking; the chosen one is used for the summary and
        // also returned.
        val best = CouponCalculator.pickBestCouponForCart(products, groups, coupons?.map { it.mUserCouponbean })
        return SummaryResult(
            buildSummary(goodsList, groups, best, bonusCard, isBonusCardSelected, rate, isCeil, shippingFee, mideastFreeShippingAmount),
            best
        )
    }

    fun buildSummary(
        goodsList: List<KCartGoodsInfo>?, groups: List<CartGroup>?, coupon: UserCouponBean?,
        bonusCard: BonusCardBuyWithOrder?, isBonusCardSelected: Boolean, rate: Double, isCeil: Boolean,
        shippingFee: Double?, mideastFreeShippingAmount: Double?
    ): CartSummary {
        // Null goods are treated as an empty cart.
        val products = goodsList.orEmpty().map { toProductSummary(it) }
        val bs = CartSummaryCalculator.buildSaleSummary(products, groups, rate, isCeil)
        val subtotal = bs.subTotal ?: "0"
        // 无选中商品不收基础运费；中东仓小计达到免邮门槛时免基础运费
        val freeAmount = mideastFreeShippingAmount ?: 0.0
        // With a threshold of 49 and a subtotal of "50", the comparison is at least 0, so base
        // shipping is "0". A null or zero threshold turns the rule off, and a null shippingFee
        // gives "0.0".
        val baseShipping = if (products.isEmpty() || (freeAmount > 0 && ArithUtil.compare(subtotal, freeAmount) >= 0)) "0"
        else (shippingFee ?: 0.0).toString()
        val shippingMap = ExtraShippingCalculator.calculateMap(products, rate, isCeil)
        // Base shipping is added under key "0" only when some product has no shipping method.
        if (products.any { it.virtual_shipping_method_id == null }) {
            shippingMap["0"] = ArithUtil.add(shippingMap["0"], baseShipping)
        }

        var couponLocal = "0"
        val couponUsd = CouponCalculator.calcDiscountForGoods(bs.totalUsd ?: "0", products, coupon)
        // A result of 1 means the USD discount is above zero; otherwise couponLocal stays "0".
        if (ArithUtil.compare(couponUsd, "0") == 1) {
            // Only the local amount from the callback is kept.
            CheckoutSummaryHelper.computeCouponPrice(bs.totalUsd ?: "0", couponUsd, isCeil, rate) { _, local -> couponLocal = local }
        }
        // The card's price is counted only when the user has selected it.
        val voucherCard = if (isBonusCardSelected) bonusCard?.price?.toString() ?: "0" else "0"
        // The card's coupon value is worked out whenever a card exists, selected or not.
        val voucherCardDiscount = bonusCard?.let {
            CouponCalculator.calcBonusCardCouponValue(it, bs.totalUsd ?: "0", CartSummaryCalculator.countGoods(products))
        } ?: "0"
        // Total = sale total + base shipping − coupon + card price; for example 100 + 5 − 10 + 3 =
        // 98.
        val total = ArithUtil.add(ArithUtil.sub(ArithUtil.add(bs.total, baseShipping), couponLocal), voucherCard)
        return CartSummary(
            subtotal = subtotal,
            baseShipping = baseShipping,
            extraShipping = bs.specialShipping,
            extraShippingMap = shippingMap,
            promotionDisount = bs.promotionDiscount,
            promotionDisountMap = bs.promotionDisountMap,
            promotionShippingDiscountMap = HashMap(products.associate { (it.sku_id ?: "0") to ArithUtil.mul(it.sale_shipping_discount_fee, rate, 2) }),
            couponDiscount = couponLocal,
            voucherCard = voucherCard,
            voucherCardDiscount = voucherCardDiscount,
            total = total
        )
    }
}
