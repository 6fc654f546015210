package com.ixviria.android.module.payment.googlepay;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Constants {

    /**
     * Fixed-size lists from Arrays.asList. add and remove throw UnsupportedOperationException.
     */
    public static final List<String> CARD_NETWORKS = Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");
    public static final List<String> AUTH_METHODS = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

    /**
     * Supported countries for shipping (use ISO 3166-1 alpha-2 country code). Relevant only when
     * requesting a shipping address.
     */
    public static final List<String> ALLOWED_COUNTRIES = Arrays.asList("US", "GB");

    // The tokenization parameter maps are built here but not stored.
    static {
        new HashMap<String, String>() {
            {
                put("gateway", "example");
                put("gatewayMerchantId", "exampleGatewayMerchantId");
            }
        };
        new HashMap<String, String>() {
            {
                put("protocolVersion", "ECv2");
                put("publicKey", "REPLACE_ME");
            }
        };
    }

}
