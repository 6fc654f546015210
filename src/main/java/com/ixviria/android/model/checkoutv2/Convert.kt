/*
 * Turns a CheckoutDetailInfo into the ordered row list for a multi-type checkout RecyclerView, and
 * keeps its CheckoutModule and summary in step with the page data. calculateSummary fills summary
 * from the view model's coupon, shipment and balance choices and runs CheckoutSummaryHelper. It
 * then calls refreshModule, which refreshes coupon and balance state, shipment labels, address
 * state and the price breakdown in that order. convert2Data reads module state that those
 * refreshes set, such as the balance flag. The per-user preference key "distribution_id" plus uid
 * is shared: convert2Data seeds or removes it, and both the goods grouping and the totals read it
 * to decide which goods count as non-offline.
 */
package com.ixviria.android.model.checkoutv2

import android.text.SpannableStringBuilder
import androidx.collection.ArraySet
import com.ixviria.android.R
import com.ixviria.android.model.cartv2.CartSummaryViewInfo
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2ViewModel
import com.ixviria.android.module.summary.CheckoutSummaryHelper
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.style.SpanUtils
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ArithUtil
import unnamed.CouponFormatter
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.toDouble
import unnamed.UserSession
import java.util.Locale

/**
 * Appends rows in a fixed order: new-user block, delivery options, address, quick card, goods,
 * out-of-stock goods, module rows, balance, duty fees and trailing rows. The first integer of each
 * MultiTypeRecyclerItemData picks the row type and the second argument is its payload.
 */
fun CheckoutDetailInfo.convert2Data(
    countryCode: String? = null,
    fromPage: String? = null
): MutableList<MultiTypeRecyclerItemData> {

    val data = mutableListOf<MultiTypeRecyclerItemData>()
    /**
     * bill_user_info
     */
    val isFirstOrder = checkoutPageDetail?.isUserBizTypeNewUser() == true
    if (isFirstOrder) {
        data.add(MultiTypeRecyclerItemData(196642, checkoutPageDetail))
    }

    /**
     * delivery options
     */
    if ((checkoutPageDetail?.cart_distribution_method_list?.size ?: 0) >= 2) {
        data.add(MultiTypeRecyclerItemData(196650, null))
        data.add(
            MultiTypeRecyclerItemData(
                196652, checkoutPageDetail?.cart_distribution_method_list
            )
        )

        var key = "distribution_id${UserSession.uid}"
        if (PreferenceStore2.getValue(key, 0) == 0) {
            PreferenceStore2.putValue(key, 2)
        }
    } else {
        PreferenceStore2.remove("distribution_id${UserSession.uid}")
    }
    data.add(MultiTypeRecyclerItemData(196650, null))

    /**
     * Shipping Address
     */

    data.add(
        MultiTypeRecyclerItemData(
            196649, checkoutPageDetail?.shipping_address
        )
    )

    //快捷信用卡
    if (checkoutPageDetail?.quickCreditCard != null) {
        data.add(MultiTypeRecyclerItemData(196650, null))
        data.add(MultiTypeRecyclerItemData(6667, checkoutPageDetail?.quickCreditCard))
    }

    data.add(MultiTypeRecyclerItemData(196650, ""))


    /**
     * orders
     */
    checkoutPageDetail?.order_info?.let {
        // For these entry pages only the first ordered goods item is shown, with -1 in place of a
        // goods count; no grouping, offline split or out-of-stock rows are built.
        if (fromPage == "detail" || fromPage == "new_user_box" || fromPage == "draw_phone") {
            data.add(MultiTypeRecyclerItemData(196651, -1))
            data.add(
                MultiTypeRecyclerItemData(
                    196658,
                    it.order_goods_list?.firstOrNull()
                )
            )
        } else {
            //缺货信息
            it.out_stock_order_goods_list = it.order_goods_list?.filter { good -> good.is_on_sale == 0 }
            val outStockSize = it.out_stock_order_goods_list?.size ?: 0

            // Sums goods_number over all goods, in stock or not; text that does not parse counts
            // as 0, so "2", "x" and "3" give 5.
            var goodsCount = 0
            it.order_goods_list?.forEach {
                val num = it.goods_number?.toIntOrNull() ?: 0
                goodsCount += num
            }

            data.add(MultiTypeRecyclerItemData(196651, goodsCount))

            val shippingMethodIds = mutableListOf<Int>()

            // Groups follow display_shipments_info_list when it has entries; otherwise they are
            // the distinct virtual_shipping_method_id values in order of first appearance, with a
            // null id treated as 0.
            if (it.display_shipments_info_list.isNullOrEmpty()) {
                it.order_goods_list?.forEach {
                    val shippingMethodId = it.virtual_shipping_method_id ?: 0
                    if (!shippingMethodIds.contains(shippingMethodId)) {
                        shippingMethodIds.add(it.virtual_shipping_method_id ?: 0)
                    }
                }
            } else
                shippingMethodIds.addAll(it.display_shipments_info_list!!)



            // Elvis binds tighter than >=, so this reads (size ?: 0) >= 2. The preference default
            // here is 0, so an absent key means not H2H.
            val forbiddenH2H = checkoutPageDetail?.cart_distribution_method_list?.size ?: 0 >= 2
            val isH2H = forbiddenH2H
                    && PreferenceStore2.getValue(
                "distribution_id${UserSession.uid}",
                0
            ) == 2


            // ArraySet drops duplicates by equals, so a goods item met again under a repeated
            // shipping id is listed only once.
            val offlineGoodsSet = ArraySet<CheckoutGoodsInfoV2>()

            shippingMethodIds.forEach { shippingId ->
                val goods = mutableListOf<CheckoutGoodsInfoV2>()

                it?.order_goods_list?.forEach {
                    val id = it.virtual_shipping_method_id ?: 0
                    // support is true only when the goods item's own selected method, found by
                    // matching virtual_shipping_method_id in its method list, contains
                    // distribution method 2; no match or a null list gives false.
                    val support = it?.virtual_shipping_method_list?.
                            filter { method -> it.virtual_shipping_method_id ==  method.virtual_shipping_method_id }?.
                            firstOrNull()?.
                            support_distribution_methods?.
                            contains(2) ?: false
                    //商品不下架显示所有商品无论是否支持线下自提
                    if (shippingId == id && it.is_on_sale == 1 && ((isH2H && support) || !isH2H)) {
                        goods.add(it)
                    } else if (shippingId == id && it.is_on_sale == 1 && isH2H && !support) {
                        offlineGoodsSet.add(it)
                    }
                }
                // Empty groups are skipped, so a shipping id whose goods are all off sale or all
                // offline adds no row.
                if (goods.isNotEmpty()) {
                    data.add(MultiTypeRecyclerItemData(196656, goods))
                }
            }

            //最后放入不支持线下自提的商品
            if (offlineGoodsSet.isNotEmpty()) {
                val offlineGoodsList = offlineGoodsSet.toList()
                data.add(MultiTypeRecyclerItemData(196657, offlineGoodsList))
            }

            // The out-of-stock row receives the whole order info, whose out_stock_order_goods_list
            // was set above.
            if (outStockSize > 0) {
                data.add(MultiTypeRecyclerItemData(196650, ""))
                data.add(MultiTypeRecyclerItemData(196653, it))
            }
        }
        Unit
    }
    /**
     * 新用户
     */
    if (isFirstOrder) {
        data.add(MultiTypeRecyclerItemData(196644, checkoutModule))
    } else {
        data.add(MultiTypeRecyclerItemData(196650, null))
        data.add(MultiTypeRecyclerItemData(196643, checkoutModule))
    }

    //balance module
    if (checkoutModule?.mShowBalanceModule?.get() == true) {
        data.add(MultiTypeRecyclerItemData(196650, ""))
        data.add(MultiTypeRecyclerItemData(6669, checkoutModule))
    }


    // duty_fee_exchange is parsed only for the check and is passed on as raw text next to
    // duty_fee_title; unparsable or zero values skip the row.
    var dutyFeeExchange = checkoutPageDetail?.order_info?.duty_fee_exchange?.toFloatOrNull() ?: 0f
    if( dutyFeeExchange > 0){
        data.add(MultiTypeRecyclerItemData(196650, ""))
        data.add(MultiTypeRecyclerItemData(196654,Pair(checkoutPageDetail?.order_info?.duty_fee_title,checkoutPageDetail?.order_info?.duty_fee_exchange)))
    }

    /**
     * order carrier
     */

    data.add(MultiTypeRecyclerItemData(196650, ""))
    data.add(MultiTypeRecyclerItemData(196648, checkoutModule))

    data.add(MultiTypeRecyclerItemData(196650, null))
    data.add(MultiTypeRecyclerItemData(6668, null))
    data.add(MultiTypeRecyclerItemData(196650, null))


    return data
}

/**
 * Creates the module on first use and clamps the displayed wallet amount to maxWalletFee, so 12.5
 * with a max of 10 becomes 10. The clamp must come first because both the balance title and the
 * summary rows read display_wallet_fee_exchange. With a null summary nothing is clamped.
 */
fun CheckoutDetailInfo.refreshModule(viewModel: CheckoutV2ViewModel) {
    if (checkoutModule == null) checkoutModule = CheckoutModule()

    if ((summary?.display_wallet_fee_exchange ?: 0f) > (summary?.maxWalletFee ?: 0f)) {
        summary?.display_wallet_fee_exchange = summary?.maxWalletFee ?: 0f
    }

    //优惠券是否显示 & 钱包是否可用
    refreshCouponsBalance()

    // Shipment labels read summary.shipping, subtotal and the free-shipping amount, which
    // calculateSummary fills before calling refreshModule.
    refreshDeliveryShipping(viewModel)

    //地址
    refreshAddressState()

    //汇总
    refreshSummaryInfo()


}

/**
 * Rebuilds summaryInfoViews from scratch on each call, so rows never pile up. It ends by
 * refreshing the back-coupon state, even when checkoutModule is null.
 */
fun CheckoutDetailInfo.refreshSummaryInfo() {
    checkoutModule?.let { module ->
        //保存shipping title
        module.shippingTitleMap.clear()
        // Maps every virtual shipping method id across all goods to its fee label; a null id maps
        // to 0, and a later goods item with the same id overwrites the label.
        checkoutPageDetail?.order_info?.order_goods_list?.forEach {
            it.virtual_shipping_method_list?.forEach {
                module.shippingTitleMap[it.virtual_shipping_method_id ?: 0] = it.shipping_fee_label ?: ""
            }
        }
        module.summaryInfoViews.clear()
        module.summaryInfoViews.add(
            CartSummaryViewInfo(
                ResourceUtils.getString(R.string.subtotal),
                CurrencyUtil.getCurrencyValue(summary?.subtotal)
            )
        )

        // extraShippingMap keys are id strings; a non-numeric key becomes 0 and takes that title,
        // or null when no goods had such a method. Values for which ArithUtil.compare against "0"
        // is not 1 show the free label.
        summary?.extraShippingMap?.forEach {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    module.shippingTitleMap[it.key.toIntOrNull() ?: 0],
                    if (ArithUtil.compare(it.value, "0") == 1) {
                        CurrencyUtil.getCurrencyValue(it.value)
                    } else {
                        ResourceUtils.getString(R.string.limit_free)
                    }
                    ,
                    ""
                )
            )
        }
        if ((summary?.codServiceFee ?: 0f) > 0f) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.cod_service_fees),
                    CurrencyUtil.getCurrencyValue(
                        summary?.codServiceFee
                    )
                )
            )
        }
        //for the order with gift card
        if (null != summary && "0" != summary?.voucherCard) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.cost_gift_card),
                    CurrencyUtil.getCurrencyValue(summary?.voucherCard ?: "0")
                )
            )

        }
        //payment 优惠
        if ((summary?.paymentDiscountFee ?: 0f) > 0f) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.payment_method_discount),
                    "- ${CurrencyUtil.getCurrencyValue(
                        summary?.paymentDiscountFee
                    )}"
                )
            )
        }
        //裂变 优惠
        if (ArithUtil.compare(summary?.promotionDiscount, "0") == 1) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.ShareGroupRedBagOpen_Share_title_xml),
                    "- ${CurrencyUtil.getCurrencyValue(summary?.promotionDiscount ?: "0")}"
                )
            )

        }

        if ((summary?.bonus ?: 0f) > 0f) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.coupons),
                    "- ${CurrencyUtil.getCurrencyValue(
                        summary?.bonus
                    )}"
                )
            )
        }

        // The row is gated on walletFeeUsd but displays display_wallet_fee_exchange, the amount
        // clamped in refreshModule.
        if ((summary?.walletFeeUsd ?: 0f) > 0f) {
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.balance),
                    "- ${CurrencyUtil.getCurrencyValue(
                        summary?.display_wallet_fee_exchange
                    )}"
                )
            )
        }

        if(checkoutPageDetail?.order_info?.duty_fee_exchange?.toFloatOrNull() ?: 0f > 0f){
            module.summaryInfoViews.add(
                CartSummaryViewInfo(
                    ResourceUtils.getString(R.string.duty_fees),
                    CurrencyUtil.getCurrencyValue(
                        checkoutPageDetail?.order_info?.duty_fee_exchange
                    )
                )
            )
        }

        // Total and subtotal are written after the rows, whichever rows appeared.
        module.mTotal.set(CurrencyUtil.getCurrencyValue(summary?.total))
        module.mSubTotal.set(CurrencyUtil.getCurrencyValue(summary?.subtotal))

    }
    refreshBackCoupon()

}

/**
 * Refresh The value of delivery shipping
 */
fun CheckoutDetailInfo.refreshDeliveryShipping(viewModel: CheckoutV2ViewModel) {
    // Only on-sale goods count; when none remain, every shipment gets an empty price and no extra
    // tip.
    val goodsSize =
        checkoutPageDetail?.order_info?.order_goods_list?.filter { it.is_on_sale == 1 }?.size
            ?: 0

    checkoutPageDetail?.let { page ->
        val shipmentSize = page.valid_shipments?.size ?: 0

        page.valid_shipments?.forEachIndexed { index, shipments ->
            when {
                goodsSize == 0 -> {
                    shipments.shipping_delivery_exchange = ""
                    shipments.shipping_extra_visible = false
                }

                // Reads (summary?.shipping ?: 0f) > 0f; a null summary or zero shipping falls
                // through to the free label.
                summary?.shipping ?: 0f > 0f -> {
                    shipments.shipping_delivery_exchange =
                        CurrencyUtil.getCurrencyValue(shipments.shipping_orig)
                    // The extra tip shows only when the free-shipping amount is positive and at
                    // least the subtotal: 50 against a subtotal of 30 shows it with 50 formatted,
                    // while 50 against 60 hides it.
                    if ((summary?.mideast_freeshipping_amount
                            ?: 0.0) > 0 && (summary?.mideast_freeshipping_amount ?: 0.0) >= (summary?.subtotal
                            ?: 0f)
                    ) {
                        shipments.shipping_extra_visible = true
                        shipments.shipping_extra_info = String.format(
                            ResourceUtils.getString(R.string.cart_mideast_first_extra_collect_tip),
                            CurrencyUtil.getCurrencyValue(summary?.mideast_freeshipping_amount)
                        )
                    } else {
                        shipments.shipping_extra_visible = false
                    }
                }
                else -> {
                    shipments.shipping_delivery_exchange =
                        ResourceUtils.getString(R.string.limit_free)
                    shipments.shipping_extra_visible = false
                }
            }
            // Only the last entry is set true here; other entries keep whatever isLastShipping
            // they already had.
            if (shipmentSize == index + 1) {
                shipments.isLastShipping = true
            }
            // Turns the two-character sequence backslash-n in the tip text into a real line break.
            shipments.payment_tip = shipments.payment_tip?.replace("\\n", "\n")
        }

        checkoutModule?.let { module ->
            module.mShippingSize.set(shipmentSize)
            // Selection follows viewModel.warehouseId; if no shipment has that sm_id, the previous
            // mShippingIdSelect stays.
            page.valid_shipments?.filter { viewModel.warehouseId == it.sm_id }?.firstOrNull()?.let {
                module.mShippingIdSelect.set(it.sm_id)
            }
        }
    }
}


/**
 * Set balance module state
 */
fun CheckoutDetailInfo.refreshCouponsBalance() {
    checkoutModule?.run {

        // couponSize picks one of three titles: with an applied bonus, the minus amount; without a
        // bonus, a count formatted into select_coupons with Locale.US; with no usable coupons, the
        // no-coupons text.
        val couponSize = CouponFormatter.countUsableCoupons(summary?.user_coupons)

        mShowCouponRightImg.set(couponSize > 0)
        mUseCoupons.set(summary?.bonus ?: 0f > 0f)
        if (couponSize > 0) {
            mCouponsTitle.set(
                when {
                    (summary?.bonus ?: 0f) > 0f -> "- ${CurrencyUtil.getCurrencyValue(summary?.bonus)}"
                    else -> String.format(
                        Locale.US,
                        ResourceUtils.getString(R.string.select_coupons),
                        couponSize
                    )
                }
            )
        } else {
            mCouponsTitle.set(ResourceUtils.getString(R.string.coupon_credit_balance_no_coupons))
        }


        // The balance row needs both a positive maximum and a positive displayed amount; the title
        // is set either way.
        mShowBalanceModule.set(
            (summary?.maxWalletFee ?: 0f) > 0f && (summary
                ?.display_wallet_fee_exchange
                ?: 0f) > 0f
        )
        mBalanceTitle.set("- ${CurrencyUtil.getCurrencyValue(summary?.display_wallet_fee_exchange)}")

    }

}

/**
 * refreshAddressState
 */
fun CheckoutDetailInfo.refreshAddressState() {
    // The module is created here too, so this can run before refreshModule; mHashAddress mirrors
    // whether shipping_address is present.
    if (checkoutModule == null) checkoutModule = CheckoutModule()
    if (checkoutPageDetail?.shipping_address == null) {
        checkoutModule?.let {
            it.mHashAddress?.set(false)
        }
    } else {
        checkoutModule?.let {
            it.mHashAddress?.set(true)
        }
    }
}



/**
 * 计算总价
 */
fun CheckoutDetailInfo.calculateSummary(viewModel: CheckoutV2ViewModel, success: () -> Unit) {
    // Nothing happens, and success is not called, when checkoutPageDetail is null.
    checkoutPageDetail?.let { page ->
        if (summary == null) {
            summary = CheckoutSummaryInfo()
        }

        // A null selection leaves the previous select_coupon in place, while user_coupons is
        // always replaced by the view model's list.
        if (viewModel.selectedCoupon != null) {
            summary?.select_coupon = viewModel.selectedCoupon
        }
        summary?.user_coupons = viewModel.couponList

        (page.valid_shipments?.filter { viewModel.warehouseId == it.sm_id })?.firstOrNull()?.let {
            summary?.select_shipment = it
            summary?.shipping_price = it.shipping_orig?.toDoubleOrNull() ?: 0.0
            summary?.shipping_price_usd = it.shipping_orig_usd?.toDoubleOrNull() ?: 0.0
            summary?.payment_fee_usd = it.payment_fee_usd
            summary?.payment_off = it.payment_off
        }
        page.user_wallet?.let {
            summary?.display_wallet_fee_exchange =
                it.display_wallet_balance_exchange?.toFloatOrNull() ?: 0f
        }
        summary?.is_mideast = page.order_info?.is_mideast == 1
        summary?.mideast_freeshipping_amount = page.mideast_freeshipping_amount
        // Mideast orders replace those shipment prices with the order's extra fee values.
        if (summary?.is_mideast == true) {
            summary?.shipping_price = page.order_info?.display_extra_fee_exchange ?: 0.0
            summary?.shipping_price_usd = page.order_info?.extra_fee ?: 0.0
        }
        // Balance enters the calculation only when mUseBalance is on, and maxBalance is read
        // before reset() runs.
        var maxBalance = 0.0
        if (checkoutModule?.mUseBalance?.get() == true) {
            maxBalance = summary?.display_wallet_fee_exchange?.toDouble() ?: 0.0
        }
        summary?.reset()
        // Same H2H test as in convert2Data, but here the preference default is 2, so an absent key
        // counts as H2H.
        val shouldUseH2HShipping =
            (page.cart_distribution_method_list?.size
                ?: 0) >= 2 && PreferenceStore2.getValue(
                "distribution_id${UserSession.uid}",
                2
            ) == 2
        // Keeps the goods that convert2Data puts in shipping groups: on-sale items and, under H2H,
        // only those whose method supports 2. Offline and out-of-stock goods are left out of the
        // totals.
        var totalOfNonOffline = this.checkoutPageDetail?.order_info?.order_goods_list?.filter {
            val support = it.virtual_shipping_method_list?.
                    filter { method -> it.virtual_shipping_method_id ==  method.virtual_shipping_method_id }?.
                    firstOrNull()?.
                    support_distribution_methods?.
                    contains(2) ?: false
            it.is_on_sale == 1 && ((shouldUseH2HShipping && support) || !shouldUseH2HShipping)
        }
        summary?.dutyFee =
            checkoutPageDetail?.order_info?.duty_fee_exchange?.toFloatOrNull() ?: 0f
        summary?.dutyFeeUsd = checkoutPageDetail?.order_info?.duty_fee?.toFloatOrNull() ?: 0f
        // summary!! holds because summary was created above when null; the helper receives that
        // same object, which refreshModule reads right after.
        CheckoutSummaryHelper.calculateCheckoutSummary(
            totalOfNonOffline,
            page.cart_group_list,
            summary?.select_coupon?.mUserCouponbean,
            page.bonusCardBuyWithOrder,
            viewModel.voucherCardModule.isSelect.get(),
            maxBalance,
            page.exchange_rate ?: 0.0,
            CurrencyUtil.isCeilCurrency(),
            summary!!
        )

        // Refreshing only after the calculation keeps module titles and summary rows in line with
        // the new totals; success runs last.
        refreshModule(viewModel)

        success.invoke()
    }
}


/**
 * The Refresh for CHECKOUTV2_BACK_COUPON
 */
private fun CheckoutDetailInfo.refreshBackCoupon() {
    // The banner is set visible for first_order_coupons, or for new_user_7day when the selected
    // coupon comes from new_user_7day and applies per sku. Either branch below hides it again when
    // its amount is not positive. Any other activity hides it and leaves the text unchanged.
    val activity = this.checkoutPageDetail?.activity
    val coupon = summary?.select_coupon?.mUserCouponbean
    val newUser7DayProduct =coupon?.source == "new_user_7day"&&coupon?.coupon_config_apply_type == "sku"
    val showBackCoupon = ( activity== "new_user_7day" && newUser7DayProduct) || (activity == "first_order_coupons")
    checkoutModule?.mShowBackCoupon?.set(showBackCoupon)

    when (activity) {
        "new_user_7day" -> {
            // fee is bonus plus promotionDiscount, added as strings by ArithUtil, and it fills the
            // {save_mony} placeholder.
            val fee = ArithUtil.add("${summary?.bonus ?: "0"}", summary?.promotionDiscount)
            val amount = ResourceUtils.getString(R.string.new_user_café_info).replace(
                "{save_mony}",
                CurrencyUtil.getCurrencyValue(fee),
                false
            )
            checkoutModule?.mBackCouponText?.set(SpannableStringBuilder(amount))
            if (fee.toDouble() <= 0) {
                checkoutModule?.mShowBackCoupon?.set(false)
            }
        }
        "first_order_coupons" -> {
            //优惠券
            var activitySum =
                ArithUtil.divide(summary?.total?.toString(), checkoutPageDetail?.exchange_rate?.toString())
            activitySum = activitySum?.toFloatOrNull()?.toInt()?.toString() ?: "0"
            activitySum =
                ArithUtil.multiply(activitySum, checkoutPageDetail?.exchange_rate?.toString())
            val activityAmount = CurrencyUtil.getCurrencyValue(activitySum)
            checkoutModule?.mBackCouponText?.set(
                SpanUtils.fromStringRes(
                    R.string.first_buy_offer,
                    activityAmount,
                    null,
                    ResourceUtils.getColor(R.color.checkout_text_red)
                )
            )
            if (activitySum.toDouble() <= 0) {
                checkoutModule?.mShowBackCoupon?.set(false)
            }
        }
    }
}
