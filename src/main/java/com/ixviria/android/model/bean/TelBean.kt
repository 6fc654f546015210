/*
 * Parcelable country code and phone number; the @Parcelize plugin generates the parceling code.
 */
package com.ixviria.android.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TelBean(val country_code: String?, val phone_num: String?) : Parcelable
