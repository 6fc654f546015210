/*
 * Keeps each dialog setting in its own MutableLiveData inside a ViewModel, so bound views can
 * observe changes and the values survive configuration changes while the ViewModel is retained.
 */
package com.vv.bodylib.vbody.ui.dialog.commonDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Binding state for SysCommonDialog, filled from SysCommonDialogBuilder; inputText also follows
 * each edit.
 */
class SystemDialogVM : ViewModel() {
    /**
     * No initial value is passed, so every field reads null until something sets it.
     */
    val cancelable = MutableLiveData<Boolean>()
    val titleText = MutableLiveData<String>()
    val contentText = MutableLiveData<String>()
    val contentAlignment = MutableLiveData<String>()
    val cancelText = MutableLiveData<String>()
    val positiveText = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
}
