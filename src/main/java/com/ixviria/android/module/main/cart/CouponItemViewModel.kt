/*
 * Holds the display state of one coupon entry as observable fields for data binding. Availability
 * starts as true, and the three text fields stay unset until they are assigned.
 */
package com.ixviria.android.module.main.cart

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class CouponItemViewModel : ViewModel() {

    /**
     * 优惠券是否可用
     */
    val available = ObservableBoolean(true)

    /**
     * 标题
     */
    val title = ObservableField<String>()

    /**
     * 折扣
     */
    val discount = ObservableField<String>()

    /**
     * 到期时间 显示文案
     */
    val expireTime = ObservableField<String>()

}
