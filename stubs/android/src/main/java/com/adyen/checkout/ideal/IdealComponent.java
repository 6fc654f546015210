// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// The Ideal bank choice (see IssuerListComponent).
package com.adyen.checkout.ideal;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.issuerlist.IssuerListComponent;

public class IdealComponent extends IssuerListComponent {
    public static final PaymentComponentProvider<IdealComponent, IdealConfiguration> PROVIDER =
            new PaymentComponentProvider<IdealComponent, IdealConfiguration>() {
                @Override
                public IdealComponent get(LifecycleOwner owner, PaymentMethod paymentMethod, IdealConfiguration configuration) {
                    // Ignores owner and builds a new component on each call, whereas the Adyen SDK
                    // reuses one per owner.
                    return new IdealComponent(paymentMethod, configuration);
                }
            };

    private final IdealConfiguration configuration;

    IdealComponent(PaymentMethod paymentMethod, IdealConfiguration configuration) {
        super(paymentMethod);
        this.configuration = configuration;
    }
}
