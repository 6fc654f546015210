/*
 * Claims a coupon when tapped, but only for status 1 or 4; a logged-out user is sent to login
 * instead. It then requests the coupon through the shop API while the activity shows loading,
 * hides loading and toasts the server message on either outcome, and on success broadcasts the
 * returned status list.
 */
package com.ixviria.android.module.operation.head

import androidx.core.os.bundleOf

import com.ixviria.android.model.operation.CouponItem
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.vv.bodylib.vbody.pointout.firebase.FirebaseAnalyticsAssist
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import org.greenrobot.eventbus.EventBus

import unnamed.AppNavigator
import unnamed.AnalyticsTracker
import unnamed.RequestHandler
import unnamed.ApiFactory
import unnamed.UserSession

class ConfigOperationCouponClick(
    val mContext: ConfigOperationActivity,
    private val coupon: CouponItem?
) {

    fun claimCoupon() {
        val couponItem = coupon ?: return
        // Any other status returns here, so no login prompt or request happens.
        when {
            couponItem.status == 1 -> {
            }
            couponItem.status == 4 -> {
            }
            else -> return
        }
        if (!UserSession.isLoggedIn()) {
            AppNavigator.openLogin(mContext)
            return
        }
        // A null or blank id list stops before tracking or loading, so nothing is requested.
        if (couponItem.coupon_config_ids.isNullOrBlank()) {
            return
        }
        AnalyticsTracker.trackClick(mContext.pageName, "coupon", couponItem.event)
        mContext.showLoading()
        val api = ApiFactory.instance.shopApi
        val request = api.obtainCoupon(couponConfigIds = couponItem.coupon_config_ids)
        RequestHandler.request(request, mContext, failBlock = { _, msg ->
            mContext.hideLoading()
            ToastUtil.showGravityToast(msg)
        }, successBlock = {
            mContext.hideLoading()
            ToastUtil.showGravityToast(it.msg)
            if (!it.status_list.isNullOrEmpty()) {
                // Posted only when the returned list is non-empty.
                EventBus.getDefault()
                    .post(MessageEvent(EventType.REFRESH_COUPONS, it.status_list))
            }
            if (couponItem.isFunctionCoupon()) {
                // Changes the passed CouponItem in place, so other holders of that object see the
                // new status.
                couponItem.status = it.status
            }
            FirebaseAnalyticsAssist.logEvent(
                "get_coupon",
                bundleOf("coupon" to couponItem.coupon_config_ids)
            )
        })
    }

}
