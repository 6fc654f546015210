// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// The chosen bank (issuer) of an issuer-list payment method such as iDEAL or Dotpay.
package com.adyen.checkout.base.model.payments.request;

public class IssuerListPaymentMethod {
    private final String type;
    private final String issuer;

    public IssuerListPaymentMethod(String type, String issuer) {
        this.type = type;
        this.issuer = issuer;
    }

    public String getType() {
        return type;
    }

    public String getIssuer() {
        return issuer;
    }
}
