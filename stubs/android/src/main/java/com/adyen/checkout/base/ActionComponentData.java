// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// The details an action component produced, to be posted to the payments/details endpoint.
package com.adyen.checkout.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub carries only the details, while the SDK's ActionComponentData also carries the
 * paymentData string.
 */
public class ActionComponentData implements Parcelable {
    private JSONObject details;

    public ActionComponentData() {
    }

    public JSONObject getDetails() {
        return details;
    }

    public void setDetails(JSONObject details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(details == null ? null : details.toString());
    }

    public static final Creator<ActionComponentData> CREATOR = new Creator<ActionComponentData>() {
        @Override
        public ActionComponentData createFromParcel(Parcel in) {
            ActionComponentData data = new ActionComponentData();
            String json = in.readString();
            try {
                data.details = json == null ? null : new JSONObject(json);
            } catch (JSONException e) {
                data.details = null;
            }
            return data;
        }

        @Override
        public ActionComponentData[] newArray(int size) {
            return new ActionComponentData[size];
        }
    };
}
