/*
 * Routes clicks on the flash-sale earn entry through OperateAspect.aroundClick. The aspect gets a
 * ClickClosure that holds this listener, the clicked view and a join point built from the static
 * pointcut, and the closure's click body, onClickAdvice, calls the adapter's flashSaleEarnClick.
 * The companion's init block fills pointcut when the class initializes, before any instance
 * exists. After the around call returns, the click is reported to SensorsDataAutoTrackHelper.
 */
package com.ixviria.android.module.main.home.popularv2.extensions

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.module.main.home.popularv2.HomeItemAdapter
import org.aspectj.lang.JoinPoint
import unnamed.ClickClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect

class EarnClickListener(val homeAdapter: HomeItemAdapter) : View.OnClickListener {
    companion object {
        @JvmField
        var pointcut: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = JoinPointFactory("FlashSaleDecorator.kt", EarnClickListener::class.java)
            pointcut = factory.createStaticPart("method-execution", factory.createSignature("11", "onClick", "com.ixviria.android.module.main.home.popularv2.extensions.FlashSaleDecoratorKt\$bindFlashEarn\$3", "android.view.View", "it", "", "void"), 147)
        }

        init {
            initJoinPoints()
        }

        // Original click body, run by the aspect through the woven closure.
        @JvmStatic
        fun onClickAdvice(listener: com.ixviria.android.module.main.home.popularv2.extensions.EarnClickListener, view: View, point: JoinPoint) {
            listener.homeAdapter.flashSaleEarnClick()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        val point = JoinPointFactory.makeJoinPoint(pointcut, this, this, view)
        val pi = OperateAspect.getInstance()
        // The array order of listener, view and join point matches onClickAdvice's parameter
        // order.
        val os = arrayOf(this, view, point)
        pi.aroundClick(ClickClosure(os).linkClosureAndJoinPoint(69648))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
