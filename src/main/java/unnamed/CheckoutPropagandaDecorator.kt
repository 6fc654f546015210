/*
 * Binds a Pair's first value as the title and its second value as the list of strings; the list is
 * applied only if the adapter is a VVSimpleAdapter.
 */
package unnamed

import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemCheckoutPropagandaBinding
import com.ixviria.android.module.checkoutv2.checkout.CheckoutV2Presenter

fun CheckoutV2Presenter.decoratorPropaganda(binding: ItemCheckoutPropagandaBinding, checkoutTextData: Pair<*, *>) {
    binding.setTitle(checkoutTextData.first.toString())
    (binding.rvPropaganda.adapter as? VVSimpleAdapter<String, *>)?.replaceData(checkoutTextData.second as List<String>)
}
