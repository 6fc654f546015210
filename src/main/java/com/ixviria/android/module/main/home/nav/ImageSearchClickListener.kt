/*
 * Handles the image-search button click by building an AspectJ join point and passing an invoker
 * with the listener, the view and the join point to OperateAspect's aroundClick. Sensors Data then
 * logs the click. handleClick is the wrapped action. It routes through ARouter to the camera path
 * using the fragment's mContext, then sends two separate click reports: a SnowPoint element click
 * and an Event2 click with a fixed resource name. The companion init block sets joinPointStatic
 * once, before any click can occur.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import org.aspectj.lang.JoinPoint
import unnamed.Event2
import unnamed.JoinPointFactory
import unnamed.ImageSearchClickInvoker
import unnamed.OperateAspect

class ImageSearchClickListener(private val fragment: NavigationFragment) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Safe to read the lateinit joinPointStatic here because companion initialization has
        // already assigned it.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, view)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            ImageSearchClickInvoker(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Runs after aroundClick returns, independent of whether the aspect went on to
        // handleClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory =
                JoinPointFactory("NavigationFragment.kt", ImageSearchClickListener::class.java)
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$initSearchKey\$2",
                    "android.view.View", "it", "", "void"
                ), 442
            )
        }

        @JvmStatic
        fun handleClick(listener: ImageSearchClickListener, view: View?, joinPoint: JoinPoint) {
            // Navigation starts before either report is sent, so the camera screen opens even if
            // the tracking calls that follow misbehave.
            ARouter.getInstance().build("/photoshopping/camera").navigation(listener.fragment.mContext)
            // First report: a SnowPoint click on the homepage with element name
            // image_search_button.
            SnowPointUtil.clickBuilder("homepage")
                .setElementName("image_search_button")
                .track()
            // Second report, separate from the SnowPoint one: an Event2 click for the homepage
            // whose resource name is the fixed string set below.
            Event2.Builder().apply {
                setPageName("homepage")
                setResourceName("拍照购")
            }.build().trackClick()
        }

        init {
            initJoinPoints()
        }
    }

}
