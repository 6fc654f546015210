/*
 * Received-order list screen that inherits all its behaviour from BaseOrderListFragment.
 */
package com.ixviria.android.module.order.list.received

import com.ixviria.android.module.order.list.base.BaseOrderListFragment

class ReceivedOrderListFragment : BaseOrderListFragment()
