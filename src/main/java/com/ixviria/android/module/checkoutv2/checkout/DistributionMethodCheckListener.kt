/*
 * Handles a radio selection in a checkout distribution-method row. It maps the checked button to
 * the id of the method bound to that row and shows the tip only for one id. When that id differs
 * from the one saved for the current user, it saves the new id, clears the view model's shipping
 * address id and reloads the checkout page detail.
 */
package com.ixviria.android.module.checkoutv2.checkout

import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemCheckoutDistributionMethodBinding
import unnamed.PreferenceStore2
import unnamed.UserSession

class DistributionMethodCheckListener(
    private val adapter: CheckoutAdapter,
    private val binding: ViewDataBinding,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The cast requires that the row was built with an ItemCheckoutDistributionMethodBinding;
        // any other binding type throws ClassCastException.
        val binding = binding as ItemCheckoutDistributionMethodBinding
        val check = when (checkedId) {
            R.id.shipping_radio_button -> {
                // A missing bound method falls back to 0, the same value as an unknown button id.
                binding.shippingMethod?.id ?: 0
            }
            R.id.alternate_radio_button -> {
                binding.alternateMethod?.id ?: 0
            }
            else -> 0
        }
        binding.tvDistributionMethodTip.isVisible = check == 1
        // The chosen method is stored per user; a change reloads the checkout
        val oldValue = PreferenceStore2.getValue("distribution_id" + UserSession.uid, check + 1).toInt()
        if (check != oldValue) {
            PreferenceStore2.putValue("distribution_id" + UserSession.uid, check)
            // The address id is cleared before the reload is requested.
            adapter.presenter.viewModel.shippingAddressId = null
            adapter.presenter.viewModel.loadCheckoutPageDetail(adapter.presenter.mContext)
        }
    }
}
