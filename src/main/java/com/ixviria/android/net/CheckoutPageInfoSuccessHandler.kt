/*
 * Wraps the checkout listener as a one-argument function. The paired result, holding checkout page
 * info and user coupons, is handed unchanged to the listener's success. It takes the same
 * constructor fields as the failure handler.
 */
package com.ixviria.android.net

import com.ixviria.android.model.businessobj.UserCoupons
import com.ixviria.android.model.checkout.CheckoutPageInfo
import kotlin.jvm.internal.Ref
import unnamed.CheckoutPageInfoListener
import unnamed.PairResult

class CheckoutPageInfoSuccessHandler(
  val presenter: VovaNetPresenter,
  val route: Ref.ObjectRef<*>,
  val couponCode: String?,
  val orderSn: String?,
  val skuId: String?,
  val fromPage: String?,
  val luckyStarParams: Map<String, String>?,
  val listener: CheckoutPageInfoListener,
) : Function1<PairResult<CheckoutPageInfo, UserCoupons>, Unit> {
  override fun invoke(data: PairResult<CheckoutPageInfo, UserCoupons>): Unit {
    listener.success(data)
  }
}
