/*
 * Carries a product search result with its products, count and filter options.
 */
package com.ixviria.android.model.businessobj

import com.ixviria.android.model.domain.Goods
import com.ixviria.android.model.domain.GoodsList

import java.util.ArrayList

/**
 * Only total, best_selling, plist_filter, order_filter and is_recommend_another have defaults, so
 * the rest must be passed.
 */
data class SearchPlist (
        val filter_sort : List<FilterSortBean> ,
        val product_list: List<Goods>?,
        var total: Int =0,
        var after: String? ,
        var best_selling:GoodsList?=null,
        var filter_tag_type : String? ,
        val plist_filter :  ArrayList<AttributeFilterParent>? = null,
        val order_filter :  ArrayList<OrderFilter>? = null,
        val is_recommend_another :  Boolean? = null
        )
