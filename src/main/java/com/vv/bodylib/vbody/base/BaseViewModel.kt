/*
 * ViewModel base that seeds LiveData with screen width, screen height, status-bar height and the
 * RTL flag from ScreenUtils at construction; nothing here refreshes them afterwards.
 */
package com.vv.bodylib.vbody.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ScreenUtils

open class BaseViewModel : ViewModel() {

    // ui 相关
    val widthLiveData: MutableLiveData<Int> = MutableLiveData(ScreenUtils.getScreenWidth())
    val heightLiveData: MutableLiveData<Int> = MutableLiveData(ScreenUtils.getScreenHeight())
    val topBottomLiveData: MutableLiveData<Int> =
        MutableLiveData(ScreenUtils.getStatusBarHeightSafe())
    val stateLiveData: MutableLiveData<Boolean> = MutableLiveData(ScreenUtils.isRtl())
}
