/*
 * Parcelable pair of an applied flag and a status string, with parceling generated by @Parcelize.
 */
package com.vv.bodylib.vbody.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AffiliateInfo(var is_applied:Boolean,var status:String):Parcelable
