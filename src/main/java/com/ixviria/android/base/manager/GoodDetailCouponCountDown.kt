package com.ixviria.android.base.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The goods detail page's coupon count-down. It observes the page's lifecycle and stops ticking
 * when the page is destroyed.
 */
class GoodDetailCouponCountDown : CouponListCountDown(), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }
}
