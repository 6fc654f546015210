/*
 * One page of ReviewBean items with a total count and Paging info; only route_sn is mutable, and
 * all fields default to null.
 */
package com.ixviria.android.model

import com.ixviria.android.model.businessobj.ReviewBean
import com.vv.bodylib.vbody.ui.recyclerview.Paging

data class HotReviewsCommentsList(val data: List<ReviewBean>? = null,
    val total: Int? = null,
    val paging: Paging? = null,
    var route_sn :String?=null)
