package com.ixviria.android.module.guidegift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The texts of the guide gift dialog, posted by GuideGiftDialog from its data. */
class GuideGiftVm : ViewModel() {
    val title = MutableLiveData<String>()
    val body = MutableLiveData<String>()
    val btnCopy = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val tips = MutableLiveData<String>()

    // The names the layout binds.
    val entranceTitle get() = title
    val entranceSubtitle get() = amount
    val desc get() = body
    val footer get() = tips
    val actionText get() = btnCopy
}
