/*
 * Handles a click on the floating image ball by building an AspectJ join point and passing an
 * invoker with the listener, the view and the join point to OperateAspect's aroundClick. Sensors
 * Data then logs the click. handleClick is the wrapped action and runs in this order: a SnowPoint
 * click tagged floating_ball, opening data.vovalink from the view's context, and an AnalyticsEvent
 * click. elementName serves as both the SnowPoint element name and the event's resource name. The
 * companion init block assigns joinPointStatic once.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.model.bean.ImageSuspendBallData
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import org.aspectj.lang.JoinPoint
import unnamed.ActionUtils
import unnamed.AnalyticsEvent
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.SuspensionImageClickInvoker

class SuspensionImageClickListener(
    fragment: NavigationFragment,
    private val elementName: String?,
    private val data: ImageSuspendBallData
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // joinPointStatic has been assigned by companion initialization before any instance can be
        // clicked.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, view)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            SuspensionImageClickInvoker(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Follows aroundClick's return, so it is logged regardless of whether the aspect went on
        // to handleClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory = JoinPointFactory(
                "NavigationFragment.kt",
                SuspensionImageClickListener::class.java
            )
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$showSuspensionBall\$\$inlined\$let\$lambda\$2",
                    "android.view.View", "v", "", "void"
                ), 304
            )
        }

        @JvmStatic
        fun handleClick(listener: SuspensionImageClickListener, view: View?, joinPoint: JoinPoint) {
            // Unlike the coupon ball, this listener sends its SnowPoint click before opening the
            // link; elementName may be null and is passed through as is.
            SnowPointUtil.clickBuilder("homepage").setElementName(listener.elementName)
                .setListType("floating_ball").track()
            // The context comes from the clicked view; with a null view, openLink receives null.
            ActionUtils.openLink(view?.context, listener.data.vovalink)
            // Same fields as the coupon ball's event: a fixed resource type and position 1, with
            // elementName and vovalink supplying the name and url.
            AnalyticsEvent.Builder().apply {
                pageName = "homepage"
                resourceType = "悬浮球"
                resourceName = listener.elementName
                resourcePosition = 1
                url = listener.data.vovalink
            }.build().trackClick()
        }

        init {
            initJoinPoints()
        }
    }

}
