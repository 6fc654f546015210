/*
 * Carries the fields of one update prompt as a parcelable value.
 */
package com.ixviria.android.model.update

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateInfo(val enable:Int,
                      val is_force: Int,
                      val title:String?,
                      val version:String?,
                      val content:List<String?>?,
                      val notification_level:Int,
                      val jump_href:String?
                      ):Parcelable
