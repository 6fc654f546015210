// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// A payment component's current input: valid once the shopper has chosen enough to pay.
package com.adyen.checkout.base;

import com.adyen.checkout.base.model.payments.request.PaymentComponentData;

public class PaymentComponentState<T> {
    private final PaymentComponentData<T> data;
    private final boolean valid;

    public PaymentComponentState(PaymentComponentData<T> data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }

    public PaymentComponentData<T> getData() {
        return data;
    }

    public boolean isValid() {
        return valid;
    }
}
