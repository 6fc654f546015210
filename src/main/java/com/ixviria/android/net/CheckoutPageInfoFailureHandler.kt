/*
 * Wraps the checkout listener as a (code, message) function, so a failure is passed to the
 * listener's onFailure with null as its third argument.
 */
package com.ixviria.android.net

import kotlin.jvm.internal.Ref
import unnamed.CheckoutPageInfoListener

class CheckoutPageInfoFailureHandler(
  val presenter: VovaNetPresenter,
  val route: Ref.ObjectRef<*>,
  val couponCode: String?,
  val orderSn: String?,
  val skuId: String?,
  val fromPage: String?,
  val luckyStarParams: Map<String, String>?,
  val listener: CheckoutPageInfoListener,
) : Function2<Int, String?, Unit> {
  override fun invoke(code: Int, message: String?): Unit = listener.onFailure(code, message, null)
}
