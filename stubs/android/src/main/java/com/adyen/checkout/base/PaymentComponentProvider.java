// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.base;

import androidx.lifecycle.LifecycleOwner;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

public interface PaymentComponentProvider<C, K> {
    C get(LifecycleOwner owner, PaymentMethod paymentMethod, K configuration);
}
