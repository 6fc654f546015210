/*
 * Invoking it records one click analytics event: a ClickEventStruct for normal goods labelled
 * "stay", sent as a CLICK SnowPlowEvent named "checkout_new". It takes no input, so every call
 * sends the same event.
 */
package com.ixviria.android.module.checkoutv2.checkout

import com.vv.bodylib.vbody.pointout.sp.v2.ClickEventStruct
import com.vv.bodylib.vbody.pointout.sp.v2.NGoodsType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper

/**
 * @Description:BackPressed
 */
class CheckoutV2PresenterOnBackPressed2: () -> Unit {
    override fun invoke() {
        val clickEventStruct = ClickEventStruct(NGoodsType.normal, "stay")
        SnowPlowPointHelper.trackEvent(
            SnowPlowEvent(
                "checkout_new",
                SnowPlowEventType.CLICK, clickEventStruct
            )
        )
    }
}
