package com.ixviria.android.utils

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixviria.android.model.bean.type.PayType
import com.ixviria.android.module.payment.PayUtil

/** Autofill on the log-in screen, and the payment method names the pages report. */
class AutoFillHelper {
    companion object {
        /** Marks the screen's fields important for autofill, so saved accounts can fill them. */
        @JvmStatic
        fun importantForAutoFill(aty: AppCompatActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                aty.window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }
        }

        @JvmStatic
        fun getPaymentMethodName(payType: PayType): String = PayUtil.getPaymentMethodName(payType)
    }
}
