/*
 * Handles a click on the floating coupon ball by building an AspectJ join point and passing an
 * invoker with the listener, the view and the join point to OperateAspect's aroundClick. Sensors
 * Data then logs the click. handleClick is the wrapped action. It opens the coupon's vova_link
 * using the clicked view's context, then tracks an AnalyticsEvent click carrying the same link and
 * the stored resourceName. Only coupon and resourceName are kept as fields for handleClick to
 * read. joinPointStatic is set once when the companion initializes.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.model.businessobj.CheckInCoupon
import org.aspectj.lang.JoinPoint
import unnamed.ActionUtils
import unnamed.AnalyticsEvent
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.SuspensionCouponClickInvoker

class SuspensionCouponClickListener(
    private val coupon: CheckInCoupon,
    fragment: NavigationFragment,
    private val resourceName: String?,
    otherCoupon: CheckInCoupon
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // joinPointStatic is read here after the companion init has assigned it, so the lateinit
        // access does not fail.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, view)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            SuspensionCouponClickInvoker(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Called after aroundClick returns, whatever the aspect chose to do with handleClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory = JoinPointFactory(
                "NavigationFragment.kt",
                SuspensionCouponClickListener::class.java
            )
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$showSuspensionBall\$\$inlined\$let\$lambda\$1",
                    "android.view.View", "v", "", "void"
                ), 258
            )
        }

        @JvmStatic
        fun handleClick(
            listener: SuspensionCouponClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // Uses the clicked view's context rather than a fragment; a null view passes a null
            // context to openLink.
            ActionUtils.openLink(view?.context, listener.coupon.vova_link)
            // The tracked url is the same vova_link just opened, so the event matches the
            // destination; the position is always 1 and the resource type is a fixed string.
            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "悬浮球"
                resourceName = listener.resourceName
                resourcePosition = 1
                url = listener.coupon.vova_link
            }.build().trackClick()
        }

        init {
            initJoinPoints()
        }
    }

}
