/*
 * Styles one goods item according to the concrete binding type it is drawn with, using the
 * decorator's ceilTag. Activity-item bindings take their price color and badge image from the
 * tag's uiConfig. The two full-span bindings get their own SKU dialog launch origin. The 7-day
 * new-user binding also shows or hides an activity icon and a save-money label. The two top-level
 * predicates decide those last two. shouldShowSaveMoney requires a blank tag_img, while
 * hasActivityTag is true for any non-blank tag_img and false whenever save-money shows. As a
 * result, the two are never both true.
 */
package com.ixviria.android.module.operation.tag

import android.view.View

import androidx.databinding.ViewDataBinding

import com.ixviria.android.R
import com.ixviria.android.databinding.ItemTypeGoodsActivityBinding
import com.ixviria.android.databinding.ItemTypeGoodsFullSpanCount7dNewUserBinding
import com.ixviria.android.databinding.ItemTypeGoodsFullSpanCountBinding
import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.operation.CeilTag
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchOrigin
import com.ixviria.android.module.goods.detail.v5.sku.SkuDialogLaunchUniqueId
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.DisplayUtils
import unnamed.NumberUtils
import unnamed.ResourceUtils
import unnamed.UrlUtils

/**
 * i is the zero-based position and sort_index stores it one-based as a string, so i = 0 gives "1".
 */
fun CeilingGoodsDecorator.decoratorConfigCeilingGoods(baseBeans: Goods,i: Int, binding: ViewDataBinding) {
    baseBeans.sort_index = (i + 1).toString()

    when(binding){
        is ItemTypeGoodsActivityBinding -> {
            // Skipped entirely when the decorator has no tag.
            ceilTag?.let {
                binding.priceText.setTextColor(NumberUtils.parseColorOrDefault(it.uiConfig.price_color, ResourceUtils.getColor(2131099738)))
                PictureUtil.loadImage(binding.badgeImage.context, it.uiConfig.right_img, binding.badgeImage)
            }
        }
        is ItemTypeGoodsFullSpanCountBinding -> {
            binding.setSkuDialogLaunchOrigin(SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.GOODS_LIST_THEME_ACTIVITY_CEILING_SINGLE,"theme_activity","theme_activity"))
        }
        is ItemTypeGoodsFullSpanCount7dNewUserBinding -> {
            binding.setLaunchOrigin(SkuDialogLaunchOrigin(SkuDialogLaunchUniqueId.GOODS_LIST_THEME_ACTIVITY_CEILING_7DAY,"theme_activity","theme_activity"))
            baseBeans.sort_index = (i + 1).toString()
            // INVISIBLE rather than GONE keeps the icon's space reserved, so item layouts stay
            // aligned.
            binding.icon2.visibility = if (hasActivityTag(baseBeans, ceilTag)) {
                PictureUtil.loadImageFromContext(
                    binding.icon2.context,
                    UrlUtils.refactorUrl(baseBeans.activity_tag_url),
                    null,
                    binding.icon2
                )
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            binding.priceContainer.visibility = if (shouldShowSaveMoney(baseBeans, ceilTag)) {
                // A price string that cannot be parsed as a BigDecimal counts as 0 instead of
                // throwing.
                val shopPrice = try {
                    BigDecimal(baseBeans.shop_price_exchange)
                } catch (e: Exception) {
                    BigDecimal.valueOf(0)
                }
                val marketPrice = try {
                    BigDecimal(baseBeans.market_price_exchange)
                } catch (e: Exception) {
                    BigDecimal.valueOf(0)
                }
                // Example: market "20.00" and shop "15.50" give 20.01 − 15.50 = 4.51. This is
                // scaled to two decimals with HALF_EVEN, formatted by CurrencyUtil, and inserted
                // into save_at_most.
                val marketSpendSec = marketPrice.add(BigDecimal.valueOf(0.01))
                val saveVal = marketSpendSec.subtract(shopPrice)
                // Scales 68 units of a 375-unit width to the screen. For example, 1080 px gives
                // 195.84, which truncates to 195.
                binding.salesText.minWidth = (DisplayUtils.screenWidth() * 68f / 375).toInt()
                binding.salesText.text = String.format(
                    ResourceUtils.getString(R.string.save_at_most),
                    CurrencyUtil.getCurrencyValue(
                        saveVal.setScale(
                            2,
                            RoundingMode.HALF_EVEN
                        ).toString()
                    )
                )
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        }
    }
}

fun shouldShowSaveMoney(goods: Goods?, ceilTag: CeilTag?) =
    (ceilTag?.tag_img.isNullOrBlank()) && NumberUtils.toDoubleOrZero(goods?.off) > 0 && ceilTag?.uiConfig?.goods_item_style == "new_user_7day" && NumberUtils.toDoubleOrZero(goods?.market_price_exchange) > NumberUtils.toDoubleOrZero(goods?.shop_price_exchange)

/**
 * 判定是否有活动标签
 */
fun hasActivityTag(goods: Goods?, ceilTag: CeilTag?): Boolean {
    // Order matters. A tag image always wins, a visible save-money label then suppresses the
    // goods' own activity tag, and only after that is activity_tag_url checked.
    return when {
        ceilTag?.tag_img.isNullOrBlank().not() -> true
        shouldShowSaveMoney(goods, ceilTag) -> {
            false
        }
        goods?.activity_tag_url.isNullOrBlank().not() -> true
        else -> false
    }
}
