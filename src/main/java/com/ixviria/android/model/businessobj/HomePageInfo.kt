/*
 * Gson-mapped home page payload; every section is nullable, so a response may omit any of them.
 */
package com.ixviria.android.model.businessobj

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.domain.Goods

data class HomePageInfo(
    val banner: List<BannerHomeSwipe>? = null,
    val activity_icon: List<HomeIcon>? = null,
    val category_icon: List<CategoryIcon>? = null,
    val flash_sale: List<Goods>? = null,
    val flash_sale_time: FlashSaleParams? = null,
    @SerializedName(value ="luckystar_banner", alternate = ["lucky_star_banner","luckyStarBanner"])
    val homeActivityBanner: HomeActivityBanner? = null,
    val free_activity_ad: String? = null,
    val notice: Notice? = null,
    val style: List<HomeStyle>? = null,
    var flash_sale_interest: FlashSaleInterest? = null,
    val recently_viewed_entrance: Int? = 0,
    val multi_banner: MultiBanner? = null
)
