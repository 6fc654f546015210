/*
 * Shows each error message reported by the iDEAL component as a toast; AdyenPaymentMethodDialog
 * registers it.
 */
package com.ixviria.android.module.payment.adyen

import androidx.lifecycle.Observer
import com.adyen.checkout.base.ComponentError
import com.vv.bodylib.vbody.utils.toast.ToastUtil

object IdealErrorObserver: Observer<ComponentError> {
    override fun onChanged(it: ComponentError) {
        ToastUtil.showToast(it.errorMessage)
    }
}
