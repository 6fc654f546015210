/*
 * Binds one saved-card row of the payment list: it gives the layout the shared payment module and
 * the card, picks the icon and divider, and attaches a click listener. It implements Function3, so
 * it can be passed wherever a (binding, holder, item) callback is expected. A card whose card_sn
 * is "-1" is drawn as the add-card entry, not as a real card.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.view.View
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCreditSelectV2Binding
import com.ixviria.android.model.checkoutv2.CreditCard
import com.ixviria.android.model.checkoutv2.ValidPayments
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import kotlin.jvm.internal.Ref
import unnamed.CreditCardIconHelper
import unnamed.StringUtils

class CreditCardBinder(
    internal val presenter: PaymentPresenter,
    private val cardList: List<CreditCard>,
    internal val payment: ValidPayments
) : Function3<ItemCreditSelectV2Binding, BindingViewHolder<*>, CreditCard?, Unit> {

    /**
     * Delegates to bind; the holder is taken only to fit the Function3 shape and is never read.
     */
    override fun invoke(
        mItemBinding: ItemCreditSelectV2Binding,
        holder: BindingViewHolder<*>,
        card: CreditCard?
    ) = this.bind(mItemBinding, holder, card)

    private fun bind(
        mItemBinding: ItemCreditSelectV2Binding,
        @Suppress("UNUSED_PARAMETER") holder: BindingViewHolder<*>,
        card: CreditCard?
    ) {
        mItemBinding.paymentModule = presenter.viewModel.paymentModule
        mItemBinding.creditCard = card
        if (StringUtils.isEqual(card?.card_sn, "-1")) {
            // A card_sn of "-1" marks the add-card row, so it gets no divider and a plus icon
            // instead of a card-type icon.
            mItemBinding.cardlistDivide.visibility = View.GONE
            // 加号
            mItemBinding.cardIcon.setImageResource(R.drawable.ic_card_add)
        } else {
            // Every other card shows the divider and an icon looked up from its card_type.
            mItemBinding.cardlistDivide.visibility = View.VISIBLE
            // 不同的 卡类型
            mItemBinding.cardIcon.setImageResource(
                CreditCardIconHelper.getCardIconRes(card?.card_type)
            )
        }

        // A new listener is made on each bind, so a recycled row's click always refers to the card
        // it currently shows.
        mItemBinding.root.setOnClickListener(
            CreditCardClickListener(this, card)
        )
    }
}
