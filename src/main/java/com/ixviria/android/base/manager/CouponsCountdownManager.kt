/*
 * Keeps one app-wide countdown for the first currently valid coupon in a server list and publishes
 * it through the observable fields of module. requestCouponInfo leads through InitInfoCallback to
 * applyDisplay, which stores the refresh interval and the pages where the countdown may show.
 * refreshIfDue gates refreshCouponsInfo by page and interval, and its result flows into
 * refreshCurrentCoupon and selectActiveCoupon. A chosen coupon fills the promo texts and starts a
 * one-second ticker that writes the remaining time, then moves on to the next valid coupon when it
 * expires. currentIndex, currentCoupon and timerDisposable are shared by all these steps, and
 * clearCouponState resets them once no coupon is left.
 */
package com.ixviria.android.base.manager

import android.content.Context

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.CouponCountdownDisplay
import com.ixviria.android.model.businessobj.CouponsCountdownModule
import com.ixviria.android.model.businessobj.UserCouponBean
import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.model.time.second2Time
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.CurrencyUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import org.greenrobot.eventbus.EventBus

import unnamed.ApiFactory
import unnamed.StringUtils
import unnamed.PreferenceStore2
import unnamed.ResourceUtils
import unnamed.TimeUtils
import unnamed.runBaseResponse
import unnamed.runWithContext

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 *
 * @description : 3个小时 优惠券倒计时
 * @package : com.ixviria.android.base.manager
 */
object CouponsCountdownManager {
    /**
     * Seconds, compared in refreshIfDue with a difference of second timestamps.
     */
    private var requestInterval: Int = 60
    /**
     * Unix seconds of the last allowed refresh; the initial 0 lets the first check pass, since now
     * minus 0 exceeds any interval.
     */
    private var lastRequestTime: Long = 0
    private var couponList: List<UserCouponBean>? = null
    /**
     * -1 makes refreshCurrentCoupon select from the start; the index can also run past the list
     * end, which selectActiveCoupon treats as no coupon left.
     */
    private var currentIndex: Int = -1//当前优惠券索引，默认-1
    private var currentCoupon: UserCouponBean? = null
    /**
     * The single running ticker; startCountDown disposes the previous one first, so at most one
     * ticker writes to module.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Null or empty makes refreshIfDue skip every request, forced or not.
     */
    private var pageCodeList: List<String>? = null
    var module: CouponsCountdownModule? = CouponsCountdownModule()

    /**
     * Acts only while a coupon is shown, so calls after the first do nothing; currentCoupon and
     * the content texts are left as they were.
     */
    private fun clearCouponState() {
        if (module != null && module?.isHaveAvailableCoupon != null && module?.isHaveAvailableCoupon?.get() == true) {
            timerDisposable?.dispose()
            module?.isHaveAvailableCoupon?.set(false)
            module?.couponCode = ""
            module?.endTime = 0L
            currentIndex = -1
        }
    }

    /**
     * Builds two texts from currentCoupon: percent values are fractions, so "0.15" gives 15 and
     * "15%", put into the productList_coupon_promo template for couponContent and as "- 15%" for
     * couponContentV5; other types go through CurrencyUtil. A null coupon sets both texts to null,
     * and a non-numeric value throws at toFloat.
     */
    private fun updateCouponContent() {
        module?.couponContent?.set(
            when {
                currentCoupon != null -> {
                    if ("percent" == currentCoupon?.coupon_config_coupon_type) {
                        // Locale.US keeps ASCII digits; Math.round turns 0.125 into 12.5 and then
                        // 13.
                        String.format(Locale.US, "%d%%", Math.round((currentCoupon?.coupon_config_value?:"0").toFloat() * 100))
                            .let {
                                String.format(
                                    ResourceUtils.getString2(R.string.productList_coupon_promo),
                                    it
                                )
                            }
                    } else {
                        CurrencyUtil.getCurrencyValue(currentCoupon?.coupon_config_value).let {
                            String.format(ResourceUtils.getString2(R.string.productList_coupon_promo), it)
                        }
                    }
                }
                else -> null
            }
        )

        module?.couponContentV5?.set(
            when {
                currentCoupon != null -> {
                    if ("percent" == currentCoupon?.coupon_config_coupon_type) {
                        String.format(Locale.US, "%d%%", Math.round((currentCoupon?.coupon_config_value?:"0").toFloat() * 100))
                            .let {
                                "- $it"
                            }
                    } else {
                        CurrencyUtil.getCurrencyValue(currentCoupon?.coupon_config_value).let {
                            "- $it"
                        }
                    }
                }
                else -> null
            }
        )
    }

    /**
     * 比较两次格式化的当前日期，相同为1，否则为0
     */
    val dateMatchFlag: Int
        get() = when (TimeUtils.formatNow("yyyy-MM-dd")) {
            TimeUtils.formatNow("yyyy-MM-dd") -> {
                1
            }
            else -> 0
        }


    /**
     * 更新优惠券展示配置
     */
    fun applyDisplay(display: CouponCountdownDisplay?) {
        // Applied even when display is null, while the page flags below then keep their old
        // values.
        requestInterval = display?.request_interval ?: 60
        display?.run {
            // The label lets the block below reach the list as this@pageCodes, since this inside
            // module.run is the module.
            page_code_list?.run pageCodes@{
                pageCodeList = this
                //优惠券配置 - 是否显示
                module?.run {
                    // Each flag is true only for an exact code match, e.g.
                    // ["cart","search_result"] turns on cart and search result and turns every
                    // other flag off.
                    isShowInCart.set(this@pageCodes.contains("cart"))
                    isShowInCategory.set(this@pageCodes.contains("category"))
                    isShowInGoodsDetail.set(
                        this@pageCodes.contains(
                            "product_detail"
                        )
                    )
                    isShowInGoodsList.set(
                        this@pageCodes.contains(
                            "product_list"
                        )
                    )
                    isShowInHomeCategory.set(
                        this@pageCodes.contains(
                            "homepage_category"
                        )
                    )
                    isShowInHomePage.set(
                        this@pageCodes.contains(
                            "homepage_popularity"
                        )
                    )
                    isShowInPromotions.set(
                        this@pageCodes.contains(
                            "promo_product_list"
                        )
                    )
                    isShowInUnderSale.set(
                        this@pageCodes.contains(
                            "under_sale"
                        )
                    )
                    isShowInSearchResult.set(
                        this@pageCodes.contains(
                            "search_result"
                        )
                    )
                }
                // Listeners are told only when at least one code is present; an empty list clears
                // the flags without an event.
                if (!pageCodeList.isNullOrEmpty()) {
                    EventBus.getDefault().post(MessageEvent(EventType.COUPONS_3HOURS_PAGECODE_REFRESH))
                }
            }
        }
    }

    /**
     * 网络请求，刷新优惠券配置
     */
    fun requestCouponInfo() {
        // On success InitInfoCallback hands the display config to applyDisplay.
        runBaseResponse(
            ApiFactory.getInstance().getShopApi().fetchInitInfo(),
            InitInfoCallback()
        )
    }

    /**
     * 重置倒计时
     */
    fun resetCountDown() {
        // Disposing here also stops the ticker when the shown flag is already false, a case where
        // clearCouponState skips disposal.
        timerDisposable?.dispose()
        clearCouponState()
    }

    /**
     * 按页面和请求间隔判断是否刷新优惠券
     */
    fun refreshIfDue(context: Context?, pageCode: String, isForceRefresh: Boolean = false, function: ((Boolean) -> Unit)? = null) {
        // Requests only for a listed page once requestInterval seconds have passed: with interval
        // 60 and lastRequestTime 1000, now 1059 is skipped and 1060 requests. isForceRefresh
        // bypasses page and interval but not an empty list; abs counts a clock moved backwards as
        // elapsed time. Whenever no request is made the callback gets false.
        pageCodeList.let {
            if (it.isNullOrEmpty()) {
                function?.invoke(false)
            } else {
                if (((it.contains(pageCode)
                            && abs(System.currentTimeMillis() / 1000 - lastRequestTime) >= requestInterval) || isForceRefresh)
                ) {
                    // Recorded before the request, so a failed request still waits the full
                    // interval.
                    lastRequestTime = System.currentTimeMillis() / 1000//上次请求时间：时间戳
                    refreshCouponsInfo(context, isForceRefresh, function)
                } else {
                    function?.invoke(false)
                }
            }
        }
    }

    /**
     * 网络请求，获取优惠券信息
     */
    fun refreshCouponsInfo(
        context: Context?,
        isForceRefresh: Boolean,
        callbacks: ((Boolean) -> Unit)?
    ) {
        // A null context returns without invoking callbacks.
        context ?: return
        // On error the callback gets false and the countdown is stopped and cleared.
        runWithContext(
            ApiFactory.getInstance().getShopApi().fetchCouponAutoReceive(scene = "multi_pages_countdown_display"),
            context,
            errCallback = { code: Int, msg: String? ->
                callbacks?.invoke(false)
                resetCountDown()
            },
            success = { ent: UserCoupons ->
                ent.run {
                    couponList = user_coupons
                    val result = couponList.isNullOrEmpty()
                    // True means a non-empty list, reported before selection, so it is true even
                    // when every coupon turns out to be outside its time window.
                    callbacks?.invoke(!result)
                    refreshCurrentCoupon(isForceRefresh)

                    if (!result) {
                        PreferenceStore2.let {
                            // Logs the show event at most once per calendar day by comparing the
                            // stored date with today; the "-1" default never matches, so the first
                            // success always logs.
                            if (it.getValue(
                                    "coupon_countdown_last_display_time",
                                    "-1"
                                ) != TimeUtils.formatNow("yyyy-MM-dd")
                            ) {
                                AnalyticsAssistUtil.BounceRate.couponCountdownShow()
                                it.put("coupon_countdown_last_display_time",
                                    TimeUtils.formatNow("yyyy-MM-dd"))
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 检查优惠券状态,刷新当前优惠券
     */
    private fun refreshCurrentCoupon(isForceRefresh: Boolean) {
        // A null or empty list clears the state; otherwise the list is scanned from index 0. When
        // the first coupon is the one already shown and no refresh is forced, the running ticker
        // is kept and the method returns before tracking.
        when {
            couponList.isNullOrEmpty() -> clearCouponState()
            currentIndex == -1 -> {
                currentIndex = 0
                selectActiveCoupon()
            }
            module?.couponCode == couponList?.get(0)?.coupon_code -> {
                if (isForceRefresh) {//入参判断是否刷新设置
                    currentIndex = 0
                    selectActiveCoupon()
                } else {
                    currentIndex = 0
                    return//优惠券无更新
                }
            }
            else -> {
                currentIndex = 0
                selectActiveCoupon()
            }
        }
        // Tracks only when the scan stopped inside the list, i.e. a valid coupon was found;
        // element_content is its coupon_id, or empty.
        if (currentIndex >= 0 && currentIndex < (couponList?.size ?: 0)) {
            val elementContent = couponList?.get(currentIndex)?.coupon_id?.toString() ?: ""
            SnowPointUtil.clickBuilder("homepage")
                .setElementName("couponCountDownShowApiSuccess")
                .setExtra(hashMapOf("list_uri" to "api_request", "element_content" to elementContent))
                .track()
        }
    }

    /**
     * 逐个判断优惠券是否生效
     */
    private fun selectActiveCoupon() {
        // Linear scan from currentIndex; a coupon counts only when coupon_stime < now <
        // coupon_etime, strictly. With stime 100 and etime 200, now 100 or 200 is skipped. A null
        // coupon_etime becomes 0, which no later time is below.
        while (currentIndex >= 0 && currentIndex < (couponList?.size ?: 0)) {
            val coupon = couponList?.get(currentIndex)
            val now = System.currentTimeMillis() / 1000

            if (now > (coupon?.coupon_stime ?: 0L) && now < (coupon?.coupon_etime ?: 0L)) {
                module?.couponCode = coupon?.coupon_code ?: ""
                module?.endTime = coupon?.coupon_etime ?: 0L
                currentCoupon = coupon
                updateCouponContent()
                startCountDown()
                break
            } else {
                currentIndex++
            }
        }

        // Reached when the scan ran off the end or the list is null (size 0).
        if (currentIndex < 0 || currentIndex >= (couponList?.size ?: 0)) {
            clearCouponState()
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        // Keeps a switch between coupons from leaving two tickers running.
        timerDisposable?.dispose()
        val now = System.currentTimeMillis() / 1000
        // Setting this flag is what lets clearCouponState act later.
        if (module?.isHaveAvailableCoupon?.get() != true) {
            module?.isHaveAvailableCoupon?.set(true)
        }
        // Zero initial delay gives an immediate first tick; ticks come from a new thread and are
        // handled on the main thread, where module is written.
        timerDisposable = Flowable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long>() {
                fun onTick(tick: Long) {
                    // Remaining time is recomputed from the clock each tick rather than by
                    // counting ticks, so delayed ticks do not drift.
                    val currentTime = System.currentTimeMillis() / 1000
                    if ((module?.endTime ?: 0L) > currentTime) {
                        // endTime 10000 at now 6275 gives 3725 seconds, split by second2Time into
                        // hour, minute and second values.
                        val mRemainInSeconds = (module?.endTime ?: 0L) - currentTime
                        if (mRemainInSeconds <= 0) {
                            module?.timeH1?.set("00")
                            module?.timeM1?.set("00")
                            module?.timeS1?.set("00")
                            module?.timeString?.set("00:00:00")
                        } else {
                            second2Time(mRemainInSeconds) { h: Long, m: Long, s: Long ->
                                val hour = StringUtils.formatTwoDigits(h)
                                val minute = StringUtils.formatTwoDigits(m)
                                val second = StringUtils.formatTwoDigits(s)
                                module?.timeH1?.set(hour)
                                module?.timeM1?.set(minute)
                                module?.timeS1?.set(second)
                                module?.timeString?.set(hour + ":" + minute + ":" + second)
                            }
                        }
                    } else {//当前优惠券倒计时结束
                        // Expiry moves the scan to the next coupon; selectActiveCoupon then either
                        // starts a new ticker, which disposes this one, or clears the state, which
                        // also disposes it.
                        currentIndex++
                        selectActiveCoupon()
                    }
                }
                override fun onNext(t: Long) = onTick(t)

                override fun onComplete() {}
                // An error ends the ticker with no state change, so module keeps its last time
                // text.
                override fun onError(t: Throwable?) {}
            })
    }
}
