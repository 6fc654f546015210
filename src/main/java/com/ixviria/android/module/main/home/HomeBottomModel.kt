/*
 * Holds the home page's middle bottom tab bar as observable LiveData, shared by observers of this
 * ViewModel.
 */
package com.ixviria.android.module.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.MainMiddleTabBar

class HomeBottomModel : ViewModel() {
    /**
     * 首页中部底部tab数据
     */
    val middleTabBar: MutableLiveData<MainMiddleTabBar> = MutableLiveData()
}
