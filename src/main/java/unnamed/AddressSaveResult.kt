package unnamed

import com.ixviria.android.model.checkoutv2.ShippingAddress

/** The answer to saving an address: the saved address and its id, or the server's error. */
data class AddressSaveResult(
    val addressId: Int = 0,
    val address: ShippingAddress? = null,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val errorCode: Int = 0
) {
    val id: Int
        get() = addressId
}
