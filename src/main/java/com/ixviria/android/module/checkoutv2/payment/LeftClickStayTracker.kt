/*
 * Sends a "payment" click event with element name "stay" through SnowPointUtil on each invoke; as
 * a () -> Unit it can be handed over as a callback.
 */
package com.ixviria.android.module.checkoutv2.payment

import com.vv.bodylib.vbody.utils.point.SnowPointUtil

 object LeftClickStayTracker : () -> Unit {
    override fun invoke() {
        SnowPointUtil.clickBuilder("payment")
            .setElementName("stay")
            .track()
    }
}
