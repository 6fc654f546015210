/*
 * Review-order list screen; all behaviour comes from BaseOrderListFragment.
 */
package com.ixviria.android.module.order.list.review

import com.ixviria.android.module.order.list.base.BaseOrderListFragment

class ReviewOrderListFragment : BaseOrderListFragment()
