// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// The Dotpay bank choice (see IssuerListComponent).
package com.adyen.checkout.dotpay;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.issuerlist.IssuerListComponent;

public class DotpayComponent extends IssuerListComponent {
    public static final PaymentComponentProvider<DotpayComponent, DotpayConfiguration> PROVIDER =
            new PaymentComponentProvider<DotpayComponent, DotpayConfiguration>() {
                @Override
                public DotpayComponent get(LifecycleOwner owner, PaymentMethod paymentMethod, DotpayConfiguration configuration) {
                    // Each call makes a new component, ignoring the owner; the Adyen SDK keeps one
                    // per owner.
                    return new DotpayComponent(paymentMethod, configuration);
                }
            };

    private final DotpayConfiguration configuration;

    DotpayComponent(PaymentMethod paymentMethod, DotpayConfiguration configuration) {
        super(paymentMethod);
        this.configuration = configuration;
    }
}
