/*
 * Parcelable grouping of three nullable parts, so readers must handle each being absent.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsDes(var merchant: Merchant?, var size_chart: SizeChart?, var shipping: List<Shipping>?
) : Parcelable
