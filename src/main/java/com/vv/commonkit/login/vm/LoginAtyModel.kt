/*
 * Holds an integer status in LiveData that callers read and post through getStatus.
 */
package com.vv.commonkit.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginAtyModel : ViewModel() {
    private val status = MutableLiveData<Int>()

    fun getStatus(): MutableLiveData<Int> = status
}
