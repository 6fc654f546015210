// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// The 3D Secure 2 component. There is no 3DS2 SDK here to fingerprint the device or show a
// challenge: every action ends in a ComponentError, and no details (no payment) are ever produced.
package com.adyen.checkout.adyen3ds2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.ComponentError;
import com.adyen.checkout.base.model.payments.response.Action;

public class Adyen3DS2Component {
    public static final Provider PROVIDER = new Provider();

    private final Adyen3DS2Configuration configuration;
    private final MutableLiveData<ActionComponentData> results = new MutableLiveData<>();
    private final MutableLiveData<ComponentError> errors = new MutableLiveData<>();

    Adyen3DS2Component(Adyen3DS2Configuration configuration) {
        this.configuration = configuration;
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        results.observe(owner, observer);
    }

    public void observeErrors(LifecycleOwner owner, Observer<ComponentError> observer) {
        errors.observe(owner, observer);
    }

    public void handleAction(Activity activity, Action action) {
        errors.setValue(new ComponentError("3D Secure 2 (" + action.getType() + ") is not available"));
    }

    public static class Provider {
        public Adyen3DS2Component get(LifecycleOwner owner, Adyen3DS2Configuration configuration) {
            return new Adyen3DS2Component(configuration);
        }
    }
}
