/*
 * Holds three Boolean LiveData flags for the order list, starting with initial loading on and both
 * refreshing and error off.
 */
package com.ixviria.android.module.order.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderFragmentViewModel : ViewModel() {
    val initialLoading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()

    init {
        initialLoading.value = true
        refreshing.value = false
        hasError.value = false
    }
}
