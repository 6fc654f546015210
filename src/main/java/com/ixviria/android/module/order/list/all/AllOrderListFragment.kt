/*
 * Shows the all-orders list: newInstance stores a tab and search keyword in the fragment
 * arguments, and initViews reads them back and wires an AllOrderListPresenter and decorator.
 */
package com.ixviria.android.module.order.list.all

import android.os.Bundle
import com.ixviria.android.model.order.list.OrderTab
import com.ixviria.android.module.order.list.base.BaseOrderListFragment

class AllOrderListFragment : BaseOrderListFragment() {

    companion object {
        fun newInstance(tab: OrderTab, keywords: String): AllOrderListFragment {
            val orderListFragment = AllOrderListFragment()
            val bundle = Bundle()
            bundle.putParcelable("tab", tab)
            bundle.putString("keywords", keywords)
            orderListFragment.arguments = bundle
            return orderListFragment
        }
    }

    override fun initViews() {
        // A missing keyword argument becomes an empty string.
        searchKeyword = arguments?.getString("keywords") ?: ""
        orderTab = arguments?.getParcelable("tab")
        val listPresenter = AllOrderListPresenter(this)
        // The keyword, tab, presenter and decorator are assigned before super.initViews() and
        // initPullLoadManager(), so both calls see them.
        pullLoadPresenter = listPresenter
        listViewModel = AllOrderListDecorator(this, listPresenter)
        super.initViews()
        initPullLoadManager()
    }
}
