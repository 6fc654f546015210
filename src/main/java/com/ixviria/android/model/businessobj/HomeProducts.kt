/*
 * One page of home goods, with optional total and paging details.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods

data class HomeProducts(
   val data : List<Goods>,
    val total : Int? = 0,
    val paging: Paging?
)
