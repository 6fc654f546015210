/*
 * Binds the new-user coupon item: the coupon is marked gettable only for status 1, a countdown
 * starts when the end time is still ahead of the server's now_time, and the shared timer, coupon
 * data and click listener are attached.
 */
package com.ixviria.android.module.goods.detail.v5.extensions

import com.ixviria.android.databinding.ItemGoodsDetailNewUserCouponBinding
import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decoratorNewUserCoupon(
    binding: ItemGoodsDetailNewUserCouponBinding,
    detailNewUserCoupon: GoodsDetailSpecialUserCoupon,
) {
    detailNewUserCoupon.isCouponStatusCanGetOb.set( detailNewUserCoupon.coupon_config?.status == 1)
    val limitTime = detailNewUserCoupon.coupon_config?.coupon_etime ?: 0L
    val current = detailNewUserCoupon.coupon_config?.now_time ?: 0L
    // Remaining seconds come from server times and are added to the device clock, e.g. etime 1000
    // and now 400 end 600 s after the current device second; otherwise no countdown starts but the
    // timer is still bound.
    if (limitTime > current) {
        val timeSecond = limitTime - current
        couponTimeManager.setTimeType(TimeType.HHMMSS)
        couponTimeManager.startCountDown(System.currentTimeMillis() / 1000 + timeSecond) {}
    }
    binding.includedCoupon.timerModule = couponTimeManager.timer
    binding.couponData = detailNewUserCoupon
    binding.clickListener = clickListener3
}
