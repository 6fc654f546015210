/*
 * Handles taps on a payment row's question-mark icon. onClick builds a join point from staticPart
 * and hands it, with the listener and view, to OperateAspect's around-click advice. It then
 * reports the click through SensorsData. staticPart is set once, when the companion object is
 * initialised. handleQuestionMarkClick only asks the binder's presenter to show the Boleto hint.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointFactory
import unnamed.OperateAspect
import unnamed.PayMethodClickAdvice

class PayMethodClickListener(private val outer: PayMethodBinder) :
    android.view.View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        val point = JoinPointFactory.makeJoinPoint(staticPart, this, this, view)
        val aspect = OperateAspect.aspectOf()
        // The advice ends up calling handleQuestionMarkClick with these arguments
        aspect.aroundClick(PayMethodClickAdvice(arrayOf<Any?>(this, view, point)).linkClosureAndJoinPoint(69648))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initAspectPoints()
        }

        @JvmStatic
        fun initAspectPoints() {
            val factory = JoinPointFactory("PaymentPresenter.kt",
                PayMethodClickListener::class.java)
            // Describes the intercepted onClick with one View parameter named "it" and a void
            // return; the other values are passed as given.
            staticPart = factory.makeExecutionPoint("method-execution",
                factory.makeMethodSignature("11", "onClick",
                    "com.ixviria.android.module.checkoutv2.payment.PaymentPresenter\$initPayMethodAdapter\$1\$2",
                    "android.view.View", "it", "", "void"), 338)
        }

        @JvmStatic
        fun `handleQuestionMarkClick`(
            listener: PayMethodClickListener,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") point: JoinPoint) {
            // The view and join point are ignored; only the presenter reached through the binder
            // is used.
            listener.outer.presenter.showBoletoHint()
        }
    }
}
