/*
 * Handles clicks on the coupon goods sort filters, which set sort type 0 for match, 1 for price
 * and 2 for order. Each accepted click refetches goods and logs a click event for that filter.
 * Only price reacts to a repeated click, by flipping the sort direction. Clicking match or order
 * while it is already selected does nothing.
 */
package unnamed

import android.content.Context
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.module.usercenter.coupon.activity.CouponGoodsViewModel
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

class CouponFilterClickListener(val context : Context,
                                val viewModel: CouponGoodsViewModel) : ClickListener() {

    fun onPriceClick() {
        // A first price click selects price sorting and keeps the current direction. A second
        // click flips sortAscending, treating unset as false, so it becomes true.
        if(viewModel.sortType.value == null || viewModel.sortType.value != 1) {
            viewModel.sortType.value = 1
        }else {
            viewModel.sortAscending.value = !(viewModel.sortAscending.value?:false)
        }
        viewModel.fetchCouponGoods(context)
        SnowPointUtil.clickBuilder("coupon_activity")
                .setElementName("filter")
                .setElementType("price")
                .track()
    }

    fun onMatchClick() {
        // Repeated clicks on an already active filter skip both the fetch and the tracking.
        if(viewModel.sortType.value == null || viewModel.sortType.value != 0) {
            viewModel.sortType.value = 0
            viewModel.fetchCouponGoods(context)
            SnowPointUtil.clickBuilder("coupon_activity")
                    .setElementName("filter")
                    .setElementType("match")
                    .track()
        }
    }

    fun onOrderClick() {
        if(viewModel.sortType.value == null || viewModel.sortType.value != 2) {
            viewModel.sortType.value = 2
            viewModel.fetchCouponGoods(context)
            SnowPointUtil.clickBuilder("coupon_activity")
                    .setElementName("filter")
                    .setElementType("order")
                    .track()
        }
    }

}
