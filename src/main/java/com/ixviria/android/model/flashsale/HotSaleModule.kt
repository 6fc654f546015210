package com.ixviria.android.model.flashsale

import androidx.databinding.ObservableField

/** The hot-sale block of the flash sale page; updateTime is the seconds left in the round, shared with its timer. */
class HotSaleModule {
    private var updateTime = ObservableField<Long>()

    fun getUpdateTime(): ObservableField<Long> = updateTime

    fun setUpdateTime(time: ObservableField<Long>) {
        updateTime = time
    }
}
