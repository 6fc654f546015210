/*
 * Copies the tax-code save checkbox state into paymentModule.isSaveTax, then reports the change as
 * a click through SensorsData. PayMethodBinder attaches it on each tax-code row.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.widget.CompoundButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SaveTaxCheckedListener(
    private val outer: PayMethodBinder) :
    android.widget.CompoundButton.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        outer.presenter.viewModel.paymentModule.isSaveTax.set(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }
}
