/*
 * Binds one card row of the payment list and handles taps on it. A row whose card_sn is "-1" is
 * the add-card entry, and any other row selects its card. Selection is shared with the presenter's
 * view model through paymentModule.creditCardIdSelected.
 */
package com.ixviria.android.module.checkoutv2.payment

import com.ixviria.android.databinding.ItemCreditSelectV2Binding
import com.ixviria.android.model.bean.CreditCardPaymentInfo
import com.ixviria.android.model.checkoutv2.CreditCard
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.CreditCardIconHelper

class CreditCardItemBinder(val presenter: PaymentPresenter, val creditCards: CreditCardPaymentInfo) : Function3<ItemCreditSelectV2Binding, BindingViewHolder<*>, CreditCard?, Unit> {
    override fun invoke(mItemBinding: ItemCreditSelectV2Binding, holder: BindingViewHolder<*>, item: CreditCard?) {
        mItemBinding.paymentModule = presenter.viewModel.paymentModule
        mItemBinding.creditCard = item
        if (item?.card_sn == "-1") {
            mItemBinding.cardIcon.setImageResource(2131231961)
        } else {
            mItemBinding.cardIcon.setImageResource(CreditCardIconHelper.getCardIconRes(item?.card_type))
        }
        mItemBinding.root.setOnClickListener {
            if (item?.card_sn == "-1") {
                presenter.addNewCard(creditCards.card_list.isNullOrEmpty())
                val mData = presenter.viewModel.paymentMethodLiveData.value
                // The credit panel is hidden only when no saved card exists and more than one
                // valid payment is offered. For example, two valid payments with an empty card
                // list hide it, while a single valid payment leaves it open.
                if ((mData?.valid_payments?.size ?: 0) > 1 && creditCards.card_list.isNullOrEmpty()) {
                    presenter.hideCreditCardPanel()
                }
                return@setOnClickListener
            }
            // Tapping the card that is already selected returns early, so the same id is not set
            // again.
            if (item?.card_sn == presenter.viewModel.paymentModule.creditCardIdSelected.get()) {
                return@setOnClickListener
            }
            presenter.viewModel.paymentModule.creditCardIdSelected.set(item?.card_sn)
        }
    }

}
