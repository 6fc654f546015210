/*
 * Supplies ViewModelProvider with an OrderTrackViewModel built from orderSn and recId, cast
 * unchecked to whatever class is requested.
 */
package com.ixviria.android.module.order.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderTrackViewModelFactory(private val orderSn: String, private val recId: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrderTrackViewModel(orderSn, recId) as T
    }
}
