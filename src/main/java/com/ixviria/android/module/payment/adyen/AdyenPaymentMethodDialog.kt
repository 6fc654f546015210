/*
 * Bottom sheet that lets the user pick an issuer for an Adyen iDEAL or Dotpay payment method and
 * hands the choice back through a callback. newInstance stores the pay type name and the payment
 * method in the arguments and keeps the callback in a field. initView reads the arguments back,
 * then builds the matching component, its list view and its observers. When the component reports
 * valid data that carries an IssuerListPaymentMethod, the callback receives it and the dialog
 * dismisses itself. Errors go to a shared observer that shows a toast.
 */
package com.ixviria.android.module.payment.adyen

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.adyen.checkout.base.model.payments.request.IssuerListPaymentMethod
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dotpay.DotpayComponent
import com.adyen.checkout.dotpay.DotpayConfiguration
import com.adyen.checkout.dotpay.DotpayRecyclerView
import com.adyen.checkout.ideal.IdealComponent
import com.adyen.checkout.ideal.IdealConfiguration
import com.adyen.checkout.ideal.IdealRecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogAdyenPaymentMethodBinding
import com.ixviria.android.model.bean.type.PayType
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import unnamed.ScreenUtils

class AdyenPaymentMethodDialog : BaseBottomDialog<DialogAdyenPaymentMethodBinding>() {

    override fun getLayoutId2(): Int {
        return R.layout.dialog_adyen_payment_method
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision; a 2000 px screen gives 2000 * 8 /
        // 10 = 1600.
        return ScreenUtils.getScreenHeight() * 8 / 10
    }

    override fun initView(rootView: View) {
        // A missing argument falls back to IDEAL_ADYEN; a name with no matching enum constant
        // makes valueOf throw IllegalArgumentException.
        val payType = arguments?.getString("payType")?.let {
            PayType.valueOf(it)
            // 默认手工给一个IDEAL类型
        } ?: PayType.IDEAL_ADYEN

        val paymentMethod = arguments?.getParcelable<PaymentMethod>("paymentMethod")
        if (paymentMethod == null) {
            dismiss()
            return
        }
        // Any other pay type leaves the content area empty, and the dialog stays open.
        when (payType) {
            PayType.IDEAL_ADYEN -> showIdealPayment(paymentMethod)
            PayType.ADYEN_DOTPAY -> showDotpayPayment(paymentMethod)
            else -> {}
        }
    }

    /**
     * Set only by newInstance and not stored in the arguments; when it is null, a valid selection
     * still dismisses the dialog without notifying anyone.
     */
    private var itemSelectCallback: ((IssuerListPaymentMethod) -> Unit)? = null

    fun showIdealPayment(paymentMethod: PaymentMethod) {
        val idealConfig = IdealConfiguration.Builder(attachedActivity)
            .setEnvironment(Environment.EUROPE)
            .setClientKey("YOUR_ADYEN_CLIENT_KEY")
            .build()
        val component = IdealComponent.PROVIDER.get(this, paymentMethod, idealConfig)
        val idealRecyclerView = IdealRecyclerView(attachedActivity)
        idealRecyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.contentLayout.addView(idealRecyclerView)
        // Runs on every state change; only a valid state whose payment method is an
        // IssuerListPaymentMethod triggers the callback and dismisses the dialog.
        component.observe(this, Observer{
            if (it?.isValid == true) {
                ((it.data.paymentMethod as? IssuerListPaymentMethod)?.let { componentData ->
                    itemSelectCallback?.invoke(componentData)
                    dismiss()
                })
            }
        })
        component.observeErrors(this, IdealErrorObserver)
        // Binds the list to the component, with this dialog as the lifecycle owner.
        idealRecyclerView.attach(component, this)
    }

    fun showDotpayPayment(paymentMethod: PaymentMethod) {
        val dotpayConfig = DotpayConfiguration.Builder(attachedActivity)
            .setEnvironment(Environment.EUROPE)
            .setClientKey("YOUR_ADYEN_CLIENT_KEY")
            .build()
        val component = DotpayComponent.PROVIDER.get(this, paymentMethod, dotpayConfig)
        val dotpayRecyclerView = DotpayRecyclerView(attachedActivity)
        dotpayRecyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.contentLayout.addView(dotpayRecyclerView)
        component.observe(this, Observer{
            // Same rule as the iDEAL branch: only valid issuer-list data is delivered, and
            // delivery ends the dialog.
            if (it?.isValid == true) {
                (it.data.paymentMethod as? IssuerListPaymentMethod)?.let { componentData ->
                    itemSelectCallback?.invoke(componentData)
                    dismiss()
                }
            }
        })
        component.observeErrors(this, DotpayErrorObserver)
        dotpayRecyclerView.attach(component, this)
    }

    companion object {
        fun newInstance(
            payType: PayType,
            paymentMethod: PaymentMethod,
            itemSelect: (IssuerListPaymentMethod) -> Unit
        ) : AdyenPaymentMethodDialog {
            return AdyenPaymentMethodDialog().apply {
                // The pay type is stored by name so that initView can restore it with
                // PayType.valueOf.
                arguments = bundleOf(
                        "payType" to payType.name,
                        "paymentMethod" to paymentMethod
                )
                itemSelectCallback = itemSelect
            }
        }
    }
}
