/*
 * Holds one page of reviews, a total kept as text, and optional paging info; parcelable.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import com.vv.bodylib.vbody.ui.recyclerview.Paging
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuyerAlbumsApiModel(val total: String, val data: List<ReviewBean>?, val paging: Paging?) : Parcelable
