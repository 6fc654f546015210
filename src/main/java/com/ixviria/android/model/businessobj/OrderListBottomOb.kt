/*
 * Holds order values and show flags as observable fields, so data-bound views update whenever one
 * of them is set.
 */
package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.vv.bodylib.vbody.base.BaseActivity

/**
 * The activity is only stored here and exposed as a read-only property.
 */
class OrderListBottomOb(val mActivity: BaseActivity<*>) {
    val orderSnOb = ObservableField<String>()
    val orderTypeOb = ObservableInt()
    var mDisplayOrderAmountExchange = ObservableField<String>()
    var mOrderGoodsAmount = ObservableField<String>()
    /**
     * Every show flag starts false until a caller sets it.
     */
    val showUnPaidBuyOb = ObservableBoolean(false)
    val showBuyAgainOb = ObservableBoolean(false)
    val showUploadPhotoOb = ObservableBoolean(false)
    val showRedeemNowOb = ObservableBoolean(false)
    val showDeleteOrderOb = ObservableBoolean(false)

}
