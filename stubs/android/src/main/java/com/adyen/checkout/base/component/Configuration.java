// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// What every component is set up with: the Adyen environment and the client key.
package com.adyen.checkout.base.component;

import com.adyen.checkout.core.api.Environment;

public abstract class Configuration {
    private final Environment environment;
    private final String clientKey;

    protected Configuration(Environment environment, String clientKey) {
        this.environment = environment;
        this.clientKey = clientKey;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getClientKey() {
        return clientKey;
    }
}
