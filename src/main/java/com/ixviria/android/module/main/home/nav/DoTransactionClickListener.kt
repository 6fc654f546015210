/*
 * Handles a click by building an AspectJ join point for onClick and passing an invoker that holds
 * the listener, the view and that join point to OperateAspect's aroundClick. The click is then
 * reported to Sensors Data. handleClick is the action the aspect wraps: it opens the searchable
 * screen using the owning fragment's mContext. joinPointStatic is filled once by the companion's
 * init block when the class initializes, so it is ready before any listener exists.
 */
package com.ixviria.android.module.main.home.nav

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.aspectj.lang.JoinPoint
import unnamed.AppNavigator
import unnamed.JoinPointFactory
import unnamed.NavigationClickInvoker
import unnamed.OperateAspect

class DoTransactionClickListener(private val fragment: NavigationFragment) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(it: View?) {
        // Reads joinPointStatic, which is lateinit; it is already set because companion
        // initialization runs before any instance can receive a click.
        val joinPoint = JoinPointFactory.makeJP(joinPointStatic, this, this, it)
        // 由切面包裹执行 handleClick
        OperateAspect.getInstance().aroundClick(
            NavigationClickInvoker(arrayOf<Any?>(this, it, joinPoint)).linkClosureAndJoinPoint(69648)
        )
        // Runs after aroundClick returns, so the click is reported even when the aspect does not
        // go on to handleClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    companion object {
        private lateinit var joinPointStatic: JoinPoint.StaticPart
        private fun initJoinPoints() {
            val factory =
                JoinPointFactory("NavigationFragment.kt", DoTransactionClickListener::class.java)
            joinPointStatic = factory.createStaticPart(
                "method-execution", factory.createMethodSignature(
                    "11", "onClick",
                    "com.ixviria.android.module.main.home.nav.NavigationFragment\$doTransaction\$2",
                    "android.view.View", "it", "", "void"
                ), 167
            )
        }

        @JvmStatic
        fun handleClick(listener: DoTransactionClickListener, view: View?, joinPoint: JoinPoint) {
            // The fragment is reached through the listener because this function sits on the
            // companion and keeps no reference of its own.
            AppNavigator.openSearchable(listener.fragment.mContext)
        }

        init {
            initJoinPoints()
        }
    }


}
