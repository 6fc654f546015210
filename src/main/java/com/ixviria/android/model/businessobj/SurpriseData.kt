/*
 * Pairs a final reward string with the category list, and Parcelize also writes the nested
 * categories and children.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurpriseData(
        val final_reward: String?,
        val categories: ArrayList<SurpriseCategory>?
) : Parcelable
