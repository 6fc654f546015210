// Stand-in for Google Pay's (play-services-wallet) PaymentsClient, which no registry here serves.
// Ready to pay answers whether the request (API version 2) allows cards, as a device with a card
// would; it pays nothing. Loading payment data fails: it never reports a payment on its own.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsClient {
    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        try {
            JSONObject json = new JSONObject(request.toJson());
            JSONArray methods = json.getJSONArray("allowedPaymentMethods");
            boolean card = false;
            for (int i = 0; i < methods.length(); i++) card |= "CARD".equals(methods.getJSONObject(i).optString("type"));
            return Tasks.forResult(json.getInt("apiVersion") == 2 && card);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
