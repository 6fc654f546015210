/*
 * Records a single homepage impression of the voucher card layer for each emitted value that is
 * exactly true. False and null values are ignored.
 */
package com.ixviria.android.module.main.home.nav

import androidx.lifecycle.Observer
import com.vv.bodylib.vbody.utils.point.SnowPointUtil

object VoucherCardExposureObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            // Goes through the single-impression builder, not the click builder, under the element
            // name voucherCardLayer.
            SnowPointUtil.singleImpressionBuilder("homepage")
                .setElementName("voucherCardLayer")
                .track()
        }
    }

}
