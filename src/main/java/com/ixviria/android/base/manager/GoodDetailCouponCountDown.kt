package com.ixviria.android.base.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixviria.android.model.businessobj.CouponsEntryData
import com.ixviria.android.model.businessobj.CouponsEntryModule
import com.ixviria.android.model.time.second2Time
import com.ixviria.android.model.time.twoDigits
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The goods detail page's coupon count-down. It observes the page's lifecycle and stops ticking
 * when the page is destroyed. entryModule is the page's coupon row: its labels, and the time left
 * of a coupon that ends soon.
 */
class GoodDetailCouponCountDown : CouponListCountDown(), LifecycleObserver {
    val entryModule = CouponsEntryModule()
    private var entryTimer: Disposable? = null

    /** Shows the coupon row's data; a row with a count-down ticks until its coupon's end (coupon_etime, in seconds). */
    fun setEntryData(data: CouponsEntryData) {
        entryModule.isShowCouponLabel1.set(data.showCouponLabel1)
        entryModule.couponLabel1.set(data.couponLabel1 ?: "")
        entryModule.isShowCouponLabel2.set(data.showCouponLabel2)
        entryModule.couponLabel2.set(data.couponLabel2 ?: "")
        entryModule.isShowCountdown.set(data.showCountdown)
        entryTimer?.dispose()
        val end = data.coupon_etime
        if (!data.showCountdown || end == null) return
        entryTimer = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val remain = end - System.currentTimeMillis() / 1000
                if (remain <= 0) {
                    entryModule.isShowCountdown.set(false)
                    entryTimer?.dispose()
                } else {
                    second2Time(remain) { h: Long, m: Long, s: Long ->
                        entryModule.timeH1.set(twoDigits(h))
                        entryModule.timeM1.set(twoDigits(m))
                        entryModule.timeS1.set(twoDigits(s))
                    }
                }
            }, { })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
        entryTimer?.dispose()
    }
}
