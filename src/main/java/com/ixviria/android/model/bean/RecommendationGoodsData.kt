/*
 * Extends GoodsListApiData with a background colour string and an optional banner.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.domain.GoodsListApiData

data class RecommendationGoodsData(
        val bg_color: String?,
        val banner: BannerInfo?,
) : GoodsListApiData()
