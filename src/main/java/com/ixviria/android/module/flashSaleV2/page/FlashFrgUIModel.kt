package com.ixviria.android.module.flashSaleV2.page

import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.viewmodel.RxViewModel

/**
 * State of the flash sale page shown by its header and sticky tabs: which list (on sale or
 * upcoming), the header background and logo, and the nav bar message.
 */
class FlashFrgUIModel : RxViewModel() {
    val pageType = MutableLiveData<FlashSalePageType>()
    val headBg = MutableLiveData<String?>()
    val logo = MutableLiveData<String?>()
    val navBarMsg = MutableLiveData<String?>()
}
