// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
package com.adyen.checkout.adyen3ds2;

import android.content.Context;

import com.adyen.checkout.base.component.Configuration;
import com.adyen.checkout.core.api.Environment;

/**
 * The Builder's Context argument is ignored in this stub, while the SDK's configuration builder
 * reads the shopper locale from it.
 */
public class Adyen3DS2Configuration extends Configuration {
    Adyen3DS2Configuration(Environment environment, String clientKey) {
        super(environment, clientKey);
    }

    public static class Builder {
        private Environment environment = Environment.TEST;
        private String clientKey;

        public Builder(Context context) {
        }

        public Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Adyen3DS2Configuration build() {
            return new Adyen3DS2Configuration(environment, clientKey);
        }
    }
}
