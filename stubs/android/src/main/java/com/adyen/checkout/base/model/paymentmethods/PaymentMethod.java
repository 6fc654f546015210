// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// One payment method as the server's paymentMethods answer gives it (type, name, input details;
// an issuer list sits in a detail's "items" as id/name pairs). Read by Gson, passed in a Parcel.
package com.adyen.checkout.base.model.paymentmethods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentMethod implements Parcelable {
    private String type;
    private String name;
    private List<Map<String, Object>> details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** The issuers offered, each as {id, name}. */
    public List<String[]> getIssuers() {
        List<String[]> issuers = new ArrayList<>();
        if (details == null) return issuers;
        for (Map<String, Object> detail : details) {
            Object items = detail == null ? null : detail.get("items");
            if (!(items instanceof List)) continue;
            for (Object item : (List<?>) items) {
                if (item instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) item;
                    issuers.add(new String[]{String.valueOf(m.get("id")), String.valueOf(m.get("name"))});
                }
            }
        }
        return issuers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeList(details);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            PaymentMethod method = new PaymentMethod();
            method.type = in.readString();
            method.name = in.readString();
            method.details = in.readArrayList(PaymentMethod.class.getClassLoader());
            return method;
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
