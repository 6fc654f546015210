/*
 * Bundles what one tab shows: a title, a countdown, nullable item lists and the paging state.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.ui.recyclerview.Paging

/**
 * paging is the only non-nullable field, so a Paging must be supplied whenever this is
 * constructed.
 */
data class FlashSaleTab2(var title: String?,
                         var countdown_timestamp: com.ixviria.android.model.domain.CountdownTimestamp?,
                         var flash_sale_list: List<FlashSaleList>?,
                         var cat_image_list: List<CategoryData>?,
                         var product_list: List<Goods>?,
                         var paging: Paging)
