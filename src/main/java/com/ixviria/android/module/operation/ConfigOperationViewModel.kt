package com.ixviria.android.module.operation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the config operation page's title bar, background and tag bar show, set from the page data.
 */
class ConfigOperationViewModel : ViewModel() {
    val bgColor = MutableLiveData<String?>()
    val vovaLink = MutableLiveData<String?>()
    val title = MutableLiveData<String?>()
    val titleBgColor = MutableLiveData<Int>()
    val searchSupport = MutableLiveData<Boolean>()
    val scrollToTopUrl = MutableLiveData<String?>()
    val ceilBgColor = MutableLiveData<Int>()
    val event = MutableLiveData<Any?>()
}
