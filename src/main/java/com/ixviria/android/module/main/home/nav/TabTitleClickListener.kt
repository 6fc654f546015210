/*
 * Handles a tap on a home navigation tab title by building an AspectJ join point and passing an
 * invoker with the listener, the view and the join point to OperateAspect's aroundClick. Sensors
 * Data then logs the tap. handleClick is the wrapped action. Through the adapter it sets the
 * fragment's initialTabSelect flag, sends the category's event to the homepage tab-click tracker,
 * and smooth-scrolls the fragment's viewPagerNew to the stored index. joinPointStatic is set once
 * when the companion initializes.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.databinding.FragmentHomeTopNavigationBinding
import com.ixviria.android.model.businessobj.CategoryData
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointFactory
import unnamed.NavigationItemClickAspect
import unnamed.OperateAspect

class TabTitleClickListener(
    private val adapter: TabIndicatorAdapter,
    private val category: CategoryData,
    private val index: Int
) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // The lateinit joinPointStatic is already set here, because companion initialization runs
        // before any listener exists.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, view)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            NavigationItemClickAspect(arrayOf<Any?>(this, view, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Runs only after aroundClick has returned, whether or not handleClick ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory =
                JoinPointFactory("NavigationFragment.kt", TabTitleClickListener::class.java)
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$initMagicIndicator\$2\$getTitleView\$1",
                    "android.view.View", "it", "", "void"
                ), 500
            )
        }

        @JvmStatic
        fun handleClick(listener: TabTitleClickListener, view: View?, joinPoint: JoinPoint) {
            // The flag is set before the page changes, so code on the fragment that runs in
            // response to the page change already sees it as true.
            listener.adapter.fragment.initialTabSelect = true
            // Sends the tapped category's event value; the position is not part of this report.
            AnalyticsAssistUtil.HomePage.homePageTabClick(listener.category.event)
            (listener.adapter.fragment.binding as FragmentHomeTopNavigationBinding).viewPagerNew.setCurrentItem(listener.index, true)
        }

        init {
            initJoinPoints()
        }
    }

}
