/*
 * Holds two LiveData values that a screen can observe: a BubbleInfo and a Boolean flag.
 */
package com.ixviria.android.web.bridge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.BubbleInfo

class BubbleViewModel : ViewModel() {
    val bubbleLiveData = MutableLiveData<BubbleInfo>()
    val needLoadLiveData = MutableLiveData<Boolean>()

}
