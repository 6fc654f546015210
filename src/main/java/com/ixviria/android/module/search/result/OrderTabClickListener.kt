/*
 * Applies a tapped sort-order tab. It stores the order on the activity, restyles the sort header
 * views, clears the popup's selection, reloads the results and logs the order.
 */
package com.ixviria.android.module.search.result

import android.view.View
import androidx.core.content.ContextCompat
import com.ixviria.android.model.businessobj.OrderFilter
import unnamed.ProductListTracker

class OrderTabClickListener(private val activity: SearchResultActivity, private val filter: OrderFilter?,private val list: ArrayList<OrderFilter>) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // A tab with no filter, or one whose order is already selected, does nothing and logs
        // nothing.
        if (filter != null && activity.selectedOrder != filter) {
            activity.selectedOrder = filter
            (activity.mBinding.tvSelectInsideTitle).text = list.first().order_name
            (activity.mBinding.hintText).setTextColor(ContextCompat.getColor(activity.mContext, 2131099844))
            (activity.mBinding.tvSelectInsideTitle).setTextColor(
                ContextCompat.getColor(
                    activity.mContext,
                    2131099737
                )
            )
            (activity.mBinding.ivSelectDropDown).setImageResource(2131231394)
            activity.sortPopup?.refreshSelected(null)
            activity.refresh()
            // The label joins order_by and order_type with two underscores, so price and asc give
            // price__asc.
            ProductListTracker.trackSortB(
                activity.pageCode,
                "${activity.selectedOrder?.order_by}__${activity.selectedOrder?.order_type}",
                ""
            )
        }

    }
}
