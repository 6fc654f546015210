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
    val expanded = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()
    val visible = MutableLiveData<Boolean>()
    // The page binding reads the background colour, the scroll-to-top icon and the tag bar's visibility.
    val titleText get() = bgColor
    val subtitleText get() = scrollToTopUrl
    val enabled get() = visible
    // The tag bar binds its arrow (turned while the bar is expanded) and its visibility.
    val showArrow get() = expanded
    val isVisible get() = visible
}
