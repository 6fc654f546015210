/*
 * Closes the LimitJiyunDialogFragment it holds whenever the view it listens on is clicked,
 * whichever view that is.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class LimitDismissListener(private val fragment:LimitJiyunDialogFragment):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
