/*
 * Builds the JSON objects of a Google Pay API payment data request. paymentDataRequest assembles
 * the version header from baseRequest, one card payment method, the transaction info and the
 * merchant info. The card method starts as baseCardPaymentMethod, with auth methods and card
 * networks from Constants and a full billing address required, and gains a payment-gateway
 * tokenization spec. Every builder except paymentDataRequest passes JSONException on to the
 * caller, and paymentDataRequest turns it into a null result.
 */
package unnamed;

import com.ixviria.android.module.payment.googlepay.Constants;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayRequests {
    static {
        new BigDecimal(1E06);
    }

    public static JSONArray allowedAuthMethods() {
        return new JSONArray(Constants.AUTH_METHODS);
    }

    public static JSONArray allowedCardNetworks() {
        return new JSONArray(Constants.CARD_NETWORKS);
    }

    /**
     * cardPaymentMethod reuses this base object and adds tokenizationSpecification to it.
     */
    public static JSONObject baseCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", allowedAuthMethods());
        parameters.put("allowedCardNetworks", allowedCardNetworks());
        parameters.put("billingAddressRequired", true);
        JSONObject billingAddressParameters = new JSONObject();
        billingAddressParameters.put("format", "FULL");
        parameters.put("billingAddressParameters", billingAddressParameters);
        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    public static JSONObject baseRequest() throws JSONException {
        JSONObject request = new JSONObject();
        // put returns the same object, so the two calls chain. The request declares API version
        // 2.0.
        request.put("apiVersion", 2).put("apiVersionMinor", 0);
        return request;
    }

    public static JSONObject cardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = baseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpec());
        return cardPaymentMethod;
    }

    public static JSONObject gatewayTokenizationSpec() throws JSONException {
        // An anonymous JSONObject subclass fills its fields in an instance initializer. A
        // JSONException from put surfaces from this method.
        return new JSONObject() {
            {
                put("type", "PAYMENT_GATEWAY");
                put("parameters", new JSONObject() {
                    {
                        put("gateway", "checkoutltd");
                        put("gatewayMerchantId", "YOUR_CHECKOUT_PUBLIC_KEY");
                    }
                });
            }
        };
    }

    public static JSONObject merchantInfo() throws JSONException {
        JSONObject merchantInfo = new JSONObject();
        merchantInfo.put("merchantName", "Example Merchant Ltd");
        merchantInfo.put("merchantId", "YOUR_MERCHANT_ID");
        return merchantInfo;
    }

    /**
     * Returns null if any builder throws JSONException, so callers must check for null before
     * sending the request. No shipping address is requested.
     */
    public static JSONObject paymentDataRequest(String price, String currencyCode) {
        try {
            JSONObject paymentDataRequest = baseRequest();
            JSONArray allowedPaymentMethods = new JSONArray();
            allowedPaymentMethods.put(cardPaymentMethod());
            paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods);
            paymentDataRequest.put("transactionInfo", transactionInfo(price, currencyCode));
            paymentDataRequest.put("merchantInfo", merchantInfo());
            paymentDataRequest.put("shippingAddressRequired", false);
            return paymentDataRequest;
        } catch (JSONException unused) {
            return null;
        }
    }

    public static JSONObject transactionInfo(String price, String currencyCode) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        // The price is stored as the given string without parsing or formatting, so "12.50" stays
        // "12.50". FINAL marks the total as one that will not change.
        transactionInfo.put("totalPrice", price);
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("currencyCode", currencyCode);
        return transactionInfo;
    }

}
