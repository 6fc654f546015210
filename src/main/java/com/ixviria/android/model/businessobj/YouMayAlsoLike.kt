/*
 * Page of Goods with paging and total; all nullable, none defaulted.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods

data class YouMayAlsoLike(
    val data: List<Goods>?,
    val paging: Paging?,
    val total: Int?
)
