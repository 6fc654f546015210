/*
 * Handles a failed credit-card request by closing the context's loading dialog and toasting the
 * message; the error code is not used.
 */
package com.ixviria.android.module.checkoutv2.payment

import android.content.Context
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import unnamed.LoadingDialogHelper

class CreditPayErrorCallback(val mContext: Context) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        LoadingDialogHelper.hideLoading(mContext)
        ToastUtil.showToast(message)
    }

}
