package unnamed

import com.ixviria.android.model.checkoutv2.ShippingAddress

/** The address confirm page as its presenter sees it. */
interface AddressConfirmView {
    fun showLoading()

    fun hideLoading()

    /** [bean] is the saved address; [flag] is false when saving failed. */
    fun onAddressSaved(bean: ShippingAddress?, flag: Boolean)
}
