/*
 * Wraps a nullable goods list and paging together with a non-null total count.
 */
package com.ixviria.android.model.bean

import com.ixviria.android.model.businessobj.Paging
import com.ixviria.android.model.domain.Goods

data class ProductList(
    val data: List<Goods>?,
    val paging: Paging?,
    val total: Int
)
