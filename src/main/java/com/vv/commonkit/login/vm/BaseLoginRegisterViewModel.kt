package com.vv.commonkit.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The fields every log-in and register page shares: the e-mail and password typed in, whether the
 * password shows, and whether Google sign-in can be offered.
 */
open class BaseLoginRegisterViewModel : ViewModel() {
    val loginRegisterEmailOb = MutableLiveData<String>()
    val loginRegisterPasswordOb = MutableLiveData<String>()
    val passwordVisibleOb = MutableLiveData<Boolean>()
    val googleServiceAvailable = MutableLiveData<Boolean>()
}
