/*
 * Reacts to a click by wrapping it in an AspectJ join point and handing an invoker with the
 * listener, the view and the join point to OperateAspect's aroundClick. handleClick is the wrapped
 * action and opens the login screen from the owning fragment's mContext. The click is reported to
 * Sensors Data once aroundClick returns. The companion's init block sets joinPointStatic once
 * during class initialization, so it exists before any onClick reads it.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.aspectj.lang.JoinPoint
import unnamed.AppNavigator
import unnamed.JoinPointFactory
import unnamed.NavigationSecondClickInvoker
import unnamed.OperateAspect

class DoTransactionSecondClickListener(private val fragment: NavigationFragment) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(it: View?) {
        // joinPointStatic is lateinit but is always assigned by this point, because the companion
        // init block finishes before any instance is built.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, it)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            NavigationSecondClickInvoker(arrayOf<Any?>(this, it, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Reached only after aroundClick returns, so the report does not depend on whether the
        // aspect went on to handleClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory =
                JoinPointFactory("NavigationFragment.kt", DoTransactionSecondClickListener::class.java)
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$doTransaction\$6",
                    "android.view.View", "it", "", "void"
                ), 211
            )
        }

        @JvmStatic
        fun handleClick(listener: DoTransactionSecondClickListener, view: View?, joinPoint: JoinPoint) {
            // The listener is passed in because this static function has no fragment of its own;
            // only its context is used to open login.
            AppNavigator.openLogin(listener.fragment.mContext)
        }

        init {
            initJoinPoints()
        }
    }

}
