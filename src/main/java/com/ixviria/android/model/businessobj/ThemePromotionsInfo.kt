/*
 * Adds a nullable banner to GoodsListApiData; generated equality compares only banner.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.bean.BannerInfo
import com.ixviria.android.model.domain.GoodsListApiData

data class ThemePromotionsInfo(
  val banner: BannerInfo?
) : GoodsListApiData()
