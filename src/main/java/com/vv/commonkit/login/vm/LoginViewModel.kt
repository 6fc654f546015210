package com.vv.commonkit.login.vm

import androidx.lifecycle.MutableLiveData

/** The log-in page: which field the server's answer marks, and its message. */
class LoginViewModel : BaseLoginRegisterViewModel() {
    val accountErrorOb = MutableLiveData<Boolean>()
    val passwordErrorOb = MutableLiveData<Boolean>()
    val errorMessageOb = MutableLiveData<String>()
}
