/*
 * Builds the coupon banner lists for a goods detail page and orders coupon lists.
 * splitCouponBanners wraps each configured coupon in a banner, flags active coupons that end
 * within three hours for a countdown, moves those to the front and appends a link banner.
 * sortCoupon reorders a coupon list in place. The two methods share no state.
 */
package com.ixviria.android.module.goods.detail.v5.couponlist

import com.ixviria.android.model.businessobj.CouponInfo
import com.ixviria.android.model.businessobj.CouponLink
import com.ixviria.android.model.businessobj.GoodsDetailCoupon
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo
import com.ixviria.android.model.businessobj.NewGoodsInfoCouponBanner
import unnamed.ArithUtil

object CouponListHelper {

    fun splitCouponBanners(pageInfo: GoodsDetailPageInfo?): Pair<ArrayList<NewGoodsInfoCouponBanner>,
            ArrayList<NewGoodsInfoCouponBanner>> {
        val normalCoupons = ArrayList<NewGoodsInfoCouponBanner>()
        // Epoch seconds, so coupon_stime and coupon_etime are compared as seconds.
        val nowTime = System.currentTimeMillis() / 1000
        val couponCountDowns = ArrayList<NewGoodsInfoCouponBanner>()

        // 抽离优先倒计时
        val prioritizedCouponCountDowns = ArrayList<NewGoodsInfoCouponBanner>()

        pageInfo?.coupon_info?.coupon_config_list?.forEach {
            val couponBanner = NewGoodsInfoCouponBanner()
            couponBanner.coupon = it
            couponBanner.watermarks = pageInfo.coupon_info?.watermarks
            val eTime = it?.coupon_etime ?: 0L
            if (it != null && !it.coupon_config_id.isNullOrEmpty()) {
                // Status 1 is excluded, and the window is strict on both ends. For example, 7200
                // seconds left sets the countdown flag, while 20000 seconds left clears it, but
                // the coupon still goes into couponCountDowns.
                if ((it.status == null || it.status != 1) && eTime > nowTime && nowTime > it.coupon_stime) {
                    // 三小时内到期的显示倒计时
                    it.isShowCountDown = eTime - nowTime <= 10800
                    couponCountDowns.add(couponBanner)
                }
            }
            // Reads the flag stored on the coupon, so a coupon that skipped the check keeps its
            // earlier value. Null coupons go to the normal list.
            if (it?.isShowCountDown == true) {
                prioritizedCouponCountDowns.add(couponBanner)
            } else {
                normalCoupons.add(couponBanner)
            }
        }

        // 优先展示倒计时
        normalCoupons.addAll(0, prioritizedCouponCountDowns)

        // The link banner is added only after at least one coupon, so an empty result stays empty.
        if (normalCoupons.size > 0 && pageInfo?.coupon_info?.coupon_link != null) {
            val couponBanner = NewGoodsInfoCouponBanner()
            couponBanner.coupon_link = pageInfo.coupon_info?.coupon_link
            normalCoupons.add(couponBanner)
        }
        // The second list holds every active, non-status-1 coupon, not only those near expiry.
        return Pair(normalCoupons, couponCountDowns)
    }

    /**
     * 商品不满足最小使用金额的优惠券要排在已经满足最小使用金额的下方，然后依次按照优惠券价值从大到小，
     * 优惠券过期时间从早到晚排列
     */
    fun sortCoupon(list: List<GoodsDetailCoupon>?, skuUSD: String) {
        (list as? MutableList<GoodsDetailCoupon>)?.sortWith(compareBy({
            (it?.coupon_config_minimum_amount_usd?.toFloatOrNull() ?: 0f) >
                    (skuUSD.toFloatOrNull() ?: 0f)
        }, {
            // Sorting happens only if the list is mutable at runtime. Coupons within the minimum
            // amount come first, then higher values (negated for descending order), with
            // unparseable numbers counted as zero.
            if (it?.coupon_config_coupon_type == "percent") {
                ArithUtil.mul(skuUSD, it.coupon_config_value_USD
                        ?: "0").toFloatOrNull() ?: 0f
            } else {
                it?.coupon_config_value_USD?.toFloatOrNull() ?: 0f
            } * -1
        }, {
            // Earlier end times come first. A missing end time counts as zero.
            it?.coupon_etime ?: 0L
        }))
    }
}
