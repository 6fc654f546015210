/*
 * Holds the retaining dialog's image URL and HTML-rendered texts as LiveData, which the dialog
 * fills and the layout binding reads.
 */
package com.ixviria.android.module.luckystar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RetainingDialogVm : ViewModel() {

    val copyImage = MutableLiveData<String>()
    val title = MutableLiveData<CharSequence>()
    val body = MutableLiveData<CharSequence>()
    val rightButton = MutableLiveData<CharSequence>()
    val leftButton = MutableLiveData<CharSequence>()
}
