/*
 * Copies the Multibanco save checkbox state into paymentModule.isSaveMultibranco, then reports the
 * change as a click through SensorsData. PayMethodBinder attaches it only on the selected
 * payment-229 row.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.widget.CompoundButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SaveMultibancoCheckedListener(
    private val outer: PayMethodBinder
) : android.widget.CompoundButton.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        outer.presenter.viewModel.paymentModule.isSaveMultibranco.set(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }
}
