package unnamed

import com.ixviria.android.model.bean.AddressResultBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.net.VovaNetPresenter
import com.vv.bodylib.vbody.utils.toast.ToastUtil

/**
 * A new address (no id yet) is added, one with an id is updated. The added address gets the id
 * the server gave it; a failure shows the server's message and leaves the page open.
 */
class AddressConfirmPresenterImpl : AddressConfirmPresenter {

    private var view: AddressConfirmView? = null

    override fun takeView(view: AddressConfirmView) {
        this.view = view
    }

    override fun saveAddress(address: ShippingAddress) {
        view?.showLoading()
        val callback = object : ResultCallback2 {
            override fun onSuccess(result: Any?) {
                (result as? AddressResultBean)?.let { address.address_id = it.address_id.toString() }
                view?.hideLoading()
                view?.onAddressSaved(address, true)
            }

            override fun onError(code: Int, msg: String?) {
                view?.hideLoading()
                if (!msg.isNullOrEmpty()) ToastUtil.showToast(msg)
                view?.onAddressSaved(address, false)
            }
        }
        if (address.address_id.toInt() == 0) {
            VovaNetPresenter().addAddress(address, callback)
        } else {
            VovaNetPresenter().updateAddr(address, callback)
        }
    }
}
