/*
 * Shows the given message as a toast, passing 0 and 110dp in pixels; the type index is not used.
 */
package com.ixviria.android.module.main.cart.full

import com.vv.bodylib.vbody.utils.ToastUtil
import com.vv.rootlib.utils.VovaUIUtil

object CartFullSkuStyleToast : Function2<Int, String?, Unit> {
    override fun invoke(typeIndex: Int, message: String?) {
        ToastUtil.showToast(message, 0, VovaUIUtil.dp2px(110.0F))
    }
}
