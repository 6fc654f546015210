/*
 * Holds a loading flag as LiveData that starts at false, so observers always get a definite value.
 */
package com.ixviria.android.module.goods.detail.v5.widget

import androidx.lifecycle.MutableLiveData
import com.vv.bodylib.vbody.viewmodel.RxViewModel

class BuyerAlbumModel: RxViewModel() {

    val loading = MutableLiveData<Boolean>()

    init {
        loading.value = false
    }

}
