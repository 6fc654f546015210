/*
 * Wraps a GuideGiftDialog so that closing and confirming each report to NewUserCouponTracker;
 * confirming also opens url before dismissing.
 */
package unnamed

import com.ixviria.android.module.guidegift.GuideGiftDialog

class GuideGiftDialogHelper(dialog: GuideGiftDialog, val url: String?) :
    DialogWrapper(dialog) {

    override fun dismissDialog() {
        super.dismissDialog()
        NewUserCouponTracker.INSTANCE.trackCloseClick()
    }

    fun onConfirmClicked() {
        ActionUtils.openLink(dialog.context, url)
        NewUserCouponTracker.INSTANCE.trackGrabNowClick()
        dialog.dismiss()
    }

}
