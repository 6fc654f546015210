/*
 * @Parcelize generates the Parcelable code, so EventBean must be parcelable too; all three
 * arguments are required but nullable.
 */
package com.ixviria.android.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ImageBean(var url: String?, var link: String?, var event: EventBean?) : Parcelable
