package com.ixviria.android.model.businessobj

import androidx.databinding.ObservableBoolean

/** The state of an order's cash payment code (Boleto) on the order page: whether it has expired. */
class OrderCashPaymentData {
    val mPayCodeExpired = ObservableBoolean(false)
}
