/*
 * Keeps bubble content and its visibility as two separate LiveData values, so observers must
 * handle content and show/hide independently.
 */
package com.ixviria.android.module.main.home.popular

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.businessobj.BubbleInfo

class BubbleViewModel : ViewModel() {
    /**
     * 气泡信息
     */
    val bubbleInfo: MutableLiveData<BubbleInfo> = MutableLiveData()

    /**
     * 气泡是否显示
     */
    val bubbleVisible: MutableLiveData<Boolean> = MutableLiveData()
}
