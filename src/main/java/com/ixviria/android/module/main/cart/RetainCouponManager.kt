package com.ixviria.android.module.main.cart

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ixviria.android.model.businessobj.RetentionCouponData
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCouponWrapper
import com.ixviria.android.model.time.CountDownStatus
import com.ixviria.android.model.time.TimeType
import com.ixviria.android.model.time.TimerModule
import unnamed.ApiFactory
import unnamed.DialogFactory
import unnamed.TimerManager2
import unnamed.runWithContext

/**
 * The retention coupon offered when the user would leave the cart (type 0) or checkout (type 1):
 * the offer is fetched from the shop server and shown in the retain dialog; on confirm its coupon is
 * kept here with its count-down until it expires or reset().
 */
class RetainCouponManager private constructor() {

    val retainCoupon = UserCouponWrapper()
    private val timer = TimerModule(TimeType.HHMMSS)
    private val ticker = TimerManager2()

    /** Posts true when the retention coupon has been taken. */
    val mCollectNumber = MutableLiveData<Boolean>()

    /** Posts true when the retention coupon's count-down has ended. */
    val mExpireNumber = MutableLiveData<Boolean>()

    private var offerShown = false

    init {
        timer.timeCountDownEnd.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() == CountDownStatus.END && retainCoupon.mUserCouponbean != null) {
                    mExpireNumber.postValue(true)
                }
            }
        })
    }

    fun getTimler(): TimerModule = timer

    /**
     * Asks once for the offer, while no retention coupon is held, and returns whether it did (the
     * page then stays, waiting for the offer). With an offer the retain dialog shows; onResult gets
     * the offer and whether its coupon was taken. Without one (or on an error) the back press is
     * made again, which this manager now answers false, so the page does what it does without an offer.
     */
    fun checkEnable(
        activity: FragmentActivity,
        type: Int,
        onResult: (RetentionCouponData?, Boolean) -> Unit
    ): Boolean {
        if (offerShown || retainCoupon.mUserCouponbean != null) return false
        offerShown = true
        ApiFactory.instance.shopApi.getRetentionCoupon(type = type).runWithContext(activity,
            error = { _, _ -> onResult(null, false); activity.onBackPressed() },
            success = { data ->
                val coupon = data.cart_retention_coupon_list?.firstOrNull()
                if (coupon == null) {
                    onResult(data, false)
                    activity.onBackPressed()
                } else {
                    DialogFactory.createRetainCouponDialog(activity, amountText(coupon)) { confirm ->
                        if (confirm) take(coupon)
                        onResult(data, confirm)
                    }.show(activity.supportFragmentManager, null)
                }
            })
        return true
    }

    /** A percent coupon's value is a fraction: "0.25" shows as "25%". */
    private fun amountText(coupon: UserCouponBean): String? {
        val value = coupon.coupon_config_value
        val fraction = value?.toDoubleOrNull()
        return if (coupon.coupon_config_coupon_type == "percent" && fraction != null) "${Math.round(fraction * 100)}%" else value
    }

    private fun take(coupon: UserCouponBean) {
        retainCoupon.mUserCouponbean = coupon
        retainCoupon.isEnable = true
        timer.mEndTime = System.currentTimeMillis() / 1000 + (coupon.coupon_etime - coupon.now_time)
        timer.onTimeChanged()
        ticker.registerTimer(TIMER_ID, timer)
        ticker.startTicking(TimeType.HHMMSS)
        mCollectNumber.postValue(true)
    }

    /** Drops the held coupon and the offer, e.g. on log-out. */
    fun reset() {
        retainCoupon.mUserCouponbean = null
        retainCoupon.isEnable = false
        timer.mEndTime = 0
        timer.reset()
        offerShown = false
    }

    companion object {
        private const val TIMER_ID = "retain_coupon"
        private val manager by lazy { RetainCouponManager() }

        @JvmStatic
        fun getInstance(): RetainCouponManager = manager
    }
}
