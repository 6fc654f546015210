/*
 * Empty RxViewModel subclass for SenserTestActivity, with no state.
 */
package com.ixviria.android.sensor

import com.vv.bodylib.vbody.viewmodel.RxViewModel

class SenserTestViewModel : RxViewModel() {
}
