/*
 * Holds a promotion page's title, an optional goods list, a nullable after value and a required
 * Paging object.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.ui.recyclerview.Paging

data class PromotionPageInfo(
        val title: String,
        val product_list: List<Goods>? = null,
        val after: String?,
        val paging: Paging)
