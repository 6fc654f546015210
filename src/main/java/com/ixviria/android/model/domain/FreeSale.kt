/*
 * Parcelable holder for free-sale values; every property is nullable and defaults to null when
 * omitted.
 */
package com.ixviria.android.model.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FreeSale(
    val  is_free_sale: Boolean?=null,
    val free_store: Int?=null,
    val countdown_timestamp: CountdownTimestamp?=null,
    val cost: Int?=null,
    val free_sale_discount: Boolean?=null) : Parcelable
