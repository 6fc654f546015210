/*
 * Handles taps on a card row. onClick builds a join point from the companion's staticPart and
 * passes it, with the listener and view, to OperateAspect's around-click advice, then reports the
 * click through SensorsData. handleCardClick reads and changes the selection state in the
 * presenter's view model. The add-card row goes through payment selection, a tax-code check and a
 * payment-method change. Any other card becomes the selected card and moves the payment to id 170.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.model.checkoutv2.CreditCard
import org.aspectj.lang.JoinPoint
import unnamed.AddCreditCardsClickAdvice
import unnamed.JoinPointFactory
import unnamed.OperateAspect

class CreditCardClickListener(
    private val outer: CreditCardBinder,
    private val card: CreditCard?
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The listener is passed as both this and target, and the view is the single argument.
        val point = JoinPointFactory.makeJoinPoint(staticPart, this, this, view)
        val aspect = OperateAspect.aspectOf()
        // The advice ends up calling handleCardClick with these arguments
        aspect.aroundClick(AddCreditCardsClickAdvice(arrayOf<Any?>(this, view, point)).linkClosureAndJoinPoint(69648))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        /**
         * Set by the companion init before any instance exists, so onClick can read it without a
         * check.
         */
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initAspectPoints()
        }

        @JvmStatic
        fun initAspectPoints() {
            val factory = JoinPointFactory("PaymentPresenter.kt",
                CreditCardClickListener::class.java)
            // Describes the intercepted onClick: its declaring type, a single View parameter named
            // "it" and a void return; the remaining values are passed as given.
            staticPart = factory.makeExecutionPoint("method-execution",
                factory.makeMethodSignature("11", "onClick",
                    "com.ixviria.android.module.checkoutv2.payment.PaymentPresenter\$addCreditCardsPay\$\$inlined\$apply\$lambda\$1\$1",
                    "android.view.View", "it", "", "void"), 997)
        }

        @JvmStatic
        fun `handleCardClick`(
            listener: CreditCardClickListener,
            @Suppress("UNUSED_PARAMETER") view: View,
            @Suppress("UNUSED_PARAMETER") point: JoinPoint) {
            // Add-card row: if paying is not yet enabled, this binder's payment is only selected
            // and nothing else happens.
            if (listener.card?.card_sn == "-1") {
                if (!listener.outer.presenter.viewModel.paymentModule.isPayEnable.get()) {
                    listener.outer.presenter.paymentHelper.onPaymentSelected(listener.outer.payment)
                } else {
                    // When a tax code is needed and payment 170 is not already selected, this
                    // payment is selected first. The method returns early if isTaxCodeValid fails
                    // for taxCodeType, so the payment method is changed only when the code passes.
                    if (listener.outer.presenter.needTaxCode) {
                        if (listener.outer.presenter.viewModel.paymentModule.paymentIdSelected.get() != 170
                        ) {
                            listener.outer.presenter.paymentHelper.onPaymentSelected(listener.outer.payment)
                            if (!listener.outer.presenter.isTaxCodeValid(
                                    listener.outer.presenter.taxCodeType, null)) {
                                return
                            }
                        }
                    }
                    // The method change is followed by a full adapter refresh so every row
                    // re-reads the new selection.
                    listener.outer.presenter.viewModel.changePaymentMethod(listener.outer.presenter.mContext, true)
                    listener.outer.presenter.paymentAdapter?.notifyDataSetChanged()
                }
            } else if (listener.card?.card_sn != listener.outer.presenter.viewModel.paymentModule.creditCardIdSelected.get()) {
                // Another real card: its card_sn becomes the selected card. Tapping the card that
                // is already selected does nothing.
                listener.outer.presenter.viewModel.paymentModule.creditCardIdSelected.set(listener.card?.card_sn)
                // The adapter is notified only when the payment id actually changes to 170, not on
                // every card switch.
                if (170 != listener.outer.presenter.viewModel.paymentModule.paymentIdSelected.get()
                ) {
                    listener.outer.presenter.viewModel.paymentModule.paymentIdSelected.set(170)
                    listener.outer.presenter.paymentAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
