/*
 * Shows a bottom sheet where the user picks either a saved credit card or other payment methods,
 * and reports the choice through a callback. The factory stores the starting choice and the card
 * in the arguments. initView reads them back, fills the views and records an impression. Any later
 * checkbox change records a click, invokes the callback and closes the dialog.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.DialogCheckoutSelectPaymentMethodBinding
import com.ixviria.android.model.checkoutv2.CreditCard
import com.vv.bodylib.vbody.pointout.sp.v2.ImpressionItem
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.CreditCardIconHelper

class SelectCheckoutPaymentMethodDialog : BaseBottomDialog<DialogCheckoutSelectPaymentMethodBinding>() {

    /**
     * 是否选中信用卡
     */
    private var creditCardSelected = false

    /**
     * Read from the "credit_card" argument in initView; when it is absent the dialog closes before
     * any view is filled.
     */
    private var creditCard: CreditCard? = null

    companion object {
        /**
         * The argument keys written here must match the ones read in initView, which still checks
         * for a missing card even though this entry point requires one.
         */
        fun newInstance(isCreditCardSelected: Boolean, creditCard: CreditCard): SelectCheckoutPaymentMethodDialog {
            val dialog = SelectCheckoutPaymentMethodDialog()
            val argBundle = Bundle()
            argBundle.apply {
                putBoolean("startup_status", isCreditCardSelected)
                putParcelable("credit_card", creditCard)
            }
            dialog.arguments = argBundle
            return dialog
        }
    }

    /**
     * Optional; when it is unset, a selection still records the click and dismisses, but the
     * choice is not passed on.
     */
    private var onSelectionChanged: ((Boolean) -> Unit)? = null

    override fun initView(v: View) {
        creditCard = arguments?.getParcelable("credit_card")

        if (creditCard == null) {
            dismiss()
            return
        }

        mBinding.apply {
            tvCardNumber.text = creditCard?.card_number
            arrowIcon.setImageResource(CreditCardIconHelper.getCardIconRes(creditCard?.card_type))
        }

        // Defaults to false when there are no arguments, so the other-methods box starts checked.
        creditCardSelected = arguments?.getBoolean("startup_status") ?: false


        // The checkboxes are set before initClick attaches listeners, so the starting state does
        // not fire confirmSelection and close the dialog at once.
        updateCheckBoxes()
        initClick()

        // 曝光埋点
        val listBean = ImpressionItem(elementName = "PaymentMethods")
        val listBeans = ArrayList<ImpressionItem>()
        listBeans.add(listBean)
        SnowPointUtil.impressionsBuilder("checkout_new")
            .setImpressionList(listBeans)
            .track()

    }

    private fun initClick() {
        // Both boxes drive the same flag: checking this box selects the card, and unchecking it
        // clears the flag.
        mBinding.cbPaymentMethodQuick.setOnCheckedChangeListener { _, isChecked ->
            creditCardSelected = isChecked
            confirmSelection()
        }

        // Inverted mapping: checking this box clears the flag, while unchecking it sets the flag
        // to true and reports the card as chosen.
        mBinding.cbPaymentMethodOther.setOnCheckedChangeListener { _, isChecked ->
            creditCardSelected = !isChecked
            confirmSelection()
        }

        // Closing through this icon does not invoke the callback.
        mBinding.methodIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun confirmSelection() {
        // 点击埋点
        SnowPointUtil.clickBuilder("checkout_new")
            .setElementName(if (creditCardSelected) "CreditCard" else "OtherMethod")
            .track()
        // Passes the flag as the listener last set it; true means the credit card.
        onSelectionChanged?.invoke(creditCardSelected)
        dismiss()
    }

    private fun updateCheckBoxes() {
        mBinding.apply {
            cbPaymentMethodQuick.isChecked = creditCardSelected
            cbPaymentMethodOther.isChecked = !creditCardSelected
        }
    }

    fun setOnSelectionChanged(f: (Boolean) -> Unit) {
        this.onSelectionChanged = f
    }

    override fun getLayoutId2(): Int {
        return R.layout.dialog_checkout_select_payment_method
    }

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
}
