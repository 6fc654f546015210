package com.ixviria.android.module.main.home.config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixviria.android.model.operation.ConfigImg

/**
 * State of a home config tab: its banner cells and whether the sort tabs and their shadows show.
 */
class HomeConfigViewModel : ViewModel() {
    val bannerList = MutableLiveData<ArrayList<ConfigImg>>()
    val data = MutableLiveData<Boolean>()
}
