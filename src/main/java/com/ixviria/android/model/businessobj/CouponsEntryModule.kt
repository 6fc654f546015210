/*
 * Observable state for a coupon entry view, covering a red dot, a countdown and two optional
 * labels, each label with its own show flag. All flags start false and all texts start empty.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class CouponsEntryModule {
    val isShowRedDot: ObservableBoolean = ObservableBoolean(false)
    val isShowCountdown: ObservableBoolean = ObservableBoolean(false)
    val isShowCouponLabel1: ObservableBoolean = ObservableBoolean(false)
    val couponLabel1: ObservableField<String> = ObservableField("")
    val isShowCouponLabel2: ObservableBoolean = ObservableBoolean(false)
    val couponLabel2: ObservableField<String> = ObservableField("")
    /**
     * Hour, minute and second text, each starting at "00" before any update.
     */
    val timeH1: ObservableField<String> = ObservableField("00")
    val timeM1: ObservableField<String> = ObservableField("00")
    val timeS1: ObservableField<String> = ObservableField("00")
    /**
     * Status code starts at 0; no other value is defined here.
     */
    val couponStatus: ObservableInt = ObservableInt(0)
    val hasLink: ObservableBoolean = ObservableBoolean()
}
