package com.vv.commonkit.login.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The one page that logs in or registers by e-mail: its field errors and third-party log-in. */
class LoginRegisterViewModel : BaseLoginRegisterViewModel() {
    val emailErrorVisible = MutableLiveData<Boolean>()
    val emailErrorText = MutableLiveData<String>()
    val passwordErrorVisible = MutableLiveData<Boolean>()
    val passwordErrorText = MutableLiveData<String>()
    val hasEmailInput = MutableLiveData<Boolean>()

    /** Shown once the page offers Facebook and Google log-in. */
    val thirdLoginVisible = MutableLiveData<Boolean>()

    @Suppress("UNUSED_PARAMETER")
    fun bindThirdLogin(fragment: Fragment) {
        thirdLoginVisible.postValue(true)
    }
}
