// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// One payment method as the server's paymentMethods answer gives it (type, name, and its banks as
// id/name pairs, under "issuers" or in a detail's "items"). Read by Gson, passed in a Parcel.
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
    private List<Map<String, Object>> issuers;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** The issuers offered, each as {id, name}. */
    public List<String[]> getIssuers() {
        List<String[]> out = new ArrayList<>();
        addAll(out, issuers);
        if (details != null) {
            for (Map<String, Object> detail : details) {
                Object items = detail == null ? null : detail.get("items");
                if (items instanceof List) addAll(out, (List<?>) items);
            }
        }
        return out;
    }

    private static void addAll(List<String[]> out, List<?> items) {
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof Map) {
                Map<?, ?> m = (Map<?, ?>) item;
                out.add(new String[]{String.valueOf(m.get("id")), String.valueOf(m.get("name"))});
            }
        }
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
        dest.writeList(issuers);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            PaymentMethod method = new PaymentMethod();
            method.type = in.readString();
            method.name = in.readString();
            method.details = in.readArrayList(PaymentMethod.class.getClassLoader());
            method.issuers = in.readArrayList(PaymentMethod.class.getClassLoader());
            return method;
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
