// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// A payment component whose input is the choice of one issuer (bank) from the payment method's
// list; choosing one makes its state valid and tells the observers.
package com.adyen.checkout.issuerlist;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ComponentError;
import com.adyen.checkout.base.PaymentComponentState;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.IssuerListPaymentMethod;
import com.adyen.checkout.base.model.payments.request.PaymentComponentData;

import java.util.List;

public abstract class IssuerListComponent {
    private final PaymentMethod paymentMethod;
    private final MutableLiveData<PaymentComponentState<IssuerListPaymentMethod>> state = new MutableLiveData<>();
    private final MutableLiveData<ComponentError> errors = new MutableLiveData<>();

    protected IssuerListComponent(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public List<String[]> getIssuers() {
        return paymentMethod.getIssuers();
    }

    public void selectIssuer(String issuerId) {
        IssuerListPaymentMethod chosen = new IssuerListPaymentMethod(paymentMethod.getType(), issuerId);
        state.setValue(new PaymentComponentState<>(new PaymentComponentData<>(chosen), issuerId != null));
    }

    public void observe(LifecycleOwner owner, Observer<PaymentComponentState<IssuerListPaymentMethod>> observer) {
        state.observe(owner, observer);
    }

    public void observeErrors(LifecycleOwner owner, Observer<ComponentError> observer) {
        errors.observe(owner, observer);
        if (getIssuers().isEmpty()) errors.setValue(new ComponentError("No banks are offered for this payment method"));
    }
}
