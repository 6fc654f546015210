/*
 * Holds five nullable strings and implements Parcelable by hand, so an instance can be written to
 * an Android Parcel and rebuilt from it.
 */
package com.ixviria.android.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FreebiesOrderGifInfo(
    var title :String?,
    var msg :String?,
    var coupon_value:String?,
    var button:String?,
    var link:String?
):Parcelable{
    /**
     * Reads the strings in the order writeToParcel writes them; reordering one side alone would
     * put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeString(coupon_value)
        parcel.writeString(button)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FreebiesOrderGifInfo> {
        override fun createFromParcel(parcel: Parcel): FreebiesOrderGifInfo {
            return FreebiesOrderGifInfo(parcel)
        }

        override fun newArray(size: Int): Array<FreebiesOrderGifInfo?> {
            return arrayOfNulls(size)
        }
    }
}
