/*
 * Adapts an order-detail RequestCallback to address-only callbacks: success passes the order's
 * address, a null response or missing address reports -1, and a request failure reports its own
 * code.
 */
package unnamed

import com.ixviria.android.model.businessobj.OrderDetailInfo
import com.ixviria.android.model.checkoutv2.ShippingAddress

class ShippingAddressCallback(private val onFail: (Int) -> Unit,
                              private val onSuccess: (ShippingAddress) -> Unit) : RequestCallback<OrderDetailInfo> {
    override fun success(response: OrderDetailInfo?) {
        val address = response?.order_info?.address
        if (address != null) {
            onSuccess.invoke(address)
        } else {
            onFail.invoke(-1)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        onFail.invoke(code)
    }

}
