/*
 * Closes a RetainingDialog, either directly or after first invoking its dismissListener2 callback
 * when one is set.
 */
package unnamed

import com.ixviria.android.module.luckystar.RetainingDialog

class DialogDismisser(val dialog: RetainingDialog) {
    fun dismissDialog() {
        dialog.dismiss()
    }

    fun dismissWithCallback() {
        dialog.let { it: RetainingDialog ->
            it.dismissListener2?.invoke()
            it.dismiss()
        }
    }
}
