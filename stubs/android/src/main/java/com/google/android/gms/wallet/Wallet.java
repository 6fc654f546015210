// Stand-in for Google Pay's (play-services-wallet) Wallet entry point, which no registry here serves.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    /**
     * Ignores the activity, to which Google Pay's client is bound; only the environment is kept.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = 1;

            /** 1 production, 3 test. */
            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
