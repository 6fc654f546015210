/*
 * Picks which floating ball the home navigation shows. It first fetches the list of config
 * entries, then sends one check per entry and waits on a latch sized to that list. Each check that
 * finds content lowers showOrder to its own index, so the lowest such index wins. When all checks
 * have counted down, the main thread passes that entry, imageBallData and checkInCoupon to the
 * fragment, or passes typeOther if no entry qualified.
 */
package com.ixviria.android.module.main.home.nav

import android.annotation.SuppressLint
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.ixviria.android.base.manager.CouponsCountdownManager
import com.ixviria.android.model.bean.ConfigObj
import com.ixviria.android.model.bean.FamilySuspensionBall
import com.ixviria.android.model.bean.ImageSuspendBallData
import com.ixviria.android.model.businessobj.CheckInCoupon
import com.ixviria.android.model.businessobj.SurpriseBubbleData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import unnamed.ApiFactory
import unnamed.ThrowableLogger
import unnamed.runWithContext

/**
 * Decides which suspension ball the home navigation shows, following the order of the configured entries.
 */
class FamilySuspensionBallManager {
	/**
	 * Stored before the null check so that the private fetchers can reach the activity; passing
	 * null clears it.
	 */
	private var fragment: NavigationFragment? = null
	// counted down once by each config entry's request, whether it succeeds or fails
	private var latch: CountDownLatch? = null
	// index of the first config entry that has something to show
	var showOrder = 100

	var imageBallData: ImageSuspendBallData? = null
	var checkInCoupon: CheckInCoupon? = null //checkin
	var configList: List<ConfigObj>? = null

	@SuppressLint("CheckResult")
	fun fetchShowOrder(fragment: NavigationFragment?) {
		this.fragment = fragment
		if (fragment == null || fragment.activity == null) return
		ApiFactory.getInstance().shopApi.getFamilySuspensionBall()
			.apply {
				this.runWithContext(fragment.activity!! as RxAppCompatActivity, { _, _ -> },
					{ familySuspensionBall: FamilySuspensionBall? ->
						configList = familySuspensionBall?.config_list
						val size = configList?.size ?: 0
						if (size > 0) {
							// The latch count equals the number of entries, so the await below
							// returns only after every entry's check has counted down. Each
							// fetcher counts down on success, on failure and when no activity is
							// available. For example, three entries give a count of 3.
							latch = CountDownLatch(size)

							// The checks are started from a new thread, which then blocks in
							// await, so the main thread is never held; the decision is delivered
							// back on the main thread.
							Observable.fromCallable<Unit> {
								familySuspensionBall?.config_list?.mapIndexed { i, config ->
									when (config.config_type) {
										typeOne -> {
											fetchCheckInCoupon(i)
										}
										typeTwo -> {
											showCouponInfo(i)
										}
										typeFour -> {
											fetchSurpriseInfo(i)
										}
										else -> {
											fetchImageLink(i)
										}
									}
								}
								try {
									latch?.await()
								} catch (e: Exception) {
									ThrowableLogger.printIfDebug(e)
								}
							}.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
								.subscribe {
									// Example: showOrder starts at 100, and with entries [type_1,
									// type_3] where only the image has a URL, showOrder becomes 1.
									// Since the size 2 is greater than 1, entry 1 is shown. If no
									// entry qualifies, 100 is not less than the size, so typeOther
									// is shown.
									if ((configList?.size ?: 0) > showOrder) {
										val configObj = configList?.get(showOrder)
										fragment.showSuspensionBall(configObj?.config_type, configObj?.element_name, imageBallData,
											checkInCoupon)
									} else {
										fragment.showSuspensionBall(typeOther)
									}
								}
						} else {
							fragment.showSuspensionBall(typeOther)
						}
					})
			}
	}


	// 1.Check-in 送券
	private fun fetchCheckInCoupon(index: Int) {
		// The count still goes down here, or the await would never return.
		if (fragment == null || fragment!!.activity == null) {
			latch?.countDown()
			return
		}
		ApiFactory.getInstance().shopApi.getCheckInCoupon()
			.apply {
				this.runWithContext(fragment!!.activity!! as RxAppCompatActivity, { _, _ -> latch?.countDown() }, { checkInCoupon: CheckInCoupon ->
					this@FamilySuspensionBallManager.checkInCoupon = checkInCoupon
					// The coupon is stored whatever is_show says, but only a shown coupon can
					// claim the index, and only a lower one.
					if (checkInCoupon.is_show == true && showOrder > index) {
						showOrder = index
					}
					latch?.countDown()
				})

			}
	}


	/**
	 * 2.coupon
	 */
	private fun showCouponInfo(index: Int) {
		CouponsCountdownManager.refreshIfDue(fragment?.activity, "") {
			// A true result from the refresh makes this entry a candidate; the latch is released
			// in this callback.
			if (it) {
				if (showOrder > index) {
					showOrder = index
				}
			}
			latch?.countDown()
		}
	}

	/**
	 * 4.surprise
	 * */
	private fun fetchSurpriseInfo(index: Int) {
		if(fragment == null || fragment!!.activity == null) {
			latch?.countDown()
			return
		}
		ApiFactory.getInstance().shopApi.getSurpriseBubble()
			.apply {
				this.runWithContext(fragment!!.activity!! as RxAppCompatActivity, { _, _ ->
					latch?.countDown()
				}, { surpriseBubbleData: SurpriseBubbleData ->
					if (surpriseBubbleData.is_show == true) {
						if (showOrder > index) {
							showOrder = index
						}
					}
					latch?.countDown()
				})
			}
	}


	/**
	 * 3.imgs
	 */
	private fun fetchImageLink(index: Int) {
		if(fragment == null || fragment!!.activity == null) {
			latch?.countDown()
			return
		}
		ApiFactory.getInstance().shopApi.getImageSuspendBallData()
			.apply {
				this.runWithContext(fragment!!.activity!! as RxAppCompatActivity, { _, _ -> latch?.countDown() },
					{ imageBallData: ImageSuspendBallData? ->
						if (!imageBallData?.img_url.isNullOrEmpty() && showOrder > index) {
							showOrder = index
							this@FamilySuspensionBallManager.imageBallData = imageBallData
						}
						latch?.countDown()
					})
			}
	}

	/**
	 * These are the config_type values matched in fetchShowOrder; any type other than type_1,
	 * type_2 or type_4 is checked as an image entry.
	 */
	companion object TypeKeys {
		val typeOne = "type_1"
		val typeTwo = "type_2"
		val typeThree = "type_3"
		val typeOther = "other"
		val typeFour = "type_4"
	}

}
