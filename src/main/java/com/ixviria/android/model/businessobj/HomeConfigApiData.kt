/*
 * Goods list API response that adds home banner images and a sort_support string, which defaults
 * to empty.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsListApiData

import java.util.ArrayList

data class HomeConfigApiData(
    val banner_list: ArrayList<HomeConfigImage>?,
    val sort_support: String? = ""
) : GoodsListApiData()
