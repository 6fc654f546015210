package com.ixviria.android.model.businessobj

import android.os.Parcelable

import com.ixviria.android.model.domain.GoodsList

import kotlinx.android.parcel.Parcelize

/**
 * className：com.ixviria.android.model.businessobj.Bestselling
 */
@Parcelize
data class Bestselling(
        val data: GoodsList?
): Parcelable
