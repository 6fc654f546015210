package com.vv.bodylib.vbody.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates a screen's view model with the creator it passes (for view models with arguments). */
class BaseViewModelFactory<VM : ViewModel>(private val creator: () -> VM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
