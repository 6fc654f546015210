package unnamed

import com.ixviria.android.model.checkoutv2.ShippingAddress

/** Saves the address the confirm page shows. */
interface AddressConfirmPresenter {
    fun takeView(view: AddressConfirmView)

    fun saveAddress(address: ShippingAddress)
}
