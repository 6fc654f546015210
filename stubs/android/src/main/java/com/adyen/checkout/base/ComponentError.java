// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.base;

public class ComponentError {
    private final String errorMessage;

    public ComponentError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
