/*
 * Binds one cart summary row by putting the summary info into the row's data-binding variable, and
 * it is used as a three-argument bind function.
 */
package com.ixviria.android.module.main.cartv2.goods

import com.ixviria.android.databinding.ItemCartSummaryBinding
import com.ixviria.android.model.cartv2.CartSummaryViewInfo
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder

object CartSummaryBinder : Function3<ItemCartSummaryBinding, BindingViewHolder<*>, CartSummaryViewInfo?, Unit> {
    override fun invoke(
        itemCartSummaryBinding: ItemCartSummaryBinding,
        position: BindingViewHolder<*>,
        t: CartSummaryViewInfo?,
    ) {
        // A null summary is assigned as well, which clears the row's bound info instead of keeping
        // stale data.
        itemCartSummaryBinding.info = t
    }
}
