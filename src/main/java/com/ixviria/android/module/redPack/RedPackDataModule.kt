/*
 * Holds the red-pack dialog's texts, and one Int visibility, as LiveData inside a ViewModel, so
 * posted values survive configuration changes. Each field stays empty until something posts to it.
 * Each one-letter getter hands out its field as mutable LiveData, so a caller can both post and
 * observe.
 */
package com.ixviria.android.module.redPack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the red-pack dialog shows, posted by RedPackDialog from its PopupCoupon and read by the
 * dialog's layout.
 */
class RedPackDataModule : ViewModel() {
    private val title = MutableLiveData<String>()
    private val footer = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val caption = MutableLiveData<String>()
    private val suffix = MutableLiveData<String>()
    private val amount = MutableLiveData<String>()
    private val visibility = MutableLiveData<Int>()

    fun j(): MutableLiveData<String> = title
    fun k(): MutableLiveData<String> = footer
    fun l(): MutableLiveData<String> = subtitle
    fun m(): MutableLiveData<String> = caption
    fun n(): MutableLiveData<String> = suffix
    fun o(): MutableLiveData<String> = amount
    fun p(): MutableLiveData<Int> = visibility
}
