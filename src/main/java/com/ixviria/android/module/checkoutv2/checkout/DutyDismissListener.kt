/*
 * Closes the DutyDialogFragment it was built with whenever the view it is attached to is clicked.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DutyDismissListener(private val fragment: DutyDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
