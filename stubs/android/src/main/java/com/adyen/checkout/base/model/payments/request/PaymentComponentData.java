// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.base.model.payments.request;

public class PaymentComponentData<T> {
    private final T paymentMethod;

    public PaymentComponentData(T paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public T getPaymentMethod() {
        return paymentMethod;
    }
}
