package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean

/** What the order detail page shows of an unpaid order: its pay box, its pay deadline and whether it can be paid. */
class OrderModule {
    val upPaidContainerVisible = ObservableBoolean()
    val orderPayEndTimeVisible = ObservableBoolean()
    val checkoutEnabled = ObservableBoolean(true)
}
