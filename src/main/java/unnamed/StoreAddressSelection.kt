package unnamed

import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.cod.taiwan.storeEdit.CodStoreAddressEditActivity
import com.ixviria.android.module.usercenter.addressv2.list.store.UserStoreAddressListFragment

/**
 * Handler for store address selection
 * Either returns the chosen address to the list page or opens the store address edit page
 */
class StoreAddressSelection(
    private val addressListFragment: UserStoreAddressListFragment,
    private val shippingAddress: ShippingAddress
) {
    /**
     * Open store address edit page with appropriate context
     */
    fun openStoreAddressEdit() {
        // From types 1 and 7 close the list page before opening the edit page
        val fromCheckout = addressListFragment.fromType == 1 ||
                          addressListFragment.fromType == 7
        
        // For from types 1 and 7 the list activity is finished first, and the edit page is told
        // not to go back to the list, because that page no longer exists.
        if (fromCheckout) {
            addressListFragment.activity?.finish()
        }
        
        // Request code 7623 routes the edit result back to this fragment.
        CodStoreAddressEditActivity.start(
            addressListFragment,
            7623,
            shippingAddress
        )
    }
    
    /**
     * Handle dialog result from confirmation dialog
     */
    fun handleDialogResult(confirm: Boolean) {
        // Confirming returns the chosen address id to the list page. Declining opens the edit
        // page.
        if (confirm) {
            addressListFragment.finishWithAddress(shippingAddress.address_id)
        } else {
            // User wants to edit the address
            openStoreAddressEdit()
        }
    }
}
