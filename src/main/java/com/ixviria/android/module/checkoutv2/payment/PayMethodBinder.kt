/*
 * Binds one payment-method row. It gives the layout the payment module, payment and helper, and
 * sets the icon, hint marker and selection indicator. For payment 170 with saved cards, it expands
 * a nested card list through presenter.addCreditCardsPay. Tax-code payments and payment 229 get
 * their shared input watchers and checkbox listeners reattached on each bind. For other payments,
 * the selected row enables the pay button. State is shared through
 * presenter.viewModel.paymentModule, which the card-row listener also changes.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.view.View
import com.ixviria.android.databinding.ItemV2PaymethodBinding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.checkoutv2.ValidPayments
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

class PayMethodBinder(
    internal val presenter: PaymentPresenter,
    private val cardInfo: CreditCardPaymentInfo?
) : Function3<ItemV2PaymethodBinding, BindingViewHolder<*>, ValidPayments?, Unit> {

    override fun invoke(
        mBinding: ItemV2PaymethodBinding,
        holder: BindingViewHolder<*>,
        payments: ValidPayments?
    ) = this.bind(mBinding, holder, payments)

    fun bind(
       mBinding: ItemV2PaymethodBinding,
        @Suppress("UNUSED_PARAMETER") holder: BindingViewHolder<*>,
        payments: ValidPayments?
    ) {
        mBinding.paymentModule = presenter.viewModel.paymentModule
        mBinding.validPayments = payments
        mBinding.paymentHandler = presenter.paymentHelper

        // The image id is used as a drawable only when it is positive; a null payment or id leaves
        // the layout's own image.
        payments?.payment_img_id?.toInt()?.let {
            if (it > 0) {
                mBinding.paymentIcon.setImageResource(it)
            }
        }
        // Only payment ids 203 and 219 show the question mark; a tap on it leads to
        // presenter.showBoletoHint.
        mBinding.questionMarkImg.visibility =
            if (payments?.payment_id == 203 || payments?.payment_id == 219)
                View.VISIBLE else View.GONE
        mBinding.questionMarkImg.setOnClickListener(PayMethodClickListener(this))
        // Order matters: a blocked payment gets the first drawable even when it is selected, the
        // selected payment gets the second, and all others the third.
        mBinding.paymentInfoSel.setImageResource(
            when {
                payments?.is_block ?: false -> 2131230975
                payments?.payment_id == presenter.viewModel.paymentModule.paymentIdSelected.get() -> 2131230974
                else -> 2131232526
            }
        )
        // 如果是 Credit_Card
        if (170 == payments?.payment_id && (cardInfo?.card_list?.size ?: 0) > 0) {
            // Expands the card list only for payment 170 with at least one card; a null cardInfo
            // or card_list counts as size 0 and falls to the plain row.
            mBinding.cardLayout.visibility = View.VISIBLE
            mBinding.divideView.visibility = View.GONE
            mBinding.paymentInfoSel.visibility = View.GONE
            // creditcard 列表
            presenter.addCreditCardsPay(cardInfo, mBinding.recyclerView, mBinding.taxEditText, payments)
        } else {
            // All three views are reset here because a reused row may have been expanded by an
            // earlier bind.
            mBinding.cardLayout.visibility = View.GONE
            mBinding.divideView.visibility = View.VISIBLE
            mBinding.paymentInfoSel.visibility = View.VISIBLE
        }
        if (payments?.need_tax_code == 1) {
            // The shared watcher is removed first so repeated binds don't stack it. It is
            // re-added, and the saved taxCodText restored, only on the selected payment's row.
            // With no watcher, nothing is attached or restored.
            if (presenter.taxCodeWatcher != null) {
                mBinding.taxEditText.removeTextChangedListener(presenter.taxCodeWatcher)
                if (payments.payment_id == presenter.viewModel.paymentModule.paymentIdSelected.get()) {
                    mBinding.taxEditText.addTextChangedListener(presenter.taxCodeWatcher)
                    mBinding.taxEditText.setText(presenter.viewModel.paymentModule.taxCodText.get())
                }
            }
            // input type：
            presenter.taxInputType?.let {
                // The stored input type is converted to Int on each bind.
                mBinding.taxEditText.inputType = it.toInt()
            }
            // input filters
            presenter.inputFilters?.let {
                mBinding.taxEditText.filters = it
            }
            // Each bind installs a fresh listener, replacing the one from an earlier bind.
            mBinding.primaryCheckBox.setOnCheckedChangeListener(
                SaveTaxCheckedListener(this))
        } else if ((payments?.payment_id ?: 0) == 229) {
            // Clearing first leaves an unselected 229 row with no checkbox listener from an
            // earlier bind.
            mBinding.secondaryCheckBox.setOnCheckedChangeListener(null)
            if (payments?.payment_id == presenter.viewModel.paymentModule.paymentIdSelected.get()) {
                mBinding.secondaryCheckBox.setOnCheckedChangeListener(
                    SaveMultibancoCheckedListener(this))

                if (presenter.multiBancoWatcher != null) {
                    // Remove-then-add keeps one copy of the shared Multibanco watcher on this
                    // field.
                    mBinding.cardNumberInput.removeTextChangedListener(presenter.multiBancoWatcher)
                    mBinding.cardNumberInput.addTextChangedListener(presenter.multiBancoWatcher)
                }
                val currentWatcher = presenter.viewModel.paymentModule.paymentIdSelected.get()
                if (currentWatcher == payments?.payment_id) {
                    // Restores the saved Multibanco text into the selected row's field.
                    mBinding.cardNumberInput.setText(presenter.viewModel.paymentModule.multiBancoText.get())
                }
            }
        } else {
            // Payments without a tax code or the 229 inputs enable paying as soon as their row is
            // the selected one; nothing here turns it back off.
            if (presenter.viewModel.paymentModule.paymentIdSelected.get() == payments?.payment_id) {
                // 同时 enable pay 按钮
                presenter.viewModel.paymentModule.isPayEnable.set(true)
            }
        }
    }
}
