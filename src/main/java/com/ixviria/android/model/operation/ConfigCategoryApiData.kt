/*
 * Extends GoodsListApiData with a category id and a banner config, which Gson fills from the JSON
 * key banner_config.
 */
package com.ixviria.android.model.operation

import com.google.gson.annotations.SerializedName
import com.ixviria.android.model.domain.GoodsListApiData

data class ConfigCategoryApiData(val category_id:String?,@SerializedName("banner_config") val categoryHeader:BannerConfig?) :GoodsListApiData() {
}
