/*
 * Handles the two buttons of a coupon popup. Each click logs a "no_limit_coupon" click event for
 * "homepage", then reports the coupon's popup id to the optional listener, using 0 when the coupon
 * or its id is null. Closing also dismisses the dialog, while the main button leaves it open and
 * passes the dialog to the listener.
 */
package unnamed

import com.ixviria.android.model.bean.PopupCoupon
import com.ixviria.android.module.redPack.RedPackDialog
import com.vv.bodylib.vbody.ui.dialog.base.BaseDialogFragment

class CouponPopupHandler(dialog: BaseDialogFragment<*>, coupon: PopupCoupon?, listener: RedPackDialog.RedPackListener?) {

    private val dialog: BaseDialogFragment<*>
    private val coupon: PopupCoupon?
    private var listener: RedPackDialog.RedPackListener?

    init {
        this.dialog = dialog
        this.coupon = coupon
        this.listener = listener
    }

    fun onCloseClicked() {
        PopupEvent.Builder()
            .setPopupName("no_limit_coupon")
            .setButtonName("close_button")
            .build().trackClick("homepage")
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closing.
        dialog.dismiss()
        listener?.let {
            it.onTypeSelected(coupon?.popup_id?:0)
        }
    }

    fun onMainButtonClicked() {
        PopupEvent.Builder()
            .setPopupName("no_limit_coupon")
            .setButtonName("main_button")
            .build().trackClick("homepage")
        listener?.let{
            it.onDialogShown(dialog, coupon?.popup_id?:0)
        }

    }

}
