package com.vv.bodylib.vbody.widget.dialog.commonDialog

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

/**
 * Binding state for SysCommonDialog, filled from SysCommonDialogBuilder; inputText also follows
 * each edit.
 */
class SystemDialogVM : ViewModel() {
    val cancelable = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val contentAlignment = MutableLiveData<String>()
    val negativeButton = MutableLiveData<String>()
    val positiveButton = MutableLiveData<String>()
    val inputHint = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
}
