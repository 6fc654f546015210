package com.ixviria.android.model.domain

import androidx.databinding.ObservableBoolean

//可用Module

class EnableModule {
    //checkbox点击
    val kEnableCheck = ObservableBoolean(false)

    //checkbox显示
    val kVisibility = ObservableBoolean(true)
}
