/*
 * Bundles an order number, user name, email, phone number and an unpaid flag so they can be passed
 * between Android components as a Parcelable. writeToParcel writes the four strings and then the
 * flag as one byte, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. The two must change together, or values will land in the wrong fields. The
 * no-argument constructor leaves the strings null and the flag false until the setters fill them.
 */
package com.ixviria.android.model.bean.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderHelpParcelData implements Parcelable {
    public String mOrderSn;

    public String mUserName;
    public String mEmail;
    public String mPhoneNumber;

    public boolean isNopaid;
    public  OrderHelpParcelData() {

    }
    public OrderHelpParcelData(Parcel in) {
        this.mOrderSn = in.readString();
        this.mUserName = in.readString();
        this.mEmail = in.readString();
        this.mPhoneNumber = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written in writeToParcel.
        this.isNopaid = in.readByte() != 0;
    }

    public boolean getNopaid() {
        return isNopaid;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmOrderSn() {
        return mOrderSn;
    }

    public String getmPhoneNumber() {
        return mPhoneNumber;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setNopaid(boolean nopaid) {
        isNopaid = nopaid;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmOrderSn(String mOrderSn) {
        this.mOrderSn = mOrderSn;
    }

    public void setmPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mOrderSn);
        dest.writeString(this.mUserName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mPhoneNumber);
        dest.writeByte((byte) (this.isNopaid ? 1 : 0));
    }

    public static final Creator<OrderHelpParcelData> CREATOR = new Creator<OrderHelpParcelData>() {
        @Override
        public OrderHelpParcelData createFromParcel(Parcel source) {
            return new OrderHelpParcelData(source);
        }

        @Override
        public OrderHelpParcelData[] newArray(int size) {
            return new OrderHelpParcelData[size];
        }
    };
}
