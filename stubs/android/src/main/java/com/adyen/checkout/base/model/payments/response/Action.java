// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// An action the payments answer asks the app to perform (3DS2 fingerprint, challenge...).
package com.adyen.checkout.base.model.payments.response;

public abstract class Action {
    private String type;
    private String paymentData;
    private String paymentMethodType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
