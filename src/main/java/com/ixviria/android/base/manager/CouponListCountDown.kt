package com.ixviria.android.base.manager

import com.ixviria.android.model.businessobj.CouponsEntryModule
import com.ixviria.android.model.businessobj.NewGoodsInfoCouponBanner
import com.ixviria.android.model.time.second2Time
import com.ixviria.android.model.time.twoDigits
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Count-down of the coupons in a coupon list. The adapter registers one CouponsEntryModule per
 * coupon_config_id; once a second, every count-down coupon's module gets the time left until the
 * coupon's end (coupon_etime, in seconds) split into hours, minutes and seconds. A coupon that has
 * ended shows 00:00:00 and hides its count-down.
 */
open class CouponListCountDown {
    private val couponModules = HashMap<String?, CouponsEntryModule>()
    private var couponBanners: List<NewGoodsInfoCouponBanner> = emptyList()
    private var timer: Disposable? = null

    fun getCouponModules(): HashMap<String?, CouponsEntryModule> = couponModules

    fun putCouponModule(couponConfigId: String?, module: CouponsEntryModule) {
        couponModules[couponConfigId] = module
    }

    /** The coupons that count down; setting them (re)starts the timer. */
    fun setCouponBanners(banners: List<NewGoodsInfoCouponBanner>?) {
        couponBanners = banners ?: emptyList()
        start()
    }

    fun cancel() {
        timer?.dispose()
        timer = null
    }

    private fun start() {
        cancel()
        if (couponBanners.isEmpty()) return
        timer = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick() }, { })
    }

    private fun tick() {
        val now = System.currentTimeMillis() / 1000
        couponBanners.forEach { banner ->
            val coupon = banner.coupon ?: return@forEach
            val module = couponModules[coupon.coupon_config_id] ?: return@forEach
            val remain = coupon.coupon_etime - now
            if (remain <= 0) {
                module.timeH1.set("00")
                module.timeM1.set("00")
                module.timeS1.set("00")
                module.isShowCountdown.set(false)
            } else {
                second2Time(remain) { h: Long, m: Long, s: Long ->
                    module.timeH1.set(twoDigits(h))
                    module.timeM1.set(twoDigits(m))
                    module.timeS1.set(twoDigits(s))
                }
            }
        }
    }
}
