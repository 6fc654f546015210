/*
 * Handles a tap on the location dialog's home button. The instance onClick builds a join point
 * from the shared static part, wraps itself, the view and that join point in a closure, and passes
 * it to the operate aspect's aroundClick; then it reports the tap to Sensors. The static body
 * gives "Home" to the dialog's tag callback and closes the dialog.
 */
package com.ixviria.android.view.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.aspectj.lang.JoinPoint
import unnamed.HomeClickClosure
import unnamed.JoinPointFactory
import unnamed.OperateAspect

internal class HomeClickListener(val dialog: LocationTypeDialog) : View.OnClickListener {
    companion object {
        /**
         * Shared by every instance and filled by the companion's init block before any instance
         * onClick reads it.
         */
        private var clickPoint: JoinPoint.StaticPart? = null

        private fun initClickPoint() {
            val factory = JoinPointFactory("LocationTypeDialog.kt", HomeClickListener::class.java)
            clickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("11", "onClick", "com.ixviria.android.view.dialog.LocationTypeDialog\$dialogBusiness\$2", "android.view.View", "it", "", "void"), 21)
        }

        // Click body, run by the aspect closure
        @JvmStatic
        fun onClick(dialogHomeListener: HomeClickListener, it: View?, pjp: JoinPoint?) {
            // The tag goes to the callback first, so a throwing callback leaves the dialog open.
            dialogHomeListener.dialog.getClickListener().invoke("Home")
            dialogHomeListener.dialog.dismiss()
        }

        init {
            initClickPoint()
        }
    }

    // Hands the click to the operate aspect, then reports it to Sensors
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        val clickAspectParam = JoinPointFactory.makeJoinPoint(clickPoint, this, this, view)
        OperateAspect.aspectOf().aroundClick(HomeClickClosure(arrayOf(this, view, clickAspectParam)).linkClosureAndJoinPoint(69648))
        // Follows aroundClick, so the Sensors report comes after the aspect's handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
