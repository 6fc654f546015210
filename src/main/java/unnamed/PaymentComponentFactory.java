package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.adyen.checkout.base.component.Configuration;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.core.exception.CheckoutException;

/**
 * Builds one PaymentComponent per call for the given method and configuration. Callers must handle
 * CheckoutException when creation fails.
 */
public interface PaymentComponentFactory {

    /**
     * Called when a new component is required.
     *
     * @param fragment      the fragment where the component might be attached to.
     * @param paymentMethod the payment method for which we need a component.
     * @param componentConfiguration the component configuration.
     * @return the created {@link PaymentComponent}.
     * @throws CheckoutException thrown when there is an error during component creation.
     */
    @NonNull
    PaymentComponent createComponent(
            @NonNull Fragment fragment,
            @NonNull PaymentMethod paymentMethod,
            @NonNull Configuration componentConfiguration) throws CheckoutException;
}
