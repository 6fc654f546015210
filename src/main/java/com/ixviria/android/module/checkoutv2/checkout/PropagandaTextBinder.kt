/*
 * Binds a checkout propaganda cell by writing the given string into its text view; a null item
 * sets null text.
 */
package com.ixviria.android.module.checkoutv2.checkout

import com.ixviria.android.databinding.ItemCheckoutPropagandaCellBinding
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

object PropagandaTextBinder : (ItemCheckoutPropagandaCellBinding, BindingViewHolder<*>, String?) -> Unit {
    override fun invoke(itemBinding: ItemCheckoutPropagandaCellBinding, holder: BindingViewHolder<*>, item: String?) {
        itemBinding.tvText.text = item
    }
}
