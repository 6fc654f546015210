/*
 * Extension functions on GoodsDetailV5VideoDecorator fill the goods detail price area from the
 * page info, the selected sku and the selected shipping method, writing the results into
 * detailModule fields that the price bindings read. decoratorPriceNormal is the entry point: it
 * runs bindPriceData once, binds the module and product, then configures the view according to
 * which price layout binding it received. It then registers observers so that later sku,
 * shipping-method or quantity changes re-run bindPriceData or bindCouponPrice. bindPriceData also
 * keeps the shared promoTags LiveData in step with the storage label, clearing it through
 * removeStorageTips, and ends by recomputing the after-coupon price.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoods7dayDetailCountdownBBinding
import com.ixviria.android.databinding.ItemGoods7dayDetailCountdownV2Binding
import com.ixviria.android.databinding.ItemGoodsDetailPriceNormalV5Binding
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyle3Binding
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyleOnSaleV6Binding
import com.ixviria.android.databinding.ItemGoodsFlashSaleStyleUpcomingBinding
import com.ixviria.android.databinding.ItemGoodsPriceMarkdownBinding
import com.ixviria.android.model.businessobj.GoodsPromoTag
import com.ixviria.android.model.businessobj.Sku
import com.ixviria.android.model.cartv2.ProductSummary
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.module.goods.detail.GoodsDetailDataRepository
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.AbTestManager
import unnamed.CountLabelFormatter
import unnamed.CouponCalculator
import unnamed.GlideApp
import unnamed.GlideRequest
import unnamed.GlideRequests
import unnamed.ResourceUtils
import unnamed.ScreenUtils
import unnamed.UrlUtils
import unnamed.StringUtils
import com.bumptech.glide.RequestBuilder
import unnamed.toDouble

// region GoodsDetailV5VideoDecorator - 商品价格装饰扩展

/** 绑定价格 */
internal fun GoodsDetailV5VideoDecorator.bindPriceData() {
    // Local helper, so every price path writes the shop price through the same field.
    fun bindPrice(price: String?) { detailModule.mShopPrice.set(price) }

    val pageInfo = fragment.pageInfo
    val product = pageInfo?.product
    val defaultSku = styleViewModel.selectedSku.value

    // Without a selected sku, shop, market and range prices come from the product; if the product
    // is also null, no price field is written, but storage tips are still cleared.
    if (defaultSku == null) {
        // 未选中 sku 时使用商品本身的价格
        if (product != null) {
            bindPrice(product.shop_price_exchange)
            detailModule.mMarketPrice.set(product.market_price_exchange)
            detailModule.mShopPriceRange.set(product.getShopPriceRange())
        }
        removeStorageTips()
    } else {
        styleViewModel.selectedSku.value?.let {
            bindPrice(it.shop_price_exchange)
            detailModule.mMarketPrice.set(it.market_price_exchange)
            // With a sku chosen, the range field gets the single sku price rather than a range.
            detailModule.mShopPriceRange.set(it.shop_price_exchange)
            // Storage comes from the sku's virtual shipment whose method id equals the selected
            // shipping method; with no match, or no shipments list, it falls back to 0.
            val selectedStorage: Int = styleViewModel.selectedSku.value!!.support_virtual_shipments?.firstOrNull { storage ->
                storage.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get()

            }?.display_storage ?: 0
            val label = CountLabelFormatter.getCountLabel(selectedStorage)
            detailModule.mDisplayStorage.set(label)
            // A blank label clears the storage tag text; otherwise the existing storage tag gets
            // the label and the list is posted back so observers of promoTags redraw.
            if (label.isNullOrBlank()) {
                removeStorageTips()
            } else {
                // When promoTags holds no value, a new empty list is posted, so no storage tag is
                // added.
                val tagsList = styleViewModel.promoTags.value ?: ArrayList<GoodsPromoTag>()
                tagsList.find { it.code == GoodsPromoTag.storageTag.code }?.setStorageTagData(label)
                (styleViewModel.promoTags as MutableLiveData).value = tagsList
            }
        }
    }

    // Strikethrough market price is shown only when discount > 0, market > 0 and market >= shop;
    // e.g. off 50, market 20, shop 10 shows it, while market 8 with shop 10 hides it.
    val goodsMarket = product?.market_price_exchange.toDouble()
    val goodsOff = product?.off.toDouble()
    detailModule.isShowGoodsMarketPrice.set(goodsOff > 0
        && goodsMarket > 0
        && goodsMarket >= product?.shop_price_exchange.toDouble())

    // Runs after the sku and shipping fields are settled, because the coupon price reads the same
    // selected sku and shipping method.
    bindCouponPrice()

}

/**
 * Binds one price layout: prices first, then per-binding setup chosen by the binding's concrete
 * type, then observers for later changes. A binding of any other type gets only the prices and the
 * module and product variables.
 */
internal fun GoodsDetailV5VideoDecorator.decoratorPriceNormal(
    priceBinding: ViewDataBinding,
    product: Goods?
) {
    bindPriceData()
    // 绑定 module 与商品
    priceBinding.setVariable(114, detailModule)
    priceBinding.setVariable(78, product)
    val goodsDetailPageInfo = fragment.pageInfo
    if (priceBinding is ItemGoodsDetailPriceNormalV5Binding) {
        // Shipping text switches colour only when the product supports container transport and its
        // discount rules contain 13.
        if (goodsDetailPageInfo?.product?.is_support_container_transportation == 1
            && goodsDetailPageInfo.product?.shipping_fee_discount_rules?.contains(13) == true) {
            priceBinding.shippingText.setTextColor(ResourceUtils.getColor(R.color.shipping_text_color_2))
        }
        priceBinding.clickListener = this.clickListener3
    } else if (priceBinding is ItemGoodsFlashSaleStyleOnSaleV6Binding) {
        goodsDetailPageInfo?.product?.flash_sale?.let {
            // Spike type always shows sold out with a full bar, whatever the progress value.
            if (GoodsDetailDataRepository.getCurGoodsType(goodsDetailPageInfo) == GoodsType.FLASH_SALE_SPIKE){
                detailModule.mProgress.set("")
                detailModule.saleNum.set(ResourceUtils.getString2(R.string.app_flashsale_soldout))
                priceBinding.soldProgress.progress = 100
            }else {
                val progress = it.progress ?: 0f
                // progress is a fraction; toInt() == 1 holds for 1.0 up to below 2.0, so 1.2 also
                // shows sold out.
                if (progress.toInt() == 1) {
                    detailModule.mProgress.set("")
                    detailModule.saleNum.set(ResourceUtils.getString2(R.string.app_flashsale_soldout))
                } else {
                    // E.g. progress 0.37 shows "37%" and a bar of 37.
                    detailModule.mProgress.set("${(progress * 100).toInt()}%")
                    detailModule.saleNum.set("${it.sales_volume} ${ResourceUtils.getString2(R.string.sold)}")
                }
                // The cap keeps the bar at 100 when progress exceeds 1, e.g. 1.2 gives 120, bound
                // as 100.
                priceBinding.soldProgress.progress = (progress * 100).toInt().coerceAtMost(100)
            }
        }
        priceBinding.timerLayout.setTimerModule(lifecycleTimeManager.timer)
    } else if (priceBinding is ItemGoodsFlashSaleStyleUpcomingBinding) {
        // remind_number is interpolated as is, so a missing value prints as null before the
        // following text.
        detailModule.remindNumber.set("${goodsDetailPageInfo?.product?.flash_sale?.remind_number} ${ResourceUtils.getString2(R.string.app_flashsale_following)}")
        // 时间背景按 RTL 方向决定是否镜像
        val bg = ResourceUtils.getDrawable(R.drawable.goods_price_bg)
        // Auto-mirroring follows the current layout direction, so the same drawable flips in RTL.
        DrawableCompat.setAutoMirrored(bg, ScreenUtils.isRtl())
        ViewCompat.setBackground(priceBinding.priceLayout, bg)
        priceBinding.timerLayout.setTimerModule(lifecycleTimeManager.timer)
    } else if (priceBinding is ItemGoodsFlashSaleStyle3Binding) {
        with(priceBinding) {
            clickListener = clickListener3
            // Theme info present: link and both side images are set; absent: hideThemeLayouts
            // hides both images and resets colours.
            goodsDetailPageInfo?.theme_activity_info?.run {
                detailModule.themeActivityTagVovaLink.set(this.tag_vova_link)
                StringUtils.stripWhitespace(tag_url_left).let { url ->
                    if (url.isNullOrBlank()) {
                        // Clearing the drawable stops a previous image showing when the view
                        // becomes visible again.
                        leftImage.visibility = View.INVISIBLE
                        leftImage.setImageDrawable(null)
                        // 左侧图为空时重置价格文字颜色
                        shopPriceText.setTextColor(
                            ResourceUtils.getColor(
                                R.color.goods_price_color_2
                            )
                        )
                        marketPriceText.setTextColor(ResourceUtils.getColor(R.color.goods_price_color))
                    } else {
                        leftImage.visibility = View.VISIBLE
                        val leftUrl = UrlUtils.refactorUrl(tag_url_left)
                        val leftView: ImageView? = leftImage
                        // Image load is skipped when the fragment's context is no longer alive,
                        // leaving the view visible but without a new image.
                        if (leftUrl != null && leftView != null && PictureUtil.isContextAlive(fragment)) {
                            val context: Any = fragment
                            // Picks the Glide request manager by runtime type; branch order
                            // matters since FragmentActivity is also an Activity and Context.
                            val contextRequest: GlideRequests? = when (context) {
                                is FragmentActivity -> GlideApp.with(context)
                                is Activity -> GlideApp.with(context)
                                is Fragment -> GlideApp.with(context)
                                is Context -> GlideApp.with(context)
                                is android.app.Fragment -> GlideApp.with(context)
                                is View -> GlideApp.with(context)
                                else -> null
                            }
                            if (contextRequest != null) {
                                val glideRequest: RequestBuilder<*> =
                                    if (leftUrl.endsWith(".gif")) contextRequest.asGif() else contextRequest.asDrawable()
                                val loadRequest = glideRequest.load(UrlUtils.refactorUrl(leftUrl))
                                // 按 ImageView 的 scaleType 选择变换
                                when (leftView.scaleType) {
                                    ImageView.ScaleType.CENTER_INSIDE -> loadRequest.centerInside()
                                    ImageView.ScaleType.FIT_CENTER -> loadRequest.fitCenter()
                                    ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
                                    ImageView.ScaleType.CENTER, ImageView.ScaleType.FIT_END -> loadRequest.dontTransform()
                                    else -> loadRequest.centerCrop()
                                }.into(leftView)
                            }
                        }
                    }
                }
                StringUtils.stripWhitespace(tag_url_right).let { url ->
                    if (url.isNullOrBlank()) {
                        // Blank right URL only hides the image; price colours are untouched here.
                        rightImage.visibility = View.INVISIBLE
                    } else {
                        rightImage.visibility = View.VISIBLE
                        val rightUrl = UrlUtils.refactorUrl(tag_url_right)
                        val rightView: ImageView? = rightImage
                        if (rightUrl != null && rightView != null && PictureUtil.isContextAlive(fragment)) {
                            val context: Any = fragment
                            val contextRequest: GlideRequests? = when (context) {
                                is FragmentActivity -> GlideApp.with(context)
                                is Activity -> GlideApp.with(context)
                                is Fragment -> GlideApp.with(context)
                                is Context -> GlideApp.with(context)
                                is android.app.Fragment -> GlideApp.with(context)
                                is View -> GlideApp.with(context)
                                else -> null
                            }
                            if (contextRequest != null) {
                                val glideRequest: RequestBuilder<*> =
                                    if (rightUrl.endsWith(".gif")) contextRequest.asGif() else contextRequest.asDrawable()
                                val loadRequest = glideRequest.load(UrlUtils.refactorUrl(rightUrl))
                                // Same scaleType-to-transform mapping as the left image.
                                when (rightView.scaleType) {
                                    ImageView.ScaleType.CENTER_INSIDE -> loadRequest.centerInside()
                                    ImageView.ScaleType.FIT_CENTER -> loadRequest.fitCenter()
                                    ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
                                    ImageView.ScaleType.CENTER, ImageView.ScaleType.FIT_END -> loadRequest.dontTransform()
                                    else -> loadRequest.centerCrop()
                                }.into(rightView)
                            }
                        }
                    }
                }
            } ?: hideThemeLayouts(priceBinding)
        }
    } else if (priceBinding is ItemGoods7dayDetailCountdownBBinding || priceBinding is ItemGoods7dayDetailCountdownV2Binding){
        // Both countdown variants share the same setup; only the tracked impression element
        // differs.
        detailModule.hideStyleColorDivider.set(true)
        // Click listener and timer go in through generated variable ids because the two binding
        // classes share no common setter type.
        priceBinding.setVariable(105, clickListener3)
        priceBinding.setVariable(62, lifecycleTimeManager.timer)

        // 新人提示埋点上报
        if (priceBinding is ItemGoods7dayDetailCountdownV2Binding){
            trackImpressionOnce("itemNewCommerTips", "newUserAfterDiscount")
        }else{
            trackImpressionOnce("itemNewCommerTips", "new_user_only")
        }

    } else if (priceBinding is ItemGoodsPriceMarkdownBinding) {
        // 仅绑定计时器
        priceBinding.timerModule = lifecycleTimeManager.timer
    }

    // Observers are scoped to the hosting activity's lifecycle; sku and shipping changes redo all
    // prices, while quantity changes only the coupon price.
    styleViewModel.selectedSku.observe(fragment.requireActivity(), Observer<Sku?> { bindPriceData() })
    styleViewModel.selectedShippingMethodId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) { bindPriceData() }
    })

    styleViewModel.quantityLiveData.observe(fragment.requireActivity(), Observer<Int?> { bindCouponPrice() })
}

/** 移除绑定的storage 描述 */
internal fun GoodsDetailV5VideoDecorator.removeStorageTips() {
    // Removes duplicate tags keyed by code plus text, keeping the first; e.g. two tags "A"+"x" and
    // one "A"+"y" leave two.
    var promoTags: List<GoodsPromoTag> = styleViewModel.promoTags.value ?: ArrayList()
    promoTags = if (promoTags.isNotEmpty()) {
        val keySet = HashSet<String>()
        val retList = ArrayList<GoodsPromoTag>()
        for (bean in promoTags) {
            if (keySet.add(bean.code + bean.text)) {
                retList.add(bean)
            }
        }
        retList
    } else promoTags
    // Storage tag text is blanked in place rather than the tag being removed, so its position in
    // the list is kept.
    promoTags.forEach { if (it.code == GoodsPromoTag.storageTag.code) it.text = "" }
    // 直接赋值回去
    (styleViewModel.promoTags as MutableLiveData).value = promoTags
}

/** 主题样式详情页隐藏相关UI */
private fun hideThemeLayouts(priceBinding: ItemGoodsFlashSaleStyle3Binding) {
    // Same reset as a blank left URL, applied to both images when there is no theme info.
    with(priceBinding) {
        // 隐藏主题左右图片
        leftImage.visibility = View.INVISIBLE
        rightImage.visibility = View.INVISIBLE

        // 重置价格文字颜色
        shopPriceText.setTextColor(ResourceUtils.getColor(R.color.goods_price_color_2))
        marketPriceText.setTextColor(ResourceUtils.getColor(R.color.goods_price_color))
    }
}

/**
 * 绑定优惠券价格
 */
private fun GoodsDetailV5VideoDecorator.bindCouponPrice() {
    // With no page info nothing runs, so showCouponPrice and afterCoupon keep their previous
    // values.
    val info = fragment.pageInfo ?: return

    // Coupon price is shown only for the after_coupon_price activity and when the price A/B test
    // is on.
    val enable = info.activity == "after_coupon_price"
        && AbTestManager.getPriceTest()
    detailModule.showCouponPrice.set(enable)

    if (enable) {
        // Special shipping fee of the selected method, or "0" when there is no match or no list.
        val dsm: String = info.display_shipping_method_list
            ?.firstOrNull { it.virtual_shipping_method_id == styleViewModel.selectedShippingMethodId.get() }
            ?.special_shipping_fee ?: "0"

        // Price priority: selected sku, then product, then "0"; an unparsable string becomes 0.0.
        val price = styleViewModel.selectedSku.value?.shop_price ?: info.product?.shop_price ?: "0"
        // A single cart line built from the current sku, quantity (default "1") and shipping
        // method, so the calculator can price this page like a cart.
        val summaries = arrayListOf(
            ProductSummary(
                styleViewModel.selectedSku.value?.sku_id,
                styleViewModel.quantityLiveData.value?.toString() ?: "1",
                price.toDoubleOrNull() ?: 0.0,
                0.0,
                dsm,
                //快递
                virtual_shipping_method_id = styleViewModel.selectedShippingMethodId.get(),
                goods_id = info.product?.goods_id?.toString()
            )
        )

        // Only status 1 and 2 coupons are considered; status 1 ones are flagged not yet received.
        val coupons = info.coupon_info?.coupon_config_list?.filter { it?.status == 1 || it?.status == 2 }
        coupons?.forEach {
            it?.unReceive = it?.status == 1
            // Empty relation_type defaults to "all"; biz_type coupons are pointed at this goods id
            // so they match the cart line.
            if (it?.relation_type.isNullOrEmpty() && it != null) it.relation_type = "all"
            if (it?.relation_type == "biz_type") {
                it?.biz_type_values = arrayListOf(info.product?.goods_id?.toString() ?: "")
            }
        }

        val calc = CouponCalculator
        // No best coupon hides the coupon price, though afterCoupon is still set to null.
        val best = calc.pickBestCouponForCart(
            summaries, null, coupons
        )

        detailModule.afterCoupon = best
        if (best == null) {
            detailModule.showCouponPrice.set(false)
        } else {
            // Missing exchange rate is passed as 0.0; the last argument tells the calculator
            // whether the currency rounds up.
            val lp = calc.calcPriceAfterCoupon(
                summaries,
                best,
                info.exchange_rate?.toDouble() ?: 0.0,
                CurrencyUtil.isCeilCurrency()
            )

            detailModule.couponPrice.set(lp)

            // Impression is reported only when a coupon price was actually computed.
            SnowPointUtil.singleImpressionBuilder("product_detail")
                .setElementName("afterCouponPrice")
                .setElementId(fragment.virtualGoodsId)
                .track()
        }
    } else {
        // Clearing afterCoupon keeps a stale coupon from being used once the feature is off.
        detailModule.afterCoupon = null
    }
}

// endregion
