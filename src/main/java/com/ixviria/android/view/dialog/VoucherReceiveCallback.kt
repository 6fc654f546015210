/*
 * Shows the server message as a toast when the voucher request fails; a success needs no action.
 */
package com.ixviria.android.view.dialog

import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.RequestCallback

internal class VoucherReceiveCallback : RequestCallback<Any?> {
    override fun onFailure(code: Int, msg: String?) {
        ToastUtil.showToast(msg)
    }

    override fun success(result: Any?) {
    }
}
