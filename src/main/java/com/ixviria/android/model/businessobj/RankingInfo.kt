/*
 * Carries one ranking entry's type, sort, category name, text, icon and link, all as nullable
 * strings.
 */
package com.ixviria.android.model.businessobj

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class RankingInfo(
        val ranking_type: String?,
        val goods_sort: String?,
        val cat_name: String?,
        val text: String?,
        val icon: String?,
        val vova_link: String?
) : Parcelable
