/*
 * A null or non-Goods entry on either side makes the result false, even when both arguments are
 * the same object.
 */
package com.ixviria.android.module.search.result

import com.ixviria.android.model.domain.Goods

// 两项均为 Goods 且 list_type 相同时视为相同
object SearchResultPointOutComparator : Function2<Any?, Any?, Boolean> {
    override fun invoke(first: Any?, second: Any?): Boolean =
        first is Goods && second is Goods &&
                first.list_type == second.list_type
}
