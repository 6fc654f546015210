/*
 * Holds an optional merchant alongside the goods-list fields it inherits from GoodsListApiData.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.GoodsListApiData

data class MerchantPageInfo(val merchant: Merchant? = null) : GoodsListApiData()
