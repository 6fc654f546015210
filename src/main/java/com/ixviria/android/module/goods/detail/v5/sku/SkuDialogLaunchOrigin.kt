/*
 * Parcelable record of the SKU dialog's launch: an id, a page code, and an optional source page.
 */
package com.ixviria.android.module.goods.detail.v5.sku

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SkuDialogLaunchOrigin(
    val uniqueId: SkuDialogLaunchUniqueId,
    val pageCode: String,
    val fromPage: String?,
) : Parcelable
