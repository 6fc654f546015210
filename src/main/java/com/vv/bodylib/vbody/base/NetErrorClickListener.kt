/*
 * Click listener for the network-error retry button that runs the callback passed from
 * showNetError.
 */
package com.vv.bodylib.vbody.base

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NetErrorClickListener(showBackFinishIcon: Boolean,private val  callback: () -> Unit):View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        callback()
    }
}
