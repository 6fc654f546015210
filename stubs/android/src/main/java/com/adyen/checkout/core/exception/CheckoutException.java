// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.core.exception;

public class CheckoutException extends Exception {
    public CheckoutException(String message) {
        super(message);
    }
}
