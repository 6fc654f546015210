/*
 * Receives the init-info response for requestCouponInfo and passes its coupon_countdown_display to
 * CouponsCountdownManager.applyDisplay; a null node changes nothing.
 */
package com.ixviria.android.base.manager

import com.ixviria.android.model.businessobj.InitInfoNode

import unnamed.Logger2
import unnamed.RequestCallback

class InitInfoCallback: RequestCallback<InitInfoNode> {
    override fun success(node: InitInfoNode?) {
        node?.let {
            CouponsCountdownManager.applyDisplay(it.coupon_countdown_display)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        Logger2.i("JsCacheManager error")
    }
}
