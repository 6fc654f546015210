/*
 * Fetches address data through the shop API and turns RequestCallback results into plain success
 * and fail lambdas tied to the given RxViewModel.
 */
package unnamed

import com.ixviria.android.model.businessobj.AddressRule
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.vv.bodylib.vbody.viewmodel.RxViewModel

object AddressRepository {
    @JvmStatic
    fun fetchAddressRule(mContext: RxViewModel, country_id: String, success: (AddressRule) -> Unit, fail: () -> Unit) {
        val observable = ApiFactory.getInstance().getShopApi().getRegexRule(country_id = country_id)
        observable.runBaseResponseWithContext(mContext, object : RequestCallback<AddressRule> {
            override fun onFailure(code: Int, msg: String?) {
                fail.invoke()
            }

            // A successful response with a null body counts as failure, so success always gets a
            // non-null AddressRule.
            override fun success(t: AddressRule?) {
                if (t != null) {
                    success.invoke(t)
                } else {
                    fail.invoke()
                }
            }
        })
    }

    fun fetchShippingAddress(mContext: RxViewModel, order_sn: String, success: (ShippingAddress) -> Unit, fail: (Int) -> Unit) {
        val obs = ApiFactory.getInstance().getShopApi().getOrderDetail(order_sn = order_sn)
        // ShippingAddressCallback pulls the address from the order detail and passes fail the
        // failure code, or -1 when no address is found.
        obs.runBaseResponseWithContext(mContext,ShippingAddressCallback(fail, success))
    }
}
