/*
 * Fills a goods detail banner entrance binding according to its concrete binding type, wiring the
 * decorator's third click listener or its own image click and recording one-time impressions for
 * some entrances. Any other binding passes through untouched, and values come from the fragment's
 * page info, so a missing page info leaves them null or empty.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixviria.android.databinding.ItemGoodsDetailDailySelectionEntranceBinding
import com.ixviria.android.databinding.ItemGoodsDetailFlashSaleOnSaleEntranceBinding
import com.ixviria.android.databinding.ItemGoodsDetailMarketUpcomingEntranceNewBinding
import com.ixviria.android.databinding.ItemGoodsDetailRankingV6Binding
import com.ixviria.android.databinding.ItemGoodsThemeActivityEnterBinding
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator
import com.vv.bodylib.vbody.ui.glide.util.PictureUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil

fun GoodsDetailV5VideoDecorator.decoratorBannerEntrance(dataBinding: ViewDataBinding) {
    when (dataBinding) {
        is ItemGoodsDetailFlashSaleOnSaleEntranceBinding -> {
            trackImpressionOnce("flashSaleEntranceImp", "pdFlashsale")
            dataBinding.setVariable(12, clickListener3)
        }
        is ItemGoodsDetailMarketUpcomingEntranceNewBinding -> {
            trackImpressionOnce("flashSaleEntranceImp", "pdFlashsale")
            // Binds the decorator's lifecycle timer to this entrance before its click listener and
            // price.
            dataBinding.setTimerModule(lifecycleTimeManager.timer)
            dataBinding.setClickListener(clickListener3)
            // The upcoming shop price is formatted in the current currency, a missing price
            // becomes an empty string first, and the text is wrapped in an ObservableField for the
            // binding.
            dataBinding.setVariable(193, ObservableField(CurrencyUtil.getCurrentCurrencyValueString(fragment.pageInfo?.product?.flash_sale?.upcoming_shop_price?.toString() ?:"")))
        }
        is ItemGoodsThemeActivityEnterBinding -> {
            val url = fragment.pageInfo?.theme_activity_info?.entrance_url
            // With a missing or blank URL the image is sized to 0 by 0, so the entrance takes no
            // space.
            if (!url.isNullOrBlank()) {
                // 加载背景
                dataBinding.imageView1.layoutParams = dataBinding.imageView1.layoutParams.apply {
                    // The height scales 34 units of a 375-wide layout to the screen width; on a
                    // 1080 px screen 34 * 1080 / 375 gives 97 after integer division.
                    height = (375 - 341) * ScreenUtils.getScreenWidth() / 375
                }
                PictureUtil.safelyLoadUrl(fragment, url = UrlUtils.refactorUrl(url), view = dataBinding.imageView1)
                // The click opens the theme activity link, a different field from the image URL
                // loaded here.
                dataBinding.imageView1.setOnClickListener(BannerEntranceClickListener(this@decoratorBannerEntrance))
            } else {
                dataBinding.imageView1.setViewSize(0,0)
            }
        }
        is ItemGoodsDetailDailySelectionEntranceBinding -> {
            dataBinding.setVariable(60, clickListener3)
        }
        is ItemGoodsDetailRankingV6Binding -> {
            trackImpressionOnce("RankingItem", "vovalist")
            dataBinding.setClickListener(clickListener3)
            dataBinding.setRankingInfo(fragment.pageInfo?.ranking_info)
        }
        else -> Unit
    }

}
