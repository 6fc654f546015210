/*
 * Decides which user coupons apply to a cart or checkout, how much each one saves in USD, and what
 * each one shows in the coupon list. The cart paths first build a USD total through
 * CartSummaryCalculator at rate 1.0 and wrap it, with the goods count and products, in a
 * CouponOffValue. Each coupon then goes through isCouponUsable and calcCouponDiscount, and both of
 * them narrow the products with filterProductsByRelation. applyCouponsToWrappers passes the same
 * cart value to applyCouponToWrapper, which resets a wrapper, sets its enabled state and failure
 * flags, and builds its display text. convertCouponCurrency writes the local minimum and face
 * value that this text is built from, so it must run first when local amounts are wanted.
 */
package unnamed

import com.ixviria.android.model.businessobj.BonusCardBuyWithOrder
import com.ixviria.android.model.businessobj.CouponsAndNum
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.cartv2.CartGroup
import com.ixviria.android.model.cartv2.CouponOffValue
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2
import com.vv.bodylib.vbody.utils.CurrencyUtil
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 优惠券纯逻辑计算工具
 */
object CouponCalculator {
    /**
     * Returns the object itself, so code that goes through instance and code that calls the object
     * directly use the same single object.
     */
    val instance: CouponCalculator
        get() = this

    /** 适用类型白名单 */
    private val applyTypes = arrayListOf("goods", "order", "sku")

    /** 关联类型白名单 */
    private val relationTypes = arrayListOf("all", "goods", "category", "activity", "biz_type")

    // ==================== 1. 过滤与金额计算 ====================

    /**
     * 选出当前最优的可用优惠券
     * 按优惠金额降序；同优惠金额取 eTime 较小的优先；eTime 相同再按 rank 优先
     */
    fun pickBestCoupon(couponOffValue: CouponOffValue, coupons: List<UserCouponBean?>?): UserCouponBean? {
        // A null list yields no coupon. Null entries inside the list are skipped below.
        if (coupons == null) return null

        var bestCoupon: UserCouponBean? = null
        // The best discount starts at zero and must be strictly beaten, so a coupon whose discount
        // is 0 or unparseable is never picked. The result is null when no coupon saves anything.
        var bestDiscount = 0.0

        for (coupon in coupons) {
            if (coupon == null || !isCouponUsable(coupon, couponOffValue)) continue

            val discountUsd = calcCouponDiscount(couponOffValue, coupon)
            val discountUsdDouble = discountUsd.toDoubleOrNull() ?: 0.0

            if (discountUsdDouble > bestDiscount) {
                bestDiscount = discountUsdDouble
                bestCoupon = coupon
                continue
            }

            // Equal discounts are settled by the earlier expiry time. For example, two coupons
            // worth 5.00 that expire at 200 and 100 end with the one expiring at 100, whatever
            // their order in the list. The zero check keeps ties at zero out.
            if (discountUsdDouble == bestDiscount && bestDiscount != 0.0) {
                if (bestCoupon == null || coupon.coupon_etime < bestCoupon.coupon_etime) {
                    bestDiscount = discountUsdDouble
                    bestCoupon = coupon
                }
                // When the coupon was just taken above, this compares it with itself and changes
                // nothing. Otherwise, on equal expiry, the higher getCouponRank wins.
                if (bestCoupon != null && coupon.coupon_etime == bestCoupon.coupon_etime) {
                    val rank = getCouponRank(coupon)
                    val bestRank = getCouponRank(bestCoupon)
                    if (rank > bestRank) {
                        bestDiscount = discountUsdDouble
                        bestCoupon = coupon
                    }
                }
            }
        }
        return bestCoupon
    }

    fun pickBestCouponForCart(
        products: List<ProductSummary>?,
        groups: List<CartGroup>?,
        coupons: List<UserCouponBean?>?
    ): UserCouponBean? {
        // Empty products or coupons, or a list that holds a single null, give no coupon without
        // building a summary.
        if (products.isNullOrEmpty()) return null
        if (coupons.isNullOrEmpty()) return null
        if (coupons.size == 1 && coupons.getOrNull(0) == null) return null

        // The cart is summarised at rate 1.0 with the ceil flag on, the same arguments
        // applyCouponsToWrappers uses, so picking and list display see the same total.
        val summary = CartSummaryCalculator.buildSaleSummary(
            products,
            groups,
            1.0,
            true
        )

        val priceForCoupon = summary.totalUsd ?: "0"
        // A total at or below 0.02 USD is treated as nothing to discount.
        if (ArithUtil.compare(priceForCoupon, "0.02") <= 0) return null
        val goodsCount = CartSummaryCalculator.countGoods(products)
        val cartValue = CouponOffValue(
            goodsSumPriceUsd = priceForCoupon,
            goodsCount = goodsCount,
            products = products
        )
        return pickBestCoupon(cartValue, coupons)
    }

    /**
     * 判断优惠券是否可用（白名单 / 时间 / 关联范围 / 最低消费）
     */
    private fun isCouponUsable(item: UserCouponBean?, cart: CouponOffValue): Boolean {
        if (item == null) return false

        // 适用类型白名单
        if ((item.coupon_config_apply_type !in applyTypes)) return false
        // 关联类型白名单
        if ((item.relation_type !in relationTypes)) return false
        // 时间有效性
        if (!item.unReceive && (item.now_time < item.coupon_stime || item.now_time > item.coupon_etime)) return false

        // Coupons that are not yet received (unReceive) skip the time window above. The amount and
        // count measured below depend on the apply and relation type. Sku coupons use the single
        // dearest matching item, with goodsNum 1. All-goods coupons use the whole cart total and
        // count. The rest total only the matching products and count list entries, not units.
        // goodsNum stays -1 when nothing matches, so any minimum count of 0 or more then fails.
        val currentGoodsList = filterProductsByRelation(item, cart)

        var amountUsd = "0"
        var goodsNum = -1

        if (item.coupon_config_apply_type == "sku") {
            amountUsd = "0"
            if (!currentGoodsList.isNullOrEmpty()) {
                // Missing shipping counts as 0. Example: matching items at 10 + 2 and 8 + 5 give
                // 13.0.
                amountUsd = currentGoodsList.maxOf { cur ->
                    val curAmt =
                        ArithUtil.add(cur.real_shop_price.toString(), (cur.origin_shipping_fee ?: 0.0).toString())
                    curAmt.toDoubleOrNull() ?: 0.0
                }.toString()
            }
            if (!currentGoodsList.isNullOrEmpty()) {
                goodsNum = 1
            }
        } else if (item.relation_type == "all") {
            amountUsd = cart.goodsSumPriceUsd
            goodsNum = cart.goodsCount
        } else {
            amountUsd = CartSummaryCalculator.calcOrderTotal(currentGoodsList)
            if (!currentGoodsList.isNullOrEmpty()) {
                goodsNum = currentGoodsList.size
            }
        }

        // A zero or unparseable amount rejects the coupon even when the coupon has no minimum.
        if ((amountUsd.toDoubleOrNull() ?: 0.0) == 0.0) return false
        // 最低消费门槛
        val thresholdUsd = item.coupon_config_minimum_amount_usd?.toDouble() ?: 0.0
        if (thresholdUsd > (amountUsd.toDoubleOrNull() ?: 0.0)) return false
        // 最低件数门槛
        if (item.coupon_config_minimum_goods_number.toInt() > goodsNum) return false
        return true
    }

    /**
     * 计算优惠券抵扣金额（USD）
     */
    private fun calcCouponDiscount(cart: CouponOffValue, item: UserCouponBean?): String {
        if (item == null) return "0"
        // 原价
        var originalPriceUsd = cart.goodsSumPriceUsd
        if (item.coupon_config_apply_type == "sku") {
            originalPriceUsd = "0"
            filterProductsByRelation(item, cart)?.let {
                if (it.isNotEmpty()) {
                    // The sku base is the highest per-unit net price among the matching goods:
                    // price + shipping − sale_disount_fee / goods_number. For example, 10 +
                    // 2 − 3/3 = 11. The usability check for the same coupon does not subtract the
                    // discount.
                    originalPriceUsd = it.maxOf { cur ->
                        val curReduceFee = cur.sale_disount_fee ?: "0"
                        cur.real_shop_price + (cur.origin_shipping_fee ?: 0.0) -
                                (ArithUtil.div(curReduceFee, cur.goods_number ?: "1")?.toDoubleOrNull() ?: 0.0)
                    }.toString()
                }
            }
        }

        // 原始抵扣金额
        var couponDiscount = if (item.coupon_config_coupon_type == "percent") {
            // Percent values are fractions: a value of 0.2 on a base of 50 gives 10.
            ArithUtil.mul(originalPriceUsd, (item.coupon_config_value ?: "0"))
        } else {
            item.coupon_config_value_USD ?: "0"
        }

        // 上限抵扣限制
        if (item.coupon_config_coupon_type == "percent") {
            item.coupon_config_max_discount_val_usd?.let {
                // A cap that parses to the integer 0 means no cap. Example: 10 with a cap of 8
                // becomes 8, and with a cap of 0 it stays 10.
                val capAsInt = it.toIntOrNull()
                if ((capAsInt == null || capAsInt != 0) && ArithUtil.compare(
                        couponDiscount,
                        it
                    ) == 1
                ) {
                    couponDiscount = it
                }
            }
        }

        // 优惠金额不能超过适用商品金额
        if (ArithUtil.compare(couponDiscount, originalPriceUsd) == 1) {
            couponDiscount = originalPriceUsd
        }

        // The final figure goes through PayAmountUtils.roundTo with 2.0 and comes back as a
        // string. An unparseable discount becomes 0.
        return PayAmountUtils.roundTo(couponDiscount.toDoubleOrNull() ?: 0.0, 2.0).toString()
    }

    fun calcDiscountForGoods(
        goodsSumPriceUsd: String,
        selectGoodsList: List<ProductSummary>?,
        currCoupon: UserCouponBean?
    ): String {
        // goodsCount is set to 1 because calcCouponDiscount reads only the total and the product
        // list. The coupon is not checked for usability here.
        val cart = CouponOffValue(
            goodsSumPriceUsd = goodsSumPriceUsd,
            goodsCount = 1,
            products = selectGoodsList
        )
        return calcCouponDiscount(cart, currCoupon)
    }

    fun calcPriceAfterCoupon(
        products: List<ProductSummary>?,
        coupon: UserCouponBean,
        rate: Double,
        isPriceCeil: Boolean
    ): String {
        val summary = CartSummaryCalculator.buildSaleSummary(
            products,
            null,
            rate,
            isPriceCeil
        )
        val totalUsd = summary.totalUsd
        val discountUsd = calcDiscountForGoods(
            totalUsd ?: "0",
            products,
            coupon
        )
        val goodsCount = CartSummaryCalculator.countGoods(products)
        val summaryTotalUsd = summary.totalUsd
        // Works out a per-item price after the coupon: the total minus the discount and the
        // special shipping, divided by the goods count, then converted with rate. Example: a total
        // of 30, a discount of 6, special shipping of 4 and 2 goods give 10 USD each, which is 70
        // at rate 7.
        val originUsd = ArithUtil.sub(summaryTotalUsd ?: "0", discountUsd)
        val specialShippingUsd = summary.specialShippingUsd
        val originUsdPerGoods = ArithUtil.div(originUsd.let { ArithUtil.sub(it, specialShippingUsd ?: "0") }, goodsCount.toString())
        // In ceil mode the local value is rounded to the nearest whole number with roundToInt.
        // Otherwise it goes through roundTo with 2.0.
        val discountLocal =
            if (isPriceCeil) ArithUtil.mul(originUsdPerGoods, rate.toString()).toDouble().roundToInt().toString()
            else PayAmountUtils.roundTo(ArithUtil.mul(originUsdPerGoods, rate.toString()).toDouble(), 2.0).toString()
        val minAmount = PayAmountUtils.formatMinAmount(rate, isPriceCeil)
        // A result below PayAmountUtils.formatMinAmount is raised to that minimum.
        return if (ArithUtil.compare(discountLocal, minAmount) == -1) minAmount else discountLocal
    }

    /**
     * 同优惠金额时的等级判定（用于优惠券选择排序）
     */
    private fun getCouponRank(coupon: UserCouponBean): Int {
        return 0
    }

    // ==================== 2. 选优器 ====================

    /**
     * 遍历全部优惠券，刷新每张券的可用状态与展示文案
     */
    fun applyCouponsToWrappers(
        products: List<ProductSummary>?,
        groups: List<CartGroup>?,
        wrappers: List<UserCouponWrapper>?
    ) {
        // Nothing is done when there are no wrappers, or when there is a single wrapper with no
        // coupon bean.
        if (wrappers.isNullOrEmpty() || wrappers.size == 1 && wrappers.getOrNull(0)?.mUserCouponbean == null) return
        // With no products, or with a total of 0.02 USD or less further down, each coupon is
        // marked disabled and only its display text is rebuilt. Passing a null cart skips the
        // usability and flag steps.
        if (products.isNullOrEmpty()) {
            wrappers.forEach {
                if (it.mUserCouponbean == null) return@forEach
                it.reset()
                it.isEnable = false
                applyCouponToWrapper(it, null)
            }
            return
        }
        // 计算最新总金额与商品数
        val summary = CartSummaryCalculator.buildSaleSummary(
            products,
            groups,

            1.0,
            true
        )
        val priceForCoupon = summary.totalUsd ?: "0"
        if (ArithUtil.compare(priceForCoupon, "0.02") <= 0) {
            wrappers.forEach {
                if (it.mUserCouponbean == null) return@forEach
                it.reset()
                it.isEnable = false
                applyCouponToWrapper(it, null)
            }
            return
        }
        val goodsCount = CartSummaryCalculator.countGoods(products)
        val cartValue = CouponOffValue(
            goodsSumPriceUsd = priceForCoupon,
            goodsCount = goodsCount,
            products = products
        )
        // Wrappers without a bean are passed as well, and applyCouponToWrapper returns early for
        // them.
        wrappers.forEach {
            applyCouponToWrapper(it, cartValue)
        }
    }

    // ==================== 3. 执行器 ====================

    fun applyCouponToWrapper(currCoupon: UserCouponWrapper?, cart: CouponOffValue?) {
        if (currCoupon == null || currCoupon.mUserCouponbean == null) return
        // reset runs first so that flags from an earlier cart don't carry over. Failure flags are
        // filled in only for coupons that are not usable.
        currCoupon.reset()
        // 可用性判断
        if (cart != null) {
            val usable = isCouponUsable(currCoupon.mUserCouponbean, cart)
            currCoupon.isEnable = usable
            // 失败原因标记
            if (!usable) {
                updateWrapperFlags(currCoupon, cart)
            }
        }

        val couponValue: String
        if (currCoupon.mUserCouponbean?.coupon_config_coupon_type != "percent") {
            // Fixed coupons show config_value, which convertCouponCurrency sets to the local
            // amount. Ceil currencies round up to a whole number, and others round to two
            // decimals, half up. Example: 12.345 shows as 12.35, or as 13 for a ceil currency.
            var couponValueUse = BigDecimal(currCoupon.mUserCouponbean?.coupon_config_value)
            couponValue = CurrencyUtil.getCurrencyValue(
                if (CurrencyUtil.isCeilCurrency()) ceil(couponValueUse.toDouble()).toFloat() else couponValueUse.setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toFloat()
            )
        } else {
            // Percent fractions are scaled by 100 and truncated, so 0.15 shows as 15%.
            val value = currCoupon.mUserCouponbean?.coupon_config_value.toFloat() * 100
            couponValue = String.format(Locale.US, "%d%%", value.toInt())
        }

        // The short text uses the minimum goods count when it is over 1. Otherwise it shows a
        // nonzero local minimum amount. A coupon with neither gets mNoThresholdFlag instead.
        // mOffValue adds the localized discount word only after percent values.
        val goodCount = currCoupon.mUserCouponbean?.coupon_config_minimum_goods_number.toInt()
        val minValue = currCoupon.mUserCouponbean?.coupon_config_minimum_amount?.toFloatOrNull() ?: 0f

        // mCouponValue: 优惠券文案简写
        if (goodCount > 1) {
            currCoupon.mCouponValue = String.format(getMinAmountFormat(), goodCount, couponValue)
        } else if (minValue != 0f) {
            val textValue = CurrencyUtil.getCurrencyValue(BigDecimal(minValue.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat())
            currCoupon.mCouponValue = String.format(getPercentOffFormat(), textValue)
        }

        if (goodCount <= 1 && minValue == 0f) {
            currCoupon.mNoThresholdFlag = true
        }

        // mOffValue: 优惠券面值
        currCoupon.mOffValue = if (currCoupon.mUserCouponbean!!.coupon_config_coupon_type == "percent") {
            "$couponValue ${ResourceUtils.getString2(R.string.app_discount)}"
        } else couponValue
    }

    fun convertCouponCurrency(
        goods: List<CheckoutGoodsInfoV2>?,
        wrappers: ArrayList<UserCouponWrapper>?,
        groups: List<CartGroup>?,
        rate: Double?,
        currencyName: String?
    ) {
        // Nothing happens without wrappers or a rate.
        if (wrappers.isNullOrEmpty() || rate == null) return
        val doubleRate = rate
        // 1. 逐券换算 USD -> 本地币种，并记录汇率与币种
        wrappers.forEach { wrapper ->
            val currency = wrapper.mUserCouponbean ?: return@forEach
            // Each bean is changed in place. The rate and currency name are recorded, and the
            // local minimum is set to the USD minimum times the rate. For value coupons the local
            // face value is set the same way. Example: a 20 USD minimum at rate 6.5 becomes 130.
            // Percent coupons keep their fraction.
            currency.exchange_rate = doubleRate
            currency.currency_name = currencyName
            currency.coupon_config_minimum_amount =
                PayAmountUtils.roundTo(ArithUtil.mul(currency.coupon_config_minimum_amount_usd, doubleRate.toString()).toDoubleOrNull() ?: 0.0, 2.0).toString()
            if (currency.coupon_config_coupon_type == "value") {
                currency.coupon_config_value =
                    PayAmountUtils.roundTo(ArithUtil.mul(currency.coupon_config_value_USD, doubleRate.toString()).toDoubleOrNull() ?: 0.0, 2.0).toString()
            }
        }

        // 2. 根据商品列表构造 ProductSummary 列表（用于参与计算）
        if (goods.isNullOrEmpty()) return
        // Coupons are converted even when goods are empty, but the usability pass below runs only
        // when there are goods. Each checkout item becomes a ProductSummary. Its special shipping
        // fee comes from the shipping method whose id matches the item's chosen method, or is null
        // when none matches.
        val cartListBeans = goods.map {
            ProductSummary(
                sku_id = it.sku_id,
                goods_number = it.goods_number,
                real_shop_price = it.real_shop_price,
                origin_shipping_fee = it.unit_origin_shipping_fee,
                special_shipping_fee = it.virtual_shipping_method_list?.firstOrNull { m -> m.virtual_shipping_method_id == it.virtual_shipping_method_id }?.special_shipping_fee,
                cart_group_id = it.cart_group_id,
                virtual_shipping_method_id = it.virtual_shipping_method_id,
                goods_id = it.goods_id?.toString()
            )
        }

        // 3. 重新触发优惠券计算与标记
        applyCouponsToWrappers(cartListBeans, groups, wrappers)
    }

    // ==================== 4. 辅助方法 ====================

    /**
     * 将优惠券不可用原因展开到 wrapper 上（类型、时间、商品支持、金额、件数标记）
     */
    private fun updateWrapperFlags(currentCoupon: UserCouponWrapper?, cart: CouponOffValue) {
        if (currentCoupon == null) return
        val item = currentCoupon.mUserCouponbean ?: return

        // 是否限定商品（按适用与关联类型）
        currentCoupon.mTypeValidFlag =
            ((item.coupon_config_apply_type in applyTypes) && relationTypes.contains(item.relation_type))
        // 是否过期
        currentCoupon.mTimeLessFlag = (item.now_time < item.coupon_stime || item.now_time > item.coupon_etime)

        // Amount and count are measured the same way as in isCouponUsable, so the flags agree with
        // that check. The time flag above ignores unReceive, which isCouponUsable honours.
        val currentGoodsList = filterProductsByRelation(item, cart)
        var finalAmountUsd = "0"
        var finalGoodsNum = -1

        if (item.coupon_config_apply_type == "sku") {
            finalAmountUsd = "0"
            if (!currentGoodsList.isNullOrEmpty()) {
                finalAmountUsd = currentGoodsList.maxOf { cur ->
                    val curAmt =
                        ArithUtil.add(cur.real_shop_price.toString(), (cur.origin_shipping_fee ?: 0.0).toString())
                    curAmt.toDoubleOrNull() ?: 0.0
                }.toString()
            }
            if (!currentGoodsList.isNullOrEmpty()) {
                finalGoodsNum = 1
            }
        } else if (item.relation_type == "all") {
            finalAmountUsd = cart.goodsSumPriceUsd
            finalGoodsNum = cart.goodsCount
        } else {
            finalAmountUsd = CartSummaryCalculator.calcOrderTotal(currentGoodsList)
            if (!currentGoodsList.isNullOrEmpty()) {
                finalGoodsNum = currentGoodsList.size
            }
        }

        // True when finalGoodsNum was set from matching goods or from the cart count, and false
        // when nothing matched.
        currentCoupon.mGoodsSupport = finalGoodsNum >= 0
        // 是否满足金额条件
        //优惠券可能USD 为null
        if (item.coupon_config_minimum_amount_usd != null) {
            // When the USD minimum is missing or not a number, mAmountLessFlag is left as reset
            // left it.
            val minAmount = item.coupon_config_minimum_amount_usd?.toBigDecimalOrNull()?.toFloat()
            if (minAmount != null) {
                currentCoupon.mAmountLessFlag = (finalAmountUsd.toDoubleOrNull() ?: 0.0) < minAmount
            }
        }
        // 是否满足件数条件
        currentCoupon.mNumLessFlag = finalGoodsNum < item.coupon_config_minimum_goods_number.toInt()
    }

    /**
     * 为 sku 类券选出价格最高的商品 SKU，写入 biz_type_value（biz_type 关联时仅在 biz_type_values 内选）
     */
    fun selectBestSkuForBizType(item: UserCouponBean?, products: List<ProductSummary>?) {
        // Only sku coupons get a chosen SKU.
        if (item == null || item.coupon_config_apply_type != "sku") {
            return
        }

        // biz_type coupons consider only goods listed in biz_type_values. Other relation types
        // consider all the given products.
        val filteredProducts = products?.filter {
            if (item.relation_type == "biz_type") {
                item.biz_type_values?.contains(it.goods_id) == true
            } else true
        }

        val skuPos = filteredProducts?.let {
            // The net price per unit is price plus shipping, minus sale_disount_fee divided by
            // goods_number, as in calcCouponDiscount. maxByOrNull keeps the first of equal prices.
            val index = it.withIndex().maxByOrNull { cur ->
                val curReduce =
                    ArithUtil.div(cur.value.sale_disount_fee ?: "0", cur.value.goods_number ?: "1")
                cur.value.real_shop_price + (cur.value.origin_shipping_fee ?: 0.0) - (curReduce.toDoubleOrNull() ?: 0.0)
            }
            index?.index ?: -1
        }

        // An empty filtered list gives index -1 and a null sku. Null products also give null.
        item.biz_type_value = filteredProducts?.getOrNull(skuPos ?: 0)?.sku_id
    }

    /**
     * 按券的关联类型过滤商品列表（goods/category/activity/biz_type）
     */
    private fun filterProductsByRelation(item: UserCouponBean?, cart: CouponOffValue): List<ProductSummary>? {
        // A missing product list gives null, which the sku paths treat as no matching goods.
        val products = cart.products ?: return null
        val relationType = item?.relation_type
        if (item == null || relationType == null) {
            // 未指定优惠券或关联类型，默认全部商品
            return products
        }
        // Activity ids are turned into strings before they are looked up in relation_list.
        // Category and goods ids are looked up directly. A missing relation_list or
        // biz_type_values matches nothing, and all or any unknown type keeps every product.
        return when (relationType) {
            "activity" -> {
                products.filter { item.relation_list?.contains(it.activity_id?.toString()) == true }
            }

            "category" -> {
                products.filter { item.relation_list?.contains(it.cat_id) == true }
            }

            "goods" -> {
                products.filter { item.relation_list?.contains(it.goods_id) == true }
            }

            "biz_type" -> {
                products.filter { item.biz_type_values?.contains(it.goods_id) == true }
            }

            else -> products
        }
    }

    // ==================== 5. 礼品卡优惠券操作 ====================

    /**
     * 从礼品卡券中选出抵扣最大的券，返回其面值
     */
    fun calcBonusCardCouponValue(voucherCard: BonusCardBuyWithOrder, goodsSumPriceUsd: String, goodsCount: Int): String {
        // Coupons from preview_coupon_0 are checked before those from preview_coupon_1. A coupon
        // qualifies when the total reaches its USD minimum and the count reaches its minimum goods
        // number, with an unparseable number counting as 0.
        val couponList = mutableListOf<CouponsAndNum>()
        voucherCard.preview_coupon_0?.coupon_info_list?.let { couponList.addAll(it) }
        voucherCard.preview_coupon_1?.coupon_info_list?.let { couponList.addAll(it) }
        var maxCouponValue = "0"
        var maxCouponValue_usd = "0"
        couponList.forEach {
            val couponItem = it.coupon_config
            if (ArithUtil.compare(goodsSumPriceUsd, couponItem.coupon_config_minimum_amount_usd) >= 0 &&
                goodsCount >= (couponItem.coupon_config_minimum_goods_number?.toIntOrNull() ?: 0)
            ) {
                val currentCouponValue_usd = if (couponItem.coupon_config_coupon_type == "percent") {
                        ArithUtil.mul(goodsSumPriceUsd, couponItem.coupon_config_value ?: "0")
                    } else {
                        couponItem.coupon_config_value_USD ?: "0"
                    }
                // The strictly larger saving wins, so the first of equal savings is kept. Ranking
                // uses the USD saving, but the value returned is coupon_config_value, which is a
                // fraction for percent coupons. Example: with a 100 USD total, a 0.1 percent
                // coupon (10 USD) beats a fixed 8 USD one, and 0.1 is returned. The result is 0
                // when no coupon qualifies.
                if (ArithUtil.compare(currentCouponValue_usd, maxCouponValue_usd) == 1) {
                    maxCouponValue_usd = currentCouponValue_usd
                    maxCouponValue = couponItem.coupon_config_value ?: "0"
                }
            }
        }
        return maxCouponValue
    }

    /**
     * 将礼品卡优惠券合并到（或从）优惠券 wrapper 列表中
     * @param isAdd true=添加，false=移除
     */
    fun refreshBonusCardCoupons(
        wrappers: ArrayList<UserCouponWrapper>?,
        currVoucherCard: BonusCardBuyWithOrder?,
        isAdd: Boolean
    ) {
        if (wrappers == null) return
        if (isAdd) {
            val couponList = mutableListOf<CouponsAndNum>()
            currVoucherCard?.preview_coupon_1?.coupon_info_list?.let { couponList.addAll(it) }
            currVoucherCard?.preview_coupon_0?.coupon_info_list?.let { couponList.addAll(it) }

            // 列表非空时插在第一项之后
            var indexPos = 0
            // Each coupon is inserted at the same index, so the coupons end up in reverse order.
            // With [A] and coupons c1, c2, the list becomes [A, c2, c1]. The beans themselves are
            // changed: each gets a bonus_card_ code and the relation type all.
            if (wrappers.size != 0) indexPos = 1
            couponList.forEach {
                val couponBean = it.coupon_config
                couponBean.coupon_code = "bonus_card_" + couponBean.coupon_config_id
                couponBean.relation_type = "all"
                wrappers.add(indexPos, UserCouponWrapper(couponBean))
            }
        } else {
            // Matches are gathered first and then removed in one call, so the list is not changed
            // while it is being iterated. A wrapper is removed only when its source is bonus_card
            // and its code starts with bonus_card.
            val removeList = ArrayList<UserCouponWrapper>()
            // 找出所有来自礼品卡的优惠券
            wrappers.forEach {
                if (it.mUserCouponbean?.source == "bonus_card" && it.mUserCouponbean?.coupon_code?.startsWith(
                        "bonus_card"
                    ) == true
                ) {
                    removeList.add(it)
                }
            }
            wrappers.removeAll(removeList)
        }
    }

    // ==================== 6. 格式化工具 ====================

    fun getPercentOffFormat(): String {
        return ResourceUtils.getString2(R.string.shopping_cart_2_5)
    }

    fun getMinAmountFormat(): String {
        return ResourceUtils.getString2(R.string.curr_min_num_0)
    }

    fun calcCouponSaleAmount(total: String, coupon: UserCouponBean?): String {
        // Unlike calcCouponDiscount, this applies no usability check and no cap, and fixed coupons
        // use the local coupon_config_value. Example: a total of 40 with a 0.25 percent coupon
        // saves 10 and leaves 30. A null coupon leaves the total unchanged.
        var discountValue =
            if (coupon != null && coupon.coupon_config_coupon_type == "percent") {
                ArithUtil.mul(total, coupon.coupon_config_value ?: "0")
            } else {
                coupon?.coupon_config_value ?: "0"
            }
        // A discount above the total is cut to the total, so the result does not go below zero.
        if (ArithUtil.compare(discountValue, total) == 1) {
            discountValue = total
        }
        val result = ArithUtil.sub(total, discountValue)
        return PayAmountUtils.roundTo(result.toDoubleOrNull() ?: 0.0, 2.0).toString()
    }
}
