/*
 * Shows non-empty text through ToastSdk, initialising it once with the application; hasInit flips
 * only after init succeeds, and any exception is printed.
 */
package com.vv.bodylib.vbody.utils.toast

import android.text.TextUtils
import unnamed.AppUtils
import unnamed.ToastSdk

object ConsumerToastUtil {

    private var hasInit = false
    fun show(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        try {
            if (!hasInit) {
                ToastSdk.init(AppUtils.getApplication())
                hasInit = true
            }
            ToastSdk.show(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
