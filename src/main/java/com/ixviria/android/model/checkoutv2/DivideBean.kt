/*
 * Parcelable divider spec; height defaults to 6, and color defaults to R.color.primary, resolved
 * when the instance is built.
 */
package com.ixviria.android.model.checkoutv2

import android.os.Parcelable
import com.ixviria.android.R
import kotlinx.android.parcel.Parcelize
import unnamed.ResourceUtils

@Parcelize
data class DivideBean(
        val height: Int = 6,
        val color: Int = ResourceUtils.getColor(R.color.primary)
) : Parcelable
