/*
 * Shows each non-null, non-empty string it observes as a toast; one shared companion instance
 * serves every registration.
 */
package com.ixviria.android.module.usercenter.settings.changePwd

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.vv.bodylib.vbody.utils.toast.ToastUtil

internal class ErrorToastObserver<T> : Observer<String?> {
    override fun onChanged(t: String?) {
        if (!TextUtils.isEmpty(t)) {
            ToastUtil.showToast(t)
        }
    }

    companion object {
        val instance = ErrorToastObserver<Any>()
    }
}
