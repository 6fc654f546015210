package com.ixviria.android.module.flashSaleV2.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the flash sale page shown by its header and sticky tabs: which list (on sale or
 * upcoming), the header background and logo, and the nav bar message.
 */
class FlashFrgUIModel : ViewModel() {
    val pageType = MutableLiveData<FlashSalePageType>()
    val headBg = MutableLiveData<String?>()
    val logo = MutableLiveData<String?>()
    val navBarMsg = MutableLiveData<String?>()
    val leftImageUrl = MutableLiveData<String?>()
    val rightImageUrl = MutableLiveData<String?>()
    val expanded = MutableLiveData<Boolean>()
    val title = MutableLiveData<String?>()

    /** A tap on the sticky tab folds or unfolds the tab list. */
    fun onStickyTabClick(fragment: com.trello.rxlifecycle3.components.support.RxFragment?) {
        expanded.value = expanded.value != true
    }
}
