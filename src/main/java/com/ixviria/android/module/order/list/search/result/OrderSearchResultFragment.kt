/*
 * Reuses OrderListFragment's loading, scoped to the "keywords" argument.
 */
package com.ixviria.android.module.order.list.search.result

import com.ixviria.android.module.order.list.OrderListFragment

/**
 * Description: 订单搜索结果页面 （数据加载都交给 OrderListFragment ）
 */
class OrderSearchResultFragment : OrderListFragment() {

    override fun initViews() {
        val keyword = arguments?.getString("keywords")
        // Without that argument, super.initViews() is never called, so the base list is not
        // initialized.
        keyword?.let {
            searchKeyword = keyword
            super.initViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
