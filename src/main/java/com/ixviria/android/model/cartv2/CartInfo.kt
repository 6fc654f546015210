/*
 * Derives the observable display state of a cart goods entry (price texts, countdown strings,
 * stock and buy-limit labels, shipping text and sale info) from its raw server fields.
 * refreshStatus is the main pass: it sets the activity, flash-sale and price flags first and then
 * calls refreshShippingInfo and refreshGoodsSaleInfo, which read those flags. refreshGoodsSaleInfo
 * also reads kDisplayStorage, which only refreshGoodsDisplayStorage sets, so that function should
 * run first or the sold-out check uses a stale value. The buy-limit functions sum quantities
 * across selected entries in CartInfoManager's page bean that share this entry's virtual_goods_id.
 * Shipping choices are filtered by a per-user distribution_id preference.
 */
package com.ixviria.android.model.cartv2

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import com.ixviria.android.R
import com.ixviria.android.base.manager.TimerManager
import com.ixviria.android.module.main.cartv2.CartInfoManager
import com.ixviria.android.module.main.cartv2.goods.CartFullController
import com.vv.bodylib.vbody.utils.CurrencyUtil
import unnamed.ArithUtil
import unnamed.CenteredImageSpan
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.TimeUtils
import unnamed.UserSession
import unnamed.toDouble

/**
 * Flags are set before the price, timer and colour steps because those steps read kIsFlashSale,
 * kShowMarkPrice and kActivityType.
 */
fun KCartGoodsInfo.refreshStatus() {
    convertThumb()
    kMarketPrice.set(display_market_price_exchange)
    kGoodsThumb.set(convert_goods_thumb)
    kOff.set(off)
    kGoodsAmount.set(goods_number)
    activity_type?.apply {kActivityType.set(this.toInt())}
    // A missing end or now time counts as 0, so flash sale is on only while end_time is strictly
    // greater than now_time. This branch does not touch kShowMarkPrice, so it keeps its earlier
    // value.
    if(flash_store > 0 && countdown_timestamp != null) {
        kIsFlashSale.set(countdown_timestamp?.end_time?: 0L > (countdown_timestamp?.now_time?: 0L))
    }else if((kActivityType.get() == 2 || kActivityType.get() == 3)  && countdown_timestamp != null){
        // Activity types 2 and 3 always show the market price. The countdown shows only until
        // end_time passes now_time.
        kShowMarkPrice.set(true)
        kShowCountDownTimw.set(countdown_timestamp?.end_time?: 0L > (countdown_timestamp?.now_time?: 0L))
    }else{
        // Type 4 with a positive off value shows the market price. Every remaining case clears
        // both the flash-sale and market-price flags.
        if(kActivityType.get() == 4 && off.toDouble() > 0 ) {
            kShowMarkPrice.set(true)
        }else{
            kIsFlashSale.set(false)
            kShowMarkPrice.set(false)
        }
    }

    // The shop price is left alone while a new-user-coupon price is being shown.
    if (!kShopPriceWithNewUserCoupon) {
        kShopPrice.set(display_shop_price_exchange.toString())
    }

    // A zero old price means no earlier price is known. The drop amount is the difference divided
    // by the page exchange_rate to 2 decimals, for example old 12.5, real 10.5, rate 0.5 gives
    // 4.00. The tip text is set even when the price rose; only kPriceDown reflects the direction.
    if (old_real_shop_price != 0.0) {
        kPriceDown.set(old_real_shop_price > real_shop_price)
        val priceDiff =
            ArithUtil.subtract(old_real_shop_price.toString(), real_shop_price.toString())

        val discount = ArithUtil.divide(priceDiff,CartInfoManager.instance.getCartPageBean()?.exchange_rate?.toString(),2)
        priceDownTipText.set(
            String.format(
                unnamed.ResourceUtils.getString2(R.string.cart_price_decrease_evoke_tip),
                CurrencyUtil.getCurrencyValue(discount)
            )
        )
    } else {
        kPriceDown.set(false)
    }

    // Branches on the raw activity_type, not kActivityType. Types above 3 leave kTimeModuleStr
    // unchanged.
    when(activity_type ?: 0){
        0 -> {
            // If the global timer module or its timeStr is null, kTimeModuleStr keeps its previous
            // value rather than being cleared.
            if(kIsFlashSale.get()){
                TimerManager.instance.getTimerModule()?.apply {
                    timeStr?.apply {
                        kTimeModuleStr = this
                    }
                }
            }else{
                kTimeModuleStr = null
            }
        }
        1,2,3 -> {
            val endTime = countdown_timestamp?.end_time ?: 0L
            val nowTime = countdown_timestamp?.now_time ?: 0L
            val timerManager = CartInfoManager.instance.getTimerManager()
            val timeModules = timerManager?.getTimerModules()
            // Countdown strings for activity types 1 to 3 come from per-entry timer modules keyed
            // by rec_id. The string is used only while the countdown is unexpired.
            val timeModule = timeModules?.get(rec_id)
            kTimeModuleStr =
                if(endTime > nowTime && timerManager != null && timeModules != null && timeModule != null){
                    timeModule.timeStr
                }else{
                    null
                }
        }
        else -> {}
    }
    val colorRes = when(kActivityType.get()){
        1 -> R.color.c_FFFF5320
        3 -> R.color.c_973BF8
        else -> R.color.cart_info_color
    }
    val corners = ScreenUtils.dpToPxInt(4f).toFloat()
    timeBackground.set(GradientDrawable().also {
        // The eight values are radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the bottom corners are rounded by 4dp.
        it.cornerRadii = floatArrayOf(0f,0f,0f,0f,corners,corners,corners,corners)
        it.setColor(unnamed.ResourceUtils.instance.getColor(colorRes))
    })

    val amount = goods_number?.toIntOrNull() ?: 0
    // The tip appears only for activity type 4 with a positive activity_storage that the cart
    // quantity exceeds. For example, quantity 5 with storage 3 shows the tip with 3. An unparsable
    // quantity counts as 0.
    if(activity_type != null && activity_type == 4 && activity_storage > 0 && amount > activity_storage){
        showActivityStorageTip.set(true)
        activityStorageTipText.set(
            String.format(
                unnamed.ResourceUtils.getString2(R.string.cart_item_listing_tip),
                activity_storage
            )
        )
    } else {
        showActivityStorageTip.set(false)
    }

    // Inside the inner apply, display_storage is the selected shipping method's stock, which
    // overrides the item-level stock when it is non-null.
    var storage = display_storage
    virtual_shipping_method_list?.apply {
        find {
            it.virtual_shipping_method_id == virtual_shipping_method_id
        }?.apply {
            storage = display_storage ?: storage
        }
    }
    val displayStorage = storage ?: 0
    //<=10显示具体剩余数量
    //<=50 Low in stock
    //<=100 hot
    if(displayStorage > 0  && activity_type != 1 && activity_type != 3){
        // Skipped entirely for activity types 1 and 3. For example, 7 shows the count, 30 shows
        // low in stock, 80 shows hot, and 150 hides the label.
        if(displayStorage <= 10){
            kShowDisplayStorage.set(true)
            kDisplayStorageText.set(String.format(unnamed.ResourceUtils.getString2(R.string.cart_item_sku_storage),displayStorage))
        }else if(displayStorage <= 50){
            kShowDisplayStorage.set(true)
            kDisplayStorageText.set(unnamed.ResourceUtils.getString2(R.string.cart_item_lowinstock))
        }else if(displayStorage <= 100){
            kShowDisplayStorage.set(true)
            kDisplayStorageText.set(unnamed.ResourceUtils.getString2(R.string.cart_item_hot))
        }else{
            kShowDisplayStorage.set(false)
        }
    }else{
        kShowDisplayStorage.set(false)
    }

    val sizeArray = activity_tag_size?.split("_")
    // activity_tag_size is expected as two parts joined by an underscore and is applied only when
    // a tag URL exists. A non-numeric part falls back to 1, so "40_x" gives width 40 and height 1.
    if(activity_tag_url.isNullOrEmpty().not() && sizeArray?.isNotEmpty() == true && sizeArray.size == 2){
        kActivityLogoWidth.set(sizeArray[0].toIntOrNull() ?: 1)
        kActivityLogoHeight.set(sizeArray[1].toIntOrNull() ?: 1)
    }

    // An on-sale item with no stock asks the user to reselect. Otherwise the show_style values are
    // joined with ", " and the trailing separator is cut, so Red and XL give "Red, XL".
    if(is_on_sale == 1 && displayStorage == 0){
        kColorSize.set(unnamed.ResourceUtils.getString2(R.string.cart_select_again))
    }else{
        var colorSize = ""
        show_style?.apply {
            forEach {
                colorSize = "$colorSize${it.value}, "
            }
            if(colorSize.endsWith(", ") && colorSize.length > 2){
                colorSize = colorSize.substring(0,colorSize.length - 2)
            }
        }
        kColorSize.set(colorSize)
    }

    // The promo switch shows only when more than one cart group is supported.
    kPromoChangeShow.set((support_cart_group_id_list?.size ?: 0) > 1)
    refreshShippingInfo()
    refreshGoodsSaleInfo()
}

fun KCartGoodsInfo.refreshShippingInfo(){
    // The preference is read per user. Under distribution id 2, at least one shipping method must
    // support method 2, or the pick-point text replaces the shipping info.
    val distributionId = PreferenceStore2.instance.getValue("distribution_id" + UserSession.userUniqueId, 0)

    val canUseStorePickInGoods = if (distributionId == 2){
        (virtual_shipping_method_list?.count {
            it.support_distribution_methods?.contains(2) == true
        } ?: 0) > 0
    }else{
        true
    } //是否展示pick up point

    if(!canUseStorePickInGoods){
        shippingInfoText.set(unnamed.ResourceUtils.getString2(R.string.btn_pick_point_text))
        return
    }

    // With no matching selected method, the function returns and leaves shippingInfoText
    // unchanged.
    val shippingMethod = virtual_shipping_method_list?.find { it.virtual_shipping_method_id == virtual_shipping_method_id } ?: return


    // The per-sku shipping discount comes from the cart summary and defaults to "0" when absent.
    val shippingSpecialDiscount = CartFullController.cartData?.mSummayInfo?.promotionShippingDiscountMap?.get(sku_id) ?: "0"

    // Discount formatting is used only when both the fee and the discount compare greater than
    // zero.
    val hasShippingSpecialDiscountInGoods = ArithUtil.compare(shippingMethod.display_special_shipping_fee_exchange, "0") == 1 && ArithUtil.compare(shippingSpecialDiscount, "0") == 1

    val shippingOriginCost = CurrencyUtil.getCurrencyValue(shippingMethod.display_special_shipping_fee_exchange)

    var shipInfo: String? = if(hasShippingSpecialDiscountInGoods){
        // The discounted cost is clamped at zero, so fee 5 with discount 7 gives 0. The text is
        // the delivery date text, then the discounted cost, a space and the original cost.
        val shipCost = ArithUtil.subtract(shippingMethod.display_special_shipping_fee_exchange,shippingSpecialDiscount).let {shipDisount ->
            if(ArithUtil.compare(shipDisount,"0") == -1) "0" else shipDisount
        }

        "${shippingMethod.delivery_date_text}${CurrencyUtil.getCurrencyValue(shipCost)} $shippingOriginCost"
    }else{
        shippingMethod.delivery_date_list?.firstOrNull()
    }

    if(shipInfo.isNullOrEmpty()){
        shippingInfoText.set(null)
        return
    }
    // With more than one usable method, two spaces plus a four-character placeholder are appended.
    // That is the 6 characters subtracted below.
    val showArrow = (getSupportShipmentMethodList()?.size ?: 0) > 1
    val spannableInfo = shipInfo.let {
        SpannableString.valueOf(
            if(showArrow) "$it  icon" else it
        )
    }

    if(hasShippingSpecialDiscountInGoods){
        // The original cost is the last segment before any placeholder. For example, with a base
        // text of length 20 and original cost "$5.00", start is 15 and end is 20, with or without
        // the arrow.
        val start = spannableInfo.length - (if(showArrow) 6 else 0) - shippingOriginCost.length
        val end = start + shippingOriginCost.length
        spannableInfo.setSpan(
            ForegroundColorSpan(unnamed.ResourceUtils.instance.getColor(R.color.C_FF999999)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableInfo.setSpan(
            StrikethroughSpan(),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableInfo.setSpan(
            RelativeSizeSpan(0.9f),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    if(showArrow){
        // replaces the trailing "icon" placeholder with the arrow image
        val start = spannableInfo.length - 4
        val end = spannableInfo.length
        spannableInfo.setSpan(CenteredImageSpan(R.mipmap.cart_icon_right),start,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    shippingInfoText.set(spannableInfo)
}

/**
 * Caps the shown stock by the buy limit left after other selected entries of the same goods. For
 * example, limit 5 with 3 elsewhere leaves 2: quantity 1 gives 2, and quantity 4 keeps 4. A
 * missing limit_num gives -1, so the current quantity is shown.
 */
fun KCartGoodsInfo.refreshGoodsDisplayStorage(){
    var defaultStore = display_storage
    virtual_shipping_method_list?.apply {
        find {
            it.virtual_shipping_method_id == virtual_shipping_method_id
        }?.apply {
            defaultStore = display_storage ?: defaultStore
        }
    }
    var finalStore = defaultStore ?: 0
    if(buyLimit()){
        val goodsSpuId = virtual_goods_id
        val goodsSkuId = sku_id
        val cartInfo = CartInfoManager.instance.getCartPageBean()
        val selGoodsList = cartInfo?.cart_goods_list?.filter {
            // This sku is excluded so the entry's own quantity is not subtracted from its own
            // allowance. Unparsable quantities count as 1.
            it.buyLimit() && it.kIsSel.get() && it.virtual_goods_id == goodsSpuId && it.sku_id != goodsSkuId
        }

        val curGoodsAmount = selGoodsList?.sumOf {
            it.goods_number?.toIntOrNull() ?: 1
        } ?: 0

        val goodsTotalLimit = buy_limit?.limit_num ?: -1

        val canBuyStore = goodsTotalLimit - curGoodsAmount

        if(canBuyStore < finalStore){
            val curWillBuyAmount = goods_number?.toIntOrNull() ?: 1
            finalStore = if(curWillBuyAmount > canBuyStore){
                goods_number?.toIntOrNull() ?: 1
            }else{
                canBuyStore
            }
        }
    }
    kDisplayStorage.set(finalStore)
}

fun KCartGoodsInfo.getSupportShipmentMethodList(): List<ShippingMethod>? {
    // Keeps methods with positive stock. Under distribution id 2, only methods listing 2 are kept.
    // The preference is re-read for each element.
    return virtual_shipping_method_list?.filter {
        val distributionId = PreferenceStore2.instance.getValue(
                "distribution_id" + UserSession.userUniqueId,
                0
        )
        val isDeliveryMethod = if (distributionId == 2) {
            it.support_distribution_methods?.contains(distributionId) == true
        } else {
            true
        }
        (it.display_storage ?: 0) > 0 && isDeliveryMethod
    }
}

/**
 * Unlike refreshGoodsDisplayStorage, this total includes this entry when it is selected. The
 * remainder is clamped at 0, so limit 5 with 7 selected shows 0. The tip variant depends on this
 * entry's selection.
 */
fun KCartGoodsInfo.refreshGoodsBuyLimit(){
    kShowBuyLimit.set(buyLimit())
    if(buyLimit()){
        val isWholeSelect = kIsSel.get()
        val tipStr = unnamed.ResourceUtils.getString2(if(isWholeSelect) R.string.buy_limit_tip1 else R.string.buy_limit_tip2)
        val goodsSpuId = virtual_goods_id
        val cartInfo = CartInfoManager.instance.getCartPageBean()
        val curGoodsAmount = cartInfo?.cart_goods_list?.filter {
            it.buyLimit() && it.kIsSel.get() && it.virtual_goods_id == goodsSpuId
        }?.sumOf {
            it.goods_number?.toIntOrNull() ?: 1
        } ?: 0
        val goodsTotalLimit = buy_limit?.limit_num ?: -1
        val canBuyStore = (goodsTotalLimit - curGoodsAmount).let {
            if(it < 0) 0 else it
        }
        kBuyLimitText.set(String.format(tipStr,canBuyStore))
    }else{
        kBuyLimitText.set("")
    }
}

/**
 * Disabling deselects the entry, but enabling does not reselect it.
 */
fun KCartGoodsInfo.refreshGoodsEnable(){
    isEnable.set(CartInfoManager.instance.isGoodsEnable(this))
    if(isEnable.get().not()){
        kIsSel.set(false)
    }
}

/**
 * Priority order: activity type 1 end-time text, then sold out, then the new-user-coupon reward
 * for quantities above 1, then a struck-through market price, else null.
 */
fun KCartGoodsInfo.refreshGoodsSaleInfo(){
    val markPrice = display_market_price_exchange ?: ""
    // The flag is reset first so that only the coupon branch, which returns before the final set,
    // leaves it true.
    goodsSaleInfoBizType.set(false)
    val saleInfoText = if(kActivityType.get() == 1){
        val endTime = this.countdown_timestamp?.end_time ?: 0L
        val saleInfoStr = String.format(unnamed.ResourceUtils.getString2(R.string.cart_item_end_bylimit),TimeUtils.formatDateTime(endTime))
        SpannableString.valueOf(saleInfoStr).also {
            it.setSpan(ForegroundColorSpan(unnamed.ResourceUtils.instance.getColor(R.color.c_FFFF5320)),0,it.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }else if(kDisplayStorage.get() <= 0){
        SpannableString.valueOf(unnamed.ResourceUtils.getString2(R.string.cart_item_soldout)).also {
            it.setSpan(ForegroundColorSpan(unnamed.ResourceUtils.instance.getColor(R.color.cls_ADADAD)),0,it.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }else{
        val goodsAmount = goods_number?.toIntOrNull() ?: 0
        if(kShopPriceWithNewUserCoupon && goodsAmount > 1){
          goodsSaleInfoBizType.set(true)
          goodsSaleInfo.set(unnamed.ResourceUtils.getString2(R.string.cart_get_rewarded_vovacash))
          return
        }
        if(markPrice.isBlank() || (!kShowMarkPrice.get() && !kIsFlashSale.get())){
            null
        }else{
            SpannableString.valueOf(
                "${CurrencyUtil.getCurrentCurrencyValueString(markPrice)}"
            ).also {
                it.setSpan(ForegroundColorSpan(unnamed.ResourceUtils.instance.getColor(R.color.C_FF999999)),0,it.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(StrikethroughSpan(),0,it.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    goodsSaleInfo.set(saleInfoText)
}
