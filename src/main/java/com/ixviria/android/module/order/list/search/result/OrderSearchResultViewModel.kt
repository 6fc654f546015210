package com.ixviria.android.module.order.list.search.result

import androidx.lifecycle.ViewModel

/**
 * Description: 订单搜索结果页面 ViewModel
 */
class OrderSearchResultViewModel : ViewModel() {

}
